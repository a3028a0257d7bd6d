/*
 * Shows a loaded unified native ad on the first screen. It makes the ad placeholder frame visible
 * and inflates the shared ad layout. First_Screen.populateNativeAdFor fills that view from the ad,
 * and the view then replaces whatever the frame held before.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.valbebex.songdownloader.mp3downloader.R;
import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final First_Screen firstScreen;

    public AdLoadedListener(First_Screen firstScreen) {
        this.firstScreen = firstScreen;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Log.d(">>>>>------", "load admob ads--in listener-- ad loaded!");
        FrameLayout frameLayout = firstScreen.findViewById(R.id.fl_adplaceholder);
        frameLayout.setVisibility(View.VISIBLE);

        // The view is inflated with a null parent, so the frame supplies its layout params at
        // addView; the cast on the next line requires the layout's root to be a
        // UnifiedNativeAdView.
        View adView = firstScreen.getLayoutInflater().inflate(R.layout.adsclassforall, null);
        First_Screen.populateNativeAdFor(firstScreen, unifiedNativeAd, (UnifiedNativeAdView) adView);

        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
