/*
 * Shows one row per album from a list of string maps, each row with the album name, the map's
 * "date" value in brackets, and the cover art read from the file at the map's "path". The owning
 * screen passes in the list and a click callback, and the adapter keeps a reference to that list
 * rather than a copy. A tap on a row's main layout fires the callback with no position or album
 * data.
 */
package copydata.cloneit.sendfile.music.single;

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

public class FoldersAdapter extends BaseAdapter {

    /**
     * Called from every row's click handler without a null test, so it must be set before any row
     * is tapped.
     */
    private OnFolderItemClickListener mListener;
    private ArrayList<HashMap<String, String>> data;
    private byte[] embeddedPicture;

    public interface OnFolderItemClickListener {
        void onItemClick();
    }

    public FoldersAdapter(@NonNull Context context, ArrayList<HashMap<String, String>>
            data, OnFolderItemClickListener listener) {

        super(context);
        this.data = data;
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the position it was created for.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .viewholder_item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolderItem holderItem = (ViewHolderItem) holder;

        onBindViewHolderItem(holderItem, position);

    }

    private void onBindViewHolderItem(ViewHolderItem holder, final int position) {

        HashMap<String, String> map = new HashMap<String, String>();
        // A missing key gives null; for the date this prints as "(null)" because of the string
        // concatenation below.
        map = data.get(position);
        final String name = map.get("album_name");
        final String date = map.get("date");
        final String path = map.get("path");

        holder.mTvTitle.setText(name);
        holder.mTvCount.setText("(" + date + ")");

        // The cover is read and decoded on the UI thread during binding; a null bitmap leaves the
        // image view empty.
        holder.mImgFolderThumb.setImageBitmap(coverpicture(path));

    }

    /**
     * Opens the audio file with MediaMetadataRetriever, copies out its embedded picture, and
     * releases the retriever even when setDataSource throws on a missing or unreadable file.
     * Returns null when there is no picture, when any step fails, or when the bytes cannot be
     * decoded.
     */
    private Bitmap coverpicture(String path) {
        Bitmap bitmap = null;
        // Reset first, so a picture from the previous row's file cannot carry over when this file
        // fails.
        embeddedPicture = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            embeddedPicture = mmr.getEmbeddedPicture();
            // embeddedPicture can be null.
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (embeddedPicture != null) {
            bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
        }
        return bitmap;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ViewHolderItem extends RecyclerView.ViewHolder {

        private ImageView mImgFolderThumb;
        private TextView mTvTitle;
        private TextView mTvCount;
        private CheckBox mCheckBox;
        private RelativeLayout mRlMain;

        public ViewHolderItem(View itemView) {
            super(itemView);

            mImgFolderThumb = itemView.findViewById(R.id.mImgFolderThumb);
            mTvTitle = itemView.findViewById(R.id.mTvTitle);
            mTvCount = itemView.findViewById(R.id.mTvCount);
            mCheckBox = itemView.findViewById(R.id.mCheckbox);
            mRlMain = itemView.findViewById(R.id.mRlMain);
            mRlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick();
                }
            });

        }
    }

}
