/*
 * Robolectric tests for app start: the splash's timed hand-off to the first screen, the first
 * screen's start button leading to the home screen, and the splash interstitial, which must be
 * replaced by a freshly loaded one after it is shown.
 */
package com.valbebex.songdownloader.mp3downloader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.b.b.a.a.AppGlobals;

import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensFirstScreenWhoseStartOpensHome() {
        Splash_activiy splash = Robolectric.buildActivity(Splash_activiy.class).setup().get();
        // Nothing has started at 2.9 s and the first screen has started by 3.1 s, so the splash
        // delay must fall between the two.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(First_Screen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        First_Screen first = Screens.open(First_Screen.class, next);
        Screens.assertAdShown(first.findViewById(R.id.fl_adplaceholder));
        first.findViewById(R.id.start).performClick();
        Intent home = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(first.isFinishing());
        // Built only to show that the home screen can run its lifecycle from this intent without
        // throwing.
        Robolectric.buildActivity(MainActivity.class, home).setup();
    }

    @Test
    public void theSplashInterstitialShowsOnceAndLoadsAgain() {
        Robolectric.buildActivity(Splash_activiy.class).setup();
        shadowOf(getMainLooper()).idle();
        InterstitialAd loaded = AppGlobals.interstitialAd;
        assertTrue(loaded.isLoaded());
        // Showing uses up the loaded ad; after idling, AppGlobals.interstitialAd must be a
        // different instance that has already loaded, so each show is followed by a new load.
        AppGlobals.showInterstitial();
        shadowOf(getMainLooper()).idle();
        assertFalse(loaded.isLoaded());
        assertNotSame(loaded, AppGlobals.interstitialAd);
        assertTrue(AppGlobals.interstitialAd.isLoaded());
    }
}
