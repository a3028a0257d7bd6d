/*
 * Play/pause button of the server song player. When a media player exists, it toggles between
 * pause and start and updates the button image. When there is none yet, it shows a loading dialog
 * titled with the current song's name and starts playback of the song at the server's position.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;
import com.valbebex.songdownloader.mp3downloader.R;
import com.valbebex.songdownloader.mp3downloader.Song_List;

public class ServerPlayPauseClickListener implements View.OnClickListener {

    /**
     * Holds the media player, play button, position and startPlayback that every click uses.
     */
    public final Music_player_Server server;

    public ServerPlayPauseClickListener(Music_player_Server server) {
        this.server = server;
    }

    @Override
    public void onClick(View view) {
        if (server.mediaPlayer != null) {
            if (server.mediaPlayer.isPlaying()) {
                server.mediaPlayer.pause();
                server.playButton.setBackgroundResource(R.drawable.img_btn_play);
            } else {
                if (server.mediaPlayer == null) {
                    return;
                }
                server.mediaPlayer.start();
                server.playButton.setBackgroundResource(R.drawable.img_btn_pause);
            }
        }else{
            // The title is looked up at server.position, so that index must be valid in
            // Song_List.filteredSongs.
            ProgressDialogHelper.show(
                    server, Song_List.filteredSongs.get(server.position).get("song name"), "Please Wait Song is Loading...", false);
            // The button switches to the pause image before startPlayback is called.
            server.playButton.setBackgroundResource(R.drawable.img_btn_pause);
            server.startPlayback();
        }
    }
}
