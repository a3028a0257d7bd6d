package com.valbebex.songdownloader.mp3downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void feedbackMailsTheDeveloperWithTheDeviceDetails() {
        SettingActivity settings = Screens.open(SettingActivity.class);
        Screens.assertAdShown(settings.findViewById(R.id.fl_adplaceholder));
        settings.findViewById(R.id.ll_feedback).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{settings.getString(R.string.developer_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(settings.getString(R.string.app_name) + "1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        DisplayMetrics metrics = new DisplayMetrics();
        settings.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("\n Device :" + settings.getDeviceName() + "\n System Version:35\n Display Height :"
                + metrics.heightPixels + "px\n Display Width :" + metrics.widthPixels + "px"));
    }

    @Test
    public void deviceNameNamesTheMakerOnce() {
        SettingActivity settings = Screens.open(SettingActivity.class);
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 5");
        assertEquals("GOOGLE Pixel 5", settings.getDeviceName());
        ShadowBuild.setModel("Google Pixel 5");
        assertEquals("GOOGLE PIXEL 5", settings.getDeviceName());
    }

    @Test
    public void upClosesSettings() {
        SettingActivity settings = Screens.open(SettingActivity.class);
        assertTrue((settings.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(settings.isFinishing());
    }
}
