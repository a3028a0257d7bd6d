/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.a_2;
import c.e.b.a.a.c_2;

/**
 * Full-screen ad: a load reports d() later on the main thread; show() of a loaded one reports e()
 * then a() (opened, closed).
 */
public class InterstitialAd {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String adUnitId;
    public a_2 adListener;
    public boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(c_2 request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.d();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.e();
                    adListener.a();
                }
            }
        });
    }
}
