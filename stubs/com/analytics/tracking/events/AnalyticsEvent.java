/* Stand-in for the analytics SDK's event (an outside service, not rebuilt here). */
package com.analytics.tracking.events;

public class AnalyticsEvent {
    public String label;

    public void setLabel(String label) {
        this.label = label;
    }
}
