package app.ui.listeners;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

/**
 * Full-screen ad callback that ignores every event. The screen argument is not kept.
 */
public class FullScreenAdListener extends c.e.b.a.a.i.a_2 {
    public FullScreenAdListener(First_Screen firstScreen) {
    }

    @Override
    public void a() {
    }
}
