/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package com.google.android.gms.ads.formats;

import c.e.b.a.a.b.j;

/**
 * The native ad under its published name.
 */
public abstract class UnifiedNativeAd extends j {
    public interface OnUnifiedNativeAdLoadedListener extends j.a_2 {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);

        @Override
        default void a(j nativeAd) {
            onUnifiedNativeAdLoaded((UnifiedNativeAd) nativeAd);
        }
    }
}
