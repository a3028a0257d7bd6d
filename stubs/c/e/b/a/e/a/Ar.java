/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import android.content.Context;

/**
 * Entry point that makes native ad loader builders.
 */
public class Ar {
    public static final Ar instance = new Ar();

    public static Ar c() {
        return instance;
    }

    public Kr a(Context context, String adUnitId, Ox ox) {
        return new Kr(context, adUnitId);
    }
}
