/* Stand-in for the crash reporting SDK's entry point (a crash service, not rebuilt here), under the name the app uses. */
package d.a.a.a;

import android.content.Context;
import android.util.Log;

import c.c.a.a_2;

public class f {
    /**
     * Starts crash reporting with the kit: here it only says so in the log.
     */
    public static void a(Context context, a_2 kit) {
        Log.i("CrashReporting", "started for " + context.getPackageName());
    }
}
