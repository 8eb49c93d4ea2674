/*
 * Shows the same image grid with date headers as the other adapter, but with three larger cells
 * per screen width and its own layouts. Selection is again split between itemStateArray, which
 * holds a flag per adapter position, and fileSelectedList, which holds the chosen files. Checkbox
 * clicks, choose calls and remove calls keep these two in step. Two things differ from the other
 * adapter. Every touch on a cell is forwarded to the listener before normal click handling. And
 * bulk removal shifts the position flags down, so rows that survive keep their ticks.
 */
package copydata.cloneit.fragments.images.list;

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

public class ImageAdapterDefault extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LOG";
    /**
     * Live list of chosen files, returned as is by getFileSelectedList and selectedAllImages.
     */
    private List<File> fileSelectedList = new ArrayList<>();
    /**
     * Holders accumulate here on every bind, repeats included; only the bulk tick and untick
     * methods read it.
     */
    private List<ViewHolder> viewHolders = new ArrayList<>();
    /**
     * Checked flags keyed by adapter position; replaced wholesale by shiftStatesAfterRemove, so
     * never cache this reference.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    private static final int ITEM = 0;
    private static final int HEADER = 1;
    private List<FileModel> data = new ArrayList<>();
    private ImageListener appListener;
    private Glide4Engine glide4Engine;

    public ImageAdapterDefault(ImageListener listener) {
        this.appListener = listener;
        glide4Engine = new Glide4Engine();
    }

    /**
     * Replaces data with a copy; existing flags stay keyed by position and now apply to the new
     * entries.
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
     * Returns files whose name contains nameFile, ignoring case and skipping entries without a
     * path.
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
     * Selects every entry that isHeader() does not flag, in data order, without notifying the
     * view.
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
     * Empties the file list and writes false for every non-header position; views refresh only
     * when rebound.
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
     * Visual untick of all collected holders plus dropping every flag; the file list is left
     * unchanged.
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
     * Visual tick of all collected holders; flags become true for every index, headers included.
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
     * Matches entries by File.equals, so it compares path strings; it updates the flag and the
     * list and returns the matched index, or -1 when nothing matches. The caller must refresh that
     * row itself.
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
     * Reports which data row was unticked, or -1. A lone selected file is always the one cleared.
     * Otherwise removeFile must be selected and position must fall inside fileSelectedList; for
     * example, list [a, b] with (b, 5) returns -1 and changes nothing.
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


        if (fileSelectedList.size() <= position) {

            return -1;
        }
        // The untick target is located via the path of fileSelectedList.get(position).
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
     * Called only from the checkbox listener. Index 0 and any negative or out-of-range index leave
     * the list unchanged, and duplicates are prevented by comparing absolute paths.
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
     * Removes data entries whose path equals a selected file's absolute path. After each removal
     * the flags are shifted to match the new indices before the removal is announced, so ticks
     * stay on the right rows. The file list is emptied at the end.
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
                    shiftStatesAfterRemove(i);
                    notifyItemRemoved(i);

                }
            }

        }
        fileSelectedList.clear();

    }

    /**
     * Builds a new map in which keys below the removed index stay, the removed key is dropped, and
     * keys above move down by one. Example: {1:true, 3:true, 4:false} with removed=3 becomes
     * {1:true, 3:false}.
     */
    private void shiftStatesAfterRemove(int removed) {
        SparseBooleanArray shifted = new SparseBooleanArray();
        for (int k = 0; k < itemStateArray.size(); k++) {
            int key = itemStateArray.keyAt(k);
            if (key < removed) {
                shifted.put(key, itemStateArray.valueAt(k));
            } else if (key > removed) {
                shifted.put(key - 1, itemStateArray.valueAt(k));
            }
        }
        itemStateArray = shifted;
    }

    /**
     * Cells use the default layouts and a height of a third of the screen width, for example 360
     * px on a 1080 px screen; the cast needs a GridLayoutManager.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM) {
            View imageCell = layoutInflater.inflate(R.layout.recycler_item_image_default, parent, false);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) imageCell.getLayoutParams();
            params.height = Function.getScreenWidth() / 3;
            imageCell.setLayoutParams(params);
            return new ViewHolder(imageCell);
        } else {
            return new ViewHolderHeader(layoutInflater.inflate(R.layout.list_item_text_only_default, parent, false));

        }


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
     * Each image bind appends its holder to viewHolders; errors are only logged, so a broken row
     * is not redrawn.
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
     * Header rows display the formatted time of the header entry.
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
     * Inner class so its handlers share the adapter's data, flags and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        CheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imgThumb);
            checkbox = view.findViewById(R.id.checkbox);
            // Every touch event goes to the listener, and returning false leaves it unconsumed, so
            // the click and checkbox listeners still fire.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    appListener.onTouchView(event);
                    return false;
                }
            });
            // Opens the tapped image in an external viewer; NEW_TASK is needed because the start
            // comes from the application context.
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
            // isChecked already holds the toggled state when this runs. The flag, the file list
            // and then the listener are updated in that order, with index 0 used when the position
            // is -1.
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
         * The tick is restored from the flags on each bind so a recycled holder does not keep the
         * state of its previous row.
         */
        public void bind(FileModel model) {
            glide4Engine.loadImageGallery(imageView, model.getPath());

            checkbox.setChecked(itemStateArray.get(getAdapterPosition(), false));
        }

    }

    public void setOpenFile(boolean isOpenFile) {
    }

    /**
     * The callbacks the adapter uses to report checkbox changes and raw touch events to its host.
     */
    public interface ImageListener {
        public void onImageChecking(FileModel file, boolean checked);

        public void onViewMoving(View view);

        public void reloadAllFileSelected();

        public void onTouchView(MotionEvent event);

    }

}
