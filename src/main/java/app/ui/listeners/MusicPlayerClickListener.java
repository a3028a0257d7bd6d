/*
 * Opens Music_player for one downloaded-song row. It passes the adapter position fixed at bind
 * time as an int extra under the key "postion", so any code reading the extra must use that exact
 * spelling.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Music_player;

public class MusicPlayerClickListener implements View.OnClickListener {
    public final DownloadSongListAdapter adapter;
    public final int position;

    public MusicPlayerClickListener(DownloadSongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

            Intent intent = new Intent(adapter.context, Music_player.class);
            intent.putExtra("postion", position);
            adapter.context.startActivity(intent);

    }
}
