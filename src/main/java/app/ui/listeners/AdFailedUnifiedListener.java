/*
 * Unified native ad listener for the first screen that overrides only load failure, logging the
 * SDK error code at debug level with a "-unified-" marker in the message.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

public class AdFailedUnifiedListener extends AdListener {

    public AdFailedUnifiedListener(First_Screen firstScreen) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(">>>>>----", "ADMOB -unified- native ads failed to load = " + errorCode);
    }
}
