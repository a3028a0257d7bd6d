package app.listeners;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public
class MainAdClosedListener extends c.e.b.a.a.i.a_2 {
    public MainAdClosedListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void a() {

    }
}
