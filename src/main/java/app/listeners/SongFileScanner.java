package app.listeners;

import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The folder PlayListActivity lists, the filter for its song files and the list it fills.
 */
public class SongFileScanner {
    /**
     * Read once, when the scanner is made.
     */
    public final String mediaPath = Environment.getExternalStorageDirectory().getPath();
    public ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();

    /**
     * Takes the files whose names end in .mp3 or .MP3.
     */
    public class SongFileFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            // Only these two spellings match, so a name ending in ".Mp3" is not taken.
            return name.endsWith(".mp3") || name.endsWith(".MP3");
        }
    }
}
