/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here). */
package com.google.android.gms.ads;

/**
 * Video controller of a native ad; the stand-in's ads carry no video.
 */
public class VideoController {
    public VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Plays the video: with none, it ends at once.
     */
    public void play() {
        if (callbacks != null) {
            callbacks.onVideoEnd();
        }
    }

    /**
     * Video callbacks: onVideoEnd() when the video ends.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
