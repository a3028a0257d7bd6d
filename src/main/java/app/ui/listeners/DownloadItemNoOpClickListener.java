/*
 * Click handler with an empty body, set by SongFileListAdapter on each inflated row's root view,
 * so a click there has no effect.
 */
package app.ui.listeners;

import android.view.View;

public class DownloadItemNoOpClickListener implements View.OnClickListener {
    public DownloadItemNoOpClickListener(SongFileListAdapter songFileListAdapter) {
    }

    @Override
    public void onClick(View v) {
    }
}
