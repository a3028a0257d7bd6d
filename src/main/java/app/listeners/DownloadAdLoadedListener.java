/*
 * Places a loaded native ad on the download screen. The placeholder frame is shown, and a new ad
 * view is inflated and bound by download_Song.bindNativeAd. That view then replaces whatever the
 * frame held.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.valbebex.songdownloader.mp3downloader.R;
import com.valbebex.songdownloader.mp3downloader.download_Song;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class DownloadAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final download_Song song;

    public DownloadAdLoadedListener(download_Song song) {
        this.song = song;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Log.d(">>>>>------", "load admob ads--in listener-- ad loaded!");


        FrameLayout frameLayout =
                (FrameLayout) song.findViewById(R.id.fl_adplaceholder);
        frameLayout.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) song.getLayoutInflater()
                .inflate(R.layout.adsclassforall, null);

        download_Song.bindNativeAd(song, nativeAd, adView);
        // Removing earlier children first leaves exactly one ad view in the frame after repeated
        // loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
