/*
 * Shows a loaded native ad in the main screen's own placeholder frame. The frame is made visible,
 * and a new ad view is inflated and filled by MainActivity.populateNativeAdFor. That view replaces
 * any earlier ad.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.valbebex.songdownloader.mp3downloader.MainActivity;
import com.valbebex.songdownloader.mp3downloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity activity;

    public MainAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Log.d(">>>>>------", "load admob ads--in listener-- ad loaded!");


        // The frame is looked up in the activity's content view, unlike the exit dialog listener,
        // which searches exitDialog.
        FrameLayout frameLayout =
                (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        frameLayout.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.adsclassforall, null);

        MainActivity.populateNativeAdFor(activity, nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
