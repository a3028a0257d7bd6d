package app.common.display.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The caller makes the DisplayMetrics object and gets it back filled.
 */
public class DisplayMetricsHelper {
    /**
     * Fills the metrics from the window's default display.
     */
    public static void loadDisplayMetrics(Activity activity, DisplayMetrics metrics) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }
}
