/*
 * Writes the error code of a failed unified native ad load on the settings screen to the debug
 * log; it does not keep the activity.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.SettingActivity;

import com.google.android.gms.ads.AdListener;

public class SettingAdFailedListener extends AdListener {
    public SettingAdFailedListener(SettingActivity activity) {
        super();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB -unified- native ads failed to load = " + i);

    }
}
