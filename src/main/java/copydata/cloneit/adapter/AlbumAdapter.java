/*
 * Binds a list of albums to grid rows, each showing the album's first photo as a thumbnail, its
 * name and its photo count. A tap on a row goes to the OnClickItemInterFace listener with the
 * row's current adapter position. The public pCheck flag decides whether selection icons appear at
 * all. When they do, the checked icon is shown if an entry built from the album is found in the
 * shared Cache.selectedList.
 */
package copydata.cloneit.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.interfaces.OnClickItemInterFace;
import copydata.cloneit.query_file.model.AlbumModel;
import copydata.cloneit.query_file.model.PhotoModel;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.view.SquareImageView;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.MyViewHolder> {
    private static final String TAG=AlbumAdapter.class.getSimpleName();

    private Context context;
    private List<AlbumModel> list;
    private OnClickItemInterFace mOnClickItemInterFace;
    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;
    /**
     * When true, onBindViewHolder hides both selection icons on every row; when false, each row
     * shows either the checked or the unchecked icon. A change only reaches rows bound afterwards,
     * so callers need to notify the adapter to refresh rows already on screen.
     */
    public boolean pCheck = false;
    public boolean ispCheck() {
        return pCheck;
    }

    public void setpCheck(boolean pCheck) {
        this.pCheck = pCheck;
    }

    public void setOnItemClickListener(final OnClickItemInterFace mItemClickListener){
        this.mOnClickItemInterFace = mItemClickListener;
    }

    public void setOnItemClickListenerCheckBox(final OnItemClickListenerCheckBox itemClickListenerCheckBox){
        onItemClickListenerCheckBox = itemClickListenerCheckBox;
    }
    /**
     * Keeps the caller's list reference, so later changes to it appear after a notify call. Every
     * album in it must hold at least one model, because binding reads the first one.
     */
    public AlbumAdapter(Context context, List<AlbumModel> list) {
        this.context = context;
        this.list = list;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        SquareImageView thumbnail;
        AppCompatTextView nameText;
        AppCompatTextView sizeText;
        AppCompatImageView checkedIcon;
        AppCompatImageView uncheckedIcon;

        public MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.ivPhoto);
            nameText = view.findViewById(R.id.txtName);
            sizeText = view.findViewById(R.id.txtSize);
            checkedIcon = itemView.findViewById(R.id.apps_select_check);
            uncheckedIcon = itemView.findViewById(R.id.apps_select_notcheck);

            // getAdapterPosition is read at click time rather than captured at bind time, so the
            // reported index follows the row's current place in the adapter. The listener from
            // setOnItemClickListener must be set before any row is tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickItemInterFace.OnClickItem(v,getAdapterPosition());
                }
            });
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album_photo, null));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        AlbumModel model = list.get(position);
        // The album's first model is cast to PhotoModel and its file path loaded; thumbnail(0.1f)
        // has Glide show a preview at a tenth of the target size while the full image loads.
        Glide.with(context)
                .load(((PhotoModel) model.getModels().get(0)).getFilePath())
                .thumbnail(0.1f)
                .into(holder.thumbnail);
        holder.nameText.setText(model.getName());
        // Shows the album's photo count; an album of 12 models shows "12". Concatenating with an
        // empty string turns the int into text, so setText does not treat it as a resource id.
        holder.sizeText.setText(model.getModels().size()+"");
        if(pCheck){
            holder.checkedIcon.setVisibility(View.GONE);
            holder.uncheckedIcon.setVisibility(View.GONE);
        } else {
            holder.checkedIcon.setVisibility(View.VISIBLE);
            holder.uncheckedIcon.setVisibility(View.VISIBLE);
            // The lookup key carries the album name, and type ends up as the photo count because
            // the second assignment replaces the 0. Whether it matches a selected entry depends on
            // how P2PFileInfo compares for equality.
            P2PFileInfo fileInfo = new P2PFileInfo();
            fileInfo.name = model.getName();
            fileInfo.type = 0;
            fileInfo.type = model.getModels().size();
            if (Cache.selectedList.contains(fileInfo)) {
                holder.checkedIcon.setVisibility(View.VISIBLE);
                holder.uncheckedIcon.setVisibility(View.GONE);
            } else {
                holder.checkedIcon.setVisibility(View.GONE);
                holder.uncheckedIcon.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public AlbumModel getItem(int position) {
        return list.get(position);
    }

    public interface OnItemClickListenerCheckBox{
        void onItemClickCheckBox(int position);
    }

}
