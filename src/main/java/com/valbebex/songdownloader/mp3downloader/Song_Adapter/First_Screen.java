package com.valbebex.songdownloader.mp3downloader.Song_Adapter;

import a.b.b.a.a.a_2;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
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
import c.e.b.a.a.b.c_2;
import c.e.b.a.a.i;
import c.e.b.a.e.a.Ar;
import c.e.b.a.e.a.Kr;
import c.e.b.a.e.a.Ox;
import c.e.b.a.e.a.Xt;
import c.e.b.a.e.a.dv;
import c.e.b.a.e.a.ir;
import c.e.b.a.e.a.ju;
import c.e.b.a.e.a.lv;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valbebex.songdownloader.mp3downloader.R;

import java.util.List;

/**
 * Screen after the splash: start, rate and share buttons, plus one native ad below them.
 */
public class First_Screen extends AppCompatActivity {
    public int adHeight = 250;

    /**
     * Fills the native ad view the same way as the settings screen.
     */
    public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        i mediaController = nativeAd.d();
        mediaController.a(new FullScreenAdListener(this));
        MediaView mediaView = (MediaView) view.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) view.findViewById(R.id.ad_image);
        ((LinearLayout.LayoutParams) mediaView.getLayoutParams()).height = (a_2.y * this.adHeight) / 1280;
        ((LinearLayout.LayoutParams) imageView.getLayoutParams()).height = (a_2.y * this.adHeight) / 1280;
        if (mediaController.b()) {
            view.setMediaView(mediaView);
            imageView.setVisibility(8);
            mediaController.a();
        } else {
            view.setImageView(imageView);
            mediaView.setVisibility(8);
            List<c.e.b.a.a.b.b_2.b_3> images = ((dv) nativeAd).b;
            if (images.size() > 0) {
                imageView.setImageDrawable(((ju) images.get(0)).b);
            }
        }
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
        ((TextView) view.getHeadlineView()).setText(nativeAd.c());
        ((Button) view.getCallToActionView()).setText(nativeAd.b());
        if (((dv) nativeAd).c_4 == null) {
            view.getIconView().setVisibility(8);
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(((dv) nativeAd).c_4.b);
            view.getIconView().setVisibility(0);
        }
        if (nativeAd.a() == null) {
            view.getAdvertiserView().setVisibility(8);
        } else {
            ((TextView) view.getAdvertiserView()).setText(nativeAd.a());
            view.getAdvertiserView().setVisibility(0);
        }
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
        a_2.y = displayMetrics.heightPixels;
        Log.d(">>>>>------", "load admob ads!");
        c.e.b.a.b.b.b_2.a(this, "context cannot be null");
        Kr adLoaderBuilder = Ar.c().a(this, getResources().getString(R.string.native_ad), new Ox());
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
        c.e.b.a.a.j.a_2 videoOptionsBuilder = new c.e.b.a.a.j.a_2();
        videoOptionsBuilder.a = true;
        c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
        nativeAdOptionsBuilder.d = videoOptionsBuilder.a();
        try {
            adLoaderBuilder.a(new Xt(nativeAdOptionsBuilder.a()));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to specify native ad options", e);
        }
        try {
            adLoaderBuilder.a(new ir(new AdFailedListener(this)));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }
        c.e.b.a.a.b_2 adLoader = null;
        try {
            adLoader = new c.e.b.a.a.b_2(this, adLoaderBuilder.qa());
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.b("Failed to build AdLoader.", e);
        }
        adLoader.a(new c.e.b.a.a.c_2.a_2().a());
    }

    public static void populateNativeAdFor(First_Screen firstScreen, UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        firstScreen.populateNativeAd(nativeAd, view);
    }
}
