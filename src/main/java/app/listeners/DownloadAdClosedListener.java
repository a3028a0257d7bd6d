package app.listeners;

import com.valbebex.songdownloader.mp3downloader.download_Song;

public class DownloadAdClosedListener extends c.e.b.a.a.i.a_2 {
    public DownloadAdClosedListener(download_Song downloadSong) {
        super();

    }

    @Override
    public void a() {

    }
}
