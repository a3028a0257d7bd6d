/*
 * Robolectric tests for the first screen and the home screen: the rate and share links, the
 * settings button, storage-permission gating, the permission-denial path and the three ways back
 * can ask to exit. Screens come from the Screens helper. Each test then clicks views or calls
 * lifecycle methods and reads what the screen started through its Robolectric shadow, or checks
 * the latest toast, dialog or log. The application field serves the tests that change permissions,
 * connectivity or package-manager answers.
 */
package com.valbebex.songdownloader.mp3downloader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The first screen's and the home screen's jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String PACKAGE = "com.valbebex.songdownloader.mp3downloader";
    /**
     * The web store address for this package; the share text and the rate fallback must both carry
     * it.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=" + PACKAGE;
    final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void rateOpensTheMarketOrElseTheStorePage() {
        // Both screens are clicked before either is checked; each shadow keeps its own queue of
        // started intents, so the loop reads one intent per screen.
        First_Screen first = Screens.open(First_Screen.class);
        MainActivity home = Screens.open(MainActivity.class);
        first.findViewById(R.id.rate_us).performClick();
        home.findViewById(R.id.rate).performClick();
        for (Activity screen : new Activity[]{first, home}) {
            Intent market = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=" + PACKAGE, market.getDataString());
        }

        // No app takes market: links.
        shadowOf(application).checkActivities(true);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the market link now fails; the browser registered for the
        // web address gives the fallback somewhere to land.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(web, browser);
        first.findViewById(R.id.rate_us).performClick();
        home.findViewById(R.id.rate).performClick();
        // After the failed market start, each screen's next started intent is the web page.
        assertEquals(STORE_PAGE, shadowOf(first).getNextStartedActivity().getDataString());
        assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkAndLogsIt() {
        First_Screen first = Screens.open(First_Screen.class);
        MainActivity home = Screens.open(MainActivity.class);
        SettingActivity settings = Screens.open(SettingActivity.class);
        // The three share buttons belong to different screens, but all must send the same
        // plain-text message.
        first.findViewById(R.id.share_app).performClick();
        home.findViewById(R.id.share).performClick();
        settings.findViewById(R.id.ll_share).performClick();
        for (Activity screen : new Activity[]{first, home, settings}) {
            Intent share = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Hey check out my app at: " + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        }
        // Each screen logs a label of its own under the Analytics tag; the list's string form is
        // searched so one check covers all three.
        String labels = ShadowLog.getLogsForTag("Analytics").toString();
        assertTrue(labels.contains("share this app") && labels.contains("share app -main activity")
                && labels.contains("share app from setting activity"));
    }

    @Test
    public void settingOpensSettings() {
        MainActivity home = Screens.open(MainActivity.class);
        // The home screen must show its native ad in the placeholder before the button is tried.
        Screens.assertAdShown(home.findViewById(R.id.fl_adplaceholder));
        home.findViewById(R.id.setting).performClick();
        Screens.started(home, SettingActivity.class);
    }

    @Test
    public void storageScreensOpenOnlyWithStoragePermission() {
        MainActivity home = Screens.open(MainActivity.class);
        int[] buttons = {R.id.Download, R.id.Music_LIst, R.id.search};
        for (int button : buttons) {
            home.findViewById(button).performClick();
            // Drains every intent the click started; each must be the permission request
            // Robolectric records, so no screen opens without the grant.
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
            }
            assertEquals("Give Storage Permission", ShadowToast.getTextOfLatestToast());
            // Request code 1 and both storage permissions, write before read, are what the denial
            // test later feeds to onRequestPermissionsResult.
            assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    shadowOf(home).getLastRequestedPermission().requestedPermissions);
        }

        // Granting both at application level makes the same clicks open their screens directly,
        // with no request.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Paired by index with the buttons: Download opens download_Song, Music_LIst opens
        // MainActivity1, search opens Song_List.
        Class<?>[] screens = {download_Song.class, MainActivity1.class, Song_List.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aDenialThatMayNotBeAskedAgainOpensTheAppSettings() {
        MainActivity home = Screens.open(MainActivity.class);
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // A result of -1 is PERMISSION_DENIED; while the rationale may still be shown, a denial
        // starts nothing.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], true);
        home.onRequestPermissionsResult(1, asked, new int[]{-1, -1});
        assertNull(shadowOf(home).getNextStartedActivity());

        // Once the rationale is off, the permission can't be asked again, so a denial sends the
        // user to this app's details page in system settings.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], false);
        home.onRequestPermissionsResult(1, asked, new int[]{-1, -1});
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + PACKAGE, settings.getDataString());

        // A result of 0 is PERMISSION_GRANTED; a grant starts nothing.
        home.onRequestPermissionsResult(1, asked, new int[]{0, 0});
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backOnlineWithTheExitAdShowsTheExitDialog() {
        MainActivity home = Screens.open(MainActivity.class);
        home.onBackPressed();
        // With the network up and the exit ad ready, back shows the screen's own exit dialog,
        // which carries the native ad.
        assertTrue(home.exitDialog.isShowing());
        Screens.assertAdShown(home.exitDialog.findViewById(R.id.fl_adplaceholder));
        // Cancel closes the dialog and keeps the screen; exit closes it and finishes the screen.
        home.exitDialog.findViewById(R.id.cancelbutton).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        home.exitDialog.findViewById(R.id.exitbutton).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOnlineWithoutTheExitAdAsksToExit() {
        MainActivity home = Screens.open(MainActivity.class);
        // Clearing exitDialogShown sends back down the plain alert path instead of the exit
        // dialog.
        home.exitDialogShown = false;
        home.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you wan to Exit?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog buttons dismiss through a message posted to the main looper, so the looper
        // is idled before isShowing is read.
        shadowOf(getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOfflineAsksToExit() {
        MainActivity home = Screens.open(MainActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, back asks through the androidx alert, whose title sits under the
        // appcompat alertTitle id.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("are you sure to exit?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ((androidx.appcompat.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ask = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
