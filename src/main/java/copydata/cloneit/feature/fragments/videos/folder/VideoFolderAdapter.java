/*
 * Shows video files grouped into expandable folders: each folder row shows its title and item
 * count, and each child row a checkable video with thumbnail, name, size and duration. One
 * selection list, keyed by absolute path, is shared by every child holder; toggling a checkbox
 * updates it and reports the change to the listener, and binding reads it back to restore the
 * checkmark on reused rows. Tapping a row into the checked state also shows a copy of the
 * thumbnail and reports that view as moving.
 */
package copydata.cloneit.feature.fragments.videos.folder;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import copydata.cloneit.R;
import copydata.cloneit.common.utils.FileController;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.common.widget.custom.Glide4Engine;
import copydata.cloneit.ui.listeners.ItemSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class VideoFolderAdapter extends ExpandableRecyclerViewAdapter<VideoFolderAdapter.ViewHolder, VideoFolderAdapter.VideoItemViewHolder> {

    /**
     * Stays null until the first checkbox change, so getFileSelectedList can return null.
     */
    private ArrayList<File> fileSelectedList;
    private ItemSelectListener.ViewMoving<File> appListener;
    private Glide4Engine glide4Engine;

    public ArrayList<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Items are cast to File and groups to VideoFolderModel when bound, so callers must pass
     * groups of that kind.
     */
    public VideoFolderAdapter(List<? extends ExpandableGroup> groups, ItemSelectListener.ViewMoving<File> itemSelectListener) {
        super(groups);
        this.appListener = itemSelectListener;
        this.glide4Engine = new Glide4Engine();
    }

    /**
     * Adds or removes by absolute path. With [a, b] and (b, false) the loop finds b at index 1 and
     * removes it; with (a, true) a is found, so nothing is removed or added and no path is stored
     * twice; removing a path not in the list leaves it unchanged.
     */
    private void addToListSelected(File file, boolean isAdd) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }
        if (fileSelectedList.size() == 0) {
            if (isAdd) {
                fileSelectedList.add(file);
            }
        } else {
            boolean isExist = false;
            for (int i = 0; i < fileSelectedList.size(); i++) {
                if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                    isExist = true;
                    if (!isAdd) {
                        fileSelectedList.remove(i);
                        break;
                    }
                }
            }
            if (!isExist && isAdd) {
                fileSelectedList.add(file);
            }
        }
    }

    /**
     * Linear scan by absolute path; false when nothing has been selected yet.
     */
    private boolean isFileExistInList(File file) {
        boolean isExist = false;
        if (fileSelectedList == null) {
            return isExist;
        }
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    @Override
    public ViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_folder, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public VideoItemViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_video, viewGroup, false);
        return new VideoItemViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(VideoItemViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        holder.bindData((File) group.getItems().get(childIndex));
    }

    @Override
    public void onBindGroupViewHolder(ViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bindData((VideoFolderModel) group);
    }

    public class ViewHolder extends GroupViewHolder {
        AppCompatTextView tvFolderName;
        AppCompatTextView tvSize;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFolderName = (AppCompatTextView) itemView.findViewById(R.id.tvFolderName);
            tvSize = (AppCompatTextView) itemView.findViewById(R.id.tvSize);
        }

        void bindData(VideoFolderModel file) {
            tvFolderName.setText(file.getTitle());
            // Shows the number of files in the folder in brackets, for example (3).
            tvSize.setText("(" + file.getItems().size() + ")");
        }
    }


    public class VideoItemViewHolder extends ChildViewHolder {
        AppCompatImageView imgIconVideo;
        AppCompatImageView imgIconVideoCopy;
        AppCompatTextView tvTime;
        AppCompatTextView tvName;
        AppCompatTextView tvSize;
        LinearLayout lnContainer;
        CustomCheckBox checkbox;
        private File file;

        VideoItemViewHolder(View view) {
            super(view);
            imgIconVideo = (AppCompatImageView) view.findViewById(R.id.imgIconVideo);
            imgIconVideoCopy = (AppCompatImageView) view.findViewById(R.id.imgIconVideoCopy);
            tvTime = (AppCompatTextView) view.findViewById(R.id.tvTime);
            tvName = (AppCompatTextView) view.findViewById(R.id.tvName);
            tvSize = (AppCompatTextView) view.findViewById(R.id.tvSize);
            lnContainer = (LinearLayout) view.findViewById(R.id.lnContainer);
            checkbox = (CustomCheckBox) view.findViewById(R.id.checkbox);

            // A row tap flips the checkbox; only when the result is checked is the copy thumbnail
            // shown and reported.
            itemView.setOnClickListener(v -> {
                checkbox.setChecked(!checkbox.isChecked(), true);
                if (checkbox.isChecked()) {
                    imgIconVideoCopy.setVisibility(View.VISIBLE);
                    // Posted to the view's queue so the listener runs after this click handler
                    // returns, with the copy already set visible.
                    imgIconVideoCopy.post(() -> appListener.onViewMoving(imgIconVideoCopy));
                }
            });

            // Updates the shared selection list before notifying the listener, so the listener
            // sees the list already changed; the copy thumbnail is hidden on every change.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                addToListSelected(file, isChecked);
                imgIconVideoCopy.setVisibility(View.GONE);
                appListener.onSelected(file, isChecked);

            });
        }

        void bindData(File file) {
            // Set before the checkbox is restored below, because the change listener reads this
            // field.
            this.file = file;
            Uri uri = FileController.Companion.getUri(file);
            tvName.setText(FileController.Companion.getFileName(uri));
            tvSize.setText(FileUtils.byteCountToDisplaySize(file.length()));
            tvTime.setText(FileController.Companion.getVideoDuration(uri));
            glide4Engine.loadImageGallery(imgIconVideo, uri);
            // The copy view gets the same thumbnail so it matches the row when it is shown.
            glide4Engine.loadImageGallery(imgIconVideoCopy, uri);
            // Restores the checkmark from the shared list, because holders are reused for other
            // files.
            checkbox.setChecked(isFileExistInList(file));
        }
    }


}
