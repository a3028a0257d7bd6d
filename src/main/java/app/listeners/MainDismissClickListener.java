/*
 * Closes the main screen's exit dialog on click and leaves the activity running, unlike the exit
 * button handler, which also finishes it.
 */
package app.listeners;

import android.view.View;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public class MainDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
