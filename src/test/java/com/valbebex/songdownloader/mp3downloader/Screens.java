package com.valbebex.songdownloader.mp3downloader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Opens screens as the host does and checks what they show.
 */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work that setup posted, such as ad loading, before the caller checks anything.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        // With a null intent, Robolectric supplies a default launch intent.
        return open(screen, null);
    }

    /**
     * With storage granted, the home screen's button starts the screen; its intent, checked by class.
     */
    static Intent fromHome(int button, Class<? extends Activity> screen) {
        // Granted before home opens, so the click starts the screen instead of a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity home = open(MainActivity.class);
        home.findViewById(button).performClick();
        return started(home, screen);
    }

    /**
     * The screen that the activity started, checked by class.
     */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Runs the main looper until the condition holds, as answers from other threads come in.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s, before giving up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            // The sleep gives other threads time to post their answers to the looper.
            Thread.sleep(20);
        }
        // A timeout fails here rather than later on a null.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Lays the list out on a phone-sized screen and reads each row's title.
     */
    static List<String> rowTitles(ViewGroup list, int titleId) {
        // Without a measure and layout, a RecyclerView has no child rows; only rows that fit in
        // 1080x1920 are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    static List<String> rowTitles(RecyclerView list) {
        return rowTitles(list, R.id.card_view_image_title);
    }

    /**
     * The placeholder holds one native ad showing its headline and call to action, without the
     * icon and advertiser it lacks.
     */
    static void assertAdShown(View placeholder) {
        // The native ad view must be the placeholder's first child.
        assertTrue(((ViewGroup) placeholder).getChildAt(0) instanceof UnifiedNativeAdView);
        TextView headline = placeholder.findViewById(R.id.ad_headline);
        TextView callToAction = placeholder.findViewById(R.id.ad_call_to_action);
        assertEquals("Test Ad", headline.getText().toString());
        assertEquals("Open", callToAction.getText().toString());
        assertTrue(headline.isShown() && callToAction.isShown());
        assertEquals(View.GONE, placeholder.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.GONE, placeholder.findViewById(R.id.ad_advertiser).getVisibility());
    }
}
