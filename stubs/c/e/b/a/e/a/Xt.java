/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import c.e.b.a.a.b.c_2;

/**
 * Carries the native ad options to the builder.
 */
public class Xt {
    public final c_2 options;

    public Xt(c_2 options) {
        this.options = options;
    }
}
