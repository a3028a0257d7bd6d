/*
 * Toggles the downloaded-song player between playing and paused, and sets the play button's
 * background to match the new state.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Music_player;
import com.valbebex.songdownloader.mp3downloader.R;

public class PlayPauseClickListener implements View.OnClickListener {

    public final Music_player player;

    public PlayPauseClickListener(Music_player player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // When no media player exists yet, the click is ignored.
        if (player.mediaPlayer != null) {
            if (player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.pause();
                // While paused, the button shows the play image; while playing, it shows the pause
                // icon.
                player.playButton.setBackgroundResource(R.drawable.img_btn_play);
            } else {
                if (player.mediaPlayer == null) {
                    return;
                }
                player.mediaPlayer.start();
                player.playButton.setBackgroundResource(R.drawable.pause_icon);
            }
        }
    }
}
