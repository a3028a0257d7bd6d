package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public
class MainAdFailedListener extends c.e.b.a.a.a_2 {
    public MainAdFailedListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void F() {

    }

    @Override
    public void a(int i) {
        // The error code is only logged.
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + i);
    }
}
