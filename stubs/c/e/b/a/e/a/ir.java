/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/**
 * Carries the ad listener to the builder.
 */
public class ir {
    public final AdListener listener;

    public ir(AdListener listener) {
        this.listener = listener;
    }
}
