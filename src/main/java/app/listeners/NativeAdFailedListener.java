/*
 * Ad listener for native ads on the music player screen. Failed loads are only logged with their
 * error code, and clicks are ignored.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.Music_player;
import com.google.android.gms.ads.AdListener;

public class NativeAdFailedListener extends AdListener {

    public NativeAdFailedListener(Music_player player) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB - native ads failed to load = " + i);
    }

    @Override
    public void onAdClicked() {
        //nothing
    }
}
