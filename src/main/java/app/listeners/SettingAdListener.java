package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.SettingActivity;

public class SettingAdListener extends c.e.b.a.a.a_2 {
    public SettingAdListener(SettingActivity activity) {
        super();
    }

    @Override
    public void F() {

    }

    @Override
    public void a(int i) {
        // The error code is only logged, and no view changes.
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + i);
    }
}
