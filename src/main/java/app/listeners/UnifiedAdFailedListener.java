/*
 * Ad listener for unified native ads on the music player screen; failed loads are only logged with
 * their error code.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.Music_player;
import com.google.android.gms.ads.AdListener;

public class UnifiedAdFailedListener extends AdListener {

    public UnifiedAdFailedListener(Music_player player) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB -unified- native ads failed to load = " + i);
    }
}
