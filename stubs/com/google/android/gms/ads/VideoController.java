/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package com.google.android.gms.ads;

import c.e.b.a.a.i;

public class VideoController extends i {
    /**
     * Video callbacks under their published names.
     */
    public abstract static class VideoLifecycleCallbacks extends i.a_2 {
        public void onVideoEnd() {
        }

        @Override
        public void a() {
            onVideoEnd();
        }
    }
}
