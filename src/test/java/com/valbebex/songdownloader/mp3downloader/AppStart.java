package com.valbebex.songdownloader.mp3downloader;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import songserver.SongServer;

/**
 * Starts the app in its host, Robolectric: `mvn -q test -Dtest=AppStart -Dsongs=FOLDER`. The song
 * server stand-in serves FOLDER's .mp3 files; then, as the launcher would, Splash_activiy is built,
 * its 3 s pass and each screen it leads to is opened, up to the home screen, each one printed with
 * its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Without -Dsongs, the current folder is served.
        SongServer server = new SongServer(new File(System.getProperty("songs", ".")));
        server.useAsProxy();
        try {
            Activity splash = Robolectric.buildActivity(Splash_activiy.class).setup().get();
            print(splash);
            // Lets the splash's 3 s wait run out so that it starts the next screen.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Built from the splash's own intent, so any extras it set reach First_Screen.
            First_Screen first = Robolectric.buildActivity(First_Screen.class, next).setup().get();
            // Runs the work posted during setup before the texts are read.
            shadowOf(getMainLooper()).idle();
            print(first);
            first.findViewById(R.id.start).performClick();
            next = shadowOf(first).getNextStartedActivity();
            Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(getMainLooper()).idle();
            print(home);
        } finally {
            // Stops the server even when a step throws.
            server.stop();
        }
    }

    static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    static void collectTexts(View view, List<String> texts) {
        // isShown is false if the view or any ancestor is hidden, so hidden subtrees add nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
