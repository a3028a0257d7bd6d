package app.listeners;

import android.view.View;
import android.widget.SeekBar;

import com.valbebex.songdownloader.mp3downloader.Music_player;

public class PlayerSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final Music_player player;

    public PlayerSeekBarChangeListener(Music_player player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        player.bufferDurationText.setVisibility(View.VISIBLE);
        float pro = i / 1000.0F;
        int progress = (int) Math.ceil(pro);
        // Seconds become minutes and seconds: 75 seconds reads 1:15.
        if (progress % 60 < 10) {
            player.bufferDurationText.setText(progress / 60 + ":0" + progress % 60);
        } else {
            player.bufferDurationText.setText(progress / 60 + ":" + progress % 60);
        }
        double percent = i / (double) seekBar.getMax(); /* this converts the int to a percentage represented as a double between 0 and 1.0 */
        int offset = seekBar.getThumbOffset();
        // The label follows the thumb along the track, the bar's width less a thumb offset at
        // each end.
        double doubleX = percent * (seekBar.getWidth() - 2 * offset);
        int x = (int) Math.round(doubleX);
        player.bufferDurationText.setX(seekBar.getX() + offset + x);
        // Any progress above zero while the player is stopped releases it and rewinds the bar to
        // 0.
        if (i > 0) {
            if (player.mediaPlayer != null) {
                if (!player.mediaPlayer.isPlaying()) {
                    Music_player.stopPlayer(player);
                    player.seekBar.setProgress(0);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        player.bufferDurationText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek is applied only while playing; progress is used as milliseconds.
        if (player.mediaPlayer != null) {
            if (player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.seekTo(seekBar.getProgress());
            }
        }
    }
}
