/*
 * Fills a RecyclerView of folder-style rows from a list of string maps, with one row per map.
 * Binding puts the "artist" and "date" values into the two text views and decodes the embedded
 * picture of the file at "path" for the thumbnail, so each bind opens that file on the calling
 * thread. A tap anywhere on a row's main layout calls the listener passed to the constructor,
 * without the row's position.
 */
package copydata.cloneit.sendfile.video;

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

public class VideoAdapter extends BaseAdapter{
    /**
     * Scratch buffer shared by every coverpicture call; it is reset to null at the start of each
     * call so a failed read never shows the previous file's picture.
     */
    private byte[] embeddedPicture;
    private OnItemFolderClickListener mListener;
    private ArrayList<HashMap<String, String>> data;
    /**
     * Callback for row taps; it carries no position or data, so the receiver cannot tell which row
     * was tapped.
     */
    public interface OnItemFolderClickListener {
        void onItemClick();
    }
    public VideoAdapter(@NonNull Context context, ArrayList<HashMap<String, String>> data, OnItemFolderClickListener mPresenter) {
        super(context);
        this.data = data;
        this.mListener = mPresenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolderItem((ViewHolderItem) holder, position);
    }

    private void onBindViewHolderItem(ViewHolderItem holder, int position) {
        HashMap<String, String> file = new HashMap<>();
        file = data.get(position);
        holder.mTvTitle.setText(file.get("artist"));
        holder.mTvCount.setText("(" + file.get("date") + ")");
        holder. mImgFolderThumb.setImageBitmap(coverpicture(file.get("path")));
    }

    /**
     * Returns the file's embedded artwork as a Bitmap, or null when the path can't be read, holds
     * no embedded picture, or the bytes don't decode; setImageBitmap(null) then leaves the
     * thumbnail empty.
     */
    private Bitmap coverpicture(String path) {
        embeddedPicture = null;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(path);
                embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (embeddedPicture != null) {
            return BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position it was first made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private TextView mTvTitle, mTvCount;
        private ImageView mImgFolderThumb;
        private CheckBox mCheckBox;
        private RelativeLayout mRlMain;

        public ViewHolderItem(View view) {
            super(view);
            mImgFolderThumb = view.findViewById(R.id.mImgFolderThumb);
            mTvTitle = view.findViewById(R.id.mTvTitle);
            mTvCount = view.findViewById(R.id.mTvCount);
            mCheckBox =view. findViewById(R.id.mCheckbox);
            mRlMain = view.findViewById(R.id.mRlMain);
            mRlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick();
                }
            });
        }
    }
}
