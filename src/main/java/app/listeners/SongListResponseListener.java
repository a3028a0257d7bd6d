package app.listeners;

import com.valbebex.songdownloader.mp3downloader.Song_List;

/**
 * Only the list reference is stored here.
 */
public class SongListResponseListener implements c.a.b.r.b_2<String> {
    public final Song_List list;

    public SongListResponseListener(Song_List song_list) {
        this.list = song_list;
    }
}
