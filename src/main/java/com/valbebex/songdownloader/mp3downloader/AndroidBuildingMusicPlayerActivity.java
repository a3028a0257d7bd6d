/*
 * Music player screen that plays entries of MainActivity1.filteredSongs through one reused
 * MediaPlayer. It starts at the index passed in the launch intent and, when a track ends, picks
 * the next one by repeat, shuffle or next-with-wraparound. A ProgressUpdater runnable is posted on
 * the shared handler with a 100 ms delay while a song plays, and it is held off while the user
 * drags the seek bar. Static accessors expose the fields to other classes, and onCreate also
 * builds and sends a native ad request, with populateNativeAd filling an ad view from a loaded ad.
 */
package com.valbebex.songdownloader.mp3downloader;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.common.display.util.DisplayMetricsHelper;
import app.listeners.ActivityAdCallback;
import app.listeners.ActivityNativeAdFailedListener;
import app.listeners.ActivityPlayPauseClickListener;
import app.listeners.ActivitySeekBackClickListener;
import app.listeners.ActivitySeekForwardClickListener;
import app.listeners.ActivityUnifiedAdFailedListener;
import app.listeners.ActivityNextTrackClickListener;
import app.listeners.ActivityAdLoadedListener;
import app.listeners.ActivityPreviousTrackClickListener;
import app.listeners.ProgressDialogHelper;
import app.listeners.ProgressUpdater;
import app.listeners.RepeatClickListener;
import app.listeners.ShuffleClickListener;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AndroidBuildingMusicPlayerActivity extends Activity implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
    public ImageButton backwardButton;
    public ImageButton forwardButton;
    /**
     * Main-thread handler shared with the progress updater; removing progressUpdater from it stops
     * progress refresh.
     */
    public Handler handler = new Handler();
    /**
     * Index into MainActivity1.filteredSongs of the current song; it comes from the "songIndex"
     * extra and defaults to 0.
     */
    public int currentIndex = 0;
    public TextView currentDurationView;
    /**
     * Seek step sizes in milliseconds (5000 = five seconds), read through getForwardMillis and
     * getBackwardMillis.
     */
    public int forwardMillis = 5000;
    public int backwardMillis = 5000;
    public MediaPlayer mediaPlayer;
    public ImageButton nextButton;
    public ImageButton playButton;
    /**
     * Converts a seek-bar percentage to a playback position in onStopTrackingTouch.
     */
    public ProgressDialogHelper songUtils;
    public TextView titleView;
    public TextView totalDurationView;
    /**
     * onCompletion checks this before shuffleEnabled, so repeat wins when both are on.
     */
    public boolean repeatEnabled = false;

    /**
     * Built with this activity so the updater can reach its player and views.
     */
    public Runnable progressUpdater = new ProgressUpdater(this);
    public ImageButton shuffleButton;
    public boolean shuffleEnabled = false;
    public SeekBar progressBar;
    public ImageButton repeatButton;
    public ImageButton previousButton;

    /**
     * Binds a loaded native ad to its view. It shows either video through the MediaView, started
     * at once, or the ad's first image, and it sizes both media slots from the stored screen
     * height. It fills the headline and call-to-action and hides the icon or advertiser view when
     * the ad lacks one. setNativeAd comes last, after every asset view is registered and filled.
     */
    public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new ActivityAdCallback(this));
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        // Both media slots below get a height of screenHeight * 100 / 1280 px, e.g. a 2560 px tall
        // screen gives 200 px, with integer division dropping any remainder; onCreate stores
        // screenHeight before the ad is requested.
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
        ((LinearLayout.LayoutParams) mediaView.getLayoutParams()).height = (a.b.b.a.a.AppGlobals.screenHeight * 100) / 1280;
        ((LinearLayout.LayoutParams) mainImageView.getLayoutParams()).height = (a.b.b.a.a.AppGlobals.screenHeight * 100) / 1280;
        // Only one media slot stays visible: the one for the unused kind is set to GONE.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
            vc.play();
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeAd.getImages();
            // An image ad may carry no images, in which case the image view is left empty.
            if (images.size() > 0) {
                mainImageView.setImageDrawable(images.get(0).getDrawable());
            }
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Icon and advertiser are optional assets, so each view is shown or hidden explicitly to
        // cover both cases.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Finds the views, creates the player, starts the requested song, wires the buttons, then
     * builds the native ad loader and sends a request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        this.playButton = (ImageButton) findViewById(R.id.btnPlay);
        this.forwardButton = (ImageButton) findViewById(R.id.btnForward);
        this.backwardButton = (ImageButton) findViewById(R.id.btnBackward);
        this.nextButton = (ImageButton) findViewById(R.id.btnNext);
        this.previousButton = (ImageButton) findViewById(R.id.btnPrevious);
        this.repeatButton = (ImageButton) findViewById(R.id.btnRepeat);
        this.shuffleButton = (ImageButton) findViewById(R.id.btnShuffle);
        this.progressBar = (SeekBar) findViewById(R.id.songProgressBar);
        this.titleView = (TextView) findViewById(R.id.songTitle);
        this.currentDurationView = (TextView) findViewById(R.id.songCurrentDurationLabel);
        this.totalDurationView = (TextView) findViewById(R.id.songTotalDurationLabel);

        // One player serves every song, because playSong resets it and does not create a new one.
        this.mediaPlayer = new MediaPlayer();

        new String("" + Environment.getExternalStorageDirectory());
        new ArrayList<>();
        this.songUtils = new ProgressDialogHelper();
        // Both listeners are set before playSong, so the end of the first track already reaches
        // onCompletion.
        this.progressBar.setOnSeekBarChangeListener(this);
        this.mediaPlayer.setOnCompletionListener(this);

        // Without extras currentIndex stays 0; with extras but no "songIndex" key, getInt also
        // returns 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.currentIndex = extras.getInt("songIndex");
        }
        System.out.print("kkkkkkkkk>>>>>111---");
        // The index must lie within MainActivity1.filteredSongs, since playSong catches no
        // IndexOutOfBoundsException.
        playSong(this.currentIndex);

        this.playButton.setOnClickListener(new ActivityPlayPauseClickListener(this));
        this.forwardButton.setOnClickListener(new ActivitySeekForwardClickListener(this));
        this.backwardButton.setOnClickListener(new ActivitySeekBackClickListener(this));
        this.nextButton.setOnClickListener(new ActivityNextTrackClickListener(this));
        this.previousButton.setOnClickListener(new ActivityPreviousTrackClickListener(this));
        this.repeatButton.setOnClickListener(new RepeatClickListener(this));
        this.shuffleButton.setOnClickListener(new ShuffleClickListener(this));

        /*
         * load the native ad for activity
         */
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics so the screen height can be stored before any ad is laid out.
        DisplayMetricsHelper.loadDisplayMetrics(this, displayMetrics);

        int widthPixels = displayMetrics.widthPixels;
        // Stored globally so populateNativeAd can size the media views when an ad arrives later.
        a.b.b.a.a.AppGlobals.screenHeight = displayMetrics.heightPixels;
        Log.d(">>>>>------", "load admob ads!");

        // The ad unit id comes from the native_ad string resource.
        String admobid_native = getResources().getString(R.string.native_ad);
        c.e.b.a.b.b.b_2.a(this, "context cannot be null");
        // Each builder step below sits in its own try, so a failure in one is logged and the rest
        // still run.
        Kr builder = Ar.c().a(this, admobid_native, new Ox());

        ActivityAdLoadedListener adLoadedListener = new ActivityAdLoadedListener(this);
        try {
            // the builder's methods declare no checked exception
            if (false) {
                // This unreachable throw is what makes the RemoteException catch below legal Java.
                throw (RemoteException) null;
            }
            // Registers the listener that receives a loaded unified native ad.
            builder.a(new lv(adLoadedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to add google native ad listener", e);
        }
        ActivityUnifiedAdFailedListener unifiedAdFailedListener = new ActivityUnifiedAdFailedListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Attaches the failure listener for the unified ad.
            builder.a(new ir(unifiedAdFailedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }

        // Video in native ads starts muted, so an ad does not play sound over the song already
        // playing.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.a(new Xt(adOptions));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to specify native ad options", e);
        }

        ActivityNativeAdFailedListener nativeAdFailedListener = new ActivityNativeAdFailedListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A second failure listener is attached in the same way as the first.
            builder.a(new ir(nativeAdFailedListener));
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);
        }
        AdLoader adLoader = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // qa() finishes the builder, and its result backs the AdLoader.
            adLoader = new AdLoader(this, builder.qa());
        } catch (RemoteException e) {
            c.e.b.a.b.b.b_2.b("Failed to build AdLoader.", e);
        }

        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Static accessors below let other classes read and set the activity's fields; each setter
     * returns the value it stored.
     */
    public static int setCurrentIndex(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity, int i) {
        androidBuildingMusicPlayerActivity.currentIndex = i;
        return i;
    }

    public static MediaPlayer getMediaPlayer(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.mediaPlayer;
    }

    public static void populateNativeAdFor(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        androidBuildingMusicPlayerActivity.populateNativeAd(nativeAd, adView);
    }

    public static boolean setRepeatEnabled(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity, boolean z) {
        androidBuildingMusicPlayerActivity.repeatEnabled = z;
        return z;
    }

    public static ImageButton getPlayButton(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.playButton;
    }

    public static boolean setShuffleEnabled(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity, boolean z) {
        androidBuildingMusicPlayerActivity.shuffleEnabled = z;
        return z;
    }

    public static TextView getTotalDurationView(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.totalDurationView;
    }

    public static TextView getCurrentDurationView(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.currentDurationView;
    }

    public static SeekBar getProgressBar(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.progressBar;
    }

    public static Handler getHandler(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.handler;
    }

    public static int getForwardMillis(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.forwardMillis;
    }

    public static int getBackwardMillis(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.backwardMillis;
    }

    public static int getCurrentIndex(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.currentIndex;
    }

    public static boolean isRepeatEnabled(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.repeatEnabled;
    }

    public static ImageButton getRepeatButton(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.repeatButton;
    }

    public static boolean isShuffleEnabled(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.shuffleEnabled;
    }

    public static ImageButton getShuffleButton(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.shuffleButton;
    }

    public static ProgressDialogHelper getSongUtils(AndroidBuildingMusicPlayerActivity androidBuildingMusicPlayerActivity) {
        return androidBuildingMusicPlayerActivity.songUtils;
    }

    /**
     * Posts the progress updater once after 100 ms; removeCallbacks on progressUpdater cancels a
     * pending post.
     */
    public void scheduleProgressUpdate() {
        this.handler.postDelayed(this.progressUpdater, 100);
    }

    /**
     * reset returns the player to idle so a new data source can be set, and prepare blocks until
     * the file is ready. The method then sets the title, the pause icon and a progress bar of 0 to
     * 100, and schedules progress updates. Any failure shows a toast. playSong never changes
     * currentIndex; its callers do.
     */
    public void playSong(int index) {
        try {
            this.mediaPlayer.reset();
            // An IOException from setDataSource is caught here alone, so the code still goes on to
            // prepare.
            try {
                this.mediaPlayer.setDataSource(MainActivity1.filteredSongs.get(index).get("file_path"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.mediaPlayer.prepare();
            this.mediaPlayer.start();
            this.titleView.setText(MainActivity1.filteredSongs.get(index).get("file_name"));
            this.playButton.setImageResource(R.drawable.btn_pause);
            this.progressBar.setProgress(0);
            // A maximum of 100 makes progress a percentage, which matches percentToPosition in
            // onStopTrackingTouch.
            this.progressBar.setMax(100);
            scheduleProgressUpdate();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Toast.makeText(this, "Song could not be played.", Toast.LENGTH_LONG).show();
        } catch (IllegalStateException e2) {
            // Also reached when setDataSource failed above, since prepare then finds an idle player.
            e2.printStackTrace();
            Toast.makeText(this, "Song could not be played.", Toast.LENGTH_LONG).show();
        } catch (IOException e3) {
            e3.printStackTrace();
            Toast.makeText(this, "Song could not be played.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks the next track. Repeat replays the current index. Shuffle draws uniformly from 0 to
     * size-1, since the expression reduces to nextInt(size): with 3 songs it gives 0, 1 or 2, and
     * it may pick the same song again. Otherwise it moves to the next index, wrapping from the
     * last song to 0.
     */
    @Override
    public void onCompletion(MediaPlayer completedPlayer) {
        if (this.repeatEnabled) {
            playSong(this.currentIndex);
        } else if (this.shuffleEnabled) {
            this.currentIndex = new Random().nextInt((MainActivity1.filteredSongs.size() - 1) - 0 + 1) + 0;
            playSong(this.currentIndex);
        } else if (this.currentIndex < MainActivity1.filteredSongs.size() - 1) {
            playSong(this.currentIndex + 1);
            // currentIndex is updated after playSong, which reads only its argument.
            this.currentIndex++;
        } else {
            playSong(0);
            this.currentIndex = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress updater is taken off the handler first, since it reads the player.
        this.handler.removeCallbacks(this.progressUpdater);
        // After release this player cannot be used again, so the activity keeps no further use of
        // it.
        this.mediaPlayer.release();
    }

    /**
     * Progress updates stop for the whole drag and resume in onStopTrackingTouch.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.handler.removeCallbacks(this.progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Clears any post still pending before seeking, so that only one update is queued after
        // rescheduling.
        this.handler.removeCallbacks(this.progressUpdater);
        this.mediaPlayer.seekTo(this.songUtils.percentToPosition(seekBar.getProgress(), this.mediaPlayer.getDuration()));
        scheduleProgressUpdate();
    }

    /**
     * Seeking is applied only when the thumb is released, so intermediate drag positions are
     * ignored.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

}
