/*
 * Toggles repeat mode on the music player. Each click flips the activity's repeat flag, shows a
 * toast and swaps the repeat icon. Turning repeat on also turns shuffle off, just as the shuffle
 * toggle does in reverse.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.valbebex.songdownloader.mp3downloader.R;

public class RepeatClickListener implements View.OnClickListener {
    public final AndroidBuildingMusicPlayerActivity activity;

    public RepeatClickListener(AndroidBuildingMusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Turning repeat off leaves shuffle untouched, so only the repeat icon changes in this
        // branch.
        if (AndroidBuildingMusicPlayerActivity.isRepeatEnabled(activity)) {
            AndroidBuildingMusicPlayerActivity.setRepeatEnabled(activity, false);
            Toast.makeText(activity.getApplicationContext(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
            AndroidBuildingMusicPlayerActivity.getRepeatButton(activity).setImageResource(R.drawable.btn_repeat);
        } else {
            // make repeat to true
            AndroidBuildingMusicPlayerActivity.setRepeatEnabled(activity, true);

            Toast.makeText(activity.getApplicationContext(), "Repeat is ON", Toast.LENGTH_SHORT).show();
            // make shuffle to false
            AndroidBuildingMusicPlayerActivity.setShuffleEnabled(activity, false);

            // Both icons are reset because shuffle was just switched off; without this, the
            // shuffle icon would still look active.
            AndroidBuildingMusicPlayerActivity.getRepeatButton(activity).setImageResource(R.drawable.btn_repeat_focused);
            AndroidBuildingMusicPlayerActivity.getShuffleButton(activity).setImageResource(R.drawable.btn_shuffle);
        }

    }
}
