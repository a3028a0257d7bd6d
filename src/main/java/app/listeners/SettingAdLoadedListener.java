/*
 * Shows a loaded native ad on the settings screen. The placeholder frame becomes visible, and a
 * new ad view from the shared ad layout is bound by SettingActivity.bindNativeAd. That view takes
 * the place of any earlier ad.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.valbebex.songdownloader.mp3downloader.R;
import com.valbebex.songdownloader.mp3downloader.SettingActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class SettingAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SettingActivity activity;

    public SettingAdLoadedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Log.d(">>>>>------", "load admob ads--in listener-- ad loaded!");


        FrameLayout frameLayout =
                (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        frameLayout.setVisibility(View.VISIBLE);
        // A new view is inflated for each load with no parent; it gets one only when it is added
        // to the frame below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.adsclassforall, null);

        SettingActivity.bindNativeAd(activity, nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
