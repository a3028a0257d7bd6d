/*
 * RecyclerView adapter for song files, each held as a map of strings, created by MainActivity1.
 * Each row shows its "file_name" value. Both the row layout and its image open
 * AndroidBuildingMusicPlayerActivity with the row index under "songIndex". It reuses the
 * download_list_item layout and keeps the given list rather than a copy, so counts and binds read
 * its current contents.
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

import com.valbebex.songdownloader.mp3downloader.MainActivity1;
import com.valbebex.songdownloader.mp3downloader.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SongFileListAdapter extends RecyclerView.Adapter {
    public ArrayList<HashMap<String, String>> items;
    public Context context;

    /**
     * Caches one row's title, image and inner layout, found by id once per inflated row, so binds
     * can reuse them.
     */
    public static class SongFileViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout layout;
        public ImageView image;

        public SongFileViewHolder(View view) {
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
     * Both listeners made here capture the same position, so a tap on the row or on its image
     * sends the same player intent; a recycled row gets fresh listeners on every bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SongFileViewHolder view = (SongFileViewHolder) holder;
        TextView title = view.title;
        LinearLayout row = view.layout;
        ImageView image = view.image;
        title.setText(items.get(position).get("file_name"));
        row.setOnClickListener(new SongPlayClickListener(this, position));
        image.setOnClickListener(new SongPlayButtonClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_list_item, parent, false);

        v.setOnClickListener(new DownloadItemNoOpClickListener(this));
        return new SongFileViewHolder(v);
    }

    public SongFileListAdapter(MainActivity1 activity, ArrayList<HashMap<String, String>> itemList) {
        items = itemList;
        context = activity;
    }
}
