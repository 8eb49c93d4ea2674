/*
 * Shows image files grouped under folder headers and tracks which images the user has checked. The
 * data list mixes three kinds of entry: models with a path (image rows), models with a null path
 * (header rows showing the display name), and null. Checking a box updates fileSelectedList,
 * matched by absolute path, and then notifies the ImageListener. removeAllSelectedFile drops the
 * selected images from the data, while clearAllFile only unchecks rows and empties the selection.
 */
package copydata.cloneit.ui.fileManager;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.interfacePack.OnClickOpenFile;
import copydata.cloneit.model.FileModel;
import copydata.cloneit.ui.home.image.ImageDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageBucketFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LOG";
    private static final int    ITEM = 0;
    private static final int    HEADER = 1;
    private List<FileModel>     data = new ArrayList<>();
    public  OnClickOpenFile     onClickOpenFile;
    private ImageListener       appListener;
    /**
     * Created on the first checkbox change, so it is null until then; callers of
     * getFileSelectedList must handle null as well.
     */
    private List<File>         fileSelectedList;
    private Glide4Engine        glide4Engine;
    /**
     * Each image holder is added here whenever it is bound, so clearAllFile can reach the rows on
     * screen.
     */
    private List<ViewHolder>    listViewHolder;

    ImageBucketFolderAdapter(ImageListener listener) {
        this.appListener = listener;
        listViewHolder = new ArrayList<>();
        glide4Engine = new Glide4Engine();
    }

    public void setData(List<FileModel> list) {
        // The list is replaced by a fresh copy and every row is redrawn; the current selection is
        // left untouched.
        this.data = new ArrayList<>();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public List<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Keeps the selection free of duplicate paths: a check adds the file only if no entry has the
     * same absolute path, and an uncheck removes the matching entry. A check for a path already
     * present, or an uncheck for an absent one, changes nothing.
     */
    private void addToListSelected(int position, boolean isChecked) {
            if (data.get(position) != null){
                File file = new File("" + data.get(position).getPath());
                if (fileSelectedList == null) {
                    fileSelectedList = new ArrayList<>();
                }
                if (fileSelectedList.size() == 0) {
                    if (isChecked) {
                        fileSelectedList.add(file);
                    }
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

                if (isChecked) {
                    fileSelectedList.add(file);
                }
        }
    }

    private boolean isFileExistInList(File file) {
        if (fileSelectedList == null) {
            return false;
        }

        for (int i = 0; i < fileSelectedList.size(); i++) {
            if (file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }


    void removeAllSelectedFile() {
        if (fileSelectedList == null) {
            return;
        }
        for (File file : fileSelectedList) {
            // Headers and null entries are skipped because they have no path; each matching image
            // row is removed and reported individually, so the RecyclerView can animate it.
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
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM) {
            View view = layoutInflater.inflate(R.layout.list_item_image, parent, false);
            return new ImageBucketFolderAdapter.ViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.list_item_text_only, parent, false);
            return new ImageBucketFolderAdapter.ViewHolderHeader(view);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (data.get(position) == null) {
            return ITEM;
        }
        if (data.get(position).getPath() == null) {
            return HEADER;
        }
        return ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An exception thrown while binding is logged under TAG instead of propagating.
        try {
            FileModel fileModel = data.get(position);
            if (getItemViewType(position) == ITEM) {
                ViewHolder vh = (ViewHolder) holder;
                listViewHolder.add(vh);
                vh.bind(fileModel);
            } else {
                ViewHolderHeader headerVh = ((ViewHolderHeader) holder);
                headerVh.bind(fileModel);
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void clearAllFile() {
        if (fileSelectedList == null){
            return;
        }
        for (ViewHolder holder : listViewHolder) {
            // Holders detached from any position are skipped; when they are reused, bind
            // recomputes their checkbox from the emptied selection.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                holder.checkbox.setChecked(false);
            }
        }
        fileSelectedList.clear();
        // Holders off the list were skipped above, so the emptied selection is reported here.
        appListener.onImageChecking(null, false);
    }

    class ViewHolder extends RecyclerView.ViewHolder  {
        CustomCheckBox checkbox;
        ImageView imageView;
        ViewHolder(View itemView) {
            super(itemView);
            imageView =  itemView.findViewById(R.id.imgThumb);
            checkbox =  itemView.findViewById(R.id.checkbox);
            itemView.setOnClickListener(v -> openFile());
            checkbox.setOnClickListener(v -> checkbox.setChecked(!checkbox.isChecked(), true));
            // The selection list is updated before the listener is told, so a listener that reads
            // getFileSelectedList, as the view model does, sees the new state.
            checkbox.setOnCheckedChangeListener((box, isChecked) -> {
                addToListSelected(getAdapterPosition(), isChecked);
                appListener.onImageChecking(data.get(getAdapterPosition()), isChecked);
            });
        }

        private void openFile() {
            // With no OnClickOpenFile set, the image opens in ImageDetailActivity with its path
            // under the extra "put_string".
            if (onClickOpenFile == null) {
                Intent intent = new Intent(itemView.getContext(), ImageDetailActivity.class);
                intent.putExtra("put_string", data.get(getAdapterPosition()).getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(intent);
            } else {
                onClickOpenFile.onClickOpenFile(data.get(getAdapterPosition()).getPath());
            }
        }

        public void bind(FileModel model) {
            glide4Engine.loadImageGallery(imageView, model.getPath());
            // The checkbox is derived from the shared selection rather than stored per row, so a
            // recycled holder shows the right state for its new file.
            checkbox.setChecked(isFileExistInList(new File(model.getPath())));
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder{
        private TextView textView;
        ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
        }

        public void bind(FileModel model) {
            this.textView.setText(model.getDisplayName());
        }
    }


    public interface ImageListener {
        void onImageChecking(FileModel image, boolean isChecked);
        void onViewMoving(View view);
    }
}
