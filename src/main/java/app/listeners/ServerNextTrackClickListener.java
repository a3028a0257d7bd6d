/*
 * Advances the server song player to the next entry of the filtered song list and starts playback
 * of that entry.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;
import com.valbebex.songdownloader.mp3downloader.Song_List;

public class ServerNextTrackClickListener implements View.OnClickListener {

    public final Music_player_Server server;

    public ServerNextTrackClickListener(Music_player_Server server) {
        this.server = server;
    }

    @Override
    public void onClick(View view) {
        System.out.println("kkkkkkkkkkkkkk--" + Song_List.filteredSongs.size());
        // With 5 filtered songs the position can rise from 0 through 3 up to 4; at 4 the click is
        // ignored.
        if (server.position < Song_List.filteredSongs.size() - 1) {
            server.position++;
            server.startPlayback();
        }
    }
}
