/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Carries the native ad loaded listener to the builder.
 */
public class lv {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public lv(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
