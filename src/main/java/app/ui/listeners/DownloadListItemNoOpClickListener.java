/*
 * Click handler with an empty body that DownloadSongListAdapter sets on each inflated row's root
 * view, so a click there has no effect.
 */
package app.ui.listeners;

import android.view.View;

public class DownloadListItemNoOpClickListener implements View.OnClickListener {
    public DownloadListItemNoOpClickListener(DownloadSongListAdapter downloadSongListAdapter) {
    }

    @Override
    public void onClick(View v) {
    }
}
