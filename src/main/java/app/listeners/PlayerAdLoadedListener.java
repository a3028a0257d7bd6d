/*
 * Places a freshly loaded native ad into the ad placeholder of the music player screen. It reveals
 * the placeholder, inflates the shared ad layout and lets the player bind the ad into it. The new
 * ad view then becomes the placeholder's only child.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.valbebex.songdownloader.mp3downloader.Music_player;
import com.valbebex.songdownloader.mp3downloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class PlayerAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Music_player player;

    public PlayerAdLoadedListener(Music_player player) {
        this.player = player;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Log.d(">>>>>------", "load admob ads--in listener-- ad loaded!");
        FrameLayout frameLayout =
                (FrameLayout) player.findViewById(R.id.fl_adplaceholder);
        frameLayout.setVisibility(View.VISIBLE);
        // The layout is inflated with a null parent, so the view is attached only by the addView
        // call below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) player.getLayoutInflater()
                .inflate(R.layout.adsclassforall, null);
        Music_player.showNativeAd(player, nativeAd, adView);
        // Old views are removed first, so a later load replaces the previous ad instead of
        // stacking another one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
