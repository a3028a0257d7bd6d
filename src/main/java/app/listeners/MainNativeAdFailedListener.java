package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public
class MainNativeAdFailedListener extends c.e.b.a.a.a_2 {
    public MainNativeAdFailedListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void a(int i) {
        // The error code is only logged, and nothing else changes.
        Log.d(">>>>>----", "ADMOB -unified- native ads failed to load = " + i);
    }
}
