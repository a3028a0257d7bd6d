/*
 * Runs the app's home screen. It wires the settings, share, rate, search, music-list and download
 * controls to listener objects, starts native ad loads, prepares an exit dialog, and on a back
 * press picks an exit prompt based on network state. initScreenMetrics stores the display height
 * in AppGlobals.screenHeight, and populateNativeAd and populateFixedNativeAd scale the ad media
 * from it, so it must be set before either runs. onCreate starts two native ad loads with separate
 * listener sets, the second through loadNativeAds. The class also checks and requests storage
 * permissions, and after a denial with no rationale to show it opens the app's settings page.
 */
package com.valbebex.songdownloader.mp3downloader;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.CancelDialogClickListener;
import app.listeners.DismissDialogClickListener;
import com.valbebex.songdownloader.ui.ExitAppDialogClickListener;
import app.listeners.FinishActivityDialogClickListener;
import app.listeners.MainAdClosedListener;
import app.listeners.MainAdDismissedListener;
import app.listeners.MainAdFailedListener;
import app.listeners.MainAdLoadedListener;
import app.listeners.MainAdPlaceholderListener;
import app.listeners.MainAdStatusListener;
import app.listeners.MainDismissClickListener;
import app.listeners.MainExitClickListener;
import app.listeners.MainNativeAdFailedListener;
import app.listeners.MainUnifiedAdFailedListener;
import app.listeners.OpenDownloadSongClickListener;
import app.listeners.OpenMainActivity1ClickListener;
import app.listeners.OpenSettingsClickListener;
import app.listeners.OpenSongListClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.MainShareAppClickListener;

import c.e.b.a.e.a.Ar;
import c.e.b.a.e.a.Kr;
import c.e.b.a.e.a.Ox;
import c.e.b.a.e.a.Xt;
import c.e.b.a.e.a.ir;
import c.e.b.a.e.a.lv;

import com.analytics.tracking.events.Analytics;
import com.analytics.tracking.events.AnalyticsEvent;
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

public class MainActivity extends AppCompatActivity {

    static {
        // Loads native-lib when the class is first initialized, before any instance exists, so
        // stringFromJNI can be bound; without it the call in onCreate would throw
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * Static, so it holds the last string returned by stringFromJNI across instances and is
     * overwritten on each onCreate.
     */
    public static String nativeMessage;
    public Button downloadButton;
    public Button musicListButton;
    public FrameLayout searchFrame;
    public ImageView settingImage;
    public ImageView shareImage;
    public ImageView rateImage;

    /**
     * Built once in onCreate and reused; onBackPressed shows it only when the device is connected
     * and exitDialogShown is true.
     */
    public Dialog exitDialog;
    public int adMediaRatio = 100; // height of the main native ad media, per 1280 px of screen height
    /**
     * Starts false and nothing in this class sets it, so unless other code does, a connected back
     * press takes the AlertDialog path.
     */
    public boolean exitDialogShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Button songButton =findViewById(R.id.Song);
        this.downloadButton =findViewById(R.id.Download);
        this.musicListButton =findViewById(R.id.Music_LIst);
        this.searchFrame =findViewById(R.id.search);
        this.settingImage =findViewById(R.id.setting);
        this.shareImage =findViewById(R.id.share);
        this.rateImage =findViewById(R.id.rate);
        // Runs after the static block has loaded native-lib; the result goes into the static
        // field.
        nativeMessage = stringFromJNI();

        settingImage.setOnClickListener(new OpenSettingsClickListener(this));
        shareImage.setOnClickListener(new MainShareAppClickListener(this));
        rateImage.setOnClickListener(new RateAppClickListener(this));
        searchFrame.setOnClickListener(new OpenSongListClickListener(this));
        musicListButton.setOnClickListener(new OpenMainActivity1ClickListener(this));
        downloadButton.setOnClickListener(new OpenDownloadSongClickListener(this));

        a.b.b.a.a.AppGlobals.showInterstitial();
        // Must run before any ad is populated, because both populate methods scale their media
        // height from AppGlobals.screenHeight, which this sets.
        initScreenMetrics();

        Log.d(">>>>>------","load admob ads!");
        // First of two native ad loads in onCreate; this one attaches the placeholder,
        // native-failure and status listeners, and loadNativeAds below starts a second load with
        // its own listeners.
        String adUnitId = getResources().getString(R.string.native_ad);

        c.e.b.a.b.b.b_2.a(this, "context cannot be null");
        Kr builder = Ar.c().a(this, adUnitId, new Ox());

        MainAdPlaceholderListener placeholderListener = new MainAdPlaceholderListener(this);
        // Each builder call sits in its own try block, so a RemoteException is only logged under
        // its message and the following listeners and options are still applied.
        try {
            builder.a(new lv(placeholderListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to add google native ad listener", e);
        }

        MainNativeAdFailedListener failedListener = new MainNativeAdFailedListener(this);
        try {
            builder.a(new ir(failedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }

        // Video in the ad starts muted; the same options are built again in loadNativeAds.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions adoption = videoOptionsBuilder.build();

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(adoption);
        NativeAdOptions options = optionsBuilder.build();

        try {
            builder.a(new Xt(options));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to specify native ad options", e);
        }

        MainAdStatusListener statusListener = new MainAdStatusListener(this);
        try {
            builder.a(new ir(statusListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.qa());
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.b("Failed to build AdLoader.", e);
            adLoader = null;
        }

        adLoader.loadAd(new AdRequest.Builder().build());

        // The exit dialog is built once here, so a back press can show it without inflating the
        // layout again; its exit and cancel buttons get their listeners below.
        this.exitDialog = new Dialog(this);
        this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.exitDialog.setContentView(R.layout.dialogfbinternativeads);
        // Sizes are fractions of the display, truncated by the int cast: on a 1080 x 1920 screen,
        // 1080 * 0.98 = 1058.4 gives 1058 and 1920 * 0.85 = 1632.
        int dwidth=(int) (getResources().getDisplayMetrics().widthPixels*0.98);
        int dheight=  (int) (getResources().getDisplayMetrics().heightPixels*0.85);

        // Below KitKat the dialog window keeps its default size and animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.exitDialog.getWindow().setLayout(dwidth,dheight);
            this.exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // findViewById on the dialog searches the content set just above, so that layout must
        // contain exitbutton and cancelbutton or these lookups return null.
        Button exit = (Button) this.exitDialog.findViewById(R.id.exitbutton);
        exit.setOnClickListener(new MainExitClickListener(this));

        Button cancelbutton = (Button) this.exitDialog.findViewById(R.id.cancelbutton);
        cancelbutton.setOnClickListener(new MainDismissClickListener(this));
        loadNativeAds(MainActivity.this);

        // A single event labelled main activity is tracked at the end of each onCreate, after the
        // views, ads and dialog are set up.
        Analytics analytics = Analytics.getInstance();
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLabel("main activity");
        analytics.trackEvent(event);
    }

    /**
     * Starts a native ad load with MainAdLoadedListener, MainAdFailedListener and
     * MainUnifiedAdFailedListener attached, separate from the first load in onCreate. It refreshes
     * AppGlobals.screenHeight first, so populate calls for this load use the current display
     * height.
     */
    public void loadNativeAds(Context context) {

        Log.d(">>>>>------","load admob ads!");
        initScreenMetrics();
        String adUnitId = getResources().getString(R.string.native_ad);

        c.e.b.a.b.b.b_2.a(this, "context cannot be null");
        Kr builder = Ar.c().a(this, adUnitId, new Ox());

        MainAdLoadedListener loadedListener = new MainAdLoadedListener(this);
        try {
            builder.a(new lv(loadedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to add google native ad listener", e);
        }

        MainAdFailedListener failedListener = new MainAdFailedListener(this);
        try {
            builder.a(new ir(failedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions adoption = videoOptionsBuilder.build();

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(adoption);
        NativeAdOptions options = optionsBuilder.build();

        try {
            builder.a(new Xt(options));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to specify native ad options", e);
        }

        MainUnifiedAdFailedListener unifiedFailedListener = new MainUnifiedAdFailedListener(this);
        try {
            builder.a(new ir(unifiedFailedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.qa());
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.b("Failed to build AdLoader.", e);
            adLoader = null;
        }

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * The exit prompt depends on connectivity. Online, it shows the prepared ad dialog when
     * exitDialogShown is true and a platform AlertDialog otherwise; offline, it shows an androidx
     * AlertDialog with its own exit and dismiss listeners.
     */
    @Override
    public void onBackPressed() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so it counts as offline; the null
        // test comes first so isConnected is never called on null.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            if (this.exitDialogShown) {
                this.exitDialog.show();
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                // Cancelable, so a back press closes the prompt without choosing either button.
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setMessage("Do you wan to Exit?");
                alertDialogBuilder.setPositiveButton("Yes", new FinishActivityDialogClickListener(this));
                alertDialogBuilder.setNegativeButton("No", new CancelDialogClickListener(this));
                alertDialogBuilder.create().show();
            }
        } else {

            // Sets the title, message, positive text and listener,
            // then negative text and listener.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Exit");
            builder.setMessage("are you sure to exit?");
            builder.setPositiveButton("yes", new ExitAppDialogClickListener(MainActivity.this));
            builder.setNegativeButton("no", new DismissDialogClickListener(MainActivity.this));
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    // Implemented in native-lib.
    public native String stringFromJNI();

    /**
     * this function is used to check permission
     * @return boolean
     */
    public boolean checkStoragePermission() {
        // Returns true only when both write and read are granted. If either is missing, both are
        // requested together with request code 1 and false is returned at once, since the user's
        // answer arrives later in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.d("kk....", "Permission is granted");
                return true;
            } else {
                Log.d("kk.....", "Permission is revoked");

                Toast.makeText(this, "Give Storage Permission", Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            // Before Marshmallow, storage permissions are granted at install time, so no runtime
            // check is made.
            Log.d("kk...", "Permission is granted");
            return true;
        }
    }

    /**
     * Handles results for every request code, including 1 from checkStoragePermission. Only the
     * first entry of grantResults is examined, which for that request is WRITE_EXTERNAL_STORAGE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The shared instance is created on first use and then receives every permission result
        // before this method's own handling.
        if (c.b.a.b_2.b == null) {
            c.b.a.b_2.b = new c.b.a.b_2();
        }

        c.b.a.b_2.b.a(permissions, grantResults);
        // An empty result array comes back when the request is interrupted, so it is skipped
        // rather than indexed.
        if (grantResults.length > 0) {
            Log.d("kkkkkkkkk", "onRequestPermissionsResult........." + grantResults[0]);
            Log.d("kkkkkkkkk", "requestCode........." + requestCode);

            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.d("kkkkkkkkk", "permissions..11111......." + grantResults[0]);

                // For a denied permission where no rationale should be shown, the system will not
                // prompt again, for example after the user chose not to be asked, so the app's
                // details page in Settings is opened for a manual grant.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package URI with this app's package name selects this app's own details
                    // page.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }

        // Hands the result on to the fragment that requested it, if any.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Stores the display height in pixels in AppGlobals.screenHeight, the value both populate
     * methods scale from. It is called from onCreate and again at the start of loadNativeAds.
     */
    public final void initScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        a.b.b.a.a.AppGlobals.screenHeight = metrics.heightPixels;
    }

    /**
     * Fills a UnifiedNativeAdView from a loaded ad. The media area is sized to adMediaRatio per
     * 1280 px of screen height, and the view shows either the video MediaView or the first image,
     * hiding the icon and advertiser views when those assets are absent.
     */
    public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        VideoController mediaContent = nativeAd.getVideoController();
        mediaContent.setVideoLifecycleCallbacks(new MainAdClosedListener(this));

        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
        // Multiplying before dividing keeps integer precision: with screenHeight 1920, 1920 * 100
        // / 1280 = 150 px.
        int height = a.b.b.a.a.AppGlobals.screenHeight * adMediaRatio / 1280;

        {
            // Both casts require the media and image views to sit directly in a LinearLayout, or a
            // ClassCastException is thrown. Both get the same height because only one of them
            // stays visible.
            LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) mediaView.getLayoutParams();
            adParams.height = height;
        }

        {
            LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) mainImageView.getLayoutParams();
            adParams.height = height;
        }

        // Video ads use the MediaView and start playing at once. Other ads hide the MediaView and
        // show the first image if there is one; with an empty image list the ImageView is left
        // without a drawable.
        if (mediaContent.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
            mediaContent.play();
        } else {

            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> adImages = nativeAd.getImages();
            if (adImages.size() > 0) {
                mainImageView.setImageDrawable(adImages.get(0).getDrawable());
            }
        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // An absent icon or advertiser hides its view, and a present one sets it VISIBLE again,
        // which matters if the same view was hidden for an earlier ad.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view has been registered and filled, so the ad is bound
        // to the completed view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Same steps as populateNativeAd, except that the media height uses a fixed 550 per 1280
     * instead of adMediaRatio, and video lifecycle events go to MainAdDismissedListener.
     */
    public final void populateFixedNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        VideoController mediaContent = nativeAd.getVideoController();
        mediaContent.setVideoLifecycleCallbacks(new MainAdDismissedListener(this));

        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
        // With screenHeight 1280 the media is 550 px tall; with 1920 it is 1920 * 550 / 1280 = 825
        // px.
        int height = a.b.b.a.a.AppGlobals.screenHeight * 550 / 1280;

        {
            LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) mediaView.getLayoutParams();
            adParams.height = height;
        }

        {
            LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) mainImageView.getLayoutParams();
            adParams.height = height;
        }

        if (mediaContent.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
            mediaContent.play();
        } else {

            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> adImages = nativeAd.getImages();
            if (adImages.size() > 0) {
                mainImageView.setImageDrawable(adImages.get(0).getDrawable());
            }
        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Static forwarders that call the matching populate method on the given activity, so code
     * holding only a MainActivity reference can fill an ad view.
     */
    public static void populateNativeAdFor(MainActivity that, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        that.populateNativeAd(nativeAd, adView);
    }

    public static void populateFixedNativeAdFor(MainActivity that, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        that.populateFixedNativeAd(nativeAd, adView);
    }
}
