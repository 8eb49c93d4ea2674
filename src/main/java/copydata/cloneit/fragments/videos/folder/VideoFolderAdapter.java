/*
 * Shows video files grouped by folder in an expandable list, with a checkbox per video, and keeps
 * the checked files in one list shared by all rows. Group rows show a folder title and item count;
 * child rows show a video's name, size, duration and thumbnail. Each check change updates the
 * selection list first and then reports the file and flag to the listener, while a click that
 * leaves a row checked also hands the thumbnail copy view to the listener as a moving view.
 */
package copydata.cloneit.fragments.videos.folder;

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
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.ui.listeners.ItemSelectListener;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class VideoFolderAdapter extends ExpandableRecyclerViewAdapter<VideoFolderAdapter.ViewHolder, VideoFolderAdapter.VideoItemViewHolder> {
    /**
     * Created lazily on the first check change, so it stays null until then; entries are matched
     * by absolute path, never by File identity.
     */
    private ArrayList<File> fileSelectedList;
    private ItemSelectListener.ViewMoving<File> appListener;
    private Glide4Engine glide4Engine;

    public VideoFolderAdapter(List<? extends ExpandableGroup> groups, ItemSelectListener.ViewMoving<File> appListener) {
        super(groups);
        this.appListener = appListener;
        glide4Engine = new Glide4Engine();
    }

    public ArrayList<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Adds on check only if the path is absent and removes on uncheck only if present, keeping at
     * most one entry per path. For example, with [a.mp4], checking b.mp4 gives [a.mp4, b.mp4],
     * checking a.mp4 again changes nothing, and unchecking a.mp4 leaves [b.mp4].
     */
    private void addToListSelected(File file, boolean isCheck) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }
        if (fileSelectedList.size() == 0) {
            if (isCheck)
                fileSelectedList.add(file);
        } else {
            boolean isExists = false;
            for (int i = 0; i < fileSelectedList.size(); i++) {
                if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                    isExists = true;
                    if (!isCheck) {
                        fileSelectedList.remove(i);
                    }
                    break;
                }
            }
            if (!isExists && isCheck) {
                fileSelectedList.add(file);
            }

        }
    }

    /**
     * Linear scan by absolute path, used when binding to restore each row's checkbox; a null list
     * means nothing is selected.
     */
    private boolean isFileExistInList(File file) {
        if (fileSelectedList == null)
            return false;
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_folder, parent, false));
    }

    @Override
    public VideoItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new VideoItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_video, parent, false));
    }

    @Override
    public void onBindChildViewHolder(VideoItemViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Group items are treated as File objects, as VideoFolderModel declares them.
        File file = (File) group.getItems().get(childIndex);
        holder.bindData(file);
    }

    @Override
    public void onBindGroupViewHolder(ViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bindData((VideoFolderModel) group);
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

        VideoItemViewHolder(View itemView) {
            super(itemView);
            imgIconVideo = itemView.findViewById(R.id.imgIconVideo);
            imgIconVideoCopy = itemView.findViewById(R.id.imgIconVideoCopy);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvSize = itemView.findViewById(R.id.tvSize);
            lnContainer = itemView.findViewById(R.id.lnContainer);
            checkbox = itemView.findViewById(R.id.checkbox);
            // Toggles the checkbox; only when the result is checked is the thumbnail copy shown,
            // and the listener call is posted so it runs after the view has been laid out with its
            // new visibility.
            itemView.setOnClickListener((v) -> {
                checkbox.setChecked(!checkbox.isChecked(), true);
                if (checkbox.isChecked()) {
                    imgIconVideoCopy.setVisibility(View.VISIBLE);
                    imgIconVideoCopy.post(() -> {
                        appListener.onViewMoving(imgIconVideoCopy);
                    });
                }
            });
            // The selection list is updated before the listener is told, so a listener reading
            // getFileSelectedList sees the change; the copy thumbnail is hidden on every change.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                addToListSelected(file, isChecked);
                imgIconVideoCopy.setVisibility(View.GONE);
                appListener.onSelected(file, isChecked);
            });

        }

        void bindData(File file) {
            // Assigned before setChecked below so that the change listener, if it fires there,
            // acts on this file rather than the row's previous one; since the state comes from the
            // selection list, addToListSelected would leave the list unchanged.
            this.file = file;
            Uri uri = FileController.Companion.getUri(file);
            tvName.setText(FileController.Companion.getFileName(uri));
            tvSize.setText(FileUtils.byteCountToDisplaySize(file.length()));
            tvTime.setText(FileController.Companion.getVideoDuration(uri));
            glide4Engine.loadImageGallery(imgIconVideo, uri);
            glide4Engine.loadImageGallery(imgIconVideoCopy, uri);
            checkbox.setChecked(isFileExistInList(file));
        }
    }


    public class ViewHolder extends GroupViewHolder {
        AppCompatTextView tvFolderName;
        AppCompatTextView tvSize;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFolderName = itemView.findViewById(R.id.tvFolderName);
            tvSize = itemView.findViewById(R.id.tvSize);
        }

        void bindData(VideoFolderModel file) {
            tvFolderName.setText(file.getTitle());
            // Shows the number of files in the folder in parentheses, for example (12).
            tvSize.setText("(" + file.getItems().size() + ")");
        }
    }
}
