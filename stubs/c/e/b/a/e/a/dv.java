/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the native ad that its loader hands out. */
package c.e.b.a.e.a;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded native ad: headline and call to action; no advertiser, icon, images or video.
 */
public class dv extends UnifiedNativeAd {
    public final List<NativeAd.Image> images = new ArrayList<>();
    public final String headline;
    public final String callToAction;
    public final VideoController videoController = new VideoController();

    public dv(String headline, String callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public VideoController getVideoController() {
        return videoController;
    }

    @Override
    public List<NativeAd.Image> getImages() {
        return images;
    }

    @Override
    public NativeAd.Image getIcon() {
        return null;
    }
}
