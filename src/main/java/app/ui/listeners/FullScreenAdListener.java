/*
 * Video lifecycle callbacks for the first screen's ads; the only override, for video end, has an
 * empty body.
 */
package app.ui.listeners;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

import com.google.android.gms.ads.VideoController;

public class FullScreenAdListener extends VideoController.VideoLifecycleCallbacks {
    public FullScreenAdListener(First_Screen firstScreen) {
    }

    @Override
    public void onVideoEnd() {
    }
}
