/*
 * Shows the videos grouped by folder in an expandable list, with folder headers and tickable video
 * rows. It keeps its own list of selected files, matched by absolute path. Ticking a row updates
 * that list and then calls the listener, which merges it with the other adapter's selection.
 * Tapping a row toggles its checkbox, and when the row becomes ticked, it also shows a copy of the
 * thumbnail and passes it to the listener for an animation. Rebinding a row restores its tick from
 * the selection list, so recycled rows show the right state.
 */
package copydata.cloneit.ui.home.video.folder;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.ui._listener.ItemSelectListener;
import copydata.cloneit.ui.home.video.model.VideoFolderModel;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class VideoFolderAdapter extends ExpandableRecyclerViewAdapter<VideoFolderAdapter.ViewHolder, VideoFolderAdapter.VideoItemViewHolder> {
    private ItemSelectListener.ViewMoving<File> appListener;

    private Glide4Engine glide4Engine;

    // key = file.getAbsolutePath
    private ArrayList<File> fileSelectedList;

    /**
     * The groups must be VideoFolderModel instances, since onBindGroupViewHolder casts each group
     * to that type.
     */
    public VideoFolderAdapter(List<? extends ExpandableGroup> groups, ItemSelectListener.ViewMoving<File> appListener) {
        super(groups);
        this.appListener = appListener;
        glide4Engine = new Glide4Engine();
    }

    public ArrayList<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * This keeps at most one entry per path: ticking adds the file only if its path is absent, and
     * unticking removes the matching entry. For example, ticking a.mp4 twice leaves one entry, and
     * unticking b.mp4 when it is absent changes nothing.
     */
    private void addToListSelected(File file, boolean isSelected) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }

        if (fileSelectedList.size() == 0) {
            //add item
            if (isSelected) {
                fileSelectedList.add(file);
            }
        } else {
            //check item exist
            boolean isExist = false;
            for (int i = 0; i < fileSelectedList.size(); i++) {
                if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                    //remove item
                    isExist = true;
                    if (!isSelected) {
                        fileSelectedList.remove(i);
                    }
                    break;
                }
            }

            //add item
            if (!isExist) {
                if (isSelected) {
                    fileSelectedList.add(file);
                }
            }
        }
    }

    /**
     * Returns false before any file has been ticked, because the list is created lazily.
     */
    private boolean isFileExistInList(File file) {
        if (fileSelectedList == null) {
            return false;
        }

        boolean isExist = false;
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    @Override
    public ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_folder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public VideoItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);
        return new VideoItemViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(VideoItemViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Children are cast to File, so each group's items must hold File objects.
        final File file = (File) group.getItems().get(childIndex);
        holder.bindData(file);
    }

    @Override
    public void onBindGroupViewHolder(ViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bindData((VideoFolderModel) group);
    }

    public class VideoItemViewHolder extends ChildViewHolder {
        AppCompatImageView imgIconVideo;
        AppCompatImageView imgIconVideoCopy;
        AppCompatTextView tvName, tvSize, tvTime;
        CustomCheckBox checkbox;

        private File file;

        VideoItemViewHolder(View view) {
            super(view);

            imgIconVideo = view.findViewById(R.id.imgIconVideo);
            imgIconVideoCopy = view.findViewById(R.id.imgIconVideoCopy);
            tvTime = view.findViewById(R.id.tvTime);
            tvName = view.findViewById(R.id.tvName);
            tvSize = view.findViewById(R.id.tvSize);
            checkbox = view.findViewById(R.id.checkbox);

            // The copy image is shown before its position is sent, and post delays the callback
            // until after layout so that the image has a position on screen.
            itemView.setOnClickListener(v -> {
                checkbox.setChecked(!checkbox.isChecked(), true);
                if (checkbox.isChecked()) {
                    imgIconVideoCopy.setVisibility(View.VISIBLE);
                    imgIconVideoCopy.post(() -> appListener.onViewMoving(imgIconVideoCopy));
                }

            });

            // The selection list is updated before the listener runs, so the merged list built in
            // onSelected already reflects this change.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                addToListSelected(file, isChecked);

                imgIconVideoCopy.setVisibility(View.GONE);
                appListener.onSelected(file, isChecked);
            });
        }

        void bindData(File file) {
            // The file must be stored before setChecked below, because the checked-change listener
            // reads this field.
            this.file = file;
            Uri uri = FileController.Companion.getUri(file);

            tvName.setText(FileController.Companion.getFileName(uri));
            tvSize.setText(FileUtils.byteCountToDisplaySize(file.length()));
            tvTime.setText(FileController.Companion.getVideoDuration(uri));

            glide4Engine.loadImageGallery(imgIconVideo, uri);
            glide4Engine.loadImageGallery(imgIconVideoCopy, uri);

            // If this call fires the listener, addToListSelected receives the state it already has
            // and the list stays the same.
            checkbox.setChecked(isFileExistInList(file));
        }
    }

    public class ViewHolder extends GroupViewHolder {
        AppCompatTextView tvFolderName, tvSize;

        public ViewHolder(View itemView) {
            super(itemView);

            tvFolderName = itemView.findViewById(R.id.tvFolderName);
            tvSize = itemView.findViewById(R.id.tvSize);
        }

        void bindData(VideoFolderModel folder) {
            tvFolderName.setText(folder.getTitle());
            // The header shows the number of videos in parentheses, for example "(3)" for a folder
            // with three videos.
            tvSize.setText("(" + folder.getItems().size() + ")");
        }
    }

    /**
     * Empties the selection without redrawing; the caller must notify the adapter and clear the
     * merged list itself.
     */
    public void clearAllFile() {
        if (fileSelectedList != null) {
            fileSelectedList.clear();
        }
    }
}
