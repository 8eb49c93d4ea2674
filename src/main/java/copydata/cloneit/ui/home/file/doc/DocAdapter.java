/*
 * Shows a list of document files in a RecyclerView and tracks which of them the user has ticked.
 * setData replaces the rows, bind fills each row from its File, and each checkbox change goes
 * through addToListSelected into fileSelectedList, matched by absolute path, before
 * DocListener.onDocSelected is told. A row tap opens the file when isOpenFile is set and otherwise
 * toggles the row's checkbox. When a box becomes checked, the extension label tvTypeCopy is made
 * visible and handed to onViewMoving in a posted runnable. removeAllSelectedFile drops the
 * selected files from the rows, while clearAllFile only empties the selection.
 */
package copydata.cloneit.ui.home.file.doc;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class DocAdapter extends RecyclerView.Adapter<DocAdapter.ViewHolder> {

    private List<File> data = new ArrayList<>();
    private DocListener appListener;
    private boolean isOpenFile;
    /**
     * Created on the first checkbox change and null until then.
     */
    private List<File> fileSelectedList;
    private final static String TAG = "LOG";

    public DocAdapter(DocListener appListener) {
        this.appListener = appListener;
    }

    public void setData(List<File> data) {
        // A private copy is kept, so later changes to the caller's list don't reach the adapter
        // until setData is called again.
        this.data = new ArrayList<>();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setOpenFile(boolean openFile) {
        this.isOpenFile = openFile;
    }

    /**
     * Returns null if no box has been checked yet, and otherwise the live list rather than a copy.
     */
    public List<File> getFileSelectedList() {
        return fileSelectedList;
    }

    private void addToListSelected(int position, boolean isChecked) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }

        // The first selection needs no duplicate scan.
        if (fileSelectedList.size() == 0 && isChecked) {
            fileSelectedList.add(data.get(position));
            return;
        }

        // Matching by absolute path means a file checked twice is stored once and one uncheck
        // removes it; unchecking a file not in the list changes nothing.
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (data.get(position).getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                if (!isChecked)
                    fileSelectedList.remove(i);
                return;
            }
        }
        if (isChecked) {
            fileSelectedList.add(data.get(position));
        }
    }

    /**
     * Used by bind, so a recycled row shows the tick of the file it now holds, not that of its
     * previous file.
     */
    private boolean isFileExistInList(File file) {
        if (fileSelectedList == null) return false;

        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each removed row is reported to RecyclerView individually with notifyItemRemoved, and the
     * selection is emptied afterwards.
     */
    public void removeAllSelectedFile() {
        if (fileSelectedList == null) return;

        for (File file : fileSelectedList) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null && data.get(i).getPath() != null) {
                    if (file.getAbsolutePath().equals(data.get(i).getPath())) {
                        data.remove(i);
                        notifyItemRemoved(i);
                    }
                }
            }
        }
        fileSelectedList.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_file_doc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // If reading the file or filling the views throws, the error is only logged and the row
        // keeps whatever text it showed before.
        try {
            holder.bind(data.get(position));
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: "+e);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void clearAllFile() {
        if (fileSelectedList != null) {
            fileSelectedList.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView filename, fileSize, tvType, filemodifiedinfo, tvTypeCopy;
        CustomCheckBox checkbox;
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView.findViewById(R.id.view);
            this.tvType = itemView.findViewById(R.id.tvType);
            this.tvTypeCopy = itemView.findViewById(R.id.tvTypeCopy);
            this.filemodifiedinfo = itemView.findViewById(R.id.filemodifiedinfo);
            this.fileSize = itemView.findViewById(R.id.fileSize);
            this.filename = itemView.findViewById(R.id.filename);
            this.checkbox = itemView.findViewById(R.id.checkbox);

            // A tap on the whole row opens the file in opening mode; otherwise it toggles the
            // checkbox like a tap on the box itself.
            itemView.setOnClickListener(view -> {
                if (isOpenFile) {
                    openFile();
                } else {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                    if (checkbox.isChecked()) {
                        tvTypeCopy.setVisibility(View.VISIBLE);
                        tvTypeCopy.post(() -> appListener.onViewMoving(tvTypeCopy));
                    }
                }
            });

            // isOpenFile is read once, when the holder is created, so this extra checkbox handler
            // exists only on holders built while opening mode was on.
            if (isOpenFile) {
                checkbox.setOnClickListener(view -> {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                    if (checkbox.isChecked()) {
                        tvTypeCopy.setVisibility(View.VISIBLE);
                        tvTypeCopy.post(() -> appListener.onViewMoving(tvTypeCopy));
                    }
                });
            }

            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // NO_POSITION means the holder is no longer tied to a row of the adapter, so there
                // is no file to record.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                addToListSelected(position, isChecked);
                // The isSelectedAll argument is always false from a single row.
                appListener.onDocSelected(data.get(position), false);
            });
        }

        private void openFile() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Function.openWithIntent(data.get(getAdapterPosition()));
        }

        public void bind(File fileItem) {
            // For a path ending in /report.pdf the name is report.pdf and the extension pdf; a
            // name without a dot gives an empty extension.
            String extension = FilenameUtils.getExtension(fileItem.getAbsolutePath());
            filename.setText(FilenameUtils.getName(fileItem.getAbsolutePath()));
            // Sizes are rounded down to whole units, so 1536 bytes shows as 1 KB.
            fileSize.setText(FileUtils.byteCountToDisplaySize(fileItem.length()));
            tvType.setText(extension);
            tvTypeCopy.setText(extension);
            filemodifiedinfo.setText(DateTimeUtility.format(fileItem.lastModified()));
            checkbox.setChecked(isFileExistInList(fileItem));
        }
    }

    /**
     * Implemented by the screen that receives selection changes and the view to animate.
     */
    public interface DocListener {
        void onDocSelected(File file, boolean isSelectedAll);

        void onViewMoving(View view);
    }
}
