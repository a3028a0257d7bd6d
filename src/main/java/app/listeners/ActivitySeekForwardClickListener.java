/*
 * Skips the activity's media player ahead by the activity's forward step, stopping at the end of
 * the track.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;

public class ActivitySeekForwardClickListener implements View.OnClickListener {

    public final AndroidBuildingMusicPlayerActivity activity;

    public ActivitySeekForwardClickListener(AndroidBuildingMusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        int currentPosition = AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).getCurrentPosition();

        // Clamps at the duration: at 58000 ms in a 60000 ms track with a 5000 ms step, 63000 is
        // past 60000, so the player seeks to 60000. A sum exactly equal to the duration, such as
        // 55000 + 5000, takes the first branch.
        if (currentPosition + AndroidBuildingMusicPlayerActivity.getForwardMillis(activity) <= AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity)
                .getDuration()) {
            AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).seekTo(currentPosition + AndroidBuildingMusicPlayerActivity.getForwardMillis(activity));
        } else {
            AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).seekTo(AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).getDuration());
        }
    }
}
