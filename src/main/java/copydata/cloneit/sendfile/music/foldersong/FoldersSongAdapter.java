/*
 * Binds the album maps built by FolderSongFragment into rows. Each row shows the album name, the
 * "date" value in parentheses, and either the embedded cover art of the map's "path" file or a
 * generic folder icon. Every position has its own view type. A tap on a row calls the listener
 * with no arguments, and the fragment uses that call to switch to the song list.
 */
package copydata.cloneit.sendfile.music.foldersong;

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

public class FoldersSongAdapter extends BaseAdapter {

    /**
     * This is the list object the fragment fills, so rows show whatever it holds at bind time.
     */
    private ArrayList<HashMap<String, String>> data;
    /**
     * A scratch buffer that every coverpicture call resets.
     */
    private byte[] coverBytes;
    private OnItemFolderClickListener mListener;

    public FoldersSongAdapter(@NonNull Context context, ArrayList<HashMap<String, String>> arrayList, OnItemFolderClickListener mListener) {
        super(context);
        this.data = arrayList;
        this.mListener = mListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type: position 3 is type 3, so a holder is reused only
        // for that same position. onCreateViewHolder ignores the type and inflates one layout for
        // all positions.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.viewholder_item_folder, parent, false);
        return new ViewHolderItem(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolderItem((ViewHolderItem) viewHolder, position);
    }

    private void onBindViewHolderItem(@NonNull ViewHolderItem holder, int position) {


        HashMap<String, String> map = new HashMap<String, String>();
        map = data.get(position);
        holder.mTvTitle.setText(map.get("album_name"));
        holder.mTvCount.setText("(" + map.get("date") + ")");

        // When art exists, coverpicture runs twice and reads the file each time. With art, the
        // folder icon is hidden but keeps its space (INVISIBLE); without art, the icon is shown.
        if (coverpicture(map.get("path")) != null) {
            holder.mImgFolderThumb.setImageBitmap(coverpicture(map.get("path")));
            holder.mImgFolder.setVisibility(View.INVISIBLE);
        }else {
            holder.mImgFolder.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    private Bitmap coverpicture(String data) {
        // Reset here so a failed read returns null rather than the previous file's picture.
        coverBytes = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // The inner finally releases the retriever even when setDataSource throws. The outer
            // catch then logs the error, and the method returns null.
            try {
                mediaMetadataRetriever.setDataSource(data);
                coverBytes = mediaMetadataRetriever.getEmbeddedPicture();
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }
        // The result is null when the file has no embedded picture or could not be read; otherwise
        // the bytes are decoded into a Bitmap.
        return coverBytes != null ? BitmapFactory.decodeByteArray(coverBytes, 0, coverBytes.length) : null;
    }

    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private ImageView mImgFolderThumb, mImgFolder;
        private TextView mTvTitle, mTvCount;
        private CheckBox mCheckBox;
        private RelativeLayout mRlMain;

        public ViewHolderItem(View itemView) {
            super(itemView);
            mImgFolderThumb = itemView.findViewById(R.id.mImgFolderThumb);
            mImgFolder = itemView.findViewById(R.id.mImgFolder);
            mTvTitle = itemView.findViewById(R.id.mTvTitle);
            mTvCount = itemView.findViewById(R.id.mTvCount);
            mCheckBox = itemView.findViewById(R.id.mCheckbox);
            mRlMain = itemView.findViewById(R.id.mRlMain);
            // The whole row is the click target, and the listener gets neither a position nor an
            // album.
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
