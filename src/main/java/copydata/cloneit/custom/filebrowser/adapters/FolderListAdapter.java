/*
 * Shows, in a RecyclerView, the chain of folders from the external storage root down to a given
 * folder, one row per folder. The constructor collects the chain by walking up parent folders and
 * then reverses it, so the topmost folder comes first. Tapping a row's name passes that folder to
 * the listener. The current folder's row is disabled and drawn black, and the storage root is
 * labelled "Device".
 */
package copydata.cloneit.custom.filebrowser.adapters;

import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.ViewHolder> {
    private List<File> data;
    private FolderListListener listListener;
    private String currentEndFile;

    public FolderListAdapter(File endFile, FolderListListener listListener) {
        this.listListener = listListener;
        this.currentEndFile = endFile.getAbsolutePath();
        this.data = getListItem(endFile);

    }

    private List<File> getListItem(File endFile) {
        // Resets the shared field, because addParentFile appends to it; the returned list is that
        // same field.
        this.data = new ArrayList<>();
        addParentFile(endFile);
        // Walking up yields deepest-first, so reversing puts the topmost folder first. With a
        // storage root of /storage/emulated/0, the folder /storage/emulated/0/DCIM gives
        // [/storage/emulated/0, /storage/emulated/0/DCIM].
        Collections.reverse(data);
        return this.data;
    }

    // Walks up from the given folder, stopping at the external storage root.
    private void addParentFile(File endFile) {
        data.add(endFile);
        if (endFile.getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath()))
            return;
        // A folder outside external storage never meets the stop test, so the walk goes on until
        // getParentFile returns null at the filesystem root.
        File parentFile = endFile.getParentFile();
        if (parentFile != null)
            addParentFile(parentFile);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_folder_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView img;
        AppCompatTextView tvName;

        public ViewHolder(@NonNull View view) {
            super(view);

            img = view.findViewById(R.id.img);
            tvName = view.findViewById(R.id.tvName);
            tvName.setOnClickListener(v -> {
                // The position is looked up at click time, since a holder is reused for different
                // rows.
                listListener.onFolderSelected(data.get(getAdapterPosition()));
            });
        }

        void bind(File file) {
            // Every other entry is an ancestor with a shorter path, so only the end folder itself
            // passes this check.
            if (file.getAbsolutePath().contains(currentEndFile)) {
                tvName.setEnabled(false);
                tvName.setTextColor(Color.BLACK);
            } else {
                tvName.setEnabled(true);
                tvName.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextSecond));
            }
            // Only the first row, the topmost folder, hides its image.
            if (getAdapterPosition() == 0) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
            if (file.getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {

                tvName.setText("Device");
            } else
                tvName.setText(FilenameUtils.getName(file.toString()));
        }
    }

    public interface FolderListListener {
        void onFolderSelected(File folder);
    }
}
