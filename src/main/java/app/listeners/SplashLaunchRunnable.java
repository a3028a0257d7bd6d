/*
 * Leaves the splash screen: when run, it starts First_Screen and finishes the splash activity.
 */
package app.listeners;

import android.content.Intent;

import com.valbebex.songdownloader.mp3downloader.Song_Adapter.First_Screen;
import com.valbebex.songdownloader.mp3downloader.Splash_activiy;

public class SplashLaunchRunnable implements Runnable {
    public final Splash_activiy activity;

    public SplashLaunchRunnable(Splash_activiy mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void run() {
        Intent mainIntent = new Intent(activity, First_Screen.class);
        activity.startActivity(mainIntent);
        // Finishing after the start removes the splash from the back stack, so back does not
        // return to it.
        activity.finish();
    }
}
