package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

/**
 * Logs an analytics event, then opens this app's store page, preferring the market app and falling
 * back to the web page.
 */
public class RateAppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AnalyticsEvent event = new AnalyticsEvent();
        event.putName("rate app -main activity");
        tracker.logEvent(event);

        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));

        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
