/*
 * Puts a loaded native ad into the exit dialog. The frame is found inside activity.exitDialog and
 * shown. A new ad view, filled by populateFixedNativeAdFor, then replaces any earlier child.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.valbebex.songdownloader.mp3downloader.MainActivity;
import com.valbebex.songdownloader.mp3downloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainAdPlaceholderListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity activity;

    public MainAdPlaceholderListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // exitDialog must already exist when the ad arrives, because the frame is looked up in the
        // dialog's view tree, not the activity's.
        FrameLayout frameLayout = (FrameLayout) activity.exitDialog.findViewById(R.id.fl_adplaceholder);
        frameLayout.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.adsclassforall, null);
        MainActivity.populateFixedNativeAdFor(activity, nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
