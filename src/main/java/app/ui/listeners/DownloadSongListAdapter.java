/*
 * RecyclerView adapter for downloaded songs, each held as a map of strings. Each row shows its
 * "file_name" value, and tapping the row's inner layout opens the music player at that row's
 * position. The constructor stores the given list itself rather than a copy, and both the count
 * and every bind read it. Changes to that list therefore appear once the adapter is notified.
 */
package app.ui.listeners;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbebex.songdownloader.mp3downloader.R;
import com.valbebex.songdownloader.mp3downloader.download_Song;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadSongListAdapter extends RecyclerView.Adapter {
    public ArrayList<HashMap<String, String>> items;
    public Context context;

    /**
     * Caches one row's title, image and inner layout, found by id once when the row is inflated,
     * so later binds do not search the view tree again.
     */
    public static class DownloadFileViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout layout;
        public ImageView image;

        public DownloadFileViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.card_view_image_title);
            image = view.findViewById(R.id.card_view_image);
            layout = view.findViewById(R.id.layout);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every bind makes a new listener that captures this position, so a row recycled for another
     * item gets the new position instead of the old one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DownloadFileViewHolder view = (DownloadFileViewHolder) holder;
        TextView title = view.title;
        LinearLayout row = view.layout;
        ImageView image = view.image;
        title.setText(items.get(position).get("file_name"));
        row.setOnClickListener(new MusicPlayerClickListener(this, position));
    }


    /**
     * The row uses the download_list_item layout, which must contain the three ids the holder
     * looks up.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_list_item, parent, false);

        v.setOnClickListener(new DownloadListItemNoOpClickListener(this));
        return new DownloadFileViewHolder(v);
    }

    public DownloadSongListAdapter(download_Song activity, ArrayList<HashMap<String, String>> itemList) {
        items = itemList;
        context = activity;
    }
}
