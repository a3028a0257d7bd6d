/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import c.e.b.a.a.b.j;

/**
 * Carries the native ad loaded listener to the builder.
 */
public class lv {
    public final j.a_2 listener;

    public lv(j.a_2 listener) {
        this.listener = listener;
    }
}
