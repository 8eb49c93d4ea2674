/*
 * Binds each PhotoModel to a row showing a Glide-loaded thumbnail and a checked or unchecked
 * marker. The marker reflects whether the shared Cache.selectedList contains a P2PFileInfo built
 * from the photo's name, type, on-disk size and path. Taps on the thumbnail go to an optional
 * OnItemClickListener along with the row position.
 */
package copydata.cloneit.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.PhotoModel;
import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {

    private Context context;
    private List<PhotoModel> list;

    private OnItemClickListener onItemClickListener;

    private final static String TAG = PhotoAdapter.class.getSimpleName();

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list appear
     * once the caller notifies the adapter.
     */
    public PhotoAdapter(Context context, List<PhotoModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, null));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PhotoModel photoModel = list.get(position);
        // A new descriptor is built on every bind so it can be looked up in the shared selection.
        // The size is read from disk each time, and File.length gives 0 for a missing file.
        final P2PFileInfo fileInfo = new P2PFileInfo();
        fileInfo.name = photoModel.getFileName();
        fileInfo.type = photoModel.getFileType();
        fileInfo.size = new File(photoModel.getFilePath()).length();
        fileInfo.path = photoModel.getFilePath();

        // Both branches set both markers, so a recycled holder never keeps the previous row's
        // state.
        if (Cache.selectedList.contains(fileInfo)) {
            holder.checkedView.setVisibility(View.VISIBLE);
            holder.uncheckedView.setVisibility(View.GONE);
        } else {
            holder.checkedView.setVisibility(View.GONE);
            holder.uncheckedView.setVisibility(View.VISIBLE);
        }

        PhotoModel model = list.get(position);
        // load image path
        Glide.with(context).load(model.getFilePath()).thumbnail(0.1f).into(holder.photoView);
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener is set, and the position reported is the
                // one captured when the row was bound.
                if (onItemClickListener != null) {
                    holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.photoView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public PhotoModel getItem(int position) {
        return list.get(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView photoView, checkedView;
        AppCompatImageView uncheckedView;

        public MyViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.ivPhoto);
            checkedView = itemView.findViewById(R.id.apps_select_check);
            uncheckedView = itemView.findViewById(R.id.apps_select_notcheck);
        }
    }

    /**
     * Receives the tapped image view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
