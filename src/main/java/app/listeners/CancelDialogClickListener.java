/*
 * Dialog button handler that only cancels the dialog it is attached to; it does not keep the
 * activity passed to the constructor.
 */
package app.listeners;

import android.content.DialogInterface;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public
class CancelDialogClickListener implements  DialogInterface.OnClickListener {
    public CancelDialogClickListener(MainActivity mainActivity) { }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
