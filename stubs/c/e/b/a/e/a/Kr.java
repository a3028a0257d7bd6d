/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Native ad loader builder. Like the service, a load answers later on the main thread: one test
 * ad to the loaded listener, then onAdLoaded() to the ad listener (the last one set).
 */
public class Kr {
    public final Context context;
    public final String adUnitId;
    public lv loadedListener;
    public ir adListener;
    public Xt options;

    public Kr(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(lv loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void a(ir adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public void a(Xt options) throws RemoteException {
        this.options = options;
    }

    public Kr qa() throws RemoteException {
        return this;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadedListener != null) {
                    loadedListener.listener.onUnifiedNativeAdLoaded(new dv("Test Ad", "Open"));
                }
                if (adListener != null) {
                    adListener.listener.onAdLoaded();
                }
            }
        });
    }
}
