/* Stand-in for the analytics SDK (an outside service, not rebuilt here): it logs each event's label. */
package com.analytics.tracking.events;

import android.util.Log;

public class Analytics {
    public static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void trackEvent(AnalyticsEvent event) {
        Log.i("Analytics", event.label);
    }
}
