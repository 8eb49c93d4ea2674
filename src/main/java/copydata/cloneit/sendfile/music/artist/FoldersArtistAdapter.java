/*
 * Binds the per-artist rows built by ArtistFragment's background load. Each row shows the artist
 * name, the map's date value in parentheses, and the cover art embedded in that artist's sample
 * song file. The data list is held by reference, so it is the same list the fragment filled. A tap
 * on a row's main layout calls the no-argument folder listener, which the fragment uses to switch
 * to the song list.
 */
package copydata.cloneit.sendfile.music.artist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.utils.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FoldersArtistAdapter extends BaseAdapter {
    /**
     * The same list object as ArtistFragment.albumList; each map supplies the artist, date and
     * path keys read while binding.
     */
    private ArrayList<HashMap<String, String>> data;
    /**
     * Holds the last embedded picture read. It is reset on every coverpicture call, so a failed
     * read yields null rather than an earlier cover.
     */
    private byte[] coverBytes;
    private OnItemFolderClickListener mListener;

    public FoldersArtistAdapter(@NonNull Context context, ArrayList<HashMap<String, String>> data, OnItemFolderClickListener listener) {
        super(context);
        this.data = data;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolderItem((ViewHolderItem) holder, position);
    }

    private void onBindViewHolderItem(ViewHolderItem holder, int position) {
        HashMap<String, String> map = new HashMap<String, String>();
        map = data.get(position);
        // Setting all values in the row
        holder.mTvTitle.setText(map.get("artist"));
        // The count view shows the date entry, wrapped as (value).
        holder.mTvCount.setText("(" + map.get("date") + ")");

        // The cover is read from the file while binding; a null bitmap leaves the image view
        // empty.
        holder.mImgFolderThumb.setImageBitmap(coverpicture(map.get("path")));
    }

    private Bitmap coverpicture(String path) {
        coverBytes = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // A missing or unreadable path throws here; the catch logs it and coverBytes stays
            // null.
            mediaMetadataRetriever.setDataSource(path);
            coverBytes = mediaMetadataRetriever.getEmbeddedPicture();

        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            try {
                // Released in finally, so the retriever is freed on both success and failure.
                mediaMetadataRetriever.release();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (coverBytes != null) {
            return BitmapFactory.decodeByteArray(coverBytes, 0, coverBytes.length);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses one row's holder for
        // another position.
        return position;
    }

    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private ImageView mImgFolderThumb;
        private TextView mTvTitle, mTvCount;
        private CheckBox mCheckBox;
        private RelativeLayout mRlMain;

        public ViewHolderItem(View itemView) {
            super(itemView);
            mImgFolderThumb = itemView.findViewById(R.id.mImgFolderThumb);
            mTvTitle = itemView.findViewById(R.id.mTvTitle);
            mTvCount = itemView.findViewById(R.id.mTvCount);
            mCheckBox = itemView.findViewById(R.id.mCheckbox);
            mRlMain = itemView.findViewById(R.id.mRlMain);
            // Set once per holder and independent of position, so every row triggers the same
            // callback.
            mRlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick();
                }
            });
        }
    }

    public interface OnItemFolderClickListener {
        void onItemClick();
    }
}
