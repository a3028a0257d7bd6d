/*
 * Passes each change of the search text on to Song_List.filterSongs, so the list is filtered again
 * on every edit.
 */
package c.app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valbebex.songdownloader.mp3downloader.Song_List;

/**
 * Filters Song_List's songs as the search text changes.
 */
public class SearchTextWatcher implements TextWatcher {
    public final Song_List list;

    public SearchTextWatcher(Song_List list) {
        this.list = list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole new text is passed, not just the edited range; clearing the box sends an empty
        // string.
        list.filterSongs(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
