/*
 * Moves the server song player back one entry in the filtered list and starts playback of it.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;

public class ServerPreviousTrackClickListener implements View.OnClickListener {

    public final Music_player_Server server;

    public ServerPreviousTrackClickListener(Music_player_Server server) {
        this.server = server;
    }

    @Override
    public void onClick(View view) {
        // At position 0 the click is ignored, so the index stays at zero or above.
        if (server.position >= 1) {
            server.position--;
            server.startPlayback();
        }
    }
}
