/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import c.e.b.a.a.a_2;

/**
 * Carries the ad listener to the builder.
 */
public class ir {
    public final a_2 listener;

    public ir(a_2 listener) {
        this.listener = listener;
    }
}
