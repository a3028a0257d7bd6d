/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

/**
 * Carries the native ad options to the builder.
 */
public class Xt {
    public final NativeAdOptions options;

    public Xt(NativeAdOptions options) {
        this.options = options;
    }
}
