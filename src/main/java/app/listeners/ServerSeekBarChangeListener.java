package app.listeners;

import android.view.View;
import android.widget.SeekBar;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;

public class ServerSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final Music_player_Server server;

    public ServerSeekBarChangeListener(Music_player_Server server) {
        this.server = server;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        server.bufferDurationText.setVisibility(View.VISIBLE);
        float pro = i / 1000.0F;
        int progress = (int) Math.ceil(pro);
        // Seconds become minutes and seconds: 75 seconds reads 1:15.
        if (progress % 60 < 10) {
            server.bufferDurationText.setText(progress / 60 + ":0" + progress % 60);
        } else {
            server.bufferDurationText.setText(progress / 60 + ":" + progress % 60);
        }
        double percent = i / (double) seekBar.getMax(); /* this converts the int to a percentage represented as a double between 0 and 1.0 */
        int offset = seekBar.getThumbOffset();
        // The label follows the thumb along the track, the bar's width less a thumb offset at
        // each end.
        double doubleX = percent * (seekBar.getWidth() - 2 * offset);
        int x = (int) Math.round(doubleX);
        server.bufferDurationText.setX(seekBar.getX() + offset + x);
        // Any progress above zero while the player is stopped releases it and rewinds the bar to
        // 0.
        if (i > 0) {
            if (server.mediaPlayer != null) {
                if (!server.mediaPlayer.isPlaying()) {
                    Music_player_Server.stopPlayer(server);
                    server.seekBar.setProgress(0);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        server.bufferDurationText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek is applied only while playing; progress is used as milliseconds.
        if (server.mediaPlayer != null) {
            if (server.mediaPlayer.isPlaying()) {
                server.mediaPlayer.seekTo(seekBar.getProgress());
            }
        }
    }
}
