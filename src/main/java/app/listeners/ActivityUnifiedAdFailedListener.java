/*
 * Ad listener for unified native ads in the music player activity. It only logs each failed load
 * with its error code, under the same log tag as the other ad listeners here.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.google.android.gms.ads.AdListener;

public class ActivityUnifiedAdFailedListener extends AdListener {

    public ActivityUnifiedAdFailedListener(
            AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB -unified- native ads failed to load = " + i);
    }
}
