/*
 * Shows the device's audio files in a one-column RecyclerView and filters them by title as the
 * user types. loadSongs reads the title and file path of each row of the external audio MediaStore
 * into filteredSongs, which is the list given to the adapter; allSongs keeps a full copy that
 * filterSongs rebuilds filteredSongs from. Both lists are static and recreated in every onCreate,
 * so they hold the data of the latest instance. On API 23 and above, READ_EXTERNAL_STORAGE is
 * requested with code 7, and once it is granted both lists are reloaded and the adapter is
 * notified.
 */
package com.valbebex.songdownloader.mp3downloader;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.listeners.ClearTextClickListener;
import app.listeners.RequestStoragePermissionClickListener;
import com.valbebex.songdownloader.ui.SearchTextWatcher;
import app.ui.listeners.SongFileListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MainActivity1 extends AppCompatActivity {

    public SongFileListAdapter songListAdapter;
    public EditText fieldSearchSong;
    public Context context;
    public RecyclerView card_view_recycler_list;
    public ContentResolver cr;
    public ImageView closeImg;
    public Uri uri;
    public Cursor cursor;

    /**
     * filteredSongs is the list the adapter displays, and each map in it has the keys file_name
     * and file_path. This class only clears and refills it in place, so the object passed to the
     * adapter stays the one being changed.
     */
    public static ArrayList<HashMap<String, String>> filteredSongs;
    public static ArrayList<HashMap<String, String>> allSongs;

    /*
        this method called when the activity is created.
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playlist);

        card_view_recycler_list = findViewById(R.id.card_view_recycler_list);

        filteredSongs = new ArrayList<>();
        allSongs = new ArrayList<>();

        context = getApplicationContext();

        fieldSearchSong = findViewById(R.id.search_song);
        closeImg = findViewById(R.id.close);

        closeImg.setOnClickListener(new ClearTextClickListener(this));

        fieldSearchSong.addTextChangedListener(new SearchTextWatcher(this));

        // The request is asynchronous, so loadSongs below runs without waiting; on first launch
        // the query may return nothing, and the songs are loaded again once it is granted.
        requestReadStoragePermission();

        loadSongs();


        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        card_view_recycler_list.setLayoutManager(mLayoutManager);

        // loadSongs fills filteredSongs, so allSongs is copied from it here, before the adapter is
        // built; later filtering rebuilds filteredSongs from this copy.
        allSongs.addAll(filteredSongs);
        songListAdapter = new SongFileListAdapter(this,  filteredSongs);
        card_view_recycler_list.setAdapter(songListAdapter);

        a.b.b.a.a.AppGlobals.showInterstitial();

    }

    /*
        this method filters the audios on search input.
    */
    public void filterSongs(String query) {


        // Matching is a case-insensitive substring test on file_name, with both sides lowercased
        // in the default locale: for the titles Blue Sky and Sunset, the query SKY becomes sky and
        // keeps only Blue Sky.
        query = query.toLowerCase(Locale.getDefault());

        Log.i("LLLLLdataSetfirst--", String.valueOf(allSongs.size()));

        // An empty query restores the full list.
        if (query.length() == 0) {
            filteredSongs.clear();

            filteredSongs.addAll(allSongs);
        } else {

            filteredSongs.clear();
            Log.i("LLLLLdataSet--", String.valueOf(allSongs.size()));

            for (int i = 0; i < allSongs.size(); i++) {
                if ((allSongs.get(i).get("file_name")).toLowerCase(Locale.getDefault()).contains(query)) {
                    // Each match is copied into a new map holding only the name and path keys.
                    HashMap<String, String> resultMap = new HashMap<>();

                    resultMap.put("file_name", allSongs.get(i).get("file_name"));

                    resultMap.put("file_path", allSongs.get(i).get("file_path"));

                    filteredSongs.add(resultMap);

                }
            }

        }
        Log.i("LLLLLdataSet--", String.valueOf(filteredSongs.size()));

        // A query with no matches shows the full list instead of an empty one: xyz against the
        // titles above leaves filteredSongs equal to allSongs.
        if (filteredSongs.size() == 0) {
            filteredSongs.addAll(allSongs);
        }
        // The adapter is notified after every call, whichever branch ran.
        songListAdapter.notifyDataSetChanged();

    }

    /**
     * Does nothing below API 23 or when the permission is already granted. If the system says a
     * rationale should be shown, a dialog appears whose OK button goes to
     * RequestStoragePermissionClickListener, and Cancel has no listener so it only closes the
     * dialog. Otherwise the permission is requested directly with code 7, the code
     * onRequestPermissionsResult matches.
     */
    public void requestReadStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {


                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("External Storage Permission is Required.");
                    builder.setTitle("Please Grant Permission.");
                    builder.setPositiveButton("OK", new RequestStoragePermissionClickListener(
                            MainActivity1.this
                    ));
                    builder.setNeutralButton("Cancel", null);

                    AlertDialog alert = builder.create();
                    alert.show();



                } else {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 7);
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 7 is handled and other codes are ignored. An empty result array, as on an
        // interrupted request, changes nothing.
        switch (requestCode) {
            case 7: {
                if (grantResults.length > 0) {
                    int READ_EXTERNAL_STORAGE = grantResults[0];

                    // Once granted, the songs are loaded again and the list shows them.
                    if (READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED) {
                        // Order matters: filteredSongs is emptied because loadSongs appends to it,
                        // and allSongs is copied from it only after the reload, so both lists end
                        // up holding the same songs.
                        filteredSongs.clear();
                        loadSongs();
                        allSongs.clear();
                        allSongs.addAll(filteredSongs);
                        songListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /*
        this method load the audios (songs/music) from sdcard.
    */
    public void loadSongs() {



        // Queries every column and every row of external audio media, with no filter or sort
        // order. It appends one map per row to filteredSongs without clearing it first, so callers
        // clear it beforehand when reloading.
        cr = context.getContentResolver();
        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        cursor = cr.query(uri, null, null, null, null);

        // A null cursor and an empty result each only show a toast and add nothing.
        if (cursor == null) {

            Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_LONG).show();

        } else if (!cursor.moveToFirst()) {

            Toast.makeText(this, "No Music Found on SD Card.", Toast.LENGTH_LONG).show();

        } else {

            // getColumnIndex returns -1 when TITLE is missing, while getColumnIndexOrThrow throws
            // IllegalArgumentException if DATA is absent.
            int idColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int idData = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);

            do {
                String songName = cursor.getString(idColumn);
                String songPath = cursor.getString(idData);

                HashMap<String, String> songMap = new HashMap<>();

                songMap.put("file_name", songName);
                songMap.put("file_path", songPath);


                Log.i("kkkkkkkkk>>>>>22223---", songPath);

                filteredSongs.add(songMap);

            }
            while (cursor.moveToNext());
        }
        // The cursor is closed on every path that obtained one, including the empty case.
        if (cursor != null) {
            cursor.close();
        }
    }
}
