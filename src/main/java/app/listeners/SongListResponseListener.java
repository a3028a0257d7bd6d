/*
 * Turns the catalog's JSON answer into song rows and shows them. Parsed rows go into the screen's
 * allSongs, and the static filteredSongs is refilled from them. A new adapter is then set on the
 * recycler and the loading dialog is closed.
 */
package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.valbebex.songdownloader.mp3downloader.Song_List;

import app.ui.listeners.SongListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class SongListResponseListener implements Response.Listener<String> {
    public final Song_List list;

    public SongListResponseListener(Song_List song_list) {
        this.list = song_list;
    }

    /**
     * The catalog answers a JSON array of {"song name", "mp3file"} objects; they become the rows.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONArray songs = new JSONArray(response);
            for (int i = 0; i < songs.length(); i++) {
                JSONObject song = songs.getJSONObject(i);
                HashMap<String, String> songMap = new HashMap<>();
                songMap.put("song name", song.getString("song name"));
                songMap.put("mp3file", song.getString("mp3file"));
                // Rows are appended to whatever allSongs already holds.
                list.allSongs.add(songMap);
            }
        } catch (JSONException e) {
            // A parse error stops the loop, but rows read before it are kept, and the list below
            // is still built.
            Log.e("SongListResponse", "catalog answer is not a song list", e);
        }
        Song_List.filteredSongs.clear();
        Song_List.filteredSongs.addAll(list.allSongs);
        list.songAdapter = new SongListAdapter(list, Song_List.filteredSongs);
        // A span count of 1 lays the grid out as a single column.
        list.songRecycler.setLayoutManager(new GridLayoutManager(list, 1));
        list.songRecycler.setAdapter(list.songAdapter);
        list.loadingDialog.dismiss();
    }
}
