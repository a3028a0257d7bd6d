/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import android.graphics.drawable.Drawable;

import c.e.b.a.a.b.b_2;

/**
 * An image of a native ad.
 */
public class ju extends b_2.b_3 {
    public Drawable b;
}
