/*
 * Video lifecycle callback for ads on the server song player; it keeps no reference and ignores
 * the end of a video.
 */
package app.listeners;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;
import com.google.android.gms.ads.VideoController;

public class ServerAdCallback extends VideoController.VideoLifecycleCallbacks {

    public ServerAdCallback(Music_player_Server server) {
    }

    @Override
    public void onVideoEnd() {
        //nothing
    }
}
