/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.a;

/**
 * Video options, made by their builder; field a of the builder starts videos muted.
 */
public class j {
    public final boolean startMuted;

    public j(a_2 builder) {
        this.startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a;

        public j a() {
            return new j(this);
        }
    }
}
