/*
 * Ad listener for native ads in the music player activity. It only logs each failed load with its
 * error code and does nothing on clicks.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.google.android.gms.ads.AdListener;

public class ActivityNativeAdFailedListener extends AdListener {

    /**
     * The activity argument is not stored.
     */
    public ActivityNativeAdFailedListener(
            AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + i);
    }

    @Override
    public void onAdClicked() {
        //nothing
    }
}
