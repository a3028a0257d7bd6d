/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import c.e.b.a.a.b.b_2;
import c.e.b.a.a.i;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded native ad: headline and call to action; no advertiser, icon, images or video.
 */
public class dv extends UnifiedNativeAd {
    public List<b_2.b_3> b = new ArrayList<>();
    public ju c_4;
    public final String headline;
    public final String callToAction;
    public final i videoController = new i();

    public dv(String headline, String callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return callToAction;
    }

    @Override
    public String c() {
        return headline;
    }

    @Override
    public i d() {
        return videoController;
    }
}
