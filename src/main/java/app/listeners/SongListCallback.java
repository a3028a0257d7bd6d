package app.listeners;

import com.valbebex.songdownloader.mp3downloader.Song_List;

/**
 * The constructor keeps no reference to the list.
 */
public class SongListCallback implements c.a.b.r.a_2 {
    public SongListCallback(Song_List song_list) {
    }
}
