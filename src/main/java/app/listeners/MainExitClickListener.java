/*
 * Exit button handler that closes the exit dialog and then finishes the main activity.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public class MainExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before finish() keeps the dialog from being left attached to a closing
        // window.
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
