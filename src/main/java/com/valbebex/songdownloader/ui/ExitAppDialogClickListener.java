/*
 * Finishes MainActivity when the dialog's button is clicked; the dialog and the button index are
 * ignored, so any button it is set on closes the screen.
 */
package com.valbebex.songdownloader.ui;

import android.content.DialogInterface;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

/**
 * The "yes" of the offline exit dialog: closes the activity.
 */
public class ExitAppDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitAppDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
