/*
 * Steps the player back one track in MainActivity1.filteredSongs, and wraps from the first entry
 * to the last.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.valbebex.songdownloader.mp3downloader.MainActivity1;

public class ActivityPreviousTrackClickListener implements View.OnClickListener {
    public final AndroidBuildingMusicPlayerActivity activity;

    public ActivityPreviousTrackClickListener(AndroidBuildingMusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Index 0 is the only value that wraps: with 5 songs it plays and stores 4, while index 3
        // plays and stores 2.
        if (AndroidBuildingMusicPlayerActivity.getCurrentIndex(activity) > 0) {
            activity.playSong(AndroidBuildingMusicPlayerActivity.getCurrentIndex(activity) - 1);
            AndroidBuildingMusicPlayerActivity.setCurrentIndex(activity, AndroidBuildingMusicPlayerActivity.getCurrentIndex(activity) - 1);
        }
        else{
            // play last song
            activity.playSong(MainActivity1.filteredSongs.size() - 1);
            // The stored index matches the track just played, so the next or previous click starts
            // from it.
            AndroidBuildingMusicPlayerActivity.setCurrentIndex(activity, MainActivity1.filteredSongs.size() - 1);
        }

    }
}
