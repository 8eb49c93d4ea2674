/*
 * Binds a list of AppFile objects to grid cells of item_view_picture. For each cell it builds a
 * P2PFileInfo of type 1 from the file's name, length and path. The check mark shows when
 * Cache.selectedList contains an equal entry. The "picture" int in the default SharedPreferences
 * sets the tap mode: at 0 a photo tap calls onItemClickCheckBox, at 1 it calls onItemLongClick.
 * Tapping the unticked mark always calls onItemLongClick and sets the flag to 1. The listener
 * decides what each call does with the position.
 */
package copydata.cloneit.tabhost.adapter;

import android.content.Context;
import android.preference.PreferenceManager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.util.List;

/**
 * Grid cells of the picture tabs, the photo counterpart of adapterVideo: a cell shows its image and
 * its check mark while the file is in Cache.selectedList. A tap opens it, or toggles it once the
 * "picture" flag is set by ticking a cell.
 */
public class adapterPicture extends RecyclerView.Adapter<adapterPicture.PictureViewHolder> {

    private Context context;
    private List<Object> list;
    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;

    public interface OnItemClickListenerCheckBox {
        void onItemClickCheckBox(int position);

        void onItemLongClick(int position);
    }

    public adapterPicture(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListenerCheckBox(OnItemClickListenerCheckBox listener) {
        this.onItemClickListenerCheckBox = listener;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, final int position) {
        // Each element is cast to AppFile, so the list must hold only AppFile objects.
        AppFile appFile = (AppFile) list.get(position);
        Glide.with(context).load(appFile.getFilePath()).thumbnail(0.1f).into(holder.ivPhoto);
        File file = new File(appFile.getFilePath());
        // Built fresh on each bind only to test membership, so whether the mark shows depends on
        // how P2PFileInfo compares against the entries in the list, using the fields filled here.
        P2PFileInfo fileInfo = new P2PFileInfo();
        fileInfo.name = file.getName();
        fileInfo.type = 1;
        fileInfo.size = file.length();
        fileInfo.path = appFile.getFilePath();
        holder.checkItem.setVisibility(Cache.selectedList.contains(fileInfo) ? View.VISIBLE : View.GONE);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read on each tap, so ticking one cell switches every cell to the
                // second mode at once; because the flag lives in preferences, it also outlasts the
                // screen.
                if (getInt("picture", 0) == 1) {
                    onItemClickListenerCheckBox.onItemLongClick(position);
                } else {
                    onItemClickListenerCheckBox.onItemClickCheckBox(position);
                }
            }
        });
        holder.checkItemNotCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flag is written; apply() updates the in-memory
                // preferences at once and writes them to disk later.
                onItemClickListenerCheckBox.onItemLongClick(position);
                putInt("picture", 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the raw element at a position, for callers that were given only the index.
     */
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Uses the app's default SharedPreferences, so the "picture" key is shared with any other code
     * that reads that file.
     */
    public int getInt(String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found after super(itemView) has set itemView.
         */
        AppCompatImageView ivPhoto = itemView.findViewById(R.id.ivPhoto);
        AppCompatImageView checkItem = itemView.findViewById(R.id.checkItem);
        AppCompatImageView checkItemNotCheck = itemView.findViewById(R.id.checkItemNotCheck);

        PictureViewHolder(View itemView) {
            super(itemView);
        }
    }
}
