/*
 * Row tap handler for the song file list. It starts AndroidBuildingMusicPlayerActivity with the
 * index bound for this row under "songIndex", exactly as the image-tap handler does.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;

public class SongPlayClickListener implements View.OnClickListener {
    public final SongFileListAdapter adapter;
    public final int index;

    public SongPlayClickListener(SongFileListAdapter adapter, int index) {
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
