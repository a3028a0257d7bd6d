/*
 * Dialog button handler that closes the dialog it was pressed in, whichever button it was; the
 * activity passed in is not kept.
 */
package app.listeners;

import android.content.DialogInterface;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public DismissDialogClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
