/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.a.b;

/**
 * Native ad options, made by their builder.
 */
public class c_2 {
    public final c.e.b.a.a.j videoOptions;

    public c_2(a_2 builder) {
        this.videoOptions = builder.d;
    }

    public static class a_2 {
        public c.e.b.a.a.j d;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
