/*
 * RecyclerView adapter for Song_List that shows server songs, each a map with "song name" and
 * "mp3file" entries. Every bound row gets three handlers. The play button and the row layout open
 * Music_player_Server at that row's position, while the image starts a download through
 * SongDownloadClickListener. Those handlers read items and context through this adapter's public
 * fields, so both must stay set while rows can be tapped.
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
import com.valbebex.songdownloader.mp3downloader.Song_List;

import java.util.ArrayList;
import java.util.HashMap;

public class SongListAdapter extends RecyclerView.Adapter {
    public ArrayList<HashMap<String, String>> items;
    public Context context;

    /**
     * Besides title, image and layout, this holder also keeps the play button; all four are looked
     * up by id in activity_card_view_item.
     */
    public static class SongListViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout layout;
        public ImageView image;
        public ImageView playButton;

        public SongListViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.card_view_image_title);
            image = v.findViewById(R.id.card_view_image);
            playButton = v.findViewById(R.id.play);
            layout = v.findViewById(R.id.layout);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Listeners are rebuilt on every bind, so a recycled row never keeps the position of the item
     * it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SongListViewHolder view = (SongListViewHolder) holder;
        TextView title = view.title;
        ImageView imageView = view.image;
        ImageView playButton = view.playButton;
        LinearLayout row = view.layout;
        title.setText(items.get(position).get("song name"));
        playButton.setOnClickListener(new ServerPlayButtonClickListener(this, position));
        imageView.setOnClickListener(new SongDownloadClickListener(this, position));
        row.setOnClickListener(new ServerRowClickListener(this, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_card_view_item, parent, false);

        v.setOnClickListener(new SongListItemNoOpClickListener(this));
        return new SongListViewHolder(v);
    }


    public SongListAdapter(Song_List activity, ArrayList<HashMap<String, String>> list) {
        items = list;
        context = activity;
    }
}
