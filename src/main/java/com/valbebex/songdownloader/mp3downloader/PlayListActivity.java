package com.valbebex.songdownloader.mp3downloader;

import a.b.b.a.a.AppGlobals;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import app.listeners.PlaylistItemClickListener;
import app.listeners.SongFileScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the song files found by SongFileScanner in its mediaPath folder and opens the selected one
 * through PlaylistItemClickListener.
 */
public class PlayListActivity extends ListActivity {

	public ArrayList<HashMap<String, String>> songList = new ArrayList<HashMap<String, String>>();

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playlist);
		ArrayList<HashMap<String, String>> songListData = new ArrayList<HashMap<String, String>>();

		SongFileScanner plm = new SongFileScanner();

		// collect the matching song files of the scanner's folder
		File home = new File(plm.mediaPath);
		// listFiles returns null when the folder is missing or unreadable; the check below then
		// leaves the list empty.
		File[] songFiles = home.listFiles(plm.new SongFileFilter());
		if (songFiles != null && songFiles.length > 0) {
			for (File songFile : songFiles) {
				HashMap<String, String> song = new HashMap<String, String>();
				// title is the file name without its four-character extension
				song.put("songTitle", songFile.getName().substring(0, (songFile.getName().length() - 4)));
				song.put("songPath", songFile.getPath());
				plm.songsList.add(song);
			}
		}

		// Shares the scanner's list, so the rows added above appear in the adapter.
		this.songList = plm.songsList;

		// looping through playlist
		for (int i = 0; i < songList.size(); i++) {
			HashMap<String, String> song = songList.get(i);

			// adding HashList to ArrayList
			songListData.add(song);
		}

		ListAdapter adapter = new SimpleAdapter(this, songListData,
				R.layout.playlist_item, new String[] { "songTitle" }, new int[] {
				R.id.songTitle });

		setListAdapter(adapter);

		ListView lv = getListView();

		// listening to single listitem click
		lv.setOnItemClickListener(new PlaylistItemClickListener(this));

		AppGlobals.showInterstitial();

	}

}
