/*
 * Binds a Vector of PhoneAlbum to rows of item_phone_album. Glide loads each cover from the
 * album's cover path, showing a tenth-size thumbnail first. The count is the size of the album's
 * item vector. Setting the click listener is optional: taps made before it is set do nothing, and
 * the receiver looks the album up by the position it is given.
 */
package copydata.cloneit.tabhost.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;
import copydata.cloneit.tabhost.PhoneAlbum;

import java.util.Vector;

/**
 * Rows of the album tabs: an album's cover, name and item count. A tap reports the row's position.
 */
public class adapterAlbum extends RecyclerView.Adapter<adapterAlbum.AlbumViewHolder> {

    private Context context;
    private Vector<PhoneAlbum> albums;
    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;

    public interface OnItemClickListenerCheckBox {
        void onItemClick(int position);
    }

    public adapterAlbum(Context context, Vector<PhoneAlbum> albums) {
        this.context = context;
        this.albums = albums;
    }

    public void setOnItemClickListenerCheckBox(OnItemClickListenerCheckBox listener) {
        this.onItemClickListenerCheckBox = listener;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_album, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position) {
        PhoneAlbum album = albums.get(position);
        // thumbnail(0.1f) shows a tenth-size image while the full image loads.
        Glide.with(context).load(album.getCoverUri()).thumbnail(0.1f).into(holder.ivAlbum);
        holder.txtAlbumName.setText(album.getName());
        // For example, an album holding 12 items shows "12".
        holder.txtAlbumCount.setText(String.valueOf(album.getAlbumPhotos().size()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes the listener optional.
                if (onItemClickListenerCheckBox != null) {
                    // The position was captured at bind time, so it matches the vector as it was
                    // at the last bind.
                    onItemClickListenerCheckBox.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {
        /**
         * These lookups run once per holder: field initializers run after super(itemView) has set
         * itemView.
         */
        AppCompatImageView ivAlbum = itemView.findViewById(R.id.ivAlbum);
        AppCompatTextView txtAlbumName = itemView.findViewById(R.id.txtAlbumName);
        AppCompatTextView txtAlbumCount = itemView.findViewById(R.id.txtAlbumCount);

        AlbumViewHolder(View itemView) {
            super(itemView);
        }
    }
}
