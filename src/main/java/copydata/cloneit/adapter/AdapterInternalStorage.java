/*
 * Shows files as horizontal rows with an icon, size, modified time and a checkbox, and keeps a
 * multi-selection over them. The selection is held in two stores that change together.
 * itemStateArray maps adapter position to a checked flag and restores each box on bind.
 * listSelected holds the checked File objects and is handed to OnClickFile after every toggle. Row
 * clicks go to OnClickItemFolder only while nothing is selected. clearAllFile resets both stores
 * and unchecks the holders in viewHolders, which the attach and detach callbacks keep in step with
 * the screen.
 */
package copydata.cloneit.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import copydata.cloneit.R;
import copydata.cloneit.interfacePack.OnClickItemFolder;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterInternalStorage extends RecyclerView.Adapter<AdapterInternalStorage.FileViewHolder> {
    private Context mContext;
    private List<File> mFileList;
    private OnClickItemFolder onClickItemFolder;
    /**
     * Checked files in the order they were ticked; this same list instance, not a copy, is what
     * OnClickFile receives each time.
     */
    private ArrayList<File> listSelected;
    /**
     * Position to checked flag; a position never stored reads as unchecked.
     */
    private SparseBooleanArray itemStateArray;
    private OnClickFile onClickFile;
    private List<FileViewHolder> viewHolders;

    public AdapterInternalStorage(Context mContext, List<File> mData, OnClickItemFolder onClickItemFolder, OnClickFile onClickFile) {
        this.mContext = mContext;
        this.mFileList = mData;
        this.onClickFile = onClickFile;
        this.onClickItemFolder = onClickItemFolder;
        listSelected = new ArrayList<>();
        viewHolders = new ArrayList<>();
        itemStateArray = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_item_large_file_horizon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FileViewHolder holder, final int position) {
        // Bound holders are remembered while attached so that clearAllFile can uncheck the boxes
        // already shown.
        viewHolders.add(holder);
        // A holder that is not recyclable is not reused for another position, so the position and
        // file captured by the listeners below stay tied to this row.
        holder.setIsRecyclable(false);
        final File file = mFileList.get(position);
        {
            // Folders always get the folder drawable; otherwise the name suffix, matched case
            // sensitively, picks the error drawable: "a.mp3" gets the music one, "A.MP3" the
            // default-file one. Files are decoded with BitmapFactory first, which yields null when
            // the file is not a decodable image.
            if (file.isDirectory()) {
                Glide.with(mContext).load(R.drawable.ic_folder).into(holder.fileIcon);
            } else if (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".m4a")
                    || file.getName().endsWith(".mpeg") || file.getName().endsWith(".mp4")) {
                Glide.with(mContext).load(BitmapFactory.decodeFile(file.getAbsolutePath()))
                        .apply(new RequestOptions().error(R.drawable.ic_music)).into(holder.fileIcon);
            } else {
                Glide.with(mContext).load(BitmapFactory.decodeFile(file.getAbsolutePath()))
                        .apply(new RequestOptions().error(R.drawable.ic_default_file)).into(holder.fileIcon);
            }
        }
        holder.textViewSizeFile.setText(FileController.Companion.humanReadableByteCount(file.length(), false));
        // Date.toString renders in the device's default time zone, in the fixed "EEE MMM dd
        // HH:mm:ss zzz yyyy" pattern.
        holder.textViewTimeFile.setText(new Date(file.lastModified()).toString());
        holder.fileName.setText(file.getName());
        holder.itemView.setOnClickListener(view -> {
            // With no file selected a row click reports the position; once any file is checked,
            // the same click toggles this row's checkbox instead.
            if (listSelected.isEmpty()) {
                onClickItemFolder.onClickItemFolder(position);
            } else {
                holder.checkBoxFile.performClick();
            }
        });
        // Restores the stored state so a rebound row shows its earlier tick.
        holder.checkBoxFile.setChecked(itemStateArray.get(position, false));
        holder.checkBoxFile.setOnClickListener(view -> {
            // The checkbox has already toggled itself when this listener runs, so isChecked is the
            // new state; remove matches by path through File.equals.
            if (holder.checkBoxFile.isChecked()) {
                itemStateArray.put(position, true);
                listSelected.add(file);
            } else {
                itemStateArray.put(position, false);
                listSelected.remove(file);
            }
            // The listener gets the whole current selection after each single change.
            onClickFile.getOnListFileSelected(listSelected);
        });
        // The wider area around the checkbox forwards taps to it, so they take the same path as a
        // direct tap.
        holder.linearLayoutCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checkBoxFile.performClick();
            }
        });
    }

    /**
     * Only tracked holders are unchecked here. Rows bound later read the cleared itemStateArray
     * and show unchecked. OnClickFile is not called from this method.
     */
    public void clearAllFile() {
        if (listSelected != null) {
            for (FileViewHolder  h : viewHolders) {
                h.checkBoxFile.setChecked(false);
            }
            listSelected.clear();
            itemStateArray.clear();
        }
    }

    public interface OnClickFile {
        void getOnListFileSelected(List<File> fileList);
    }

    @Override
    public int getItemCount() {
        return mFileList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FileViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Skips holders already recorded by onBindViewHolder.
        if (!viewHolders.contains(holder)) {
            viewHolders.add(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FileViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detached holders leave the list that clearAllFile walks.
        viewHolders.remove(holder);
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView fileIcon;
        private TextView fileName;
        private TextView textViewSizeFile, textViewTimeFile;
        private CheckBox checkBoxFile;
        private LinearLayout linearLayoutCheckBox;

        FileViewHolder(@NonNull View itemView) {
            super(itemView);
            fileIcon = itemView.findViewById(R.id.imageViewFile);
            fileName = itemView.findViewById(R.id.id_file_name);
            textViewSizeFile = itemView.findViewById(R.id.textViewSizeFile);
            textViewTimeFile = itemView.findViewById(R.id.textViewTimeFile);
            checkBoxFile = itemView.findViewById(R.id.checkBoxFile);
            linearLayoutCheckBox = itemView.findViewById(R.id.linearLayoutCheckBox);
        }
    }
}
