/*
 * Ad listener for the main screen that logs native ad load failures with their error code. It
 * ignores clicks and does not store the activity.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

import com.google.android.gms.ads.AdListener;

public
class MainAdFailedListener extends AdListener {
    public MainAdFailedListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + i);
    }
}
