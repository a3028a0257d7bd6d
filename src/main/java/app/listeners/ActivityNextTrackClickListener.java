/*
 * Advances the player to the next track in MainActivity1.filteredSongs, and wraps from the last
 * entry back to the first.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.valbebex.songdownloader.mp3downloader.MainActivity1;

public class ActivityNextTrackClickListener implements View.OnClickListener {
    public final AndroidBuildingMusicPlayerActivity activity;

    public ActivityNextTrackClickListener(AndroidBuildingMusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // With 5 songs, index 3 plays 4, while index 4 fails the test (4 < 4) and wraps to 0. The
        // new index goes straight to playSong, so it is stored only after playback starts.
        if (AndroidBuildingMusicPlayerActivity.getCurrentIndex(activity) < (MainActivity1.filteredSongs.size() - 1)) {
            activity.playSong(AndroidBuildingMusicPlayerActivity.getCurrentIndex(activity) + 1);
            AndroidBuildingMusicPlayerActivity.setCurrentIndex(activity, AndroidBuildingMusicPlayerActivity.getCurrentIndex(activity) + 1);


        } else {
            activity.playSong(0);
            AndroidBuildingMusicPlayerActivity.setCurrentIndex(activity, 0);
        }


    }
}
