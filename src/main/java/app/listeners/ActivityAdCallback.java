/*
 * Video lifecycle callback for ads in the music player activity; it keeps no reference to the
 * activity and does nothing when a video ends.
 */
package app.listeners;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.google.android.gms.ads.VideoController;

public class ActivityAdCallback extends VideoController.VideoLifecycleCallbacks {

    public ActivityAdCallback(
            AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
    }

    @Override
    public void onVideoEnd() {
        //nothing
    }
}
