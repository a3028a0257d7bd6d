/*
 * Sends the user from the first screen to the app's store page after logging a "rate us" analytics
 * event. It first tries a market: URI built from the package name, which needs an installed app
 * that handles that scheme. If no activity accepts it, the catch opens the https details page
 * instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.analytics.tracking.events.Analytics;
import com.analytics.tracking.events.AnalyticsEvent;
import com.common.text.builder.UrlBuilder;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

public class RateUsClickListener implements View.OnClickListener {
    public final First_Screen firstScreen;

    public RateUsClickListener(First_Screen firstScreen) {
        this.firstScreen = firstScreen;
    }

    @Override
    public void onClick(View view) {
        Analytics analytics = Analytics.getInstance();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setLabel("rate us");
        analytics.trackEvent(analyticsEvent);
        try {
            firstScreen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + firstScreen.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // The fallback carries the same package name as the market URI, e.g.
            // "...details?id=com.example.app" for a package named com.example.app.
            firstScreen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    UrlBuilder
                            .start("https://play.google.com/store/apps/details?id=")
                            .append(firstScreen.getPackageName())
                            .toString())));
        }

    }
}
