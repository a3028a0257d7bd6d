/*
 * Returns the tapped playlist index to the calling screen. The position goes into a result intent
 * under "songIndex" with result code 100, and the playlist activity then finishes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valbebex.songdownloader.mp3downloader.AndroidBuildingMusicPlayerActivity;
import com.valbebex.songdownloader.mp3downloader.PlayListActivity;

public class PlaylistItemClickListener implements AdapterView.OnItemClickListener {

    public final PlayListActivity activity;

    public PlaylistItemClickListener(PlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, final int position,
                            long l) {
        // This intent starts nothing. It only carries the extra back to the caller through
        // setResult, so its target class has no effect here.
        Intent p = new Intent(activity.getApplicationContext(),
                AndroidBuildingMusicPlayerActivity.class);
        p.putExtra("songIndex", position);
        activity.setResult(100, p);
        activity.finish();
    }
}
