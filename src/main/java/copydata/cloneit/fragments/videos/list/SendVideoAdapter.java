/*
 * Lists video files in a RecyclerView, each row showing a thumbnail, name, size, duration and a
 * checkbox. The user's selection is kept in two forms: a SparseBooleanArray of checked positions
 * that rows read when drawn, and a list of selected File objects handed to callers. Taps on the
 * checkbox or the layout around it update both and report the change to the listener given at
 * construction. A tap elsewhere on the row opens the file in a viewer activity. Because checked
 * state is keyed by position, setData and removeAllSelectedFile drop it whenever rows may shift.
 */
package copydata.cloneit.fragments.videos.list;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.common.base.baseLib.activitybase.Bravo_Company_IntentReceiver;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.ui.listeners.ItemSelectListener;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class SendVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order. Positions in this list are the keys of itemStateArray, so reordering
     * or removing entries leaves those keys pointing at other files until they are cleared.
     */
    private List<File> data = new ArrayList<>();
    /**
     * Selected files in the order they were picked; removeFileAtPosition indexes into this order,
     * not into data.
     */
    private ArrayList<File> fileSelectedList = new ArrayList<>();
    private Glide4Engine glide4Engine;
    /**
     * Position to checked flag. bindData reads it with a false default, so a position with no key
     * shows an unchecked box.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    /**
     * Each call to onBindViewHolder appends its holder, rebound ones again, so the bulk checkbox
     * methods reach every holder bound so far.
     */
    private ArrayList<RecyclerView.ViewHolder> viewHolderArrayList = new ArrayList<>();
    /**
     * Receives touch events, selection changes and reload requests.
     */
    private ItemSelectListener.ViewMoving<File> appListener;

    public SendVideoAdapter(ItemSelectListener.ViewMoving<File> appListener) {
        this.appListener = appListener;
        glide4Engine = new Glide4Engine();
    }

    /**
     * Compares counts only: 3 rows with 3 selected files gives true, and so does an empty list
     * with nothing selected.
     */
    public Boolean isSelectedAll() {
        return fileSelectedList.size()==data.size();
    }

    /**
     * Clears the model but leaves drawn checkboxes as they are; unSelectedAllVideoView unticks the
     * bound rows.
     */
    public void unSelectedAll(){
        for (int i = 0;i<data.size();i++){
            itemStateArray.put(i,false);
        }
        fileSelectedList.clear();
    }

    /**
     * Unticks the bound views and drops every position flag, while fileSelectedList keeps its
     * entries.
     */
    public void unSelectedAllVideoView(){
        for (RecyclerView.ViewHolder viewHolder:viewHolderArrayList){
            if(viewHolder instanceof ViewHolder){
                ((ViewHolder) viewHolder).setCheckbox(false);
            }
        }
        itemStateArray.clear();

    }

    /**
     * Case-insensitive substring match on the file name, with results in data order; an empty
     * query matches every row.
     */
    public ArrayList<File> findVideoWithName(String name){
        ArrayList<File> listResult = new ArrayList<>();
        for (int i = 0;i<data.size();i++){
            File f = data.get(i);
                if(f.getName().toLowerCase().contains(name.toLowerCase())){
                    listResult.add(f);
                }
        }
        return listResult;
    }


    /**
     * Ticks the bound views and marks each position, but fileSelectedList is not filled here;
     * selectedAll does that.
     */
    public void selectedAllVideoView(){
        for (RecyclerView.ViewHolder viewHolder:viewHolderArrayList){
            if(viewHolder instanceof ViewHolder){
                ((ViewHolder) viewHolder).setCheckbox(true);
            }
        }
        for (int i = 0;i<data.size();i++){
            itemStateArray.put(i,true);
        }

    }
    /**
     * Returns the file's row position so the caller can refresh that row, or -1 when data does not
     * contain it. Matching uses File.equals, which compares paths. Choosing an already selected
     * file again adds no duplicate.
     */
    public int chooseFile(File file,Boolean isChoose) {

        if (data.contains(file)) {
            int index = data.indexOf(file);
            itemStateArray.put(index,isChoose);
            if (isChoose) {
                if (!fileSelectedList.contains(file)) {
                    fileSelectedList.add(file);
                }
            }else {
                if (fileSelectedList.contains(file)){
                    fileSelectedList.remove(file);
                }

            }
            return index;
        } else {
            return -1;
        }
    }

    /**
     * Forwards to the listener; the adapter's own state is not touched.
     */
    public void reloadAllFileSelected(){
        appListener.reloadAllFileSelected();
    }

    /**
     * position indexes fileSelectedList. The result is the matching row in data, whose flag is
     * cleared, or -1. Example: selection [b, d] over data [a, b, c, d] with position 1 unchecks
     * row 3, removes d and returns 3.
     */
    public int removeFileAtPosition(int position) {
        if (fileSelectedList.isEmpty()) {
            return -1;
        }

        int index = -1;

        // With one selected file the position argument is not used: that entry is matched and the
        // list cleared. If the file is not in data, control falls through to the general search
        // below.
        if (fileSelectedList.size() == 1) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).equals(fileSelectedList.get(0))) {
                    index = i;
                    itemStateArray.put(i,false);
                    fileSelectedList.clear();
                    return index;
                }
            }
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(fileSelectedList.get(position))) {
                index = i;
                itemStateArray.put(i,false);
                break;
            }
        }
        // The entry leaves the selection even when no row matched, and -1 is then returned.
        fileSelectedList.remove(position);
        return index;
    }



    /**
     * Replaces the selection with every row in data order and marks each position checked; drawn
     * boxes change only on rebind or through selectedAllVideoView.
     */
    public void selectedAll() {
        for (int i = 0;i<data.size();i++){
            itemStateArray.put(i,true);
        }
        fileSelectedList.clear();
        fileSelectedList.addAll(data);
    }

    public void setOpenFile(boolean isOpenFile) {
    }

    /**
     * Copies into a fresh list, so later changes to the caller's list do not reach the adapter.
     * The old rows' position states are dropped and the whole list is redrawn.
     */
    public void setData(List<File> data) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        itemStateArray.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so a caller that changes it must notify the adapter.
     */
    public List<File> getData() {
        return data;
    }

    /**
     * Returns the adapter's own selection list, which later selections keep changing.
     */
    public ArrayList<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Keeps fileSelectedList in step with one row's checkbox. Selecting adds the row's file unless
     * an entry with the same absolute path exists; deselecting removes the first such entry.
     * Matching here is by absolute path, while chooseFile uses File.equals.
     */
    private void addToListSelected(int position, boolean isSelected) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }

        // Quick path for the first selection; a deselection on an empty list falls through and
        // changes nothing.
        if (fileSelectedList.size() == 0 && isSelected) {
            fileSelectedList.add(data.get(position));
            return;
        }
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (data.get(position).getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                if (!isSelected) {
                    fileSelectedList.remove(i);
                }
                return;
            }
        }
        if (isSelected) {
            fileSelectedList.add(data.get(position));
        }
    }

    /**
     * Deletes the row of each selected file, matching its absolute path against the row's path,
     * and notifies each removal. Afterwards nothing is selected and every position flag is gone,
     * as the remaining rows may have moved.
     */
    public void removeAllSelectedFile() {

        if (fileSelectedList == null) {
            return;
        }

        for (File file : fileSelectedList) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null) {
                    if (data.get(i).getPath() != null) {
                        if(file.getAbsolutePath().equals(data.get(i).getPath())){
                            data.remove(i);
                            notifyItemRemoved(i);
                        }
                    }
                }
            }
        }
        fileSelectedList.clear();
        itemStateArray.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries report view type -1; bindData leaves such rows unfilled.
        if (data.get(position) == null) {
            return -1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read, so every row, null or not, uses the same layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Kept for the bulk checkbox methods; see viewHolderArrayList.
        viewHolderArrayList.add(holder);
        File file = data.get(position);
        ViewHolder videoHolder = (ViewHolder) holder;
        videoHolder.bindData(file);


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds one row's views and wires its listeners. Handlers read getAdapterPosition when
     * clicked, so they act on the row's current position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayoutCheckbox;
        CheckBox checkbox;

        AppCompatImageView imgIconVideo;
        AppCompatTextView tvName;
        AppCompatTextView tvSize;
        AppCompatTextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);

            imgIconVideo = itemView.findViewById(R.id.imgIconVideo);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvSize = itemView.findViewById(R.id.tvSize);
            checkbox = itemView.findViewById(R.id.checkbox);
            relativeLayoutCheckbox = itemView.findViewById(R.id.relativeLayoutCheckbox);
            // Each touch goes to the listener, and returning false lets the click handlers below
            // still receive the event.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    appListener.onTouchView(event);
                    return false;
                }
            });

            // Opens the video with ACTION_VIEW on the file's URI and MIME type. NEW_TASK is
            // required because the activity is started from the application context rather than an
            // activity.
            itemView.setOnClickListener((view -> {

                File file = data.get(getAdapterPosition());
                Uri uri = FileController.Companion.getUri(file);
                Intent intent = new Intent(MyApplication.getInstance(), Bravo_Company_IntentReceiver.class);
                intent.setAction(android.content.Intent.ACTION_VIEW);
                intent.setDataAndType(uri, FileController.Companion.getMimeType(uri));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                MyApplication.getInstance().startActivity(intent);
            }));

            // Tapping the area around the box toggles it by hand, then updates the position flag,
            // the selected list and the listener, in that order.
            relativeLayoutCheckbox.setOnClickListener((view -> {
                boolean isSelected = !checkbox.isChecked();
                checkbox.setChecked(isSelected);
                itemStateArray.put(getAdapterPosition(), isSelected);
                addToListSelected(getAdapterPosition(),isSelected);
                appListener.onSelected(data.get(getAdapterPosition()),isSelected);
            }));

            // The box has already toggled itself when this runs, so its state is the new choice
            // and setting it again changes nothing.
            checkbox.setOnClickListener((view) -> {
                boolean isSelected = checkbox.isChecked();
                checkbox.setChecked(isSelected);
                itemStateArray.put(getAdapterPosition(), isSelected);
                addToListSelected(getAdapterPosition(),isSelected);
                appListener.onSelected(data.get(getAdapterPosition()),isSelected);
            });

        }

        /**
         * Name and duration come from the file's URI, size from File.length via commons-io:
         * 2,500,000 bytes is divided by 1,048,576 with integer division and shows as 2 MB. The box
         * state comes from itemStateArray at the current position.
         */
        void bindData(File file) {
            if (file != null) {
                Uri uri = FileController.Companion.getUri(file);
                tvName.setText(FileController.Companion.getFileName(uri));

                tvSize.setText(FileUtils.byteCountToDisplaySize(file.length()));
                tvTime.setText(FileController.Companion.getVideoDuration(uri));
                glide4Engine.loadImageGallery(imgIconVideo,uri);
                checkbox.setChecked(itemStateArray.get(getAdapterPosition(), false));
            }
        }

        /**
         * Changes only the drawn box; itemStateArray and fileSelectedList stay as they are.
         */
        void setCheckbox(Boolean isSelected) {
                checkbox.setChecked(isSelected);

        }
    }
}
