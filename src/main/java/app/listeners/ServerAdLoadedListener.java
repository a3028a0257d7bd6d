/*
 * Places a freshly loaded native ad into the ad placeholder of the server song player. It shows
 * the placeholder, inflates the shared ad layout and lets the server player bind the ad into it.
 * The new view then becomes the placeholder's only child.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;
import com.valbebex.songdownloader.mp3downloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ServerAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Music_player_Server server;

    public ServerAdLoadedListener(Music_player_Server server) {
        this.server = server;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Log.d(">>>>>------", "load admob ads--in listener-- ad loaded!");
        FrameLayout frameLayout =
                (FrameLayout) server.findViewById(R.id.fl_adplaceholder);
        frameLayout.setVisibility(View.VISIBLE);
        // The layout is inflated with a null parent, so the view is attached only by the addView
        // call below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) server.getLayoutInflater()
                .inflate(R.layout.adsclassforall, null);
        Music_player_Server.showNativeAd(server, nativeAd, adView);
        // Earlier ad views are cleared first, so each newly loaded ad replaces the last one
        // instead of piling up.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
