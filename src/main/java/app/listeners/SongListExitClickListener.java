/*
 * Dialog button handler that finishes the song list activity whichever button index is passed; it
 * does not dismiss the dialog itself.
 */
package app.listeners;

import android.content.DialogInterface;

import com.valbebex.songdownloader.mp3downloader.Song_List;

public class SongListExitClickListener implements DialogInterface.OnClickListener {
    public final Song_List list;

    public SongListExitClickListener(Song_List song_list) {
        this.list = song_list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        list.finish();
    }
}
