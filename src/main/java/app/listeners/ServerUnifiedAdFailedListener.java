/*
 * Ad listener for unified native ads on the server song player; it only logs failed loads with
 * their error code.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;
import com.google.android.gms.ads.AdListener;

public class ServerUnifiedAdFailedListener extends AdListener {

    public ServerUnifiedAdFailedListener(Music_player_Server server) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(">>>>>----", "ADMOB -unified- native ads failed to load = " + i);
    }
}
