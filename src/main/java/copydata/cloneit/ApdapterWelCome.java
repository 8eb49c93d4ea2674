/*
 * Shows a list of drawable resource IDs as images in a RecyclerView. Each image is loaded through
 * Glide, and a tap is reported to one registered listener along with the tapped position. The list
 * comes from setDefaultList and the listener from setEventClick, and both must be set before items
 * are bound and tapped.
 */
package copydata.cloneit;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

public class ApdapterWelCome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Integer> mAdapterList;
    private ClickEventListener mClickEventListener;

    public ApdapterWelCome(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so layout params declared on the item root in XML
        // are not applied here.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, null);
        return new FashionViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each list entry is an Integer resource ID, passed straight to Glide, which loads it as a
        // drawable resource.
        Glide.with(mContext)
                .load(mAdapterList.get(position))
                .into(((FashionViewHolder) holder).photo);

        ((FashionViewHolder) holder).photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the value captured when the row was bound; when the row is bound
                // again, the listener is replaced with one holding the new position.
                mClickEventListener.onImageClick(v, position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so setDefaultList must have run before the RecyclerView asks
        // for a count.
        return mAdapterList.size();
    }

    public void setDefaultList(List<Integer> paths) {
        // Keeps the caller's list reference rather than a copy, then asks the RecyclerView to
        // rebind every item.
        mAdapterList = paths;
        notifyDataSetChanged();
    }

    public void setEventClick(ClickEventListener clickEventListener) {
        mClickEventListener = clickEventListener;
    }

    public interface ClickEventListener {
        void onImageClick(View views, int itemposition);
    }

    public class FashionViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView photo;

        public FashionViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.itemView_Photo);
        }
    }

}
