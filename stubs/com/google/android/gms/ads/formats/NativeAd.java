/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here). */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class NativeAd {
    /**
     * An image of a native ad.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
