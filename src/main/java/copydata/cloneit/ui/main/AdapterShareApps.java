/*
 * Lists modelshare entries as rows showing an icon, a title and a description. A tap on a row's
 * itemUnistall layout is reported through ClickEventListener.onDeleteEvent with the position the
 * row was bound at. The list is set by setDefaultList, which must run before the RecyclerView
 * reads the item count.
 */
package copydata.cloneit.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;
import copydata.cloneit.modelshare;

import java.util.List;

public class AdapterShareApps extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Keeps the caller's list by reference; the adapter never copies or edits it.
     */
    private List<modelshare> mAdapterList;

    private ClickEventListener mClickEventListener;

    public AdapterShareApps(Context activity) {
        this.mContext = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FashionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, null));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {

        // The title goes into tvMB and the description into tvContent.
        Glide.with(mContext).load(mAdapterList.get(position).getImage()).into(((FashionViewHolder)mHolder).icon);
        ((FashionViewHolder)mHolder).title.setText(mAdapterList.get(position).getTitle());
        ((FashionViewHolder)mHolder).content.setText(mAdapterList.get(position).getDescription());

        ((FashionViewHolder)mHolder).uninstallItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, not getAdapterPosition, so it matches
                // the list only while rows are not moved without a rebind; setEventClick must have
                // been called first.
                mClickEventListener.onDeleteEvent(v, position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every holder is a FashionViewHolder and the casts are valid.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    public void setDefaultList(List<modelshare> list) {
        // Stores the list and rebinds all rows; the count then follows this list's size.
        mAdapterList = list;
        notifyDataSetChanged();
    }


    public void setEventClick(ClickEventListener clickEventListener) {
        this.mClickEventListener = clickEventListener;
    }

    public interface ClickEventListener {
        void onDeleteEvent(View view, int position);
    }
    public class FashionViewHolder extends RecyclerView.ViewHolder {
        ImageView       icon;
        TextView        title;
        TextView        content;
        LinearLayout uninstallItem;
        public FashionViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivContent);
            content = itemView.findViewById(R.id.tvContent);
            title = itemView.findViewById(R.id.tvMB);
            uninstallItem = itemView.findViewById(R.id.itemUnistall);
        }
    }
}
