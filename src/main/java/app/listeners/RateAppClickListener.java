/*
 * Sends the user to this app's store page to rate it, after recording an analytics event labelled
 * for the main activity.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

import com.analytics.tracking.events.Analytics;
import com.analytics.tracking.events.AnalyticsEvent;

public class RateAppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The event is tracked before any navigation, so it is recorded even if both launches
        // fail.
        Analytics tracker = Analytics.getInstance();
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLabel("rate app -main activity");
        tracker.trackEvent(event);

        // The market scheme opens the store app. If no activity handles it,
        // ActivityNotFoundException is thrown and the same page is opened over https instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));

        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
