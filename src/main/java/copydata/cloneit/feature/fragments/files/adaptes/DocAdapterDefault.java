/*
 * Lists files in a RecyclerView, one row per file with an icon, name, size and modified time. The
 * user can tick rows, and tapping a row opens the file through a chooser. Ticks are kept twice:
 * itemStateArray maps row positions to checked flags for drawing, and fileSelectedList holds the
 * chosen File objects for callers. Row clicks go through addToListSelected and then
 * DocListener.onDocSelected. chooseFile, removeFileAtPosition and removeAllSelectedFile let
 * outside code change the selection while keeping both stores in step, and allFileSelected, set
 * from outside, pre-ticks matching rows when they are bound.
 */
package copydata.cloneit.feature.fragments.files.adaptes;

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

import copydata.cloneit.R;
import copydata.cloneit.common.MyApplication;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.common.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class DocAdapterDefault extends RecyclerView.Adapter<DocAdapterDefault.ViewHolder> {
    private static final String TAG = "LOG";
    private List<File> fileSelectedList = new ArrayList<>();
    /**
     * Checked flag per row position in data, read when a row is bound so a recycled view shows the
     * right box.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();

    public void setAllFileSelected(List<File> allFileSelected) {
        this.allFileSelected = allFileSelected;
    }

    /**
     * Files to show as ticked when bound, found with contains, so File.equals path comparison
     * decides; bind only sets flags from it and never clears them.
     */
    private List<File> allFileSelected = new ArrayList<>();

    /**
     * Callbacks to the host: each tick change and each touch on a row are reported here.
     */
    public interface DocListener {
        void onDocSelected(File doc, boolean showLoading);

        void onTouchView(MotionEvent event);
        void reloadAllFileSelected();
        void onViewMoving(View view);
    }

    private DocListener appListener;
    public DocAdapterDefault(DocListener appListener) {
        this.appListener = appListener;
    }

    private List<File> data = new ArrayList<>();

    /**
     * Copies the given list so later changes to the caller's list do not affect the rows; position
     * flags are cleared because positions now refer to new files, while fileSelectedList keeps its
     * entries.
     */
    public void setData(List<File> data) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        itemStateArray.clear();
        notifyDataSetChanged();
    }

    public void reloadAllFileSelected() {
        appListener.reloadAllFileSelected();
    }

    /**
     * Returns the live list, so a caller's changes alter the adapter's rows without any notify
     * call.
     */
    public List<File> getData() {
        return data;
    }

    /**
     * Returns the live selection list, not a copy.
     */
    public List<File> getFileSelectedList() {
        return fileSelectedList;
    }

    //check contain in list selected
    private void addToListSelected(int positionSelected, boolean isChecked) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }
        // A first tick on an empty list is added directly. Otherwise the list is searched by
        // absolute path: a match is removed on untick, and a file not found is appended on tick,
        // so ticking twice adds it once and unticking an unlisted file does nothing.
        if (fileSelectedList.size() == 0 && isChecked) {
            fileSelectedList.add(data.get(positionSelected));
            return;
        }
        //check state change item
        boolean isContain = false;
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (data.get(positionSelected).getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                isContain = true;
                if (!isChecked) {
                    // Removing inside the loop is fine here because the loop breaks right after.
                    fileSelectedList.remove(i);
                }
                break;

            }
        }
        if (!isContain && isChecked) {
            fileSelectedList.add(data.get(positionSelected));
        }

    }

    /**
     * Adds doc on check unless it is already selected. Returns its row in data, or -1 when
     * doc is not there; that -1 is also stored as a key.
     */
    public int chooseFile(File doc, Boolean isChecked) {
        // indexOf uses File.equals, so doc must match a row's path exactly.
        int index = data.indexOf(doc);
        itemStateArray.put(index, isChecked);
        if (isChecked) {
            if (!fileSelectedList.contains(doc)) {
                fileSelectedList.add(doc);
            }
        } else if (fileSelectedList.contains(doc)) {
            fileSelectedList.remove(doc);
        }
        return index;
    }

    /**
     * Case-insensitive substring match on the file name only, not the path; for example "rep"
     * matches "Report.PDF". Returns a new list and leaves data unchanged.
     */
    public ArrayList<File> findFileWithName(String text) {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            File file = data.get(i);
            if (file.getName().toLowerCase().contains(text.toLowerCase())) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * position indexes fileSelectedList, not data. Unticks the matching row's flag, removes that
     * selected entry and returns the row index, or -1 when nothing is selected or the file is not
     * in data, so the caller can refresh that row.
     */
    public int removeFileAtPosition(int position) {
        if(fileSelectedList.isEmpty()){
            return -1;
        }
        int index = -1;
        // With a single selection the position is not used: that one file is unticked and the list
        // emptied; if it is not in data, control falls to the general path below.
        if (fileSelectedList.size() == 1) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).equals(fileSelectedList.get(0))) {
                    itemStateArray.put(i, false);
                    fileSelectedList.clear();
                    return i;
                }
            }
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(fileSelectedList.get(position))) {
                index = i;
                itemStateArray.put(i, false);
                break;
            }
        }

        fileSelectedList.remove(position);
        return index;
    }

    /**
     * Deletes each selected file's row from data by comparing its absolute path with the row's
     * path, and reports each removal so the row animates out; afterwards both selection stores are
     * empty.
     */
    public void removeAllSelectedFile() {
        if(this.fileSelectedList == null){
            return;
        }
        for (File selectedFile : fileSelectedList) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null && data.get(i).getPath() != null
                        && selectedFile.getAbsolutePath().equals(data.get(i).getPath())) {
                    data.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
        fileSelectedList.clear();
        itemStateArray.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_files_doc_default, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding errors are logged rather than thrown, so one bad file leaves its row unfilled
        // instead of crashing the list.
        try {
            holder.bind(data.get(position));
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewFile;
        TextView textViewTimeFile;
        TextView textViewSizeFile;
        TextView textViewNameFile;
        CheckBox checkBoxFile;
        LinearLayout linearLayoutCheckBox;
        ViewHolder(final View itemView) {
            super(itemView);
            imageViewFile = itemView.findViewById(R.id.imageViewFile);
            textViewTimeFile = itemView.findViewById(R.id.textViewTimeFile);
            textViewSizeFile = itemView.findViewById(R.id.textViewSizeFile);
            textViewNameFile = itemView.findViewById(R.id.textViewNameFile);
            checkBoxFile = itemView.findViewById(R.id.checkBoxFile);
            linearLayoutCheckBox = itemView.findViewById(R.id.linearLayoutCheckBox);
            // Returning false leaves the touch unconsumed, so the row's click listener still fires
            // after the host sees the event.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    appListener.onTouchView(event);
                    return false;
                }
            });
            // Opens the tapped file with any app that can view its MIME type. The read-URI flag
            // lets the chosen app read the content URI, and NEW_TASK is needed because the chooser
            // is started from the application context, not an activity.
            itemView.setOnClickListener(view -> {
                Intent intentOpen = new Intent(Intent.ACTION_VIEW);
                Uri photoURI = FileController.Companion.getUri(data.get(getAdapterPosition()));
                intentOpen.setDataAndType(photoURI, FileController.Companion.getMimeType(photoURI));
                intentOpen.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent intentChooser = Intent.createChooser(intentOpen, "Open With");
                intentChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intentChooser);
            });

            // A tap on the area around the box does not toggle the CheckBox, so it is flipped by
            // hand here; the new state goes to both selection stores before the host is told.
            linearLayoutCheckBox.setOnClickListener(v -> {
                final boolean isChecked = !checkBoxFile.isChecked();
                checkBoxFile.setChecked(isChecked);
                itemStateArray.put(getAdapterPosition(), isChecked);
                addToListSelected(getAdapterPosition(), isChecked);
                appListener.onDocSelected(data.get(getAdapterPosition()), false);
            });
            // The holder is not bound yet at this point, so bind sets the real checked state
            // later.
            checkBoxFile.setChecked(itemStateArray.get(getAdapterPosition(), false));
            checkBoxFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A CheckBox toggles itself before onClick runs, so isChecked already holds
                    // the new state.
                    boolean isChecked = checkBoxFile.isChecked();
                    checkBoxFile.setChecked(isChecked);
                    itemStateArray.put(getAdapterPosition(),
                            isChecked);
                    addToListSelected(getAdapterPosition(), isChecked);
                    appListener.onDocSelected(data.get(getAdapterPosition()), false);
                }
            });
        }

        /**
         * Marks the row ticked if the file is in allFileSelected, then picks an icon and fills the
         * text fields. It sets the box from itemStateArray last, so a flag set here shows at once.
         */
        void bind(File doc) {
            if (allFileSelected.contains(doc)) {
                itemStateArray.put(getAdapterPosition(), true);
            }
            // Extension tests are case-sensitive and come before the directory test, so a folder
            // named "backup.zip" gets the archive icon and "SONG.MP3" gets the default icon.
            if (doc.getName().endsWith(".mp3")
                    || doc.getName().endsWith(".wav") || doc.getName().endsWith(".m4a")
                    || doc.getName().endsWith(".mpeg")) {
                imageViewFile.setImageResource(R.drawable.ic_music);
            } else if (doc.getName().endsWith(".apk")) {
                imageViewFile.setImageResource(R.drawable.ic_apk);
            } else if (doc.getName().endsWith(".rar") || doc.getName().endsWith(".zip")
                    || doc.getName().endsWith(".7z")) {
                imageViewFile.setImageResource(R.drawable.ic_zip_file);
            } else if (doc.isDirectory()) {
                imageViewFile.setImageResource(R.drawable.ic_folder);
            } else if (doc.getName().endsWith(".txt") || doc.getName().endsWith(".chm")
                    || doc.getName().endsWith(".ebk") || doc.getName().endsWith(".pdf")) {
                imageViewFile.setImageResource(R.drawable.ic_ebook);
            } else {
                imageViewFile.setImageResource(R.drawable.ic_large_);
            }
            textViewNameFile.setText(FilenameUtils.getName(doc.getAbsolutePath()));
            // byteCountToDisplaySize rounds down to whole units; for example 1,500,000 bytes shows
            // as "1 MB".
            textViewSizeFile.setText(FileUtils.byteCountToDisplaySize(doc.length()));
            textViewTimeFile.setText(DateTimeUtility.format(doc.lastModified()));
            checkBoxFile.setChecked(itemStateArray.get(getAdapterPosition(), false));
        }
    }

    /**
     * Empties the selection list and redraws every row; itemStateArray is left as it is.
     */
    public void clearAllFile() {
        if(fileSelectedList != null){
            fileSelectedList.clear();
        }
        notifyDataSetChanged();
    }
    public void setOpenFile(boolean isEnable) {

    }
}
