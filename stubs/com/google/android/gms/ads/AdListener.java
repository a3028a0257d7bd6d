/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package com.google.android.gms.ads;

/**
 * The ad listener under its published name.
 */
public abstract class AdListener extends c.e.b.a.a.a_2 {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }

    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    @Override
    public void F() {
        onAdClicked();
    }
}
