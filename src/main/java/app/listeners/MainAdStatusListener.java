package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public
class MainAdStatusListener extends c.e.b.a.a.a_2{
    public final  MainActivity activity;

    public MainAdStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void F() {

    }

    @Override
    public void a() {
        // exitDialogShown is true only after d() fires. Both a() and a(int) reset it to false.
        activity.exitDialogShown = false;
    }

    @Override
    public void a(int i) {
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + i);
        activity.exitDialogShown = false;
    }

    @Override
    public void d() {
        // The flag is set before logging, so it is already true when the log line appears.
        activity.exitDialogShown = true;
        Log.d(">>>>>------", "load admob ads--in ADLOADER-- ad loaded!");
    }
}
