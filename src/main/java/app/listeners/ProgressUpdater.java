/*
 * Refreshes the player's time labels and progress bar every 100 ms while a media player exists.
 * Each run reads the duration and position, formats both as text and turns them into a percentage.
 * It then reposts itself on the activity's handler.
 */
package app.listeners;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;

public class ProgressUpdater implements Runnable {
    public final AndroidBuildingMusicPlayerActivity activity;

    public ProgressUpdater(AndroidBuildingMusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // A null player ends the loop, because the repost happens only inside this branch; the
            // runnable has to be posted again to restart updates.
            if (AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity) != null) {
                long totalDuration = AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).getDuration();
                long currentDuration =  AndroidBuildingMusicPlayerActivity.getMediaPlayer(activity).getCurrentPosition();

                // Displaying Total Duration time
                AndroidBuildingMusicPlayerActivity.getTotalDurationView(activity).setText("" + AndroidBuildingMusicPlayerActivity.getSongUtils(activity).formatTime(totalDuration));
                // Displaying time completed playing
                AndroidBuildingMusicPlayerActivity.getCurrentDurationView(activity).setText("" + AndroidBuildingMusicPlayerActivity.getSongUtils(activity).formatTime(currentDuration));

                // Updating progress bar
                int progress = AndroidBuildingMusicPlayerActivity.getSongUtils(activity).positionToPercent(currentDuration, totalDuration);

                AndroidBuildingMusicPlayerActivity.getProgressBar(activity).setProgress(progress);

                // Running this thread after 100 milliseconds
                AndroidBuildingMusicPlayerActivity.getHandler(activity).postDelayed(this, 100L);
            }
        } catch (Exception e) {
            // An exception also skips the repost, so updates stop until the runnable is posted
            // again.
            e.printStackTrace();
        }

    }
}
