/*
 * Shows video files from a list as RecyclerView rows with a thumbnail, name, modified date and
 * size. A row is marked selected when a matching P2PFileInfo is in the shared Cache.selectedList.
 * Tapping a row's check icon hands the file path to the OnFileItemListener and then redraws the
 * icon from the cache. Tapping the thumbnail opens MyPlayerActivity with that path. The list is
 * shared by reference with whoever calls setList, and only File entries are drawn.
 */
package copydata.cloneit.sendfile.video;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.MyPlayerActivity;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterSdCardVideos extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so that getItemCount works before setList is called. Entries may be any object,
     * but only File entries are bound.
     */
    private List<Object> list = new ArrayList<>();
    private Context context;
    private OnFileItemListener onItemClickListener;
    private static final int FILE_ROW = 0;
    private static final int NATIVE_AD = 1;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {

        // A null argument is ignored and the current list is kept. A non-null list is kept by
        // reference, so the caller's later changes show after a notify call.
        if (list != null) {
            this.list = list;
        }
    }

    public AdapterSdCardVideos(Context context) {
        this.context = context;
    }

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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == FILE_ROW) {
            return new MyViewHolder(inflater.inflate(R.layout.item_view_videos_new, parent, false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Builds a fresh P2PFileInfo from the file so it can be compared with the entries in
        // Cache.selectedList, which decides the check icon.
        if (getItemViewType(position) == FILE_ROW) {
            MyViewHolder holderItem = (MyViewHolder) holder;
            File file = (File) list.get(position);

            P2PFileInfo fl = new P2PFileInfo();
            fl.name = file.getName();
            fl.size = file.length();
            fl.path = file.getPath();

            updateCheckbox(fl, holderItem);
            holderItem.appName.setText(file.getName());

            File file1 = new File(file.getPath());
            // Formats the last-modified time, in milliseconds, in the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
            holderItem.txtModifiled.setText(dateFormat.format(file1.lastModified()) + "");

            // Lengths that fit in an int use `DeviceUtils.convertByte`; larger files use the
            // platform formatter.
            long length1 = file1.length();
            // For example, a 3,221,225,472-byte file is above 2,147,483,647, so it is not cast to
            // int and goes to Formatter.formatFileSize.
            if (length1 <= Integer.MAX_VALUE) {
                int size1 = (int) length1;
                holderItem.txtSized.setText(DeviceUtils.convertByte(size1));
            } else {
                holderItem.txtSized.setText(Formatter.formatFileSize(context, length1));
            }

            // The listener must be set before the first tap. It runs first so that the cache is
            // already updated when updateCheckbox reads it again with the same fl.
            holderItem.imgCheck.setOnClickListener(view -> {
                onItemClickListener.onSelectCheckBox(file1.getPath());

                updateCheckbox(fl, holderItem);
            });

            holderItem.roundedImageView.setOnClickListener(view -> {
                Intent i = new Intent(context, MyPlayerActivity.class);
                i.putExtra("urlVideo1232", file1.getPath());
                context.startActivity(i);
            });

            // Glide loads the thumbnail from the video file's path into the rounded image.
            Glide.with(context).load(file.getPath()).into(holderItem.roundedImageView);
        }
    }

    private void updateCheckbox(P2PFileInfo fl, MyViewHolder holderItem) {
        // Because fl is a new object on each bind, this test relies on P2PFileInfo's equality
        // rather than on object identity.
        if (Cache.selectedList.contains(fl)) {
            holderItem.imgCheck.setImageResource(R.drawable.checked);
        } else {
            holderItem.imgCheck.setImageResource(R.drawable.circle_outline);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a File gets type -1.
        if (getList().get(position) instanceof File) {
            return FILE_ROW;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // setList ignores null, so getList does not return null here and its size is used.
        return getList() == null ? 0 : getList().size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView roundedImageView;
        AppCompatTextView appName, txtSized, txtModifiled;
        RelativeLayout bg_item_selected, btnChangeLog;
        private AppCompatImageView imgCheck;
        AppCompatImageView playVideo;

        public MyViewHolder(View itemView) {
            super(itemView);

            roundedImageView = itemView.findViewById(R.id.round);
            appName = itemView.findViewById(R.id.nameApp);
            txtSized = itemView.findViewById(R.id.txtSized);
            txtModifiled = itemView.findViewById(R.id.txtModifiled);

            bg_item_selected = itemView.findViewById(R.id.bg_item_selected);
            btnChangeLog = itemView.findViewById(R.id.btnChangeLog);
            playVideo = itemView.findViewById(R.id.playVideo);
            imgCheck = itemView.findViewById(R.id.imgCheck);
        }
    }

    public interface OnFileItemListener {
        void onClick(File file);

        void onSelectCheckBox(String path);
    }

    public interface OnItemClickListener {
        void onItemClick(View item, int position);
    }

    public Object getItem(int pos) {
        return getList().get(pos);
    }

}
