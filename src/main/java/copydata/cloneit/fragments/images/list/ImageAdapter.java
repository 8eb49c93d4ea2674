/*
 * Displays image thumbnails in a grid, with date header rows mixed in; any entry whose path is
 * null is shown as a header. Selection is kept in two parallel structures: itemStateArray maps
 * adapter positions to a checked flag that drives each checkbox when a row is bound, and
 * fileSelectedList holds the chosen File objects handed to callers. A checkbox click updates both
 * and reports to the ImageListener. The public select, choose and remove methods change the same
 * two structures and mostly leave row refreshing to the caller, returning a position where one is
 * affected. Tapping a thumbnail opens the image in an external viewer.
 */
package copydata.cloneit.fragments.images.list;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.model.FileModel;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LOG";
    /**
     * Chosen files in selection order; getFileSelectedList and selectedAllImages return this same
     * list object, so callers see later changes.
     */
    private List<File> fileSelectedList = new ArrayList<>();
    /**
     * Every bound image holder is appended here, so recycled holders repeat and the list grows as
     * the grid scrolls.
     */
    private List<ViewHolder> viewHolders = new ArrayList<>();
    /**
     * Checked flag keyed by adapter position; a missing key reads as false when a row is bound.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    private static final int ITEM = 0;
    private static final int HEADER = 1;
    private List<FileModel> data = new ArrayList<>();
    private ImageListener appListener;
    private Glide4Engine glide4Engine;

    public ImageAdapter(ImageListener listener) {
        this.appListener = listener;
        glide4Engine = new Glide4Engine();
    }

    /**
     * Copies the given list so later changes by the caller do not reach the adapter; selection
     * state is left as is, so its positions now refer to the new list.
     */
    public void setData(List<FileModel> fileModels) {
        data = new ArrayList<>();
        data.addAll(fileModels);
        notifyDataSetChanged();
    }

    public List<FileModel> getData() {
        return data;
    }

    /**
     * Case-insensitive substring match on the last path component only, skipping header entries;
     * for example, "img" matches /DCIM/IMG_001.jpg.
     */
    public ArrayList<File> findImagesWithName(String nameFile) {
        ArrayList<File> fileResults = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FileModel model = data.get(i);
            if (model == null || model.getPath() == null) {
                continue;
            }
            File file = new File(model.getPath());
            if (file.getName().toLowerCase().contains(nameFile.toLowerCase())) {
                fileResults.add(file);
            }
        }

        return fileResults;
    }


    /**
     * Rebuilds the selection from scratch in data order, using isHeader() to skip headers; no
     * notify is sent, so visible checkboxes change only on rebind or through selectedAllImageView.
     */
    public List<File> selectedAllImages() {
        fileSelectedList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isHeader()) {
                itemStateArray.put(i, true);
                File file = new File(data.get(i).getPath());
                fileSelectedList.add(file);
            }
        }
        return fileSelectedList;
    }

    /**
     * Clears the file list and sets every non-header position to false without notifying, the
     * data-side counterpart of unSelectedAllImagesView.
     */
    public void unSelectedAllImages() {
        fileSelectedList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isHeader()) {

                itemStateArray.put(i, false);
            }
        }
    }

    /**
     * Unticks every collected holder's checkbox and drops all flags; fileSelectedList is not
     * touched here.
     */
    public void unSelectedAllImagesView() {
        for (RecyclerView.ViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof ViewHolder) {
                ((ViewHolder) viewHolder).checkbox.setChecked(false);
            }
        }
        itemStateArray.clear();

    }

    /**
     * Ticks every collected checkbox, then sets a true flag for every index, header positions
     * included.
     */
    public void selectedAllImageView() {
        for (RecyclerView.ViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof ViewHolder) {
                ((ViewHolder) viewHolder).checkbox.setChecked(true);
            }
        }
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i, true);
        }
    }

    /**
     * Finds the first entry whose File equals chooseFile and sets its flag; the file is added only
     * when absent, and removed only when present. Returns that data index so the caller can
     * refresh the row, or -1 if no entry matches. Example: data [header, a.jpg, b.jpg] with
     * chooseFile(b.jpg, true) gives flag 2 = true, b.jpg added, result 2.
     */
    public int chooseFile(File chooseFile, Boolean isChoose) {
        for (int i = 0; i < data.size(); i++) {
            FileModel model = data.get(i);
            if (model == null || model.getPath() == null) {
                continue;
            }
            File file = new File(model.getPath());
            if (file.equals(chooseFile)) {
                itemStateArray.put(i, isChoose);
                if (isChoose) {
                    if (!fileSelectedList.contains(chooseFile)) {
                        fileSelectedList.add(chooseFile);
                    }
                } else {
                    if (fileSelectedList.contains(chooseFile)) {
                        fileSelectedList.remove(chooseFile);
                    }
                }
                return i;
            }
        }

        return -1;
    }

    public void reloadAllFileSelected() {
        appListener.reloadAllFileSelected();
    }

    /**
     * Returns the data index whose flag was cleared, or -1. When exactly one file is selected,
     * that file's row is unticked and the list emptied, whatever removeFile and position are, as
     * long as its path is found in data. Otherwise removeFile must be in the list and position
     * must be a valid index into fileSelectedList. Example: list [a, b, c] with (b, 1) clears b's
     * row and leaves [a, c].
     */
    public int removeFileAtPosition(File removeFile, int position) {
        int mRemovedAt = -1;
        if (fileSelectedList.isEmpty()) {
            return mRemovedAt;
        }

        if (fileSelectedList.size() == 1) {
            for (int i = 0; i < data.size(); i++) {
                FileModel model = data.get(i);
                if (model.getPath() == null) {
                    continue;
                }
                if (model.getPath().equals(fileSelectedList.get(0).getPath())) {
                    itemStateArray.put(i, false);
                    fileSelectedList.clear();
                    return i;
                }
            }

        }


        boolean isContain = false;
        for (int i = 0; i < fileSelectedList.size(); i++) {
            File file = fileSelectedList.get(i);
            if (file == null) {
                continue;
            }
            if (file.equals(removeFile)) {
                isContain = true;
            }
        }
        if (!isContain) {

            return -1;
        }


        // position indexes fileSelectedList, not data.
        if (fileSelectedList.size() <= position) {

            return -1;
        }
        // The row to untick is found by the path of the list entry at position; the entry removed
        // from the list is removeFile.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPath() == null) {
                continue;
            }
            if (data.get(i).getPath().equals(fileSelectedList.get(position).getPath())) {
                itemStateArray.put(i, false);
                mRemovedAt = i;
                break;
            }
        }
        fileSelectedList.remove(removeFile);
        return mRemovedAt;
    }



    public List<File> getFileSelectedList() {
        return fileSelectedList;
    }


    /**
     * Positions at or below 0 are ignored, which covers getAdapterPosition's -1 for a detached
     * holder as well as position 0. A checked file is added only if no entry has the same absolute
     * path, and an unchecked one removes that matching entry.
     */
    private void addToListSelected(int position, boolean isChecked) {

        if (position <= 0 || position >= data.size()) {

            return;
        }

        File file = new File(data.get(position).getPath());

        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }

        if (fileSelectedList.size() == 0 && isChecked) {
            fileSelectedList.add(file);

        } else {
            // The early return on a match means a checked file already in the list is never added
            // twice.
            for (int i = 0; i < fileSelectedList.size(); i++) {
                if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                    if (!isChecked) {
                        fileSelectedList.remove(i);
                    }
                    return;
                }
            }
            if (isChecked) {
                fileSelectedList.add(file);
            }

        }


    }

    /**
     * Drops each data entry whose path string equals a selected file's absolute path, with a
     * removal notice for each. Both selection structures are then cleared, so every remaining row
     * reads unchecked.
     */
    public void removeAllSelectedFile() {
        if (fileSelectedList == null) {
            return;
        }

        for (File file : fileSelectedList) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) == null || data.get(i).getPath() == null) {
                    continue;
                }
                if (file.getAbsolutePath().equals(data.get(i).getPath())) {
                    data.remove(i);
                    notifyItemRemoved(i);

                }
            }

        }
        fileSelectedList.clear();
        itemStateArray.clear();

    }

    /**
     * Image cells are given a height of a quarter of the screen width, for example 270 px on a
     * 1080 px wide screen. The cast holds only when the RecyclerView's layout manager is a
     * GridLayoutManager.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM) {
            View imageCell = layoutInflater.inflate(R.layout.recycler_item_image, parent, false);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) imageCell.getLayoutParams();
            params.height = Function.getScreenWidth() / 4;
            imageCell.setLayoutParams(params);
            return new ViewHolder(imageCell);
        } else {
            return new ViewHolderHeader(layoutInflater.inflate(R.layout.list_item_text_only, parent, false));

        }


    }

    /**
     * Counts entries that isHeader() does not flag; an empty list gives 0.
     */
    int getCountAllImages() {
        int headerCount = 0;
        for (int i = 0; i < data.size(); i++) {

            if (data.get(i).isHeader()) {
                headerCount++;
            }
        }
        return data.size() - headerCount;
    }

    // Entries without a path are date headers
    @Override
    public int getItemViewType(int position) {
        if (data.get(position).getPath() == null) {
            return HEADER;
        }
        return ITEM;
    }

    /**
     * Any exception while binding is logged and swallowed, so a failing row keeps whatever it
     * showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        try {
            FileModel model = data.get(position);
            final int type = getItemViewType(position);
            if (type == ITEM) {
                ViewHolder viewHolderImage = (ViewHolder) viewHolder;
                viewHolders.add(viewHolderImage);
                viewHolderImage.bind(model);
            } else {
                ViewHolderHeader viewHolderHeader = (ViewHolderHeader) viewHolder;

                viewHolderHeader.bind(model);

            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Header rows show the formatted time of their header entry.
     */
    static class ViewHolderHeader extends RecyclerView.ViewHolder {
        private TextView textView;

        ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
        }

        public void bind(FileModel file) {
            textView.setText(DateTimeUtility.formatDate(file.getTime()));
        }
    }

    /**
     * Non-static so its listeners can reach data, itemStateArray and appListener of the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        CheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imgThumb);
            checkbox = view.findViewById(R.id.checkbox);
            // FLAG_ACTIVITY_NEW_TASK is required because the viewer is started from the
            // application context rather than from an activity.
            itemView.setOnClickListener((View view1) -> {
                FileModel model = data.get(getAdapterPosition());
                File file = new File(model.getPath());

                Uri uri = FileController.Companion.getUri(file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "image/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);

            });
            // The checkbox has already toggled itself when onClick runs, so isChecked is the new
            // state. The flag is written first, then the file list is updated, then the listener
            // is told, with index 0 standing in when the holder has no position.
            checkbox.setOnClickListener((View v) -> {
                boolean checked = checkbox.isChecked();
                checkbox.setChecked(checked);
                if (checked) {
                    itemStateArray.put(getAdapterPosition(), true);

                } else {
                    itemStateArray.put(getAdapterPosition(), false);
                }
                addToListSelected(getAdapterPosition(), checked);

                appListener.onImageChecking(data.get(getAdapterPosition() >= 0 ? getAdapterPosition() : 0), checked);
            });

        }

        /**
         * The checkbox is reset from the flag on every bind because holders are recycled across
         * positions.
         */
        public void bind(FileModel model) {
            glide4Engine.loadImageGallery(imageView, model.getPath());

            checkbox.setChecked(itemStateArray.get(getAdapterPosition(), false));
        }

    }

    public void setOpenFile(boolean isOpenFile) {
    }

    public interface ImageListener {
        public void onImageChecking(FileModel file, boolean checked);

        public void onViewMoving(View view);

        public void reloadAllFileSelected();
    }

}
