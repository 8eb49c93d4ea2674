/*
 * Shows a filterable list of FileItem rows with multi-choice check boxes and a fast-scroll section
 * letter for each row. Two lists are kept: fileList is the full set given to setData, and
 * filteredfileList is the shown set, which every position-based method reads and which FileFilter
 * replaces with the rows whose names contain the query. Checking a row's box marks that FileItem
 * as selected, stores a copy of it in itemSelectedList keyed by absolute path, and reports the
 * change to the OnItemCheckedListener. Binding reads itemSelectedList to restore each box. In
 * select mode, clicking a row toggles its box and, when the box becomes checked, hands the copy
 * icon view to onViewMoving.
 */
package copydata.cloneit.fragments.files.adaptes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.fragments.files.FileResolution;
import copydata.cloneit.custom.filebrowser.models.FileItem;
import copydata.cloneit.utils.Constants;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> implements Filterable, FastScrollRecyclerView.SectionedAdapter {
    /**
     * Created on the first getFilter call and reused after that.
     */
    private FileFilter mFileFilter;
    /**
     * After setData, fileList and filteredfileList are separate lists that hold the same FileItem
     * objects, so a setSelected on an item shows in both. After an empty query, publishResults
     * makes filteredfileList the fileList object itself.
     */
    private List<FileItem> fileList;
    private List<FileItem> filteredfileList;
    private Constants.CHOICE_MODE currMode;
    private OnItemCheckedListener onItemClickListener;
    /**
     * Holds fresh FileItem copies of checked rows, matched by absolute path rather than by
     * identity. It stays null until the first check or clear.
     */
    private List<FileItem> itemSelectedList;
    /**
     * The row click reads this at click time, but the box's own click listener is attached only if
     * this was true when the holder was created.
     */
    private boolean isOpenFile;
    private Glide4Engine glide4Engine;

    /** Unselects every row; the rows stay. */
    public void clearAllFile() {
        if (itemSelectedList != null) {
            itemSelectedList.clear();
        }
        // Walking fileList already reaches every item, since filteredfileList holds the same
        // objects; both loops reset the flags that getSelectedItems reads.
        for (FileItem item : fileList) {
            item.setSelected(false);
        }
        for (FileItem item : filteredfileList) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * The position counts rows in the shown, filtered list.
     */
    public FileItem getItemAt(int position) {
        return filteredfileList.get(position);
    }

    /**
     * Only filteredfileList loses the matched rows; fileList keeps them, so an empty query brings
     * them back. Rows are matched to selected entries by absolute path.
     */
    public void removeAllSelectedFile() {
        if (itemSelectedList == null)
            return;
        for (FileItem file : itemSelectedList) {
            for (int i = 0; i < filteredfileList.size(); i++) {
                if (filteredfileList.get(i) != null && filteredfileList.get(i).getFile().getAbsolutePath() != null) {
                    if (file.getFile().getAbsolutePath().equals(filteredfileList.get(i).getFile().getAbsolutePath())) {
                        filteredfileList.remove(i);
                        notifyItemRemoved(i);
                    }
                }

            }
        }
        itemSelectedList.clear();

    }

    public void setOpenFile(boolean openFile) {
        isOpenFile = openFile;
    }

    /**
     * Both lists are fresh copies of the caller's list, so any earlier query result is dropped
     * until the filter runs again. Selections in itemSelectedList are kept.
     */
    public void setData(List<FileItem> files) {
        fileList = new ArrayList<>();
        fileList.addAll(files);
        filteredfileList = new ArrayList<>();
        filteredfileList.addAll(files);
        notifyDataSetChanged();
    }

    public CustomAdapter(OnItemCheckedListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        fileList = new ArrayList<>();
        filteredfileList = new ArrayList<>();
        // Nothing in this class changes the mode, so boxes and getSelectedItems always behave as
        // multi-choice.
        currMode = Constants.CHOICE_MODE.MULTI_CHOICE;
        glide4Engine = new Glide4Engine();
    }

    public Constants.CHOICE_MODE getChoiceMode() {
        return currMode;
    }

    @Override
    public Filter getFilter() {
        if (mFileFilter == null) {
            mFileFilter = new FileFilter();
        }
        return mFileFilter;
    }

    /**
     * Keeps at most one entry per path. Example: with [a], checking b finds no match, so b is
     * appended, giving [a, b]. Unchecking a matches index 0 and removes it, giving [b]. Checking b
     * again matches and returns without adding a duplicate, and unchecking an absent path changes
     * nothing.
     */
    private void addToListSelected(int position, boolean isChecked) {

        // The stored copy has selected set to false and is separate from the row object.
        // getSelectedItems reads row flags, not this list.
        FileItem item = new FileItem(filteredfileList.get(position).getFile(), false, filteredfileList.get(position).getFileSize());
        if (itemSelectedList == null)
            itemSelectedList = new ArrayList<>();
        if (itemSelectedList.size() == 0 && isChecked) {
            itemSelectedList.add(item);
            return;
        }
        for (int i = 0; i < itemSelectedList.size(); i++) {
            if (item.getFile().getAbsolutePath().equals(itemSelectedList.get(i).getFile().getAbsolutePath())) {
                if (!isChecked) {
                    itemSelectedList.remove(i);
                }
                return;
            }
        }
        if (isChecked) {
            itemSelectedList.add(item);
        }


    }

    /**
     * Linear scan by absolute path, used by bindData to restore the box for a recycled or rebound
     * row.
     */
    private boolean isFileExistInList(FileItem file) {
        if (itemSelectedList == null)
            return false;
        for (int i = 0; i < itemSelectedList.size(); i++) {
            if (file.getFile().getAbsolutePath().equals(itemSelectedList.get(i).getFile().getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(FileItem file, boolean isChecked);

        void onViewMoving(View view);
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        // Takes the first character of the file name in upper case, so "report.pdf" is shown under
        // "R".
        return Character.toString(filteredfileList.get(position).getFile().getName().charAt(0)).toUpperCase();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView fileModified;
        public TextView fileName;
        public TextView fileSize;
        public ImageView fileIcon;
        public ImageView fileIconCopy;
        public CustomCheckBox selectcb;


        /**
         * f comes from onBindViewHolder, while fileItem is read again by adapter position.
         * Directories get the folder icon. Every other file is decoded as a bitmap, and the error
         * drawable chosen by extension is the one shown if Glide cannot load it.
         */
        public void bindData(File f) {
            FileItem fileItem = filteredfileList.get(getAdapterPosition());
            if (fileItem.getFile().isDirectory()) {
                Glide.with(itemView.getContext())
                        .load(R.drawable.ic_folder)
                        .into(fileIcon);
            } else {
                if (fileItem.getFile().getName().endsWith(".mp3")
                        || fileItem.getFile().getName().endsWith(".wav")
                        || fileItem.getFile().getName().endsWith(".m4a")
                        || fileItem.getFile().getName().endsWith(".mpeg")) {

                    Bitmap bitmap = BitmapFactory.decodeFile(fileItem.getFile().getAbsolutePath());
                    Glide.with(itemView.getContext())
                            .load(bitmap)
                            .error(R.drawable.ic_default_mp3)
                            .into(fileIcon);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(fileItem.getFile().getAbsolutePath());
                    Glide.with(itemView.getContext())
                            .load(bitmap)
                            .error(R.drawable.ic_default_file)
                            .into(fileIcon);
                }
            }
            if (f.isDirectory()) {
                if (f.listFiles() != null) {
                    // For a directory, the count of entries rather than a byte total is passed to
                    // convertBytes.
                    int count = f.listFiles().length;
                    fileSize.setText(FileController.Companion.convertBytes(count));
                }
            } else if (f.isFile()) {
                fileSize.setText(FileController.Companion.convertBytes(f.length()));
                // Only regular files get an image in fileIconCopy, the view later passed to
                // onViewMoving.
                glide4Engine.loadImageApp(fileIconCopy, FileResolution.getFileIcon(f));
            }
            fileName.setText(f.getName());
            fileModified.setText(DateTimeUtility.format(f.lastModified()));
            // The box is shown only for regular files in multi-choice mode, so directories cannot
            // be checked through it.
            if (getChoiceMode() == Constants.CHOICE_MODE.MULTI_CHOICE && f.isFile()) {
                this.selectcb.setVisibility(View.VISIBLE);
                boolean check = isFileExistInList(fileItem);
                this.selectcb.setChecked(check);

            } else {
                this.selectcb.setVisibility(View.GONE);
            }
        }

        public MyViewHolder(View v) {
            super(v);
            this.fileIconCopy = v.findViewById(R.id.file_iconCopy);
            this.fileModified = v.findViewById(R.id.filemodifiedinfo);
            this.fileSize = v.findViewById(R.id.fileSize);
            this.fileName = v.findViewById(R.id.filename);
            this.fileIcon = v.findViewById(R.id.file_icon);
            this.selectcb = v.findViewById(R.id.selectFile);

            // In select mode the row toggles the box, and the box's checked-change listener then
            // records the selection.
            itemView.setOnClickListener(v1 -> {
                if (isOpenFile) {
                    openFile();
                } else {
                    selectcb.setChecked(!selectcb.isChecked(), true);
                    if (selectcb.isChecked()) {
                        fileIconCopy.setVisibility(View.VISIBLE);
                        // Posted so that onViewMoving runs later on the UI thread, after the
                        // icon's visibility change has been applied.
                        fileIconCopy.post(() -> onItemClickListener.onViewMoving(fileIconCopy));
                    }
                }

            });
            if (isOpenFile)
                selectcb.setOnClickListener(view -> {
                    selectcb.setChecked(!selectcb.isChecked(), true);
                    if (selectcb.isChecked()) {
                        fileIconCopy.setVisibility(View.VISIBLE);
                        fileIconCopy.post(() -> onItemClickListener.onViewMoving(fileIconCopy));
                    }
                });

            // This listener is the one place that syncs selection: it sets the row flag, updates
            // itemSelectedList, then notifies the listener, reading getAdapterPosition each time.
            selectcb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                filteredfileList.get(getAdapterPosition()).setSelected(isChecked);
                addToListSelected(getAdapterPosition(), isChecked);
                onItemClickListener.onItemChecked(filteredfileList.get(getAdapterPosition()), isChecked);
            });

        }

        private void openFile() {
        }

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_custom, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindData(filteredfileList.get(position).getFile());
    }

    @Override
    public int getItemCount() {
        return filteredfileList.size();
    }

    private class FileFilter extends Filter {
        private FileFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query returns fileList itself, not a copy.
            if (charSequence == null || charSequence.length() <= 0) {
                filterResults.count = fileList.size();
                filterResults.values = fileList;
            } else {
                ArrayList arrayList = new ArrayList();
                for (FileItem file : fileList) {
                    // Case-insensitive substring match, so "pho" matches both "Photo.jpg" and
                    // "IMG_PHONE.png".
                    if (file.getFile().getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        arrayList.add(file);
                    }
                }
                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter calls this on the UI thread after performFiltering has run on a worker
            // thread, so the swap and the refresh happen together.
            filteredfileList = (ArrayList) filterResults.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Reads row flags from the shown list only, so selected rows hidden by the current query are
     * not returned. The result is empty if the mode is not MULTI_CHOICE.
     */
    public List<FileItem> getSelectedItems() {
        List<FileItem> checkList = new ArrayList<>();
        if (getChoiceMode() == Constants.CHOICE_MODE.MULTI_CHOICE) {
            for (FileItem item : filteredfileList) {
                if (item.isSelected()) {
                    checkList.add(item);
                }
            }
        }
        return checkList;
    }
}
