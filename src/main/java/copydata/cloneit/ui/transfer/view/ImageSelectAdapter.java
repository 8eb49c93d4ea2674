/*
 * On each bind, Glide loads the thumbnail from the file path and the size text is set. A
 * P2PFileInfo is then rebuilt from the IInfo and looked up in Cache.selectedList to choose the
 * check icon. Clicks forward the holder's position at click time to the OnItemClickListener.
 */
package copydata.cloneit.ui.transfer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.uientity.IInfo;

import java.io.File;
import java.util.List;

/**
 * Grid of pictures over the caller's list (kept by reference). A cell is checked while its file,
 * as an image entry, is in Cache.selectedList; taps go to the OnItemClickListener.
 */
public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageViewHolder> {
    private Context context;
    private List<IInfo> list;
    private OnItemClickListener onItemClickListener;

    public ImageSelectAdapter(Context context, List<IInfo> list) {
        this.context = context;
        // The list is not copied, so rows the caller adds or clears appear after it calls
        // notifyDataSetChanged.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public IInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pic_item_photo_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        IInfo info = list.get(position);
        Glide.with(context).load(info.getFilePath()).into(holder.image);
        holder.size.setText(info.getFileSize());
        // The lookup entry takes its type from info.getFileType() and its size from disk on every
        // bind.
        P2PFileInfo file = new P2PFileInfo();
        file.name = info.getFileName();
        file.type = info.getFileType();
        file.size = new File(info.getFilePath()).length();
        file.path = info.getFilePath();
        // Because the icon is chosen on every bind, notifyDataSetChanged after a toggle is enough
        // to update all check marks.
        holder.check.setImageResource(Cache.selectedList.contains(file) ? R.drawable.checked : R.drawable.circle_outline);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (onItemClickListener != null) {
                    // getAdapterPosition gives the row's position when it is clicked rather than
                    // the position captured at bind time, which may be out of date after the list
                    // changes.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView check;
        TextView size;

        ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.im_item_image);
            check = view.findViewById(R.id.imgCheck);
            size = view.findViewById(R.id.txtSize);
            // The layout's play button is hidden for every picture cell.
            view.findViewById(R.id.btnPlayVideo).setVisibility(View.GONE);
        }
    }
}
