/*
 * Shows video files in a RecyclerView using the default row layout, each row with thumbnail, name,
 * size, duration and checkbox. Selection lives in two places kept side by side: a
 * SparseBooleanArray of checked positions read at bind time, and a list of selected files returned
 * to callers. Checkbox taps update both and notify the listener passed to the constructor, while a
 * tap on the rest of the row opens the video in a viewer activity. Since flags are keyed by
 * position, setData and removeAllSelectedFile clear them whenever the rows may shift.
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

public class SendVideoAdapterDefault extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Display order of the rows. Its indices key itemStateArray, so any reorder or removal makes
     * those keys refer to other files until cleared.
     */
    private List<File> data = new ArrayList<>();
    /**
     * Selected files in pick order; removeFileAtPosition uses indices into this list, not into
     * data.
     */
    private ArrayList<File> fileSelectedList = new ArrayList<>();
    private Glide4Engine glide4Engine;
    /**
     * Maps a position to its checked flag. A missing key reads as false in bindData.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    /**
     * onBindViewHolder appends every holder it binds, even a rebound one, and the bulk checkbox
     * methods walk this whole list.
     */
    private ArrayList<RecyclerView.ViewHolder> viewHolderArrayList = new ArrayList<>();
    /**
     * Target for touch events, selection changes and reload requests.
     */
    private ItemSelectListener.ViewMoving<File> appListener;

    public SendVideoAdapterDefault(ItemSelectListener.ViewMoving<File> appListener) {
        this.appListener = appListener;
        glide4Engine = new Glide4Engine();
    }

    /**
     * Only sizes are compared: 5 rows and 5 selected files yield true, as do zero rows and zero
     * selected files.
     */
    public Boolean isSelectedAll() {
        return fileSelectedList.size()==data.size();
    }

    /**
     * Resets the flags and the selection but not the checkboxes already drawn.
     */
    public void unSelectedAll(){
        for (int i = 0;i<data.size();i++){
            itemStateArray.put(i,false);
        }
        fileSelectedList.clear();
    }

    /**
     * Unticks the bound views and removes every position flag; the selected file list is not
     * changed.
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
     * Lower-cases both the name and the query before a substring test, so an empty query returns
     * every row, in data order.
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
     * Marks the views and each position as checked without adding anything to fileSelectedList.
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
     * Gives the row index of the file, or -1 when it is not in data. Equality is File.equals, a
     * path comparison. A file chosen twice is stored once.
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
     * Delegates to the listener without changing adapter state.
     */
    public void reloadAllFileSelected(){
        appListener.reloadAllFileSelected();
    }

    /**
     * position refers to fileSelectedList; the result is the file's row in data, unchecked on the
     * way, or -1. Example: selection [a, c] over data [a, b, c] with position 0 unchecks row 0,
     * drops a and returns 0.
     */
    public int removeFileAtPosition(int position) {
        if (fileSelectedList.isEmpty()) {
            return -1;
        }

        int index = -1;

        // For a single selected file, position is ignored and the list is cleared once its row is
        // found; an unmatched file falls through to the general search.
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
        // Removal happens even if no row matched, and -1 is then returned.
        fileSelectedList.remove(position);
        return index;
    }



    /**
     * Every row becomes selected, in data order, with each position flagged; boxes already drawn
     * update only when rebound or through selectedAllVideoView.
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
     * The copy keeps the caller's list separate from the adapter's. Position states of the old
     * rows are cleared and every row is redrawn.
     */
    public void setData(List<File> data) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        itemStateArray.clear();
        notifyDataSetChanged();
    }

    /**
     * Hands out the adapter's own list; changes made through it need a notify call.
     */
    public List<File> getData() {
        return data;
    }

    /**
     * Hands out the adapter's own selection list, not a snapshot.
     */
    public ArrayList<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Mirrors one row's checkbox in fileSelectedList. A selected file is appended unless an entry
     * shares its absolute path; a deselected one removes the first entry with that path.
     * chooseFile matches with File.equals instead.
     */
    private void addToListSelected(int position, boolean isSelected) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }

        // First selection goes straight in; deselecting with an empty list does nothing.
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
     * Each selected file's row is found by comparing the file's absolute path to the row's path,
     * removed from data and announced with notifyItemRemoved. Then the selection and all position
     * flags are emptied, since surviving rows may sit at new positions.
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
        // Null rows get type -1, and bindData skips filling them.
        if (data.get(position) == null) {
            return -1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout ignores viewType, so null rows are inflated the same way.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_video_default, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stored so the bulk checkbox methods can reach it later.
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
     * One row's views plus its listeners. getAdapterPosition is read inside each handler, giving
     * the row's position at tap time.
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


            // Sends ACTION_VIEW with the file's URI and MIME type to an app activity; NEW_TASK is
            // needed because it starts from the application context.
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

            // The surrounding layout toggles the box itself, then writes the position flag,
            // updates the selected list and tells the listener.
            relativeLayoutCheckbox.setOnClickListener((view -> {
                boolean isSelected = !checkbox.isChecked();
                checkbox.setChecked(isSelected);
                itemStateArray.put(getAdapterPosition(), isSelected);
                addToListSelected(getAdapterPosition(),isSelected);
                appListener.onSelected(data.get(getAdapterPosition()),isSelected);
            }));

            // By the time this runs the box has flipped on its own, so reading it gives the new
            // choice; the setChecked call leaves it unchanged.
            checkbox.setOnClickListener((view) -> {
                boolean isSelected = checkbox.isChecked();
                checkbox.setChecked(isSelected);
                itemStateArray.put(getAdapterPosition(), isSelected);
                addToListSelected(getAdapterPosition(),isSelected);
                appListener.onSelected(data.get(getAdapterPosition()),isSelected);
            });

            // Touches are passed to the listener and false is returned, leaving the event free for
            // the click handlers.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    appListener.onTouchView(event);
                    return false;
                }
            });

        }

        /**
         * Text and thumbnail come from the file's URI; size is File.length shown by commons-io
         * with integer division, so 3,000,000 bytes reads 2 MB. The box is set from itemStateArray
         * for the current position.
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
         * Only the drawn box changes; neither itemStateArray nor fileSelectedList is updated.
         */
        void setCheckbox(Boolean isSelected) {
                checkbox.setChecked(isSelected);

        }
    }
}
