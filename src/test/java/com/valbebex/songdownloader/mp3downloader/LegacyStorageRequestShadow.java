package com.valbebex.songdownloader.mp3downloader;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

/**
 * The host's DownloadManager.Request as Android runs it for an app on legacy storage (target SDK
 * below 29, as this app's): any public folder, made when missing. Robolectric's own shadow applies
 * the rule of later targets (standard folders only) to every app.
 */
@Implements(DownloadManager.Request.class)
public class LegacyStorageRequestShadow extends ShadowDownloadManager.ShadowRequest {
    /**
     * The real Request, which is given the destination URI.
     */
    @RealObject
    DownloadManager.Request request;

    @Implementation
    @Override
    protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) throws Exception {
        // At target 29 or above, Robolectric's own rule applies unchanged.
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= 29) {
            return super.setDestinationInExternalPublicDir(dirType, subPath);
        }
        File folder = Environment.getExternalStoragePublicDirectory(dirType);
        // An existing folder is fine; only a missing folder that mkdirs cannot make is an error.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IllegalStateException("Unable to create directory: " + folder.getAbsolutePath());
        }
        // For example, "Song Downloader/" and "Alpha.mp3" give that folder plus Alpha.mp3, the
        // path checked at 503.
        return request.setDestinationUri(Uri.withAppendedPath(Uri.fromFile(folder), subPath));
    }
}
