/*
 * Click handler with an empty body that SongListAdapter places on each inflated row's root view.
 */
package app.ui.listeners;

import android.view.View;

public class SongListItemNoOpClickListener implements View.OnClickListener {
    public SongListItemNoOpClickListener(SongListAdapter songListAdapter) {
    }

    @Override
    public void onClick(View v) {
    }
}
