/*
 * Video lifecycle callback for ads on the music player screen; the player is not stored and the
 * end of a video is ignored.
 */
package app.listeners;

import com.valbebex.songdownloader.mp3downloader.Music_player;
import com.google.android.gms.ads.VideoController;

public class PlayerAdCallback extends VideoController.VideoLifecycleCallbacks {

    public PlayerAdCallback(Music_player player) {
    }

    @Override
    public void onVideoEnd() {
        //nothing
    }
}
