/*
 * Shows a grid of image thumbnails mixed with date header rows, and tracks which images the user
 * has ticked. Each FileModel in data chooses its row kind: a null entry, an entry with a null path
 * (shown as a formatted date), or an image path. Ticking a checkbox first updates fileSelectedList
 * through addToListSelected and then reports the model to ImageListener. Binding reads the same
 * list back, so checks survive view recycling. When isOpenFile is set, tapping a cell opens
 * ImageDetailActivity instead of toggling its check.
 */
package copydata.cloneit.ui.home.image.list;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.model.FileModel;
import copydata.cloneit.ui.home.image.ImageDetailActivity;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LOG";
    private Glide4Engine glide4Engine;
    /**
     * Rows in display order; setData replaces it with a copy, so removals here never change the
     * caller's list.
     */
    private List<FileModel> data = new ArrayList<>();
    private ImageListener appListener;
    /**
     * Created on the first check and null until then; getFileSelectedList returns it as is, so
     * callers can receive null.
     */
    private List<File> fileSelectedList;
    private static final int HEADER = 1;
    private static final int ITEM = 0;
    /**
     * A null row maps to ADS, but onCreateViewHolder has no branch for it, so it gets the
     * text-only header layout like HEADER.
     */
    private static final int ADS = -1;
    private List<ViewHolder> viewHolders;

    public ImageAdapter(ImageListener appListener) {
        this.appListener = appListener;
        glide4Engine = new Glide4Engine();
        this.viewHolders = new ArrayList<>();
    }

    public void setData(List<FileModel> data) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public List<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Adds or removes the file at position, matching on absolute path so the same file is never
     * stored twice. Only positions from 1 to size-1 are handled; any other position returns
     * without a change. Example: checking a file already present stops at the match, and
     * unchecking an absent file falls through the loop and does nothing.
     */
    private void addToListSelected(int position, boolean isChecked) {
        if (position <= 0 || position >= data.size()) return;
        File file = new File(data.get(position).getPath());
        if (fileSelectedList == null) fileSelectedList = new ArrayList<>();
        if (fileSelectedList.size() == 0 && isChecked) {
            fileSelectedList.add(file);
            return;
        }
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                if (!isChecked) {
                    fileSelectedList.remove(i);
                }
                return;
            }
        }
        if (isChecked) fileSelectedList.add(file);
    }

    /**
     * Linear scan by absolute path; it runs on every image bind, so its cost grows with the number
     * of selected files.
     */
    private boolean isFileExistInList(File file) {
        if (fileSelectedList == null) return false;
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if ((file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the selection but leaves data and the views as they are; callers must rebind the
     * rows to clear the visible checks.
     */
    public void clearAllFile() {
        if (fileSelectedList != null) {
            fileSelectedList.clear();
        }
    }

    /**
     * A row matches only when its stored path equals the selected file's absolute path. Each
     * removal is notified on its own, and the selection is emptied afterwards.
     */
    public void removeAllSelectedFile() {
        if (fileSelectedList == null) return;
        for (File file : fileSelectedList) {

            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null
                        && data.get(i).getPath() != null
                        && file.getAbsolutePath().equals(data.get(i).getPath())) {
                    data.remove(i);
                    notifyItemRemoved(i);
                }

            }
        }
        fileSelectedList.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM) {
            View view = layoutInflater.inflate(R.layout.list_item_image, parent, false);
            // The cast holds because ImageListFragment uses a GridLayoutManager; for example, a
            // 1080 px wide screen gives 360 px tall cells.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // square cells in a three-column grid
            params.height = Function.getScreenWidth() / 3;
            view.setLayoutParams(params);
            return new ViewHolder(view);
        }
        // Header rows and null rows share the text-only layout.
        View view = layoutInflater.inflate(R.layout.list_item_text_only, parent, false);
        return new ViewHolderHeader(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes first, so getPath is only called on non-null models.
        if (data.get(position) == null) return ADS;
        else if (data.get(position).getPath() == null) return HEADER;
        return ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Any exception from binding is logged under TAG and swallowed, so a failed row keeps
        // whatever state the bind had reached.
        try {
            FileModel file = data.get(position);
            if (getItemViewType(position) == ITEM) {
                ViewHolder holder = (ViewHolder) viewHolder;

                viewHolders.add(holder);
                holder.bind(file);
            } else {
                ViewHolderHeader holderHeader = (ViewHolderHeader) viewHolder;
                holderHeader.bind(file);
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CustomCheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imgThumb);
            checkbox = view.findViewById(R.id.checkbox);
            // isOpenFile is read at tap time here, so setOpenFile affects taps on existing cells.
            itemView.setOnClickListener(v -> {
                if (!isOpenFile) {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                } else {
                    openFile();
                }
            });

            // This is evaluated once, when the holder is built, so only holders created after
            // setOpenFile(true) get this checkbox listener.
            if (isOpenFile) {
                checkbox.setOnClickListener(v -> {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                });
            }

            // When the holder has no adapter position, addToListSelected ignores it, and the
            // listener is given the model at index 0 instead.
            checkbox.setOnCheckedChangeListener((checkView, isChecked) -> {
                addToListSelected(getAdapterPosition(), isChecked);
                appListener.onImageChecking(data.get(getAdapterPosition() < 0 ? 0 : getAdapterPosition()), isChecked);
            });
        }

        private void openFile() {
            Intent intent = new Intent(itemView.getContext(), ImageDetailActivity.class);
            // The detail screen gets the image path under the put_string extra.
            intent.putExtra("put_string", data.get(getAdapterPosition()).getPath());
            // NEW_TASK lets startActivity work even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            itemView.getContext().startActivity(intent);
        }

        public void bind(FileModel model) {
            glide4Engine.loadImageGallery(imageView, model.getPath());
            // Restores the check from the selection so a recycled cell does not keep another
            // image's state.
            checkbox.setChecked(isFileExistInList(new File(model.getPath())));
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {

        private TextView textView;

        ViewHolderHeader(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.tv);
        }


        public void bind(FileModel file) {
            // Header rows only carry a timestamp, which is formatted for display.
            textView.setText(DateTimeUtility.formatDate(file.getTime()));
        }
    }

    private boolean isOpenFile;

    public void setOpenFile(boolean openFile) {
        isOpenFile = openFile;
    }

    /**
     * Callbacks to the owner of the adapter; the code here only calls onImageChecking.
     */
    public interface ImageListener {
        void onImageChecking(FileModel m, boolean isChecked);

        void reloadAllFileSelected();

        void onViewMoving(View view);
    }
}
