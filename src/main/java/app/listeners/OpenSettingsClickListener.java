/*
 * Opens the settings screen from the main activity with an explicit intent for SettingActivity.
 * The main activity is not finished, so back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.MainActivity;
import com.valbebex.songdownloader.mp3downloader.SettingActivity;

public
class OpenSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, SettingActivity.class);
        activity.startActivity(i);
    }
}
