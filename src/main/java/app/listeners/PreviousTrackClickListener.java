/*
 * Moves the downloaded-song player back one song and starts it.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Music_player;

public class PreviousTrackClickListener implements View.OnClickListener {

    public final Music_player player;

    public PreviousTrackClickListener(Music_player player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // At position 0 the click does nothing, so the index never goes below zero.
        if (player.position >= 1) {
            player.position--;
            player.startPlayback();
        }
    }
}
