/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here). */
package com.google.android.gms.ads;

/**
 * Told of an ad's closing, failure, loading, opening and clicks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
