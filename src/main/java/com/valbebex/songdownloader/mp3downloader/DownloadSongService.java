/*
 * Turns an intent into a system download. createDownloadIntent packs a source URL and a
 * destination directory as extras. onHandleIntent runs on the IntentService worker thread, reads
 * them back and enqueues a DownloadManager request saved under that public external directory,
 * named after the URL's last path segment. The service finishes as soon as the request is queued,
 * and the transfer itself is left to the system download manager.
 */
package com.valbebex.songdownloader.mp3downloader;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Song download service using Android DownloadManager class.
 */

public class DownloadSongService extends IntentService {

	private static final String TAG = "DownloadSongService";
	/**
	 * Extra keys shared by createDownloadIntent and onHandleIntent; both sides must use these same
	 * constants.
	 */
	private static final String DOWNLOAD_PATH_KEY = "com.spartons.androiddownloadmanager_DownloadSongService_Download_path";
	private static final String DESTINATION_PATH_KEY = "com.spartons.androiddownloadmanager_DownloadSongService_Destination_path";

	public DownloadSongService() {
		super(TAG);
	}

	@Override
	public void onHandleIntent(Intent intent) {
		String downloadPath = intent.getStringExtra(DOWNLOAD_PATH_KEY);
		String destinationPath = intent.getStringExtra(DESTINATION_PATH_KEY);

		Uri uri = Uri.parse(downloadPath);
		DownloadManager.Request request = new DownloadManager.Request(uri);
		// Either Wi-Fi or mobile data may carry the download, and the notification stays after
		// completion.
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// The title comes from shared static state, not from the intent, so it reflects whichever
		// song is selected when the intent is handled.
		request.setTitle(Song_List.selectedSong);
		request.setVisibleInDownloadsUi(true);
		// The saved file name is the URL's last path segment, e.g. ".../music/track.mp3" saves as
		// track.mp3 in the destination directory.
		request.setDestinationInExternalPublicDir(destinationPath, uri.getLastPathSegment());
		DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		downloadManager.enqueue(request);
	}

	public static Intent createDownloadIntent(Context context, String downloadPath, String destinationPath) {
		Intent intent = new Intent(context, DownloadSongService.class);
		intent.putExtra(DOWNLOAD_PATH_KEY, downloadPath);
		intent.putExtra(DESTINATION_PATH_KEY, destinationPath);
		return intent;
	}

}
