/*
 * Row tap handler for the server song list. It builds the same Music_player_Server intent as the
 * play button, carrying the position fixed at bind time under the key "postion".
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valbebex.songdownloader.mp3downloader.Music_player_Server;

public class ServerRowClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final int position;

    public ServerRowClickListener(SongListAdapter adapter, int position) {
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
