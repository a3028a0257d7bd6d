/*
 * Click handler that empties the activity's song search field by setting its text to the empty
 * string.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.MainActivity1;

public class ClearTextClickListener implements View.OnClickListener {

    public final MainActivity1 activity;

    public ClearTextClickListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fieldSearchSong.setText("");
    }
}
