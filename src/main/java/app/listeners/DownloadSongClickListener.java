/*
 * Starts a download of the song at the server player's current position in the filtered song list,
 * hands it to the download service and confirms with a toast. The song's name is stored in a
 * static field of Song_List, and the download URL is built from the song's mp3file entry. About
 * one click in three also calls the shared interstitial helper.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valbebex.songdownloader.mp3downloader.DownloadSongService;
import com.valbebex.songdownloader.mp3downloader.Music_player_Server;
import com.valbebex.songdownloader.mp3downloader.Song_List;

import java.io.File;
import java.util.Random;

import a.b.b.a.a.AppGlobals;

public class DownloadSongClickListener implements View.OnClickListener {

    public final Music_player_Server server;

    public DownloadSongClickListener(Music_player_Server server) {
        this.server = server;
    }

    @Override
    public void onClick(View view) {
        String file_name = "Song Downloader/" + "/";
        Log.e("kkkkkkkkkkkpath-- ", file_name);
        File folder = new File("Song Downloader/");
        // The folder is created only when it is absent; mkdirs also creates any missing parent
        // folders.
        if (!folder.exists()) {
            Log.e("kkkkkkkkkkkpathcreate ", folder.toString());
            folder.mkdirs();
        }
        // Both lookups use server.position, so it must index a valid entry of
        // Song_List.filteredSongs.
        Song_List.selectedSong = Song_List.filteredSongs.get(server.position).get("song name");
        String urlDownload = "http://songserver.example/ValbeBex/image/" + Song_List.filteredSongs.get(server.position).get("mp3file");
        server.startService(DownloadSongService.createDownloadIntent(server, urlDownload, "Song Downloader/"));
        Toast.makeText(server, "Download Song Started..", Toast.LENGTH_LONG).show();
        // nextInt(3) returns 0, 1 or 2, so r equals 1 with probability one third.
        int r = new Random().nextInt(3);
        Log.d("r----", "randone nimber ads -  " + r);
        if (r == 1) {
            AppGlobals.showInterstitial();
        }
    }
}
