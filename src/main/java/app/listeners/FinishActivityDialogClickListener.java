/*
 * Dialog button handler that finishes the activity it was built with, whichever button index is
 * reported, and so closes that screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public class FinishActivityDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public FinishActivityDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
