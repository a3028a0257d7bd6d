/*
 * Toggles shuffle mode on the music player and mirrors the repeat toggle: switching shuffle on
 * also switches repeat off. Each change is confirmed with a toast and a new button icon.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.valbebex.songdownloader.mp3downloader.R;

public class ShuffleClickListener implements View.OnClickListener {
    public final AndroidBuildingMusicPlayerActivity activity;

    public ShuffleClickListener(AndroidBuildingMusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Turning shuffle off does not touch repeat, so only the shuffle icon is updated in this
        // branch.
        if (AndroidBuildingMusicPlayerActivity.isShuffleEnabled(activity)) {
            // make shuffle to false
            AndroidBuildingMusicPlayerActivity.setShuffleEnabled(activity, false);
            Toast.makeText(activity.getApplicationContext(), "Shuffle is OFF", Toast.LENGTH_SHORT).show();
            AndroidBuildingMusicPlayerActivity.getShuffleButton(activity).setImageResource(R.drawable.btn_shuffle);
        } else {
            // make shuffle to true
            AndroidBuildingMusicPlayerActivity.setShuffleEnabled(activity, true);
            // show temporary message

            Toast.makeText(activity.getApplicationContext(), "Shuffle is ON", Toast.LENGTH_SHORT).show();
            // make repeat to false
            AndroidBuildingMusicPlayerActivity.setRepeatEnabled(activity, false);

            // The focused shuffle icon marks shuffle as active, and the repeat icon goes back to
            // its plain image because repeat was just cleared.
            AndroidBuildingMusicPlayerActivity.getShuffleButton(activity).setImageResource(R.drawable.btn_shuffle_focused);
            AndroidBuildingMusicPlayerActivity.getRepeatButton(activity).setImageResource(R.drawable.btn_repeat);
        }
    }
}
