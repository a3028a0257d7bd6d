package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.SettingActivity;

public class SettingAdFailedListener extends c.e.b.a.a.a_2 {
    public SettingAdFailedListener(SettingActivity activity) {
        super();
    }

    @Override
    public void a(int i) {
        Log.d(">>>>>----", "ADMOB -unified- native ads failed to load = " + i);

    }
}
