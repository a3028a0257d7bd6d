/*
 * Video lifecycle callback made for the settings screen; it does not store the activity, and a
 * video ending triggers nothing.
 */
package app.listeners;

import com.valbebex.songdownloader.mp3downloader.SettingActivity;

import com.google.android.gms.ads.VideoController;

public class SettingAdClosedListener extends VideoController.VideoLifecycleCallbacks {
    public SettingAdClosedListener(SettingActivity activity) {
        super();
    }

    @Override
    public void onVideoEnd() {

    }
}
