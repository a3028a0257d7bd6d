/*
 * Ad listener that copies an ad's loading state into MainActivity.exitDialogShown, so code reading
 * that field can tell whether an ad is ready. It also logs the error code when a load fails.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

import com.google.android.gms.ads.AdListener;

public
class MainAdStatusListener extends AdListener {
    public final  MainActivity activity;

    public MainAdStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
        // exitDialogShown is true only after onAdLoaded() fires. Both onAdClosed() and
        // onAdFailedToLoad(int) reset it to false.
        activity.exitDialogShown = false;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + i);
        // A failure after an earlier successful load also clears the flag, so a true value does
        // not survive a failed reload.
        activity.exitDialogShown = false;
    }

    @Override
    public void onAdLoaded() {
        activity.exitDialogShown = true;
        Log.d(">>>>>------", "load admob ads--in ADLOADER-- ad loaded!");
    }
}
