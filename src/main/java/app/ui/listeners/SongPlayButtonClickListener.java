/*
 * Image-tap handler for a song file row. It starts AndroidBuildingMusicPlayerActivity from the
 * adapter's context with the row index as the int extra "songIndex", the same intent
 * SongPlayClickListener sends.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;

public class SongPlayButtonClickListener implements View.OnClickListener {
    public final SongFileListAdapter adapter;
    public final int index;

    public SongPlayButtonClickListener(SongFileListAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, AndroidBuildingMusicPlayerActivity.class);
        intent.putExtra("songIndex", index);
        adapter.context.startActivity(intent);
    }
}
