/*
 * Keeps interstitial ads loading: after an ad is closed or fails to load, it asks AppGlobals to
 * load another with the stored context. Load and open events do nothing.
 */
package app.listeners;

import android.content.Context;
import android.util.Log;

import a.b.b.a.a.AppGlobals;

import com.google.android.gms.ads.AdListener;

public final class ContextAdListener extends AdListener {
    public final Context context;

    public ContextAdListener(Context activity) {
        this.context = activity;
    }

    @Override
    public void onAdClosed() {
        // The same AppGlobals.loadInterstitial(context) call runs here and on the error callback below.
        AppGlobals.loadInterstitial(context);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The failure code is logged before the retry, so each failed attempt leaves a trace.
        Log.d("r----", "error -- " + i);
        AppGlobals.loadInterstitial(context);

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }

}
