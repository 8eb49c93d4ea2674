/*
 * Shows video files as RecyclerView rows with a thumbnail, name, last-modified date, size and a
 * selection overlay. The list comes either from the two-argument constructor or from setList.
 * getItemViewType marks AppFile entries as FILE_ROW, onCreateViewHolder inflates the video row
 * layout, and onBindViewHolder reads the file from disk and asks Glide for a thumbnail using the
 * stored context. Whether the overlay shows depends on Cache.selectedList, while taps on the check
 * area are reported back as a position.
 */
package copydata.cloneit.ui.filevideo.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class FileVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list in which only AppFile entries become rows; positions index it directly, so it
     * must be set before getItemCount runs.
     */
    private List<Object> list;
    private static final int FILE_ROW = 0;
    private static final int NATIVE_AD = 1;
    private OnItemClickListener onItemClickListener;
    /**
     * Gets the adapter position when a row's check area is tapped; it is invoked without a null
     * check, so it has to be set before taps happen.
     */
    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;
    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListenerCheckBox(OnItemClickListenerCheckBox onItemClickListenerCheckBox) {
        this.onItemClickListenerCheckBox = onItemClickListenerCheckBox;
    }

    /**
     * Passed to Glide.with during binding, which ties the thumbnail requests to this context's
     * lifetime.
     */
    private Context context;

    public FileVideoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Supplies the list up front so setList isn't needed before the adapter is attached.
     */
    public FileVideoAdapter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only FILE_ROW rows are inflated; any other view type leaves vh null.
        RecyclerView.ViewHolder vh = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = null;
        switch (viewType) {
            case FILE_ROW:
                // The video row layout has a txtDuration view that the file row layout lacks.
                view = layoutInflater.inflate(R.layout.item_view_file_vide, parent, false);
                vh = new MyViewHolder(view);
                break;
        }
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case FILE_ROW:
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                AppFile appFile = (AppFile) list.get(position);
                myViewHolder.txtName.setText(appFile.getFileName());
                File diskFile = new File(appFile.getFilePath());
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
                // The last-modified date goes into txtDuration, and txtModified is reset to a
                // space; writing both on every bind keeps recycled rows from showing stale text.
                myViewHolder.txtDuration.setText(""+sdf.format(diskFile.lastModified()));
                myViewHolder.txtModified.setText(" ");
                myViewHolder.txtSize.setText(DeviceUtils.convertByte(diskFile.length()));
                // A new listener is bound each time, capturing this row's position in place of a
                // recycled holder's old one.
                myViewHolder.btnCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListenerCheckBox.onItemClickCheckBox(position);
                    }
                });
                // Builds a probe for the selected list; contains relies on P2PFileInfo's equals
                // over the name, type, size and path set here.
                P2PFileInfo info = new P2PFileInfo();
                info.name = appFile.getFileName();
                info.type = 1;
                info.size = new File(appFile.getFilePath()).length();
                info.path =appFile.getFilePath();
                // Show the selection overlay when this file is already in the selected list
                if (Cache.selectedList.contains(info)){
                    // Both states are set explicitly because recycled holders keep the previous
                    // row's visibility.
                    myViewHolder.imgCheck.setVisibility(View.VISIBLE);
                    myViewHolder.rlItem.setVisibility(View.VISIBLE);
                }else{
                    myViewHolder.imgCheck.setVisibility(View.GONE);
                    myViewHolder.rlItem.setVisibility(View.GONE);
                }
                // Glide loads the preview from the file path off the main thread; a new into call
                // on the same view replaces its earlier request, so a recycled row doesn't end up
                // with the previous file's thumbnail.
                Glide.with(context).load(appFile.getFilePath()).into(myViewHolder.imgPhoto);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Fails if neither the constructor nor setList provided a list.
        return getList().size();
    }




    @Override
    public int getItemViewType(int position) {

        // Only AppFile items map to FILE_ROW; anything else yields -1, which onCreateViewHolder does
        // not inflate.
        if (getList().get(position) instanceof AppFile) {
            return FILE_ROW;
        }
        return -1;
    }
    /**
     * Returns the raw entry, which is not necessarily an AppFile.
     */
    public Object getItem(int position) {
        return getList().get(position);
    }


    /**
     * Finds the child views once per inflated row; imgPhoto receives the Glide thumbnail.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgPhoto;
        AppCompatTextView txtName;
        AppCompatTextView txtSize;
        AppCompatTextView txtModified,txtDuration;
        RelativeLayout btnCheck;
        AppCompatImageView imgCheck;
        /**
         * Shown or hidden together with imgCheck as the selection overlay.
         */
        RelativeLayout rlItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.photo);
            txtName = itemView.findViewById(R.id.nameApp);
            txtSize = itemView.findViewById(R.id.txtSized);
            btnCheck = itemView.findViewById(R.id.btnChangeLog);
            txtModified = itemView.findViewById(R.id.txtModifiled);
            txtDuration = itemView.findViewById(R.id.txtDuration);
            imgCheck = itemView.findViewById(R.id.checkItem);
            rlItem = itemView.findViewById(R.id.rlItem);
        }
    }


    /**
     * Row-click callback taking the clicked view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Callback for check-area taps, given only the adapter position.
     */
    public interface OnItemClickListenerCheckBox {
        void onItemClickCheckBox(int position);
    }

}
