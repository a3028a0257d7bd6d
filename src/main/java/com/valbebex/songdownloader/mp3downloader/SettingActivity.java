/*
 * Shows a settings screen with feedback and share rows above a native ad. onCreate attaches click
 * listeners to the two rows, shows the interstitial, stores the screen height in AppGlobals, then
 * configures and starts an ad load whose listeners all hold this activity. populateNativeAd, which
 * the static bindNativeAd also reaches, sizes the ad media from the stored height, chooses video
 * or a still image, and fills the headline, button, icon and advertiser views. The action bar Up
 * button closes the screen, and getDeviceName builds an upper-case device label from the build
 * constants.
 */
package com.valbebex.songdownloader.mp3downloader;

import a.b.b.a.a.AppGlobals;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.FeedbackEmailClickListener;
import app.listeners.SettingAdClosedListener;
import app.listeners.SettingAdFailedListener;
import app.listeners.SettingAdListener;
import app.listeners.SettingAdLoadedListener;
import app.listeners.ShareAppClickListener;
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
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public class SettingActivity extends AppCompatActivity {
    /**
     * Reference media height in pixels for a 1280px-tall screen, which populateNativeAd scales: on
     * a 1920px screen the media gets 1920 * 250 / 1280 = 375px.
     */
    public int adHeight = 250;
    public LinearLayout feedbackLayout;
    public LinearLayout shareLayout;

    /**
     * Fills the native ad view; call only after onCreate has stored the screen height in AppGlobals.screenHeight, or
     * the media height comes out as zero.
     */
    public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        VideoController mediaController = nativeAd.getVideoController();
        // Video lifecycle events for this ad go to a listener that holds this activity.
        mediaController.setVideoLifecycleCallbacks(new SettingAdClosedListener(this));
        MediaView mediaView = (MediaView) view.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) view.findViewById(R.id.ad_image);
        // Ad media height is scaled from a 1280px reference screen height
        ((LinearLayout.LayoutParams) mediaView.getLayoutParams()).height = (AppGlobals.screenHeight * this.adHeight) / 1280;
        ((LinearLayout.LayoutParams) imageView.getLayoutParams()).height = (AppGlobals.screenHeight * this.adHeight) / 1280;
        // Video ads use the MediaView and hide the still image. Otherwise the ImageView is used
        // and the MediaView is hidden, so only one of the two shows.
        if (mediaController.hasVideoContent()) {
            view.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
            mediaController.play();
        } else {
            view.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeAd.getImages();
            // An ad without images leaves the ImageView empty instead of failing on get(0).
            if (images.size() > 0) {
                imageView.setImageDrawable(images.get(0).getDrawable());
            }
        }
        // Asset views are registered with the ad view first, because the getters below read them
        // back and cast them to their widget types.
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
        ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
        ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Optional assets: a missing icon or advertiser hides its view. A present one is filled
        // and set visible again, since a reused view may have been hidden by an earlier ad.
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
        // The ad is bound last, once every asset view has been set and filled.
        view.setNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.feedbackLayout = (LinearLayout) findViewById(R.id.ll_feedback);
        this.shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        this.feedbackLayout.setOnClickListener(new FeedbackEmailClickListener(this));
        this.shareLayout.setOnClickListener(new ShareAppClickListener(this));
        AppGlobals.showInterstitial();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        // Stored before the ad load starts, so populateNativeAd has a non-zero height to scale
        // from when an ad is bound.
        AppGlobals.screenHeight = displayMetrics.heightPixels;
        Log.d(">>>>>------", "load admob ads!");
        // The native ad unit id comes from the string resources.
        String string = getResources().getString(R.string.native_ad);
        c.e.b.a.b.b.b_2.a(this, "context cannot be null");
        // Every setup step below goes to this one builder, and the finished builder becomes the
        // AdLoader at the end.
        Kr adLoaderBuilder = Ar.c().a(this, string, new Ox());
        SettingAdLoadedListener settingAdLoadedListener = new SettingAdLoadedListener(this);
        try {
            // Keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            // Each builder step has its own try, so a failing step is logged and the remaining
            // steps still run.
            adLoaderBuilder.a(new lv(settingAdLoadedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to add google native ad listener", e);
        }
        SettingAdFailedListener settingAdFailedListener = new SettingAdFailedListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new ir(settingAdFailedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video ads start muted.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new Xt(nativeAdOptions));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to specify native ad options", e);
        }
        // A second listener object holding this activity is wrapped and registered the same way as
        // the failure listener above.
        SettingAdListener settingAdListener = new SettingAdListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new ir(settingAdListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }
        AdLoader adLoader = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new AdLoader(this, adLoaderBuilder.qa());
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.b("Failed to build AdLoader.", e);
        }
        // One default request starts the load, and its outcome goes to the listeners registered
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static helper that forwards to populateNativeAd on the given activity.
     */
    public static void bindNativeAd(SettingActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        activity.populateNativeAd(nativeAd, view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the action bar Up button enabled in onCreate, and it closes the
        // screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning the superclass result keeps the default handling for every other menu item.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The startsWith check is case-sensitive. Manufacturer "Maker" with model "Maker M1" gives
     * "MAKER M1". With model "maker m1" it gives "MAKER maker m1", because only the manufacturer
     * part is upper-cased.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String str = Build.MODEL;
        if (str.startsWith(manufacturer)) {
            return str.toUpperCase();
        }
        return manufacturer.toUpperCase() + " " + str;
    }
}
