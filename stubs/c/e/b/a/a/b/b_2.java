/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.a.b;

public class b_2 {
    /**
     * An image of a native ad.
     */
    public abstract static class b_3 {
    }
}
