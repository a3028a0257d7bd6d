/*
 * Ad listener for native ads on the server song player. It logs each failed load with its error
 * code and ignores clicks.
 */
package app.listeners;

import android.util.Log;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;
import com.google.android.gms.ads.AdListener;

public class ServerNativeAdFailedListener extends AdListener {

    public ServerNativeAdFailedListener(Music_player_Server server) {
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
