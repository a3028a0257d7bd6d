/*
 * Play-button handler for a server song row. It starts Music_player_Server from the adapter's
 * context with the row position as the int extra "postion", the same intent ServerRowClickListener
 * builds.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;

public class ServerPlayButtonClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final int position;

    public ServerPlayButtonClickListener(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, Music_player_Server.class);
        intent.putExtra("postion", position);
        adapter.context.startActivity(intent);
    }
}
