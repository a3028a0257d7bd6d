/*
 * Shares a store link to this app from the settings screen. It first records an analytics event
 * for the share, then sends plain text holding the link through a send intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.SettingActivity;

import com.analytics.tracking.events.Analytics;
import com.analytics.tracking.events.AnalyticsEvent;

public class ShareAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ShareAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics answers = Analytics.getInstance();
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLabel("share app from setting activity");
        answers.trackEvent(event);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The link is built from the running package name, so it always points to the installed
        // app's id.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id="+activity.getPackageName());
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
