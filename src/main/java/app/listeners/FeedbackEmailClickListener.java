/*
 * Opens an email chooser for sending feedback. The message goes to the developer address from
 * resources, and its subject joins the app name and the installed version name. Its body lists the
 * device name, SDK level and screen size in pixels.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.R;
import com.valbebex.songdownloader.mp3downloader.SettingActivity;

public class FeedbackEmailClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public FeedbackEmailClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DisplayMetrics dMetrics = new DisplayMetrics();
        // Height and width are read in pixels from the default display's metrics and reported
        // unchanged.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
        int displayHeight = dMetrics.heightPixels;
        int displayWidth = dMetrics.widthPixels;
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks for the basic package info only; versionName is the only field read
            // from it.
            packageInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = packageInfo.versionName;
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{activity.getResources().getString(R.string.developer_email)});
        // The version is appended with no separator, so an app name of Player and version 2.1
        // gives the subject Player2.1.
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name) + versionName);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,


                "\n Device :" + activity.getDeviceName() +
                        "\n System Version:" + Build.VERSION.SDK_INT +
                        "\n Display Height :" + displayHeight + "px" +
                        "\n Display Width :" + displayWidth + "px" +
                        "\n\nHave a problem? Please share it with us and we will do our best to solve it!\n");
        activity.startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }
}
