package app.listeners;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public
class MainAdDismissedListener extends c.e.b.a.a.i.a_2 {
    public MainAdDismissedListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void a() {

    }
}
