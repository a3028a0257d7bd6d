/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here). */
package com.google.android.gms.ads;

/**
 * An ad request, made by its builder.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
