/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.a;

/**
 * Video controller of a native ad; the stand-in's ads carry no video.
 */
public class i {
    public a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public boolean b() {
        return false;
    }

    /**
     * Plays the video: with none, it ends at once.
     */
    public void a() {
        if (callbacks != null) {
            callbacks.a();
        }
    }

    /**
     * Video callbacks: a() when the video ends.
     */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
