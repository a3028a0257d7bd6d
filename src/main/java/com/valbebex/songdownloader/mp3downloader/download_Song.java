/*
 * Lists the .mp3 files stored under the "Song Downloader" folder in external storage and shows a
 * native ad. onCreate resets both static lists, walks the folder with findMp3Files and logs each
 * hit. Only when at least one file was found does it fill a single-column RecyclerView through
 * DownloadSongListAdapter. It then stores the screen height in AppGlobals and starts an ad load
 * whose listeners hold this activity. populateNativeAd, which the static bindNativeAd also
 * reaches, fills the ad view using a fixed reference height of 100.
 */
package com.valbebex.songdownloader.mp3downloader;

import a.b.b.a.a.AppGlobals;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.DownloadAdClosedListener;
import app.listeners.DownloadAdFailedListener;
import app.listeners.DownloadAdListener;
import app.listeners.DownloadAdLoadedListener;
import app.ui.listeners.DownloadSongListAdapter;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class download_Song extends Activity {
    /**
     * Static, so code outside this class can read the found files. onCreate replaces both lists
     * with new ones on every start, which drops earlier contents.
     */
    public static ArrayList<HashMap<String, String>> downloadedSongs = new ArrayList();
    /**
     * Filled in onCreate with the same maps as downloadedSongs, but as a separate list object.
     */
    public static ArrayList<HashMap<String, String>> songList = new ArrayList();
    public DownloadSongListAdapter adapter;
    public RecyclerView songRecycler;

    /**
     * Same binding steps as SettingActivity.populateNativeAd, but with a fixed 100px reference
     * height: a 1920px screen gives 1920 * 100 / 1280 = 150px of media. The screen height must
     * already be stored in AppGlobals.
     */
    public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        VideoController mediaController = nativeAd.getVideoController();
        // Video lifecycle callbacks go to a listener that holds this activity.
        mediaController.setVideoLifecycleCallbacks(new DownloadAdClosedListener(this));
        MediaView mediaView = (MediaView) view.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) view.findViewById(R.id.ad_image);
        // Ad media height is scaled from a 1280px reference screen height
        ((LinearLayout.LayoutParams) mediaView.getLayoutParams()).height = (AppGlobals.screenHeight * 100) / 1280;
        ((LinearLayout.LayoutParams) imageView.getLayoutParams()).height = (AppGlobals.screenHeight * 100) / 1280;
        // Video ads use the MediaView. Otherwise the first image, if there is one, fills the
        // ImageView. Whichever view goes unused is hidden.
        if (mediaController.hasVideoContent()) {
            view.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
            mediaController.play();
        } else {
            view.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeAd.getImages();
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
        // A missing icon or advertiser hides its view. A present one is filled and set visible
        // again.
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
        // The ad is bound last, after all asset views are set and filled.
        view.setNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.download_list);
        // Fresh lists on each create, so reopening the screen doesn't keep entries from an earlier
        // visit.
        downloadedSongs = new ArrayList();
        songList = new ArrayList();
        this.songRecycler = (RecyclerView) findViewById(R.id.card_view_recycler_list);
        getResources().getString(R.string.app_name);
        // A null result, when the starting folder is missing or can't be listed, skips the list
        // setup below and leaves the RecyclerView without an adapter.
        downloadedSongs = findMp3Files(Environment.getExternalStorageDirectory() + File.separator + "Song Downloader");
        if (downloadedSongs != null && downloadedSongs.size() > 0) {
            int i = 0;
            while (i < downloadedSongs.size()) {
                Log.e("file details ", " name =" + downloadedSongs.get(i).get("file_name") + " path = " + downloadedSongs.get(i).get("file_path"));
                i++;
            }

            // A span count of 1 makes the grid a single column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            this.songRecycler.setLayoutManager(gridLayoutManager);

            songList.addAll(downloadedSongs);
            // The adapter receives downloadedSongs itself, not the songList copy.
            this.adapter = new DownloadSongListAdapter(this, downloadedSongs);
            this.songRecycler.setAdapter(this.adapter);
        }
        // From here on, the ad setup runs whether or not any files were found.
        AppGlobals.showInterstitial();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        // Set before the ad load, so populateNativeAd has a height to scale from.
        AppGlobals.screenHeight = displayMetrics.heightPixels;
        Log.d(">>>>>------", "load admob ads!");
        String string2 = getResources().getString(R.string.native_ad);
        c.e.b.a.b.b.b_2.a(this, "context cannot be null");
        // All setup steps below go to this one builder, which becomes the AdLoader at the end.
        Kr adLoaderBuilder = Ar.c().a(this, string2, new Ox());
        DownloadAdLoadedListener downloadAdLoadedListener = new DownloadAdLoadedListener(this);
        try {
            // Keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            // Each builder step has its own try, so a failing step is logged and the rest still
            // run.
            adLoaderBuilder.a(new lv(downloadAdLoadedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to add google native ad listener", e);
        }
        DownloadAdFailedListener downloadAdFailedListener = new DownloadAdFailedListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new ir(downloadAdFailedListener));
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
        DownloadAdListener downloadAdListener = new DownloadAdListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new ir(downloadAdListener));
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
    public static void bindNativeAd(download_Song activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {
        activity.populateNativeAd(nativeAd, view);
    }

    // Recursively collects the .mp3 files below the given folder; null if a folder can't be listed
    public ArrayList<HashMap<String, String>> findMp3Files(String str) {

        ArrayList<HashMap<String, String>> arrayList = new ArrayList();
        try {
            // listFiles gives null when the path is missing or not a listable folder. The loop
            // then throws, the catch prints the stack trace, and the method returns null.
            for (File file : new File(str).listFiles()) {
                if (file.isDirectory()) {
                    // Each subfolder is walked twice: once for this null test and once to collect
                    // its files. An unlistable subfolder stops the scan and returns only the files
                    // gathered so far, so null comes back only for the starting folder.
                    if (findMp3Files(file.getAbsolutePath()) == null) {
                        return arrayList;
                    }
                    arrayList.addAll(findMp3Files(file.getAbsolutePath()));
                } else if (file.getName().endsWith(".mp3")) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The keys file_path and file_name are what onCreate logs for each file found.
                    hashMap.put("file_path", file.getAbsolutePath());
                    hashMap.put("file_name", file.getName());
                    arrayList.add(hashMap);
                }
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
