/*
 * Streams a song from a remote address built from the Song_List.filteredSongs entry at the chosen
 * index. Like the local player, it has play, next and previous buttons and a native ad, and it
 * adds a download button. onCreate shows a loading dialog, posts a ServerUpdateRunnable to run two
 * seconds later, and then builds and sends the ad request. startPlayback prepares the stream
 * asynchronously: the prepared callback starts playback and a progress thread, which closes the
 * loading dialog once the position passes zero, while both the error callback and the catch block
 * call showPlaybackFailed. The loading dialog is static state in ProgressDialogHelper that this
 * activity shows and dismisses from several places.
 */
package com.valbebex.songdownloader.mp3downloader;

import androidx.appcompat.app.AppCompatActivity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.common.display.util.DisplayMetricsHelper;
import app.listeners.DownloadSongClickListener;
import app.listeners.ServerAdCallback;
import app.listeners.ServerAdLoadedListener;
import app.listeners.ServerNativeAdFailedListener;
import app.listeners.ServerNextTrackClickListener;
import app.listeners.ServerPlayPauseClickListener;
import app.listeners.ServerPreviousTrackClickListener;
import app.listeners.ServerSeekBarChangeListener;
import app.listeners.ServerUnifiedAdFailedListener;
import app.listeners.ServerUpdateRunnable;
import app.listeners.ProgressDialogHelper;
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

public class Music_player_Server extends AppCompatActivity implements Runnable {

	public TextView bufferDurationText, nowPlayingText, durationText;
	public Button backButton, nextButton, playButton, downloadButton;
	public MediaPlayer mediaPlayer;
	public SeekBar seekBar;
	/**
	 * When true, the next startPlayback call loads nothing and then clears the flag.
	 */
	public boolean skipNextPlay = false;
	/**
	 * Index into Song_List.filteredSongs; it stays 0 when the intent carries no extras.
	 */
	public int position;

	/**
	 * Fills the native ad view with the loaded ad.
	 */
	public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		VideoController vc = nativeAd.getVideoController();
		// Video lifecycle events of the ad go to a ServerAdCallback that holds this activity.
		vc.setVideoLifecycleCallbacks(new ServerAdCallback(this));
		MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
		ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
		LinearLayout.LayoutParams vcParams = (LinearLayout.LayoutParams) mediaView.getLayoutParams();
		// Height is 100 × screenHeight / 1280 in integer math. For example, a 2340 px screen gives
		// 234000 / 1280 = 182 px.
		vcParams.height = (100 * a.b.b.a.a.AppGlobals.screenHeight) / 1280;
		LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) mainImageView.getLayoutParams();
		imgParams.height = (100 * a.b.b.a.a.AppGlobals.screenHeight) / 1280;
		// Video content plays in the media view and hides the image. Otherwise the first image, if
		// there is one, is shown and the media view is hidden.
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
		// Optional assets: each view is hidden when the ad has no value for it and shown again
		// when it does.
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
		// Called after every asset view is assigned and filled.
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
		this.playButton = (Button) findViewById(R.id.btnPlay);
		this.downloadButton = (Button) findViewById(R.id.Download);
		// The pause icon is shown at the start because a track is expected to begin playing.
		this.playButton.setBackgroundResource(R.drawable.pause_icon);
		this.mediaPlayer = new MediaPlayer();
		// Every button listener receives this activity.
		this.downloadButton.setOnClickListener(new DownloadSongClickListener(this));
		this.backButton.setOnClickListener(new ServerPreviousTrackClickListener(this));
		this.playButton.setOnClickListener(new ServerPlayPauseClickListener(this));
		this.nextButton.setOnClickListener(new ServerNextTrackClickListener(this));

		seekBar = (SeekBar) findViewById(R.id.progressBar);


		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			position = extras.getInt("postion");

		}
		// position must be read before this line, because the dialog title comes from that entry's
		// song name.
		ProgressDialogHelper.show(this, Song_List.filteredSongs.get(position).get("song name"), "Please Wait Song is Loading...", false);


		Handler handler2 = new Handler();
		// The Handler is created in onCreate, so the runnable is posted to this activity's main
		// thread and runs two seconds later, with the dialog already showing.
		handler2.postDelayed(new ServerUpdateRunnable(this), 2000);

		seekBar.setOnSeekBarChangeListener(new ServerSeekBarChangeListener(this));

		a.b.b.a.a.AppGlobals.showInterstitial();
		DisplayMetrics metrics = new DisplayMetrics();
		DisplayMetricsHelper.loadDisplayMetrics(this, metrics);
		int width = metrics.widthPixels;
		// Must be set before the ad loads, because populateNativeAd reads it to size the media
		// views.
		a.b.b.a.a.AppGlobals.screenHeight = metrics.heightPixels;
		Log.d(">>>>>------", "load admob ads!");

		String native_ad = getResources().getString(R.string.native_ad);
		c.e.b.a.b.b.b_2.a(this, "context cannot be null");
		Kr kr = Ar.c().a(this, native_ad, new Ox());

		// Each setup call has its own try, so one RemoteException is logged and the remaining
		// calls still run.
		try {

			kr.a(new lv(new ServerAdLoadedListener(this)));
		} catch (RemoteException e) {
			c.e.b.a.b.b.b_2.c("Failed to add google native ad listener", e);

		}

		try {

			kr.a(new ir(new ServerUnifiedAdFailedListener(this)));
		} catch (RemoteException e) {
			c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);

		}
		VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
		// Ad videos start muted so that they start without sound alongside the stream.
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

			kr.a(new ir(new ServerNativeAdFailedListener(this)));
		} catch (RemoteException e) {
			c.e.b.a.b.b.b_2.c("Failed to set AdListener.", e);

		}

		AdLoader adLoader = null;
		try {
			adLoader = new AdLoader(this, kr.qa());
		} catch (RemoteException e) {
			c.e.b.a.b.b.b_2.b("Failed to build AdLoader.", e);

		}

		// The request is sent once per onCreate.
		adLoader.loadAd(new AdRequest.Builder().build());


	}

	public synchronized void startPlayback() {
		try {

			System.out.println("kkkkk---" + position);

			// Only a playing track is released; a paused player is kept and reset below.
			if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
				releasePlayer();
				seekBar.setProgress(0);
			}

			// When skipNextPlay is set, no stream is requested and the dialog is not shown again.
			if (!(skipNextPlay)) {

				if (this.mediaPlayer == null) {
					this.mediaPlayer = new MediaPlayer();
				}
				// A kept (paused) player goes back to idle before it takes the new data source.
				mediaPlayer.reset();

				// The loading dialog is shown again for each track that loads, until run or
				// showPlaybackFailed closes it.
				ProgressDialogHelper.show(this, Song_List.filteredSongs.get(position).get("song name"), "Please Wait Song is Loading...", false);
				// The stream address joins a fixed base with the mp3file value of the entry at
				// position.
				String filePath = "http://songs.example/library/image/" + Song_List.filteredSongs.get(position).get("mp3file");
				System.out.println("kkkkk---http://songs.example/library/image/" + Song_List.filteredSongs.get(position).get("mp3file"));

				nowPlayingText.setText(Song_List.filteredSongs.get(position).get("song name"));
				// Only sets the source; no data is fetched until prepareAsync below.
				mediaPlayer.setDataSource(filePath);
				// The stream buffers off this thread; the lines below run once it is prepared.
				mediaPlayer.setOnPreparedListener(preparedPlayer -> {
					// Runs once buffering has finished, so getDuration now returns the stream
					// length.
					mediaPlayer.setVolume(0.5f, 0.5f);
					mediaPlayer.setLooping(false);
					mediaPlayer.getDuration();
					durationText.setText("" + formatTime((long) mediaPlayer.getDuration()));

					// The seek bar range is in milliseconds, the same unit that run writes as
					// progress.
					seekBar.setMax(mediaPlayer.getDuration());
					mediaPlayer.start();
					// Each prepared stream starts its own progress thread, and an older thread
					// exits once its player stops playing.
					new Thread(this).start();
				});
				// A stream that fails while buffering or playing is handled as the catch below does.
				mediaPlayer.setOnErrorListener((failedPlayer, what, extra) -> {
					showPlaybackFailed();
					// Returning true marks the error as handled, so the player does not also
					// report completion.
					return true;
				});
				// Returns at once, and playback begins in the prepared callback, not in this
				// method.
				mediaPlayer.prepareAsync();
			}
			// Cleared on both paths, so a set flag suppresses only this one call.
			skipNextPlay = false;

		} catch (Exception iae) {
			iae.printStackTrace();
			// A failure before prepareAsync, such as an index outside the list or a rejected
			// source, reaches the user the same way a stream error does.
			showPlaybackFailed();
		}

	}

	/**
	 * Closes the loading dialog and tells the user, since nothing will play.
	 */
	public final void showPlaybackFailed() {
		// The dialog field is static and shared with run; nulling it after dismiss keeps either
		// place from dismissing it twice.
		if (ProgressDialogHelper.dialog != null) {
			ProgressDialogHelper.dialog.dismiss();
			ProgressDialogHelper.dialog = null;
		}
		Toast.makeText(this, "Song could not be played.", Toast.LENGTH_LONG).show();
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
		// A start still posted from onCreate is skipped, so a closed screen plays nothing.
		skipNextPlay = true;
		// Releasing nulls the field, so a running progress thread ends at its next check.
		releasePlayer();
	}

	@Override
	public void run() {

		int currentPosition;
		int total;
		// The player is read under the lock that startPlayback and releasePlayer hold, and only while
		// it plays, so a released, paused or reloading player ends the thread instead.
		synchronized (this) {
			if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
				return;
			}
			currentPosition = mediaPlayer.getCurrentPosition();
			total = mediaPlayer.getDuration();
		}

		// The loop ends when the last position read reaches the duration, or earlier when the
		// player is gone or not playing.
		while (currentPosition < total) {
			try {
				// Polls once a second, so the dialog closes and the seek bar moves at most one
				// second after each change.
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

			try {

				// hide the loading dialog once playback has actually started
				if (currentPosition >= 1) {

					// Checked and cleared together, so only the first poll past position zero
					// dismisses the dialog. Any exception from dismiss is only printed, and the
					// loop goes on to update the seek bar.
					if (ProgressDialogHelper.dialog != null && ProgressDialogHelper.dialog.isShowing()) {
						ProgressDialogHelper.dialog.dismiss();
						ProgressDialogHelper.dialog = null;

					}

				}
			} catch (IllegalArgumentException ex) {
				ex.printStackTrace();
			} catch (RuntimeException ex) {
				ex.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Progress is written in milliseconds, against the maximum that the prepared callback
			// set.
			seekBar.setProgress(currentPosition);

		}
	}

	/**
	 * Static form that only delegates to releasePlayer on the given activity.
	 */
	public static void stopPlayer(Music_player_Server player) {
		player.releasePlayer();
	}

	/**
	 * Static form that only delegates to populateNativeAd on the given activity.
	 */
	public static void showNativeAd(Music_player_Server player, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		player.populateNativeAd(nativeAd, adView);
	}

	/**
	 * Synchronized with startPlayback and run. Nulling the field makes later calls do nothing and
	 * lets startPlayback create a fresh player.
	 */
	public final synchronized void releasePlayer() {
		if (this.mediaPlayer != null) {
			// reset() stops a track in any state, also one still idle or buffering, where stop() throws.
			this.mediaPlayer.reset();
			this.mediaPlayer.release();
			this.mediaPlayer = null;
		}
	}


}
