/*
 * Drives a RecyclerView of audio files inflated from recycler_item_audio_default, with a checkbox
 * on each row. The selection is kept twice: itemStateArray stores checked flags by row index and
 * fileSelectedList stores the picked File objects. Taps on a checkbox or its surrounding area
 * update both and then notify the AudioListener, while a tap on the row body hands the file to a
 * viewer app. Bulk methods are split, with one set changing the model and another ticking or
 * unticking checkboxes through holders gathered in onBindViewHolder. A complete select-all calls
 * both selectedAll and selectedAllMusicView.
 */
package copydata.cloneit.fragments.musics.adaptes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class SendAudioAdapterDefault extends RecyclerView.Adapter<SendAudioAdapterDefault.ViewHolder> {

    private static final String TAG = "LOG";
    /**
     * Picked files in tap order. Depending on the method, they are compared with data entries by
     * equals or by absolute path.
     */
    private ArrayList<File> fileSelectedList = new ArrayList<>();
    /**
     * Checked flag for each row, keyed by its index in data; a key never stored reads as false in
     * bind.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    /**
     * Collects every holder that has been bound, so the view-level select methods can set their
     * checkboxes directly.
     */
    private ArrayList<ViewHolder> viewHolderArrayList = new ArrayList<ViewHolder>();

    private List<File> data = new ArrayList<>();

    private AudioListener appListener;

    public SendAudioAdapterDefault(AudioListener appListener) {
        this.appListener = appListener;
    }

    /**
     * Takes a private copy of the given list, so the caller can keep editing its own list, and
     * then redraws all rows.
     */
    public void setData(List<File> data) {
        this.data = new ArrayList<File>();
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Marks the first row equal to file as checked or unchecked and keeps the selected list in
     * step without duplicates. The return value is that row's index, or -1 when file is absent
     * from data, in which case nothing is touched.
     */
    public int chooseFile(File file, Boolean isChoose) {
        if (data.contains(file)) {
            int position = data.indexOf(file);
            itemStateArray.put(position, isChoose);
            if (isChoose) {
                if (!fileSelectedList.contains(file)) {
                    fileSelectedList.add(file);
                }
            } else if (fileSelectedList.contains(file)) {
                fileSelectedList.remove(file);
            }
            return position;
        }
        return -1;
    }

    /**
     * Matches by name only and ignores case; for example, the query "jazz" finds "Night_JAZZ.m4a".
     */
    public ArrayList<File> findMusicWithName(String name) {
        ArrayList<File> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            File f = data.get(i);
            if (f.getName().toLowerCase().contains(name.toLowerCase()))
                list.add(f);
        }
        return list;
    }

    /**
     * The returned list is the adapter's own rather than a copy; editing it changes the rows the
     * adapter reports.
     */
    public List<File> getData() {
        return data;
    }

    /**
     * The adapter's own selection list is returned, not a copy.
     */
    public ArrayList<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Brings the selected list in line with one row after a tap, treating files with equal
     * absolute paths as one. A repeat add or an absent remove is a no-op. Example: selected is
     * [/x.mp3, /y.mp3], the row holds /y.mp3 and isAdd is false, so the match at index 1 is
     * removed.
     */
    private void addToListSelected(int pos, boolean isAdd) {
        if (fileSelectedList == null)
            fileSelectedList = new ArrayList<>();

        // Empty list and an add: nothing to compare, so the file is appended at once.
        if (fileSelectedList.size() == 0 && isAdd) {
            fileSelectedList.add(data.get(pos));
            return;
        }

        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (data.get(pos).getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                if (!isAdd)
                    fileSelectedList.remove(i);
                return;
            }
        }

        if (isAdd)
            fileSelectedList.add(data.get(pos));
    }

    /**
     * Only the sizes are compared; with no files and no selection this returns true.
     */
    public Boolean isSelectedAll() {
        return (fileSelectedList.size() == data.size());
    }

    /**
     * Resets the model alone; ticked checkboxes stay visible until a rebind or a call to
     * unSelectedAllMusicView.
     */
    public void unSelectedAll() {
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i, false);
        }
        fileSelectedList.clear();
    }

    /**
     * Unticks cached holders and wipes all stored states but keeps fileSelectedList; call
     * unSelectedAll as well to empty it.
     */
    public void unSelectedAllMusicView() {
        for (ViewHolder vh : viewHolderArrayList) {
            vh.checkbox.setChecked(false);
        }
        itemStateArray.clear();
    }

    /**
     * Ticks cached holders and flags every row, but fileSelectedList stays as it is until
     * selectedAll runs.
     */
    public void selectedAllMusicView() {
        for (ViewHolder vh : viewHolderArrayList) {
            vh.checkbox.setChecked(true);
        }

        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i, true);
        }
    }

    public void reloadAllFileSelected() {
        appListener.onReloadFileSelected();
    }

    /**
     * Treats pos as an index into fileSelectedList. Returns the data index whose state was
     * cleared, for a row refresh, or -1 if the selection is empty or has no equal row.
     */
    public int removeAppSelectedAtPosition(int pos) {
        int positonRemove = -1;
        if (fileSelectedList.isEmpty()) return positonRemove;

        //remove the only selected item
        if (fileSelectedList.size() == 1) {
            // A lone selection is handled by element 0, whatever pos is.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).equals(fileSelectedList.get(0))) {
                    itemStateArray.put(i, false);
                    fileSelectedList.clear();
                    return i;
                }
            }
        }

        //remove selected item
        for (int i = 0; i < data.size(); i++) {
            // Example: selected [c, a] over data [a, b, c] with pos 0 finds c at index 2, clears
            // state 2, removes c from the selection and returns 2.
            if (data.get(i).equals(fileSelectedList.get(pos))) {
                positonRemove = i;
                itemStateArray.put(i, false);
                break;
            }
        }
        // Removal happens even if no row matched, leaving -1 as the result.
        fileSelectedList.remove(pos);
        return positonRemove;
    }

    /**
     * Meant to take the index from removeAppSelectedAtPosition, so the row rebinds with its
     * cleared state.
     */
    public void removeAppSelectedAtPositionView(int pos) {
        notifyItemChanged(pos);
    }

    /**
     * Flags all rows and makes the selected list a full copy of data, after which isSelectedAll
     * returns true. On-screen ticks follow only on a rebind or a call to selectedAllMusicView.
     */
    public void selectedAll() {
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i, true);
        }
        fileSelectedList.clear();
        fileSelectedList.addAll(data);
    }

    /**
     * Takes every selected file out of data, notifying one removal per row, then clears the
     * selection.
     */
    public void removeAllSelectedFile() {
        if (fileSelectedList == null) return;

        for (File f : fileSelectedList) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) == null || data.get(i).getPath() == null) continue;
                // The selected file's absolute path is compared with the row's stored path string.
                if (!f.getAbsolutePath().equals(data.get(i).getPath())) continue;
                data.remove(i);
                notifyItemRemoved(i);
            }
        }

        fileSelectedList.clear();
        // Cleared after the removals, since deleting rows moves later rows to new indices and
        // stored flags would point at the wrong ones.
        itemStateArray.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_audio_default, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Each bind appends the holder, so the list can hold the same holder several times.
            // Failures while binding are only logged.
            viewHolderArrayList.add(holder);
            holder.bind(data.get(position));
        } catch (Exception ex) {
            Log.e(TAG, "onBindViewHolder: " + ex);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * View references for a single row. Click handlers are attached once and resolve the current
     * row with getAdapterPosition at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvName;
        AppCompatTextView tvDuration;
        AppCompatTextView tvSize;
        CheckBox checkbox;
        ConstraintLayout viewGroupItem;
        RelativeLayout relativeLayoutCheckbox;

        ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            tvDuration = v.findViewById(R.id.tvDuration);
            tvSize = v.findViewById(R.id.tvSize);
            checkbox = v.findViewById(R.id.checkbox);
            viewGroupItem = v.findViewById(R.id.viewGroupItem);
            relativeLayoutCheckbox = v.findViewById(R.id.relativeLayoutCheckbox);


            // Starts a viewer for the file with its MIME type. The new-task flag is required when
            // starting from the application context, and the read-permission flag lets the viewer
            // read the URI.
            viewGroupItem.setOnClickListener(c -> {
                try {
                    File file = data.get(getAdapterPosition());
                    Uri uri = FileController.Companion.getUri(file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri,FileController.Companion.getMimeType(uri));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                }catch (ActivityNotFoundException ex){
                    // With no app able to handle the intent, the user sees a toast and the stack
                    // trace is printed.
                    Toast.makeText(MyApplication.getInstance(), "No application supports audio playback!", Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                }
            });

            // Taps on this wrapper do not change the CheckBox, so the handler flips the current
            // state and sets it explicitly.
            relativeLayoutCheckbox.setOnClickListener(v1 -> {
                boolean select = !checkbox.isChecked();
                checkbox.setChecked(select);
                if (select)
                    itemStateArray.put(getAdapterPosition(), true);
                else
                    itemStateArray.put(getAdapterPosition(), false);
                // Selection is updated before the callback so the listener reads current data.
                addToListSelected(getAdapterPosition(), select);
                appListener.onAudioSelected(data.get(getAdapterPosition()), select);
            });

            // By the time this runs, the CheckBox has flipped itself, so isChecked already holds
            // the new state.
            checkbox.setOnClickListener(v1 -> {
                boolean select = checkbox.isChecked();
                checkbox.setChecked(select);
                if (select)
                    itemStateArray.put(getAdapterPosition(), true);
                else
                    itemStateArray.put(getAdapterPosition(), false);

                addToListSelected(getAdapterPosition(), select);

                appListener.onAudioSelected(data.get(getAdapterPosition()), select);
            });
        }

        public void bind(File file) {
            tvName.setText(FilenameUtils.getName(file.getAbsolutePath()));
            tvSize.setText(FileController.Companion.convertBytes(file.length()));
            tvDuration.setText(FileController.Companion.getFormatDuration(file));

            // Restores the stored flag for this row, defaulting to false, so a reused holder shows
            // the right tick.
            checkbox.setChecked(itemStateArray.get(getAdapterPosition(), false));
        }
    }

    public void setOpenFile(boolean isOpendFile) {

    }

    /**
     * Only onAudioSelected, called on each checkbox change, and onReloadFileSelected, called
     * through reloadAllFileSelected, are invoked by this adapter.
     */
    public interface AudioListener {
        void onAudioSelected(File file, boolean isChecked);

        void onReloadFileSelected();

        void onViewMoving(View targetView);
    }
}
