/*
 * Logs the error code when a unified native ad on the download screen fails to load; it does not
 * keep the screen passed in.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.download_Song;

import com.google.android.gms.ads.AdListener;

public class DownloadAdFailedListener extends AdListener {
    public DownloadAdFailedListener(download_Song downloadSong) {
        super();

    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB -unified- native ads failed to load = " + i);
    }
}
