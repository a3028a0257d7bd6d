/*
 * Video lifecycle callback built for the main screen; it keeps no reference to the screen and does
 * nothing when a video ends.
 */
package app.listeners;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

import com.google.android.gms.ads.VideoController;

public
class MainAdClosedListener extends VideoController.VideoLifecycleCallbacks {
    public MainAdClosedListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void onVideoEnd() {

    }
}
