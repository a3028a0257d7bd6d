/*
 * Native ad listener for the first screen that reacts to a load failure by writing the SDK's
 * integer error code to the debug log; the click handler has an empty body.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

public class AdFailedListener extends AdListener {
    public AdFailedListener(First_Screen firstScreen) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + errorCode);
    }
}
