/*
 * Shows a list of files as checkable rows and tracks which ones the user has selected. setData
 * replaces the displayed files and clears per-position check state. Row clicks open the file in an
 * external app, and checkbox clicks update itemStateArray and fileSelectedList and then notify the
 * DocListener. bind marks a row checked when its file is in allFileSelected, a list the caller
 * supplies. Other screens drive selection through chooseFile, removeFileAtPosition and
 * removeAllSelectedFile, which keep the two selection structures in step.
 */
package copydata.cloneit.fragments.files.adaptes;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class DocAdapterDefault extends RecyclerView.Adapter<DocAdapterDefault.ViewHolder> {
    /**
     * Files selected through this adapter, in selection order; the remove methods index into this
     * list, not into data.
     */
    private List<File> fileSelectedList = new ArrayList<>();
    /**
     * Checked state keyed by adapter position; it is only meaningful for the current data, which
     * is why setData clears it.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    /**
     * Selection supplied from outside; bind reads it to pre-check rows but never writes to it.
     */
    private List<File> allFileSelected = new ArrayList<>();
    private List<File> data = new ArrayList<>();
    private static final String TAG = "LOG";
    private DocAdapterDefault.DocListener appListener;

    public interface DocListener {
        void onDocSelected(File file , boolean isSelected);
        void reloadAllFileSelected();
        void onViewMoving(View file);
        void onTouchView(MotionEvent event);
    }

    public DocAdapterDefault(DocAdapterDefault.DocListener appListener) {
        this.appListener = appListener;
    }

    public void setAllFileSelected(List<File> allFileSelected) {
        this.allFileSelected = allFileSelected;
    }

    /**
     * Copies listFiles into a new list, so later changes to the caller's list do not reach the
     * adapter; fileSelectedList is kept across the swap.
     */
    public void setData(List<File> listFiles) {
        data = new ArrayList<>();
        data.addAll(listFiles);
        itemStateArray.clear();
        this.notifyDataSetChanged();
    }

    public void reloadAllFileSelected(){
        appListener.reloadAllFileSelected();
    }

    public List<File> getData() {
        return data;
    }

    public List<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Adds or removes the file at the data position, matching by absolute path; adding a path
     * already present and removing one that is absent both do nothing. For example, with [a, b]
     * selected, unchecking b's row removes b and leaves [a].
     */
    private void addToListSelected(int position, boolean checkValue) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }
        if (fileSelectedList.size() == 0) {
            if (checkValue) {
                fileSelectedList.add(data.get(position));
                return;
            }
        }
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (data.get(position).getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                if (!checkValue) {
                    fileSelectedList.remove(i);
                    return;
                }
                return;
            }
        }
        if (checkValue) {
            fileSelectedList.add(data.get(position));
        }
    }

    /**
     * Matches with File.equals through indexOf and returns -1 when the file is not in data. Like
     * addToListSelected, this adds a file only once.
     */
    public int chooseFile(File file, Boolean isSelected) {
        int position = data.indexOf(file);
        itemStateArray.put(position,isSelected);
        if (isSelected) {
            if (!fileSelectedList.contains(file)) {
                fileSelectedList.add(file);
            }
        } else {
            if (fileSelectedList.contains(file)) {
                fileSelectedList.remove(file);
            }
        }
        return position;
    }

    /**
     * Matches by case-insensitive substring of the file name, so "rep" finds "Report.pdf", and an
     * empty name returns every file.
     */
    public ArrayList<File> findFileWithName(String name) {
        ArrayList<File> mFiles= new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            File mFile = data.get(i);
            if (mFile.getName().toLowerCase().contains(name.toLowerCase())) {
                mFiles.add(mFile);
            }
        }
        return mFiles;
    }

    /**
     * position indexes fileSelectedList; the return value is the file's index in data, or -1 when
     * nothing is selected or the file is not in data. For example, with [a, b] selected and b at
     * data index 4, position 1 unchecks index 4, drops b and returns 4. With a single selection,
     * the whole list is cleared and that file's data index is returned.
     */
    public int removeFileAtPosition(int position) {
        int itemPosition = -1;
        if (!fileSelectedList.isEmpty()) {
            if (fileSelectedList.size() == 1) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).equals(fileSelectedList.get(0))) {
                        itemPosition = i;
                        itemStateArray.put(itemPosition,false);
                        fileSelectedList.clear();
                        return itemPosition;
                    }
                }
            }
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).equals(fileSelectedList.get(position))) {
                    itemPosition = i;
                    itemStateArray.put(itemPosition,false);
                    break;
                }
            }
            fileSelectedList.remove(position);
        }
        return itemPosition;
    }

    /**
     * Removes from data every row whose path equals a selected file's absolute path, notifying
     * each removal, then empties both selection structures.
     */
    public void removeAllSelectedFile() {
        if (fileSelectedList == null) return;
        List<File> listItemUnChecked = fileSelectedList;
        for (File fileSelected : listItemUnChecked) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null && data.get(i).getPath() != null) {
                    if (fileSelected.getAbsolutePath().equals(data.get(i).getPath())) {
                        data.remove(i);
                        this.notifyItemRemoved(i);
                    }
                }
            }
        }
        fileSelectedList.clear();
        itemStateArray.clear();
    }

    @NonNull
    @Override
    public DocAdapterDefault.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_files_doc_default, parent, false);
        return new DocAdapterDefault.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DocAdapterDefault.ViewHolder holder, int i) {
        try {
            holder.bind(data.get(i));
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void clearAllFile() {
        if (fileSelectedList != null)
            fileSelectedList.clear();
        this.notifyDataSetChanged();
    }

    public void setOpenFile(boolean openFile){
    }

    /**
     * Holds one row's views; the click handlers read getAdapterPosition on each event, so they act
     * on the row's current position after recycling.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewFile;
        TextView textViewNameFile;
        TextView textViewSizeFile;
        TextView textViewTimeFile;
        CheckBox checkBoxFile;
        LinearLayout linearLayoutCheckBox;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewFile = itemView.findViewById(R.id.imageViewFile);
            textViewTimeFile = itemView.findViewById(R.id.textViewTimeFile);
            textViewSizeFile = itemView.findViewById(R.id.textViewSizeFile);
            textViewNameFile = itemView.findViewById(R.id.textViewNameFile);
            checkBoxFile = itemView.findViewById(R.id.checkBoxFile);
            linearLayoutCheckBox = itemView.findViewById(R.id.linearLayoutCheckBox);
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    appListener.onTouchView(event);
                    // Returning false leaves the event unconsumed, so the click listeners below
                    // still fire after the listener sees the touch.
                    return false;
                }
            } );
            // The chooser is started from the application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is set; the read-URI grant lets the chosen app open the
            // file's URI.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                final Uri fileUri = FileController.Companion.getUri(data.get(getAdapterPosition()));
                intent.setDataAndType(fileUri,FileController.Companion.getMimeType(fileUri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent openIntent = Intent.createChooser(intent, "Open With");
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(openIntent);
            });

            // The surrounding layout flips the checkbox itself, whereas a direct checkbox click
            // has already been toggled by the widget, so here the new state is computed as the
            // negation.
            linearLayoutCheckBox.setOnClickListener(v -> {
                boolean newCheckedState = !checkBoxFile.isChecked();
                checkBoxFile.setChecked(newCheckedState);
                itemStateArray.put(getAdapterPosition(), newCheckedState);
                addToListSelected(getAdapterPosition(), newCheckedState);
                appListener.onDocSelected(data.get(getAdapterPosition()), false);
            });

            // bind sets the checkbox again from itemStateArray once a position is known.
            checkBoxFile.setChecked(itemStateArray.get(getAdapterPosition(), false));
            checkBoxFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean newState = checkBoxFile.isChecked();
                    checkBoxFile.setChecked(newState);
                    itemStateArray.put(getAdapterPosition(), newState);
                    addToListSelected(getAdapterPosition(), newState);
                    appListener.onDocSelected(data.get(getAdapterPosition()), false);
                }
            });


        }

        void bind(File file) {
            // Uses File.equals, so a file counts as selected from outside only when its path
            // matches an entry in allFileSelected.
            if (allFileSelected.contains(file)) {
                itemStateArray.put(getAdapterPosition(),true);
            }
            // Extension checks are case-sensitive and run before the directory check, so
            // "song.MP3" gets the generic icon and a folder named "backup.zip" gets the zip icon.
            if (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".m4a") || file.getName().endsWith(".mpeg")) {
                imageViewFile.setImageResource(R.drawable.ic_music);
            } else if (file.getName().endsWith(".apk")) {
                imageViewFile.setImageResource(R.drawable.ic_apk);
            } else if (file.getName().endsWith(".rar") || file.getName().endsWith(".zip") || file.getName().endsWith(".7z")) {
                imageViewFile.setImageResource(R.drawable.ic_zip_file);
            } else if (file.isDirectory()) {
                imageViewFile.setImageResource(R.drawable.ic_folder);
            } else if (file.getName().endsWith(".txt") || file.getName().endsWith(".chm") || file.getName().endsWith(".ebk") || file.getName().endsWith(".pdf")) {
                imageViewFile.setImageResource(R.drawable.ic_ebook);
            } else {
                imageViewFile.setImageResource(R.drawable.ic_large_);
            }
            textViewNameFile.setText(FilenameUtils.getName(file.getAbsolutePath()));
            // Shows a human-readable size, for example 2048 bytes becomes "2 KB".
            textViewSizeFile.setText(FileUtils.byteCountToDisplaySize(file.length()));
            textViewTimeFile.setText(DateTimeUtility.format(file.lastModified()));
            checkBoxFile.setChecked(itemStateArray.get(getAdapterPosition(), false));
        }

    }
}
