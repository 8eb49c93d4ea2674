/*
 * Lists video files in a RecyclerView, each row showing the name, modified date, size, a thumbnail
 * and a selection check icon. Each bound File is wrapped in a P2PFileInfo built from its name,
 * length and path, and whether that entry is in the shared Cache.selectedList picks the check
 * icon. Tapping the check icon hands the path to the OnFileItemListener, which changes the
 * selection, and then the icon is redrawn. Tapping the thumbnail opens MyPlayerActivity with the
 * file path. The list can be replaced through setList, and its entries must be File objects for
 * rows to bind.
 */
package copydata.cloneit.ui.transfer.videogroup;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import copydata.cloneit.R;
import copydata.cloneit.utils.DeviceUtils;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.MyPlayerActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterSdCardVideos extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int FILE_ROW = 0;
    private static final int NATIVE_AD = 1;

    public AdapterSdCardVideos(Context context) {

        this.context = context;
    }

    /**
     * Mixed-type list: binding casts each entry to File, so callers must supply File entries.
     * setList may replace it with null, and getItemCount then reports zero rows.
     */
    private List<Object> list = new ArrayList<>();

    public List<Object> getList() {
        return list;
    }

    /**
     * Only swaps the reference, without copying or notifying, so callers must call
     * notifyDataSetChanged to redraw.
     */
    public void setList(List<Object> list) {
        this.list = list;
        Log.d("wtf", "setList: " + (this.list == null ? 0 : this.list.size()));

    }

    /**
     * Receives check-icon taps. It must be set before any check icon is tapped, because the click
     * handler calls it without a null check.
     */
    private OnFileItemListener onItemClickListener;
    private Context context;

    public void setOnItemClickListener(OnFileItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    boolean pCheck;

    public boolean ispCheck() {
        return pCheck;
    }

    public void setpCheck(boolean pCheck) {
        this.pCheck = pCheck;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case FILE_ROW:
                return new MyViewHolder(inflater.inflate(R.layout.item_view_videos_new, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (getItemViewType(i)) {
            case FILE_ROW:
                MyViewHolder holder = (MyViewHolder) viewHolder;
                final File video = (File) list.get(i);
                // A fresh P2PFileInfo is built on every bind instead of being stored, so finding
                // it in Cache.selectedList depends on how P2PFileInfo defines equality.
                final P2PFileInfo p2pFileInfo = new P2PFileInfo();
                p2pFileInfo.name = video.getName();
                p2pFileInfo.size = video.length();
                p2pFileInfo.path = video.getPath();

                updateCheckbox(p2pFileInfo, holder);

                holder.appName.setText(video.getName());
                File file = new File(video.getPath());
                // The pattern gives a two-digit month, a two-digit day and a four-digit year
                // separated by dashes, taken from lastModified in the device's default time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                String date = simpleDateFormat.format(file.lastModified());
                holder.txtModifiled.setText(date + "");
                holder.txtSized.setText(DeviceUtils.convertByte(file.length()));

                // The listener changes the shared selection first, so updateCheckbox then reads
                // the updated Cache.selectedList to choose the icon.
                holder.imgCheck.setOnClickListener(view -> {
                    onItemClickListener.onSelectCheckBox(file.getPath());
                    updateCheckbox(p2pFileInfo, holder);
                });
                // A thumbnail tap opens the player with the file path, using the same extra key as
                // the child rows in GroupVideoAdapter.
                holder.roundedImageView.setOnClickListener(view -> {
                    Intent intent = new Intent(context, MyPlayerActivity.class);
                    intent.putExtra("urlVideo1232", file.getPath());
                    context.startActivity(intent);
                });

                // Glide loads the file at this path into the rounded thumbnail view.
                Glide.with(context)
                        .load(video.getPath())
                        .into(holder.roundedImageView);

                break;
        }
    }

    /**
     * Shows the checked drawable when the entry is in the shared selection, and the empty circle
     * outline otherwise.
     */
    private void updateCheckbox(P2PFileInfo info, MyViewHolder holder) {
        if (Cache.selectedList.contains(info)) {
            holder.imgCheck.setImageResource(R.drawable.checked);
        } else {
            holder.imgCheck.setImageResource(R.drawable.circle_outline);

        }
    }

    /**
     * Only File entries map to FILE_ROW, which is the one type that onCreateViewHolder and
     * onBindViewHolder handle; any other element yields -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (getList().get(position) instanceof File) {
            return FILE_ROW;
        }
        return -1;
    }


    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    /**
     * Looks up each row's views once, so binding does not search the view hierarchy again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView roundedImageView;
        AppCompatTextView appName, txtSized, txtModifiled;
        RelativeLayout bg_item_selected;
        RelativeLayout btnChangeLog;
        AppCompatImageView playVideo, imgCheck;

        public MyViewHolder(View view) {
            super(view);
            roundedImageView = view.findViewById(R.id.round);
            appName = view.findViewById(R.id.nameApp);
            txtSized = view.findViewById(R.id.txtSized);
            txtModifiled = view.findViewById(R.id.txtModifiled);
            bg_item_selected = itemView.findViewById(R.id.bg_item_selected);
            btnChangeLog = itemView.findViewById(R.id.btnChangeLog);
            playVideo = itemView.findViewById(R.id.playVideo);
            imgCheck = itemView.findViewById(R.id.imgCheck);


        }
    }


    public Object getItem(int position) {
        return getList().get(position);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnFileItemListener {
        void onClick(File file);

        void onSelectCheckBox(String path);
    }
}
