/*
 * Share action on the first screen that logs a "share this app" analytics event, then sends a
 * plain-text ACTION_SEND intent. The message is a greeting plus the store details URL ending in
 * this app's package name, the same text MainShareAppClickListener builds.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.analytics.tracking.events.Analytics;
import com.analytics.tracking.events.AnalyticsEvent;
import com.common.text.builder.UrlBuilder;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;

public class ShareThisAppClickListener implements View.OnClickListener {
    public final First_Screen firstScreen;

    public ShareThisAppClickListener(First_Screen firstScreen) {
        this.firstScreen = firstScreen;
    }

    @Override
    public void onClick(View view) {
        Analytics analytics = Analytics.getInstance();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setLabel("share this app");
        analytics.trackEvent(analyticsEvent);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        StringBuilder shareText = UrlBuilder
                .start("Hey check out my app at: https://play.google.com/store/apps/details?id=")
                .append(firstScreen.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
        intent.setType("text/plain");
        firstScreen.startActivity(intent);
    }
}
