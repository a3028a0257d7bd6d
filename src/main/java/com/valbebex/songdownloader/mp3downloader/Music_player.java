/*
 * Plays downloaded song files from the device and shows a native ad below the player. onCreate
 * connects the buttons and seek bar to listener objects that receive this activity, reads the list
 * index from the intent, and starts playback at once. It then stores the screen height in
 * AppGlobals and builds and sends an ad request, and the loaded ad reaches populateNativeAd
 * through showNativeAd. startPlayback, releasePlayer and the progress loop in run all synchronize
 * on the activity, so the player field is never swapped or released while one of the others is
 * reading it.
 */
package com.valbebex.songdownloader.mp3downloader;

import androidx.appcompat.app.AppCompatActivity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.common.display.util.DisplayMetricsHelper;
import app.listeners.NextTrackClickListener;
import app.listeners.NativeAdFailedListener;
import app.listeners.PlayPauseClickListener;
import app.listeners.PlayerAdCallback;
import app.listeners.PlayerAdLoadedListener;
import app.listeners.PlayerSeekBarChangeListener;
import app.listeners.PreviousTrackClickListener;
import app.listeners.UnifiedAdFailedListener;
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

public class Music_player extends AppCompatActivity implements Runnable {

	public TextView bufferDurationText, nowPlayingText, durationText;
	public Button backButton, nextButton, playButton;
	/**
	 * Replaced by startPlayback and set to null by releasePlayer, so any code that reads it must
	 * allow for null.
	 */
	public MediaPlayer mediaPlayer;
	public SeekBar seekBar;
	/**
	 * When true, the next startPlayback call loads nothing, and that same call clears the flag, so
	 * one set suppresses exactly one start.
	 */
	public boolean skipNextPlay = false;
	/**
	 * Index into download_Song.downloadedSongs of the track that startPlayback loads.
	 */
	public int position;

	/**
	 * Fills the native ad view with the loaded ad.
	 */
	public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		VideoController vc = nativeAd.getVideoController();
		// Video lifecycle events of the ad go to a PlayerAdCallback that holds this activity.
		vc.setVideoLifecycleCallbacks(new PlayerAdCallback(this));
		MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
		ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
		LinearLayout.LayoutParams vcParams = (LinearLayout.LayoutParams) mediaView.getLayoutParams();
		// The media height scales with screen height: a 1280 px tall screen gives 100 px, a 1920
		// px screen gives 150. It relies on AppGlobals.screenHeight, which onCreate sets before loading the ad.
		vcParams.height = (100 * a.b.b.a.a.AppGlobals.screenHeight) / 1280;
		LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) mainImageView.getLayoutParams();
		// The still image gets the same scaled height as the video view, so whichever one stays
		// visible fills the same slot.
		imgParams.height = (100 * a.b.b.a.a.AppGlobals.screenHeight) / 1280;
		// Only one of the two media views stays visible: video content plays in the media view,
		// and otherwise the ad's first image is shown, if it has one.
		if (vc.hasVideoContent()) {
			adView.setMediaView(mediaView);
			mainImageView.setVisibility(View.GONE);
			vc.play();
		} else {
			adView.setImageView(mainImageView);
			mediaView.setVisibility(View.GONE);
			List<NativeAd.Image> images = nativeAd.getImages();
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
		// Icon and advertiser are optional, so each view is hidden when the ad lacks the asset and
		// made visible again when it has it.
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
		// Called last, after every asset view has been assigned and filled.
		adView.setNativeAd(nativeAd);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audio_music_player);
		bufferDurationText = (TextView) findViewById(R.id.textBufferDuration);
		nowPlayingText = (TextView) findViewById(R.id.textNowPlaying);
		durationText = (TextView) findViewById(R.id.textDuration);

		this.backButton = (Button) findViewById(R.id.btnBack);
		this.nextButton = (Button) findViewById(R.id.btnNext);
		playButton = (Button) findViewById(R.id.btnPlay);
		// The button starts on the pause icon because onCreate begins playback right away.
		this.playButton.setBackgroundResource(R.drawable.pause_icon);
		this.mediaPlayer = new MediaPlayer();

		this.backButton.setOnClickListener(new PreviousTrackClickListener(this));
		this.playButton.setOnClickListener(new PlayPauseClickListener(this));
		this.nextButton.setOnClickListener(new NextTrackClickListener(this));

		seekBar = (SeekBar) findViewById(R.id.progressBar);


		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// With no extras, position keeps its default of 0, which is the first downloaded song.
			position = extras.getInt("postion");

		}

		// The file is prepared synchronously here, so onCreate waits until the track is ready
		// before it sets up the ads.
		this.startPlayback();

		seekBar.setOnSeekBarChangeListener(new PlayerSeekBarChangeListener(this));

		a.b.b.a.a.AppGlobals.showInterstitial();
		DisplayMetrics metrics = new DisplayMetrics();
		DisplayMetricsHelper.loadDisplayMetrics(this, metrics);
		int width = metrics.widthPixels;
		// This must be set before the ad loads, because populateNativeAd sizes the media views
		// from it.
		a.b.b.a.a.AppGlobals.screenHeight = metrics.heightPixels;
		Log.d(">>>>>------", "load admob ads!");

		String native_ad = getResources().getString(R.string.native_ad);
		c.e.b.a.b.b.b_2.a(this, "context cannot be null");
		Kr kr = Ar.c().a(this, native_ad, new Ox());

		// Each setup call has its own try, so a RemoteException in one is logged and the remaining
		// calls still run.
		try {

			kr.a(new lv(new PlayerAdLoadedListener(this)));
		} catch (RemoteException e) {
			c.e.b.a.b.b.b_2.c("Failed to add google native ad listener", e);

		}

		try {

			kr.a(new ir(new UnifiedAdFailedListener(this)));
		} catch (RemoteException e) {
			c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);

		}
		VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
		// Ad videos start muted so that they start without sound while the song plays.
		videoOptionsBuilder.setStartMuted(true);
		VideoOptions videoOptions = videoOptionsBuilder.build();

		NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
		nativeAdOptionsBuilder.setVideoOptions(videoOptions);
		NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
		try {
			kr.a(new Xt(nativeAdOptions));
		} catch (RemoteException e) {
			c.e.b.a.b.b.b_2.c("Failed to specify native ad options", e);
		}

		try {

			kr.a(new ir(new NativeAdFailedListener(this)));
		} catch (RemoteException e) {
			c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);

		}

		AdLoader adLoader = null;
		try {
			adLoader = new AdLoader(this, kr.qa());
		} catch (RemoteException e) {
			c.e.b.a.b.b.b_2.b("Failed to build AdLoader.", e);

		}

		// One request is sent per onCreate.
		adLoader.loadAd(new AdRequest.Builder().build());


	}


	public synchronized void startPlayback() {
		try {

			System.out.println("kkkkk---" + position);


			// A playing track is released first so that a fresh player can take the new data
			// source; a paused player is kept and reset below.
			if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
				releasePlayer();
				seekBar.setProgress(0);
			}

			// A set skipNextPlay leaves the player as it is, released or kept, with no track
			// loaded.
			if (!skipNextPlay) {

				if (this.mediaPlayer == null) {
					this.mediaPlayer = new MediaPlayer();
				}
				// A kept (paused) player goes back to idle before it takes the new data source.
				mediaPlayer.reset();

				// Reads the path and display name of the entry at position. An index outside the
				// list throws, and the catch below only prints the error.
				String filePath = download_Song.downloadedSongs.get(position).get("file_path");
				System.out.println("kkkkk---" + filePath);
				nowPlayingText.setText(download_Song.downloadedSongs.get(position).get("file_name"));

				mediaPlayer.setDataSource(filePath);
				// prepare() blocks until the local file is ready, so the duration read after it is
				// valid.
				mediaPlayer.prepare();
				mediaPlayer.setVolume(0.5f, 0.5f);
				mediaPlayer.setLooping(false);
				mediaPlayer.getDuration();
				durationText.setText("" + formatTime((long) mediaPlayer.getDuration()));

				// The seek bar range is the track length in milliseconds, the same unit that run
				// writes as progress.
				seekBar.setMax(mediaPlayer.getDuration());
				mediaPlayer.start();
				// Each started track gets its own progress thread. An older thread exits at its
				// next check once the player it was polling no longer plays.
				new Thread(this).start();
			}
			skipNextPlay = false;

		} catch (Exception iae) {
			// Any failure, such as a bad path or an I/O error, is only printed, and the screen
			// keeps its previous texts.
			iae.printStackTrace();
		}

	}

	/**
	 * Turns milliseconds into text with minutes and seconds padded to two digits, and adds
	 * unpadded hours only when they are nonzero. For example, 185000 gives 03:05 and 3725000 gives
	 * 1:02:05.
	 */
	public static String formatTime(long l) {

		String output = "";

		long MilliSeconds = l;

		long seconds = MilliSeconds / 1000;

		long minutes = seconds / 60;

		long hours = minutes / 60;

		long remainder_minutes = minutes % 60;

		long remainder_seconds = seconds % 60;

		output = remainder_seconds < 10 ? "0" + remainder_seconds : ""
				+ remainder_seconds;

		output = (remainder_minutes < 10 ? "0" + remainder_minutes : ""
				+ remainder_minutes)
				+ ":" + output;

		output = (hours > 0 ? ("" + hours) + ":" : "") + output;

		return output;

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the player when the screen closes; the progress thread then finds the field null
		// and ends.
		releasePlayer();
	}

	@Override
	public void run() {

		// Reads position and duration once before the loop; the duration is fixed for the rest of
		// the run. The player is read under the lock that startPlayback and releasePlayer hold, and
		// only while it plays, so a released, paused or reloading player ends the thread instead.
		int currentPosition;
		int total;
		synchronized (this) {
			if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
				return;
			}
			currentPosition = mediaPlayer.getCurrentPosition();
			total = mediaPlayer.getDuration();
		}

		// The loop ends when the last position read reaches the duration, or earlier when a check
		// inside finds the player gone or not playing.
		while (currentPosition < total) {
			try {
				// Polls once a second, so the seek bar moves in steps of about one second.
				Thread.sleep(1000);
				synchronized (this) {
					if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
						return;
					}
					currentPosition = mediaPlayer.getCurrentPosition();
				}
			} catch (Exception e) {
				// An interrupt or a player error ends the thread instead of writing a stale
				// position.
				return;
			}

			seekBar.setProgress(currentPosition);

		}
	}

	/**
	 * Static form that only delegates to releasePlayer on the given activity.
	 */
	public static void stopPlayer(Music_player player) {
		player.releasePlayer();
	}

	/**
	 * Static form that only delegates to populateNativeAd on the given activity.
	 */
	public static void showNativeAd(Music_player player, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		player.populateNativeAd(nativeAd, adView);
	}

	/**
	 * Stops and releases the player, then nulls the field so that later calls do nothing and run
	 * exits at its next check.
	 */
	public final synchronized void releasePlayer() {
		if (this.mediaPlayer != null) {
			this.mediaPlayer.stop();
			this.mediaPlayer.release();
			this.mediaPlayer = null;
		}
	}


}
