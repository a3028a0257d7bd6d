/*
 * Rewinds the activity's media player by the activity's backward step, stopping at the start of
 * the track.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;

public class ActivitySeekBackClickListener implements View.OnClickListener {

    public final AndroidBuildingMusicPlayerActivity activity;

    public ActivitySeekBackClickListener(AndroidBuildingMusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int currentPosition = AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).getCurrentPosition();
        // Clamps at zero: at 3000 ms with a 5000 ms step, 3000 - 5000 is negative, so the player
        // seeks to 0 instead of a negative position.
        if (currentPosition - AndroidBuildingMusicPlayerActivity.getBackwardMillis(activity) >= 0) {
            AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).seekTo(currentPosition - AndroidBuildingMusicPlayerActivity.getBackwardMillis(activity));
        } else {
            AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).seekTo(0);
        }
    }
}
