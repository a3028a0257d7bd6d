/*
 * Settings screen ad listener that logs native ad load failures with their code and ignores
 * clicks; it stores nothing from the activity it is given.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.SettingActivity;

import com.google.android.gms.ads.AdListener;

public class SettingAdListener extends AdListener {
    public SettingAdListener(SettingActivity activity) {
        super();
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + i);
    }
}
