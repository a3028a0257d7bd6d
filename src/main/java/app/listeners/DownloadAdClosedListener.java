/*
 * Video lifecycle callback for the download screen's ads; it keeps no reference to the screen and
 * does nothing when a video ends.
 */
package app.listeners;

import com.valbebex.songdownloader.mp3downloader.download_Song;

import com.google.android.gms.ads.VideoController;

public class DownloadAdClosedListener extends VideoController.VideoLifecycleCallbacks {
    public DownloadAdClosedListener(download_Song downloadSong) {
        super();

    }

    @Override
    public void onVideoEnd() {

    }
}
