/*
 * Lists songs fetched from a remote catalog and filters them as the user types. When a network is
 * available, onCreate shows a non-cancelable progress dialog and queues a GET request built from
 * MainActivity.nativeMessage, with response and error listeners that hold this activity. When
 * offline, it shows a dialog whose Ok button goes to an exit listener. filterSongs rebuilds the
 * static filteredSongs list from allSongs and tells songAdapter to redraw, so both must be filled
 * in before the search box triggers it. The interstitial is shown at the end of onCreate in either
 * case.
 */
package com.valbebex.songdownloader.mp3downloader;

import a.b.b.a.a.AppGlobals;
import androidx.appcompat.app.AlertDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import app.listeners.ClearSearchClickListener;
import c.app.ui.listeners.HttpStackAdapter;
import c.app.ui.listeners.SearchTextWatcher;
import app.listeners.SongListCallback;
import app.listeners.SongListExitClickListener;
import app.listeners.SongListResponseListener;
import app.ui.listeners.SongListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class Song_List extends Activity {
    /**
     * A static list shared by all instances. filterSongs clears and refills it in place rather
     * than replacing it.
     */
    public static ArrayList<HashMap<String, String>> filteredSongs = new ArrayList();
    public static String selectedSong = null;
    /**
     * The full song list. Each entry maps "song name" and "mp3file" to strings, and filtering
     * reads it without changing it.
     */
    public ArrayList<HashMap<String, String>> allSongs = new ArrayList();
    public ImageView closeButton;
    public ProgressDialog loadingDialog;
    public RecyclerView songRecycler;
    public EditText searchBox;
    public SongListAdapter songAdapter;

    public void filterSongs(String str) {
        // Case-insensitive substring match: the query and each name are lowercased with the
        // default locale, so "Love" matches "Lovely Day".
        str = str.toLowerCase(Locale.getDefault());
        Log.i("LLLLLdataSetfirst--", String.valueOf(this.allSongs.size()));
        if (str.length() == 0) {
            filteredSongs.clear();
            filteredSongs.addAll(this.allSongs);
        } else {
            filteredSongs.clear();
            Log.i("LLLLLdataSet--", String.valueOf(this.allSongs.size()));
            for (int i = 0; i < this.allSongs.size(); i++) {
                if (this.allSongs.get(i).get("song name").toLowerCase(Locale.getDefault()).contains(str)) {
                    // Matches are copied into new maps that hold only the "song name" and
                    // "mp3file" keys, so any other keys on the source entry are dropped.
                    HashMap hashMap = new HashMap();
                    hashMap.put("song name", this.allSongs.get(i).get("song name"));
                    hashMap.put("mp3file", this.allSongs.get(i).get("mp3file"));
                    filteredSongs.add(hashMap);
                }
            }
        }
        Log.i("LLLLLdataSet--", String.valueOf(filteredSongs.size()));
        // Nothing matched: show the full list again
        if (filteredSongs.size() == 0) {
            filteredSongs.addAll(this.allSongs);
        }
        // The adapter is notified only after onCreate has set songRecycler.
        if (this.songRecycler != null) {
            this.songAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.song_list);
        this.songRecycler = (RecyclerView) findViewById(R.id.card_view_recycler_list);
        this.searchBox = (EditText) findViewById(R.id.search_song);
        this.closeButton = (ImageView) findViewById(R.id.close);
        this.closeButton.setOnClickListener(new ClearSearchClickListener(this));
        this.searchBox.addTextChangedListener(new SearchTextWatcher(this));
        if (isNetworkAvailable()) {
            this.loadingDialog = new ProgressDialog(this);
            this.loadingDialog.setMessage("Please wait loading song");
            // Style 0 is the spinner style, and the dialog can't be dismissed with the back button
            // while the request runs.
            this.loadingDialog.setProgressStyle(0);
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.show();
            // Method 0 is a GET with the search term appended to the query string. The result and
            // any error go to listeners that hold this activity.
            StringRequest volleyRequest = new StringRequest(0, new StringBuilder().append("http://catalog.example/songs/getdata.php?q=").append(MainActivity.nativeMessage).toString(), new SongListResponseListener(this), new SongListCallback(this));
            int sdkVersion = Build.VERSION.SDK_INT;
            // Android 4.1 to 4.4 get their own HTTP stack
            if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN && sdkVersion <= Build.VERSION_CODES.KITKAT) {
                // Only on these versions does the first getRequestQueue call receive a HurlStack
                // built around HttpStackAdapter. Other versions pass null.
                HurlStack httpStack = new HurlStack(new HttpStackAdapter());
                AppGlobals.getRequestQueue(getApplicationContext(), httpStack);
            } else {
                AppGlobals.getRequestQueue(getApplicationContext(), null);
            }
            // The request is added to the queue returned by this further call, which passes this
            // activity and no stack.
            AppGlobals.getRequestQueue(this, null).add(volleyRequest);
        } else {
            // Offline path: the dialog's Ok button is handled by SongListExitClickListener.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("No Internet Connection");
            dialogBuilder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            SongListExitClickListener exitListener = new SongListExitClickListener(this);
            dialogBuilder.setPositiveButton("Ok", exitListener);
            dialogBuilder.create().show();
        }
        // Runs whether or not a network was found.
        AppGlobals.showInterstitial();
    }

    public boolean isNetworkAvailable() {
        // Needs an active network that reports both connected and available. No active network
        // gives null, which counts as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
            return true;
        }
        // Every offline check shows this toast, so the offline path of onCreate shows the toast
        // together with the dialog.
        Toast.makeText(this, "No Internet connection!", Toast.LENGTH_LONG).show();
        return false;
    }
}
