/*
 * Starts downloading one server song when its image is tapped. It creates the "Song Downloader/"
 * folder if it is missing and records the chosen file in Song_List.selectedSong. It then builds
 * the file URL from the row's "mp3file" value, starts DownloadSongService with that URL and the
 * folder, and shows a toast. Finally a random draw decides whether AppGlobals.showInterstitial is
 * called.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valbebex.songdownloader.mp3downloader.DownloadSongService;
import com.valbebex.songdownloader.mp3downloader.Song_List;

import java.io.File;
import java.util.Random;

import a.b.b.a.a.AppGlobals;
import com.common.text.builder.UrlBuilder;

public class SongDownloadClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final int position;

    public SongDownloadClickListener(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Log.e("kkkkkkkkkkkpath-- ", new StringBuilder().append("Song Downloader/").append("/").toString());
        File folder = new File("Song Downloader/");
        if (!folder.exists()) {
            Log.e("kkkkkkkkkkkpathcreate ", folder.toString());
            folder.mkdirs();
        }
        // This is set before the service starts and holds the bare "mp3file" value, not the full
        // URL built below.
        Song_List.selectedSong = adapter.items.get(position).get("mp3file");

        // The row's file value is appended to the fixed base path as it stands, e.g. "a.mp3"
        // becomes the base followed by a.mp3.
        String urlsong = UrlBuilder
                .start("http://songserver.example/files/image/")
                .append(adapter.items.get(position).get("mp3file"))
                .toString();
        Intent intentService = DownloadSongService.createDownloadIntent(adapter.context, urlsong, "Song Downloader/");
        adapter.context.startService(intentService);
        Toast.makeText(adapter.context, "Download Song Started..", Toast.LENGTH_LONG).show();
        // nextInt(3) returns 0, 1 or 2 with equal chance, and only 1 leads to the call below.
        int randomInt = new Random().nextInt(3);
        Log.d("r----", "randone nimber ads -  " + randomInt);

        // roughly one download in three triggers the ad call
        if (randomInt == 1) {
            AppGlobals.showInterstitial();
        }
    }
}
