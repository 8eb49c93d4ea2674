/*
 * Shows PhotoModel items as rows holding an image, which Glide loads from the model's path, and
 * the model's name. A tap on the image is passed to the registered OnItemClickListener with the
 * holder's current adapter position. The list comes only from setDefaultList, which has to run
 * before the RecyclerView asks for a count, because getItemCount reads the list directly.
 */
package copydata.cloneit.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;
import copydata.cloneit.ui.main.model.PhotoModel;

import java.util.List;

public class AdapterPhoto extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it appear after a
     * notifyDataSetChanged.
     */
    private List<PhotoModel> mAdapterList;

    private OnItemClickListener onItemClickListener;

    public AdapterPhoto(Context activity) {
        this.mContext = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FashionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_photo, null));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, int position) {

        // Glide loads asynchronously with the context given to the constructor, so the image may
        // appear after the row is already on screen.
        Glide.with(mContext).load(mAdapterList.get(position).getPath()).into(((FashionViewHolder)mHolder).photo);
        ((FashionViewHolder)mHolder).name.setText(mAdapterList.get(position).getName());
        ((FashionViewHolder)mHolder).photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than when the row is bound, so
                // it stays right if rows moved since binding; setOnItemClickListener must have
                // been called before any tap.
                onItemClickListener.onItemClick(v, mHolder.getAdapterPosition());
            }
        });
        ((FashionViewHolder)mHolder).moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    public PhotoModel getItem(int position) {
        return mAdapterList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so each holder is a FashionViewHolder and the casts in
        // onBindViewHolder hold.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    public void setDefaultList(List<PhotoModel> list) {
        // Replacing the reference and then calling notifyDataSetChanged rebinds every visible row
        // from the new list.
        mAdapterList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Looks up the three child views once per inflated row, so rebinding does not search the
     * layout again.
     */
    public class FashionViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView photo;
        AppCompatTextView  name;
        AppCompatImageView moreButton;
        public FashionViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.ivPhoto);
            name = itemView.findViewById(R.id.tvName);
            moreButton = itemView.findViewById(R.id.more);
        }
    }
}
