/*
 * Runnable that calls the server player's startPlayback when it runs, so starting playback can be
 * handed to anything that runs a Runnable.
 */
package app.listeners;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;

public class ServerUpdateRunnable implements Runnable {

    public final Music_player_Server server;

    public ServerUpdateRunnable(Music_player_Server server) {
        this.server = server;
    }

    @Override
    public void run() {
        server.startPlayback();
    }
}
