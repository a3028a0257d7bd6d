package a.b.b.a.a;

import android.content.Context;

import app.listeners.ContextAdListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.valbebex.songdownloader.mp3downloader.R;

/**
 * App-wide holders: the screen height the native ads are sized from, the interstitial ad and the
 * one Volley request queue.
 */
public class AppGlobals {
    /**
     * Set from the display height in First_Screen.onCreate; until then it is 0, which makes the
     * native ad heights 0.
     */
    public static int screenHeight;
    public static InterstitialAd interstitialAd;
    public static RequestQueue requestQueue;

    /**
     * Loads a new interstitial; ContextAdListener loads the next one when it closes or fails.
     */
    public static void loadInterstitial(Context context) {
        // Each call drops the previous ad object, so only the newest one can be shown.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new ContextAdListener(context));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial if one has loaded.
     */
    public static void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * The queue is made on the first call, with that call's stack (null: Volley's default).
     */
    public static RequestQueue getRequestQueue(Context context, BaseHttpStack httpStack) {
        if (requestQueue == null) {
            // The application context keeps the shared queue from holding on to an activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), httpStack);
        }
        return requestQueue;
    }
}
