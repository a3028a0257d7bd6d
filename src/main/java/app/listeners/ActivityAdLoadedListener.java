/*
 * Shows a loaded native ad on the music player screen. When the ad arrives, the placeholder frame
 * is made visible and a new ad view is inflated. The view is filled by the activity's
 * populateNativeAdFor helper and then becomes the frame's only child.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.valbebex.songdownloader.mp3downloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ActivityAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AndroidBuildingMusicPlayerActivity activity;

    public ActivityAdLoadedListener(AndroidBuildingMusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Log.d(">>>>>------", "load admob ads--in listener-- ad loaded!");


        FrameLayout frameLayout =
                (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        frameLayout.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.adsclassforall, null);

        AndroidBuildingMusicPlayerActivity.populateNativeAdFor(activity, nativeAd, adView);
        // Clearing the frame first means a later load replaces the earlier ad instead of stacking
        // on top of it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
