/*
 * Video end callback for the main screen's ads; it takes the activity but neither keeps it nor
 * reacts when a video ends.
 */
package app.listeners;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

import com.google.android.gms.ads.VideoController;

public
class MainAdDismissedListener extends VideoController.VideoLifecycleCallbacks {
    public MainAdDismissedListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void onVideoEnd() {

    }
}
