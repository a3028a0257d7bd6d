/*
 * Shows the start, rate and share buttons, records the screen height and requests one native ad.
 * onCreate wires the buttons and stores the height in AppGlobals, then adds the ad listeners and
 * muted-video options to the loader and loads the ad. populateNativeAd, reached through the static
 * populateNativeAdFor, later fills the ad view and sizes its media from that stored height, so the
 * height must be set before the ad request, as onCreate does.
 */
package com.valbebex.songdownloader.mp3downloader.Song_Adapter;

import a.b.b.a.a.AppGlobals;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.display.util.DisplayMetricsHelper;
import app.ui.listeners.AdFailedListener;
import app.ui.listeners.AdFailedUnifiedListener;
import app.ui.listeners.AdLoadedListener;
import app.ui.listeners.BackToMainClickListener;
import app.ui.listeners.FullScreenAdListener;
import app.ui.listeners.RateUsClickListener;
import app.ui.listeners.ShareThisAppClickListener;
import c.e.b.a.e.a.Ar;
import c.e.b.a.e.a.Kr;
import c.e.b.a.e.a.Ox;
import c.e.b.a.e.a.Xt;
import c.e.b.a.e.a.ir;
import c.e.b.a.e.a.lv;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valbebex.songdownloader.mp3downloader.R;

import java.util.List;

/**
 * Screen after the splash: start, rate and share buttons, plus one native ad below them.
 */
public class First_Screen extends AppCompatActivity {
    /**
     * Media height in pixels for a 1280-pixel-tall screen; populateNativeAd scales it to the real
     * screen, so 250 becomes 375 on a 1920-pixel screen.
     */
    public int adHeight = 250;

    /**
     * Fills the native ad view the same way as the settings screen.
     */
    public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        // The video controller decides below whether the media view or the image view carries the
        // ad, and it gets the FullScreenAdListener lifecycle callbacks.
        VideoController mediaController = nativeAd.getVideoController();
        mediaController.setVideoLifecycleCallbacks(new FullScreenAdListener(this));
        MediaView mediaView = (MediaView) view.findViewById(R.id.ad_media);
        // Both views get the height screenHeight * adHeight / 1280, multiplied first so integer
        // division drops only the remainder: 800 * 250 / 1280 gives 156, and a screenHeight still
        // at 0 gives 0.
        ImageView imageView = (ImageView) view.findViewById(R.id.ad_image);
        ((LinearLayout.LayoutParams) mediaView.getLayoutParams()).height = (AppGlobals.screenHeight * this.adHeight) / 1280;
        ((LinearLayout.LayoutParams) imageView.getLayoutParams()).height = (AppGlobals.screenHeight * this.adHeight) / 1280;
        // Video ads use the media view and start playing at once; otherwise the image view is
        // registered and the media view hidden, so only one of the two takes space.
        if (mediaController.hasVideoContent()) {
            view.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
            mediaController.play();
        } else {
            view.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeAd.getImages();
            // With no images, the image view stays empty at its scaled height.
            if (images.size() > 0) {
                imageView.setImageDrawable(images.get(0).getDrawable());
            }
        }
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
        ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
        ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Icon and advertiser are optional: a null one hides its view, and a present one sets
        // VISIBLE explicitly instead of relying on the view's earlier state.
        if (nativeAd.getIcon() == null) {
            view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            view.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            view.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) view.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            view.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, once every asset view is registered and filled, so the ad view takes the ad
        // with all its assets in place.
        view.setNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first_screen);
        findViewById(R.id.start).setOnClickListener(new BackToMainClickListener(this));
        findViewById(R.id.rate_us).setOnClickListener(new RateUsClickListener(this));
        findViewById(R.id.share_app).setOnClickListener(new ShareThisAppClickListener(this));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        DisplayMetricsHelper.loadDisplayMetrics(this, displayMetrics);
        // Set before the ad request below, so the height is there whenever populateNativeAd runs.
        AppGlobals.screenHeight = displayMetrics.heightPixels;
        Log.d(">>>>>------", "load admob ads!");
        c.e.b.a.b.b.b_2.a(this, "context cannot be null");
        Kr adLoaderBuilder = Ar.c().a(this, getResources().getString(R.string.native_ad), new Ox());
        // Each setup step has its own try, so a RemoteException in one is only logged with its
        // message and the later steps still run.
        try {
            adLoaderBuilder.a(new lv(new AdLoadedListener(this)));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to add google native ad listener", e);
        }
        try {
            adLoaderBuilder.a(new ir(new AdFailedUnifiedListener(this)));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video ads start muted; these video options travel inside the native ad options added
        // below.
        videoOptionsBuilder.setStartMuted(true);
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        try {
            adLoaderBuilder.a(new Xt(nativeAdOptionsBuilder.build()));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to specify native ad options", e);
        }
        try {
            adLoaderBuilder.a(new ir(new AdFailedListener(this)));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.qa());
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.b("Failed to build AdLoader.", e);
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static entry that forwards to the given screen's populateNativeAd, for callers that hold the
     * screen as a parameter.
     */
    public static void populateNativeAdFor(First_Screen firstScreen, UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        firstScreen.populateNativeAd(nativeAd, view);
    }
}
