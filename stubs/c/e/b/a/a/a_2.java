/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.a;

/**
 * Ad listener: a() closed, a(int) failed, d() loaded, e() opened, F() clicked.
 */
public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }

    public void e() {
    }

    public void F() {
    }
}
