/*
 * Shares a store link to the app from the main activity. Each click first logs an analytics event
 * labelled for the main activity. It then sends a plain-text ACTION_SEND intent whose text is a
 * fixed greeting followed by the store details URL and the app's own package name.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.analytics.tracking.events.Analytics;
import com.analytics.tracking.events.AnalyticsEvent;
import com.common.text.builder.UrlBuilder;

import com.valbebex.songdownloader.mp3downloader.MainActivity;

public class MainShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics analytics = Analytics.getInstance();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setLabel("share app -main activity");
        analytics.trackEvent(analyticsEvent);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The package name is appended last, so the text ends with the URL's id parameter, e.g.
        // "...details?id=com.example.app" for a package named com.example.app.
        StringBuilder shareText = UrlBuilder
                .start("Hey check out my app at: https://play.google.com/store/apps/details?id=")
                .append(activity.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
