/*
 * Clears the song list screen's search box when the attached view is clicked; the list is kept so
 * the box can be reached at click time.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Song_List;

public class ClearSearchClickListener implements View.OnClickListener {
    public final Song_List list;
    public ClearSearchClickListener(Song_List mainActivity) {
        this.list = mainActivity;
    }

    @Override
    public void onClick(View v) {
        list.searchBox.setText("");
    }
}
