package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogHelper {
    /**
     * One static dialog is shared across all callers of a screen; another screen gets its own.
     */
    public static ProgressDialog dialog;

    public static void show(Context context, String title,
                            String message, boolean cancelable) {
        try {
            // The dialog is created once per screen: a dialog of another (perhaps closed) screen is
            // replaced. The title, message and cancelable flag from later calls on the same screen
            // are ignored.
            if (dialog == null || dialog.getOwnerActivity() != context) {
                dialog = ProgressDialog.show(context, title, message);
                dialog.setCancelable(cancelable);
                dialog.setOwnerActivity((Activity) context);
            }
            // show() is called again only if the dialog is not already visible, so repeated calls
            // never stack dialogs.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (RuntimeException re) {
            re.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Function to change progress to timer
     *
     * @param progress      -
     * @param totalDuration returns current duration in milliseconds
     */
    public int percentToPosition(int progress, int totalDuration) {

        // The result is truncated to whole seconds. Example: progress 50 of 61500 ms gives 61 s,
        // then 30.5 s, then 30000 ms.
        int totalSeconds = totalDuration / 1000;
        // return current duration in milliseconds
        return (int) ((double) progress / 100 * totalSeconds) * 1000;
    }

    /**
     * Function to get Progress percentage
     */
    public int positionToPercent(long currentDuration, long totalDuration) {
        Double percentage = (double) 0;

        // Both values are truncated to whole seconds, so sub-second positions count as 0.
        long currentSeconds = (int) (currentDuration / 1000);
        // A total under 1000 ms (or unknown) gives a divisor of 0, and the percentage stays 0.
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage = totalSeconds == 0 ? 0 : (((double) currentSeconds) / totalSeconds) * 100;

        // return percentage
        return percentage.intValue();
    }

    /**
     * Function to convert milliseconds time to Timer Format
     * Hours:Minutes:Seconds
     */
    public String formatTime(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int) (milliseconds / (1000*60*60));
        int minutes = (int) (milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }
}
