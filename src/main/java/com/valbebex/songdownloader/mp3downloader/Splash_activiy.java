/*
 * Startup screen: onCreate sets the splash layout, starts loading the interstitial into
 * AppGlobals, records one analytics event labelled as the splash call, and posts
 * SplashLaunchRunnable to run after 3000 ms.
 */
package com.valbebex.songdownloader.mp3downloader;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.listeners.SplashLaunchRunnable;
import com.analytics.tracking.events.Analytics;
import com.analytics.tracking.events.AnalyticsEvent;
import c.c.a.a_2;

import d.a.a.a.f;

public class Splash_activiy extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.a(this, new a_2());
        setContentView(R.layout.activtiy_splash);
        a.b.b.a.a.AppGlobals.loadInterstitial(this);
        Analytics tracker = Analytics.getInstance();
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLabel("main splashscreen called");
        tracker.trackEvent(event);
        // The Handler is created on the main thread in onCreate, so the runnable runs there once
        // the delay passes.
        new Handler().postDelayed(new SplashLaunchRunnable(this), 3000);
    }
}
