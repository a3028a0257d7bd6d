/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here). */
package com.google.android.gms.ads;

import android.content.Context;

import c.e.b.a.e.a.Kr;

/**
 * Ad loader: loadAd(request) loads one native ad for the builder it was made from.
 */
public class AdLoader {
    public final Context context;
    public final Kr builder;

    public AdLoader(Context context, Kr builder) {
        this.context = context;
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        builder.load();
    }
}
