/*
 * Toggles playback of the music player activity's media player from a button. It swaps the button
 * image so the button shows the action the next press will take.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.valbebex.songdownloader.mp3downloader.R;

public class ActivityPlayPauseClickListener implements View.OnClickListener {

    /**
     * Activity whose player and play button are read through its static accessors on every click.
     */
    public final AndroidBuildingMusicPlayerActivity activity;

    public ActivityPlayPauseClickListener(AndroidBuildingMusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The listener holds no player of its own and fetches it from the activity each time.
        // Pausing shows the play image and starting shows the pause image.
        if (AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).isPlaying()) {
            if (AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity) == null) {
                return;
            }
            AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).pause();
            AndroidBuildingMusicPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.btn_play);
        } else {
            if (AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity) == null) {
                return;
            }
            AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).start();
            AndroidBuildingMusicPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.btn_pause);
        }
    }
}
