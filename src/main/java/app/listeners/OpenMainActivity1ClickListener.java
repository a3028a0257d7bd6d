/*
 * Starts MainActivity1 from the main activity when its storage permission check returns true. A
 * false result leaves the click without effect in this listener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.MainActivity;
import com.valbebex.songdownloader.mp3downloader.MainActivity1;

public class OpenMainActivity1ClickListener implements View.OnClickListener {

    /**
     * Serves as both the launch context and the permission checker.
     */
    public final MainActivity activity;

    public OpenMainActivity1ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.checkStoragePermission()) {
            Intent my_intent = new Intent(activity, MainActivity1.class);
            activity.startActivity(my_intent);
        }
    }
}
