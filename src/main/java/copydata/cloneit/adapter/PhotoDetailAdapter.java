/*
 * Shows one flat list of PhotoModel entries, where each entry's isHeader flag picks either a text
 * header row or a photo row. Each photo row loads its image with Glide and builds a P2PFileInfo
 * from the photo's name, type, size and path. If that entry is in the shared Cache.selectedList,
 * the checked icon shows; otherwise the unchecked icon shows. A tap on the visible icon goes to
 * OnItemClickListenerCheckBoxPhoto and a tap on the image goes to OnItemClickListener, both with
 * the position captured when the row was bound.
 */
package copydata.cloneit.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.PhotoModel;
import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.util.List;

public class PhotoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = PhotoDetailAdapter.class.getSimpleName();

    private Context context;
    private List<PhotoModel> models;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListenerCheckBoxPhoto onItemClickListenerCheckBoxPhoto;
    public boolean pCheck = false;


    /**
     * Tags returned by getItemViewType and checked in onCreateViewHolder; only their being
     * different matters, and any value other than the header tag produces a photo row.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 12;
    private static final int ITEM_VIEW_TYPE_ITEM = 11;

    /**
     * Keeps the caller's list reference, which must be non-null because its size is logged at
     * once.
     */
    public PhotoDetailAdapter(Context context, List<PhotoModel> models) {
        this.context = context;
        this.models = models;
        Log.d(TAG, "PhotoDetailAdapter: " + this.models.size());
    }


    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public void setOnItemClickListenerCheckBoxPhoto(final OnItemClickListenerCheckBoxPhoto itemClickListenerCheckBoxPhoto) {
        this.onItemClickListenerCheckBoxPhoto = itemClickListenerCheckBoxPhoto;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView photoImage;
        AppCompatImageView checkedIcon;
        AppCompatImageView uncheckedIcon;

        public MyViewHolder(View view) {
            super(view);
            photoImage = view.findViewById(R.id.ivPhoto);
            checkedIcon = itemView.findViewById(R.id.apps_select_check);
            uncheckedIcon = itemView.findViewById(R.id.apps_select_notcheck);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
            headerText = view.findViewById(R.id.tvHeader);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_HEADER)
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_header_text, null));
        else
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Headers and photos share one list, so an index picks either a header entry, whose file
        // name becomes the header text, or a photo entry.
        final PhotoModel model = models.get(position);
        if (getItemViewType(position) == ITEM_VIEW_TYPE_HEADER) {
            ((HeaderViewHolder) holder).headerText.setText(model.getFileName());

        } else {
            final PhotoModel photoModel = models.get(position);
            P2PFileInfo fileInfo = new P2PFileInfo();
            fileInfo.name = photoModel.getFileName();
            fileInfo.type = photoModel.getFileType();
            // File.length() reads the size from disk on every bind and returns 0 for a missing
            // file, so such a photo is looked up with size 0.
            fileInfo.size = (new File(photoModel.getFilePath())).length();
            fileInfo.path = photoModel.getFilePath();
            // Only the icon made visible here gets a click listener, and both branches send the
            // same bound position to onItemClickCheckBoxPhotox. That callback is called without a
            // null check, so it must be set before any icon is tapped.
            if (Cache.selectedList.contains(fileInfo)) {
                ((MyViewHolder) holder).checkedIcon.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).uncheckedIcon.setVisibility(View.GONE);
                ((MyViewHolder) holder).checkedIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured at bind time, so after the list changes
                        // the adapter must be notified for the index to stay correct.
                        onItemClickListenerCheckBoxPhoto.onItemClickCheckBoxPhotox(position);
                    }
                });
            } else {
                ((MyViewHolder) holder).checkedIcon.setVisibility(View.GONE);
                ((MyViewHolder) holder).uncheckedIcon.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).uncheckedIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListenerCheckBoxPhoto.onItemClickCheckBoxPhotox(position);
                    }
                });
            }
            Glide.with(context).load(model.getFilePath()).thumbnail(0.1f).into(((MyViewHolder) holder).photoImage);
            ((MyViewHolder) holder).photoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the checkbox callback, this listener is optional: with none set,
                    // tapping the image does nothing.
                    if (onItemClickListener != null) {
                        ((MyViewHolder) holder).getLayoutPosition();
                        onItemClickListener.onItemClick(((MyViewHolder) holder).photoImage, position);
                    }
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position))
            return ITEM_VIEW_TYPE_HEADER;
        else return ITEM_VIEW_TYPE_ITEM;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemClickListenerCheckBoxPhoto {
        void onItemClickCheckBoxPhotox(int position);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public PhotoModel getItem(int position) {
        return models.get(position);
    }


    /**
     * Drives getItemViewType; the position must lie within models, since List.get throws for an
     * index out of range.
     */
    public boolean isHeader(int position) {
        return models.get(position).isHeader();
    }

}
