package app.listeners;

import com.valbebex.songdownloader.mp3downloader.SettingActivity;

public class SettingAdClosedListener extends c.e.b.a.a.i.a_2 {
    public SettingAdClosedListener(SettingActivity activity) {
        super();
    }

    @Override
    public void a() {

    }
}
