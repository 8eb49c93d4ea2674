/*
 * Lists Files with a type icon, name, size and date, lets the user check rows, and opens a file in
 * another app when its row is tapped. Selection is held in three places. itemStateArray maps row
 * positions to a checked state, fileSelectedList holds the Files checked through this adapter, and
 * allFileSelected is a caller-supplied list that bind reads to pre-check rows. Since
 * itemStateArray is keyed by position, setData and removeAllSelectedFile capture the checked Files
 * before the rows change and rebuild the array afterwards. chooseFile and removeFileAtPosition let
 * the caller change the selection from outside and return the affected row index.
 */
package copydata.cloneit.fragments.files.adaptes;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class DocAdapter extends RecyclerView.Adapter<DocAdapter.ViewHolder> {

    private static final String TAG = "LOG";
    private List<File> data;
    private List<File> fileSelectedList;
    private List<File> allFileSelected;
    /**
     * Position to checked state. A missing key reads as false through get(i, false).
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    private DocListener appListener;

    public DocAdapter(DocListener appListener) {
        fileSelectedList = new ArrayList<>();
        allFileSelected = new ArrayList<>();
        data = new ArrayList<>();
        this.appListener = appListener;
    }

    public List<File> getAllFileSelected() {
        return allFileSelected;
    }

    /**
     * Keeps the caller's list object, so changes the caller makes later are seen on the next bind.
     */
    public void setAllFileSelected(List<File> allFileSelected) {
        this.allFileSelected = allFileSelected;
    }

    /**
     * Replaces the rows with a copy. itemStateArray is keyed by position, so checked files keep
     * their check at their new positions.
     */
    public void setData(List<File> data) {
        // Must run before data is replaced, because the keys in itemStateArray refer to positions
        // in the old list.
        List<File> checked = checkedFiles();
        this.data = new ArrayList<>();
        this.data.addAll(data);
        restoreStates(checked);
        notifyDataSetChanged();
    }

    /**
     * Example: data [a, b, c] with {1: true} gives [b].
     */
    private List<File> checkedFiles() {
        List<File> checked = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (itemStateArray.get(i, false)) {
                checked.add(data.get(i));
            }
        }
        return checked;
    }

    /**
     * contains uses File.equals, which compares paths. Example: checked [b] with new data [c, b]
     * gives {1: true}.
     */
    private void restoreStates(List<File> checked) {
        itemStateArray.clear();
        for (int i = 0; i < data.size(); i++) {
            if (checked.contains(data.get(i))) {
                itemStateArray.put(i, true);
            }
        }
    }

    public void reloadAllFileSelected() {
        appListener.reloadAllFileSelected();
    }

    public List<File> getData() {
        return data;
    }

    public List<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Stores the File object from data and keeps at most one entry per absolute path. An unchecked
     * path that is not in the list is ignored, and a checked path already present is not added
     * again.
     */
    private void addToListSelected(int position, boolean isChecked) {
        if (fileSelectedList == null)
            fileSelectedList = new ArrayList<>();
        if (fileSelectedList.size() == 0 && isChecked) {
            fileSelectedList.add(data.get(position));
            return;
        }
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (data.get(position).getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                if (!isChecked) {
                    fileSelectedList.remove(i);
                }
                return;
            }
        }
        if (isChecked) {
            fileSelectedList.add(data.get(position));
        }
    }

    /**
     * indexOf compares with File.equals, so a file absent from data gives -1, which is both stored
     * as a key and returned. Checking adds the file only when it is not already selected.
     */
    public int chooseFile(File file, Boolean isCheck) {
        int position = data.indexOf(file);
        itemStateArray.put(position, isCheck);
        if (isCheck) {
            if (!fileSelectedList.contains(file)) {
                fileSelectedList.add(file);
            }
        } else if (fileSelectedList.contains(file)) {
            fileSelectedList.remove(file);
        }
        return position;
    }

    /**
     * Case-insensitive substring search over data, kept in data order. It changes no adapter
     * state.
     */
    public ArrayList<File> findFileWithName(String s) {
        ArrayList<File> arrayList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            File fileItem = data.get(i);
            if (!fileItem.getName().toLowerCase().contains(s.toLowerCase())) {
                continue;
            }
            arrayList.add(fileItem);
        }
        return arrayList;
    }

    /**
     * position indexes fileSelectedList, not data. The return value is the data row that was
     * unchecked, or -1 if the list is empty or the file has no row. In the -1 case the entry is
     * still removed.
     */
    public int removeFileAtPosition(int position) {
        int dataResult = -1;
        if (!fileSelectedList.isEmpty()) {
            if (fileSelectedList.size() == 1) {
                // With a single selected file, its row is unchecked and the list cleared in one
                // step. If that file has no row, the general path below runs instead.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).equals(fileSelectedList.get(0))) {
                        itemStateArray.put(i, false);
                        fileSelectedList.clear();
                        return i;
                    }
                }
            }

            // Example: selected [x, y] and data [y, x] with position 1 finds y at row 0, sets {0:
            // false}, leaves [x] and returns 0.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).equals(fileSelectedList.get(position))) {
                    itemStateArray.put(i, false);
                    dataResult = i;
                    break;
                }
            }
            fileSelectedList.remove(position);
            return dataResult;
        } else {
            return dataResult;
        }

    }

    /**
     * Compares the selected file's absolute path with the row's getPath, so rows only match when
     * data holds absolute paths. itemStateArray is re-keyed to the remaining rows.
     */
    public void removeAllSelectedFile() {
        if (fileSelectedList == null)
            return;
        // Captured before any removal, while the positions still match the old rows.
        List<File> checked = checkedFiles();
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
        restoreStates(checked);
        fileSelectedList.clear();

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_files_doc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A failing bind is logged, and the holder keeps whatever it showed before.
        try {
            holder.bind(data.get(position));
        } catch (Exception es) {

            Log.e(TAG, "onBindViewHolder: " + es);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only fileSelectedList is cleared. itemStateArray keeps its entries, and bind sets the boxes
     * from it.
     */
    public void clearAllFile() {
        if (fileSelectedList != null) {
            fileSelectedList.clear();
        }
        notifyDataSetChanged();
    }

    public void setOpenFile(boolean isOpenFile) {
    }

    public interface DocListener {
        void onDocSelected(File file, boolean check);

        void onViewMoving(View view);

        void reloadAllFileSelected();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewFile;
        TextView textViewTimeFile;
        TextView textViewSizeFile;
        TextView textViewNameFile;
        CheckBox checkBoxFile;
        LinearLayout linearLayoutCheckBox;

        ViewHolder(View itemView) {
            super(itemView);
            imageViewFile = itemView.findViewById(R.id.imageViewFile);
            textViewTimeFile = itemView.findViewById(R.id.textViewTimeFile);
            textViewSizeFile = itemView.findViewById(R.id.textViewSizeFile);
            textViewNameFile = itemView.findViewById(R.id.textViewNameFile);
            checkBoxFile = itemView.findViewById(R.id.checkBoxFile);
            linearLayoutCheckBox = itemView.findViewById(R.id.linearLayoutCheckBox);

            // Opens the file through a chooser, using a Uri and MIME type from FileController with
            // read permission granted. FLAG_ACTIVITY_NEW_TASK is required because the start comes
            // from the application context, not from an Activity.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                Uri uri = FileController.Companion.getUri(data.get(getAdapterPosition()));

                intent.setDataAndType(uri, FileController.Companion.getMimeType(uri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Intent chooser = Intent.createChooser(intent, "Open With");
                chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(chooser);

            });

            linearLayoutCheckBox.setOnClickListener(view -> {
                // The container is not the box, so the toggle is computed here before the state is
                // stored.
                boolean check = !checkBoxFile.isChecked();
                checkBoxFile.setChecked(check);
                itemStateArray.put(getAdapterPosition(), check);
                addToListSelected(getAdapterPosition(), check);
                appListener.onDocSelected(data.get(getAdapterPosition()), false);
            });
            // Before the holder is bound, getAdapterPosition returns NO_POSITION, so this read
            // uses that key. bind later sets the real state.
            checkBoxFile.setChecked(itemStateArray.get(getAdapterPosition(), false));
            checkBoxFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A CheckBox toggles itself before onClick runs, so isChecked already holds
                    // the new state.
                    boolean check = checkBoxFile.isChecked();
                    checkBoxFile.setChecked(check);
                    itemStateArray.put(getAdapterPosition(), check);
                    addToListSelected(getAdapterPosition(), check);
                    appListener.onDocSelected(data.get(getAdapterPosition()), false);
                }
            });

        }

        void bind(File docFile) {
            // Caller-supplied selections only ever turn a row's state on here. Unchecking goes
            // through the box, chooseFile or removeFileAtPosition.
            if (allFileSelected.contains(docFile)) {
                itemStateArray.put(getAdapterPosition(), true);
            }

            // The first matching test wins, in this order: audio, apk, archive, directory, ebook,
            // then the generic icon. endsWith is case-sensitive, so "SONG.MP3" gets the generic
            // icon, and a directory named "x.zip" gets the archive icon.
            if (docFile.getName().endsWith(".mp3")
                    || docFile.getName().endsWith(".wav")
                    || docFile.getName().endsWith(".m4a")
                    || docFile.getName().endsWith(".mpeg")) {
                imageViewFile.setImageResource(R.drawable.ic_music);
            } else if (docFile.getName().endsWith(".apk")) {
                imageViewFile.setImageResource(R.drawable.ic_apk);
            } else if (docFile.getName().endsWith(".rar")
                    || docFile.getName().endsWith(".zip")
                    || docFile.getName().endsWith(".7z")) {
                imageViewFile.setImageResource(R.drawable.ic_zip_file);
            } else if (docFile.isDirectory()) {
                imageViewFile.setImageResource(R.drawable.ic_folder);
            } else if (docFile.getName().endsWith(".txt")
                    || docFile.getName().endsWith(".chm")
                    || docFile.getName().endsWith(".ebk")
                    || docFile.getName().endsWith(".pdf")) {
                imageViewFile.setImageResource(R.drawable.ic_ebook);
            } else {
                imageViewFile.setImageResource(R.drawable.ic_large_);
            }
            textViewNameFile.setText(FilenameUtils.getName(docFile.getAbsolutePath()));
            // commons-io rounds down to whole units, so 1536 bytes shows as "1 KB".
            textViewSizeFile.setText(FileUtils.byteCountToDisplaySize(docFile.length()));
            textViewTimeFile.setText(DateTimeUtility.format(docFile.lastModified()));
            // Set last, after any pre-check from allFileSelected has been stored.
            checkBoxFile.setChecked(itemStateArray.get(getAdapterPosition(), false));
        }
    }
}
