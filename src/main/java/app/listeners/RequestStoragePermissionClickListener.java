/*
 * Dialog button handler that asks the system for read access to external storage on behalf of
 * MainActivity1.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;
import androidx.core.app.ActivityCompat;

import com.valbebex.songdownloader.mp3downloader.MainActivity1;

public class RequestStoragePermissionClickListener implements DialogInterface.OnClickListener {


    public final MainActivity1 activity;

    public RequestStoragePermissionClickListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The request carries code 7, so the activity's permission-result callback can tell this
        // request apart from others.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 7);
    }

}
