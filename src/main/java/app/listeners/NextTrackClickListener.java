/*
 * Moves the downloaded-song player to the next song and starts it.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Music_player;
import com.valbebex.songdownloader.mp3downloader.download_Song;

public class NextTrackClickListener implements View.OnClickListener {

    public final Music_player player;

    public NextTrackClickListener(Music_player player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // Stops at the last index: with 4 songs the position advances only while it is below 3, so
        // a press on the last song does nothing.
        if (player.position < download_Song.downloadedSongs.size() - 1) {
            player.position++;
            player.startPlayback();
        }
    }
}
