/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.a.b;

import c.e.b.a.a.i;

/**
 * Native ad: a() advertiser, b() call to action, c() headline, d() video controller.
 */
public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract i d();

    /**
     * Told of each loaded native ad.
     */
    public interface a_2 {
        void a(j nativeAd);
    }
}
