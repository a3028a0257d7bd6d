/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.a;

import android.content.Context;

import c.e.b.a.e.a.Kr;

/**
 * Ad loader: a(request) loads one native ad for the builder it was made from.
 */
public class b_2 {
    public final Context context;
    public final Kr builder;

    public b_2(Context context, Kr builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(c_2 request) {
        builder.load();
    }
}
