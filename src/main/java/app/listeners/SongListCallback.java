/*
 * Volley error listener for the song catalog request; it logs the failure with its exception and
 * neither keeps nor updates the song list screen.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.valbebex.songdownloader.mp3downloader.Song_List;

public class SongListCallback implements Response.ErrorListener {
    public SongListCallback(Song_List song_list) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SongListCallback", "catalog request failed", error);
    }
}
