/*
 * Binds a list of video files to rows that show name, size, duration and thumbnail, and tracks
 * which files the user has checked. A tap either opens the file or toggles its checkbox, depending
 * on the open-file mode. Each check change updates the selection list and reports the file and its
 * state to the listener. A newly checked row also shows a copy of its thumbnail and hands that
 * view to the listener. The selection is matched by absolute path and survives row recycling, so
 * bindData restores each checkbox from it.
 */
package copydata.cloneit.ui.home.video.list;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.ui._listener.ItemSelectListener;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class SendVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order, where a null entry is a placeholder row; setData replaces the whole
     * list.
     */
    private List<File> data;
    /**
     * Checked files with no two sharing an absolute path; it stays null until the first check
     * change, so getFileSelectedList can return null.
     */
    private ArrayList<File> fileSelectedList;
    private Glide4Engine glide4Engine;
    /**
     * Row taps read this at tap time, but the checkbox's own click listener is attached only at
     * holder creation, so that part affects only holders created after setOpenFile.
     */
    private boolean isOpenFile;
    private ItemSelectListener.ViewMoving<File> appListener;

    public SendVideoAdapter(ItemSelectListener.ViewMoving<File> appListener) {
        data = new ArrayList<>();
        this.appListener = appListener;
        glide4Engine = new Glide4Engine();
    }

    public void setData(List<File> data) {
        // Copies into a new list, so later changes to the caller's list don't reach the adapter;
        // the selection list is left as it is.
        this.data = new ArrayList<>();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Mode view file instead of send file
     *
     * @param openFile if is true then set event for tap to open file directly
     */
    public void setOpenFile(boolean openFile) {
        this.isOpenFile = openFile;
    }

    public ArrayList<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Adds or drops the file at pos in the selection, keyed by absolute path. Selecting a file
     * already present, or deselecting one that is absent, changes nothing, so repeated events with
     * the same state leave the list unchanged.
     */
    private void addToListSelected(int pos, boolean isSelected) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }

        if (fileSelectedList.size() == 0 && isSelected) {
            fileSelectedList.add(data.get(pos));
            return;
        }

        for (int index = 0; index < fileSelectedList.size(); index++) {
            if (data.get(pos).getAbsolutePath().equals(fileSelectedList.get(index).getAbsolutePath())) {
                //item is already in the selected list
                if (!isSelected) {
                    fileSelectedList.remove(index);
                }
                return;
            }
        }
        if (isSelected) {
            fileSelectedList.add(data.get(pos));
        }
    }

    /**
     * Linear scan by absolute path; bindData calls it for every row to restore the checkbox.
     */
    private boolean isFileExistInList(File file) {
        if (fileSelectedList == null) {
            return false;
        }
        for (int index = 0; index < fileSelectedList.size(); index++) {
            if (file.getAbsolutePath().equals(fileSelectedList.get(index).getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops each data row whose path equals a selected file's absolute path, notifying each
     * removal by its index, then empties the selection; null rows and rows with a null path are
     * skipped.
     */
    public void removeAllSelectedFile() {
        if (fileSelectedList == null) {
            return;
        }
        for (File file : fileSelectedList) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) == null || data.get(i).getPath() == null)
                    continue;
                if (file.getAbsolutePath().equals(data.get(i).getPath())) {
                    data.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
        fileSelectedList.clear();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position) == null){
            return -1;//Empty item
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view;
        // Both view types inflate the same layout, and bindData handles the placeholder case.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        File file = this.data.get(position);
        ((ViewHolder)viewHolder).bindData(file);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public void clearAllFile() {
        if (fileSelectedList != null) {
            fileSelectedList.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgIconVideo;
        AppCompatImageView imgIconVideoCopy;
        AppCompatTextView tvTime;
        AppCompatTextView tvName;
        AppCompatTextView tvSize;
        CustomCheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            this.imgIconVideo = view.findViewById(R.id.imgIconVideo);
            this.imgIconVideoCopy = view.findViewById(R.id.imgIconVideoCopy);
            this.tvTime = view.findViewById(R.id.tvTime);
            this.tvName = view.findViewById(R.id.tvName);
            this.tvSize = view.findViewById(R.id.tvSize);
            this.checkbox = view.findViewById(R.id.checkbox);

            // In open mode the row opens its file; otherwise it toggles the checkbox, whose change
            // listener then records the selection.
            itemView.setOnClickListener(v -> {
                if (isOpenFile) {
                    Function.openWithIntent(data.get(getAdapterPosition()));
                } else {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                    if (checkbox.isChecked()) {
                        imgIconVideoCopy.setVisibility(View.VISIBLE);
                        // Posting defers the listener call to a later turn of the UI thread's
                        // queue, after this click has been handled.
                        imgIconVideoCopy.post(() -> appListener.onViewMoving(imgIconVideoCopy));
                    }
                }
            });

            // In open mode a row tap opens the file, so this listener lets the checkbox itself
            // still select files.
            if (isOpenFile) {
                checkbox.setOnClickListener(v -> {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                    if (checkbox.isChecked()) {
                        imgIconVideoCopy.setVisibility(View.VISIBLE);
                        imgIconVideoCopy.post(() -> appListener.onViewMoving(imgIconVideoCopy));
                    }
                });
            }

            // Keeps the selection list in step with the checkbox and reports the file and its new
            // state to the listener.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                addToListSelected(getAdapterPosition(), isChecked);
                appListener.onSelected(data.get(getAdapterPosition()), isChecked);
            });
        }

        void bindData(File file) {
            // The view model's one null placeholder row is left unfilled and hidden, so it cannot
            // be tapped. Its own view type keeps this holder off the file rows.
            if (file == null) {
                itemView.setVisibility(View.INVISIBLE);
                return;
            }
            // Name and duration are read through a URI built from the file, while size comes from
            // the file length, formatted by Commons IO (2048 bytes shows as "2 KB").
            Uri uri = FileController.Companion.getUri(file);
            this.tvName.setText(FileController.Companion.getFileName(uri));
            this.tvSize.setText(FileUtils.byteCountToDisplaySize(file.length()));
            this.tvTime.setText(FileController.Companion.getVideoDuration(uri));

            glide4Engine.loadImageGallery(this.imgIconVideo, uri);
            // The copy view gets the same thumbnail, so the view handed to the listener looks like
            // the row's icon.
            glide4Engine.loadImageGallery(this.imgIconVideoCopy, uri);

            //Load check box
            this.checkbox.setChecked(isFileExistInList(file));
        }
    }
}
