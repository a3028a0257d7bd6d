/*
 * Forwards every change of the search text to MainActivity1.filterSongs; the before and after
 * callbacks do nothing.
 */
package com.valbebex.songdownloader.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.valbebex.songdownloader.mp3downloader.MainActivity1;

/**
 * Filters MainActivity1's songs as the search text changes.
 */
public class SearchTextWatcher implements TextWatcher {
    public final MainActivity1 activity;

    public SearchTextWatcher(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full current text is passed each time, not only the edited range; clearing the box
        // sends an empty string.
        activity.filterSongs(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
