/*
 * Ad listener for the download screen that only logs native ad load failures with their error
 * code. It ignores clicks and does not keep the screen.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.download_Song;

import com.google.android.gms.ads.AdListener;

public class DownloadAdListener extends AdListener {
    public DownloadAdListener(download_Song downloadSong) {
        super();

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + i);
    }
}
