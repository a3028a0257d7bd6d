/*
 * Logs the error code when a unified native ad on the main screen fails to load. No other callback
 * is overridden, and the activity is not kept.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

import com.google.android.gms.ads.AdListener;

public
class MainNativeAdFailedListener extends AdListener {
    public MainNativeAdFailedListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB -unified- native ads failed to load = " + i);
    }
}
