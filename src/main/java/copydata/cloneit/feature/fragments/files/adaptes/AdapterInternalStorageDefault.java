/*
 * Binds a list of File objects into the default-style file rows using two image slots: a fixed
 * drawable for folders and known file types, and a separate view into which image files are
 * loaded. Exactly one of the two slots is visible in each row. Each row also shows entry count,
 * size, modification time and name. A tap on the send area of a non-directory replaces the shared
 * Cache selection with that one file and opens ChooseSendFileActivity. A tap on the row body
 * reports its position, and raw touch events on the row go to the same OnClickItemFolder listener.
 */
package copydata.cloneit.feature.fragments.files.adaptes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.common.utils.FileController;
import copydata.cloneit.feature.activity.ChooseSendFileActivity;
import copydata.cloneit.fragments.files.listeners.OnClickItemFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterInternalStorageDefault extends RecyclerView.Adapter<AdapterInternalStorageDefault.FileViewHolder> {
    private Context mContext;
    private List<File> mFileList;
    private ArrayList<File> listSelected;
    /**
     * Receives both row-click positions and raw touch events from every bound row.
     */
    private OnClickItemFolder onClickItemFolder;

    public AdapterInternalStorageDefault(Context mContext, List<File> mFileList, OnClickItemFolder onClickItemFolder) {
        this.mContext = mContext;
        this.mFileList = mFileList;
        this.onClickItemFolder = onClickItemFolder;
        this.listSelected = new ArrayList<>();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the default row layout, which has to contain every id the holder looks up.
        return new FileViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.recycler_item_files_default, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder fileViewHolder, int position) {
        // Holders are kept out of reuse, so per-row visibility changes, such as the details block
        // hidden for folders, cannot leak into another position.
        fileViewHolder.setIsRecyclable(false);
        File file = mFileList.get(position);
        // Every branch sets the visibility of both image views explicitly, so which slot shows
        // depends only on this file. For example, "notes.pdf" shows the ebook drawable in
        // imageViewFolder, while "cat.png" hides that view and shows fileIcon.
        if (file.isDirectory()) {
            fileViewHolder.imageViewFolder.setVisibility(View.VISIBLE);
            fileViewHolder.fileIcon.setVisibility(View.INVISIBLE);
            fileViewHolder.linearDetailsFiles.setVisibility(View.GONE);
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_folder);
        } else if (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".m4a") || file.getName().endsWith(".mpeg") || file.getName().endsWith(".mp4")) {
            fileViewHolder.imageViewFolder.setVisibility(View.VISIBLE);
            fileViewHolder.fileIcon.setVisibility(View.INVISIBLE);
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_music);
        } else if (file.getName().endsWith(".txt") || file.getName().endsWith(".chm") || file.getName().endsWith(".ebk") || file.getName().endsWith(".pdf")) {
            fileViewHolder.imageViewFolder.setVisibility(View.VISIBLE);
            fileViewHolder.fileIcon.setVisibility(View.INVISIBLE);
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_ebook);
        } else if (file.getName().endsWith(".rar") || file.getName().endsWith(".zip") || file.getName().endsWith(".7z")) {
            fileViewHolder.imageViewFolder.setVisibility(View.VISIBLE);
            fileViewHolder.fileIcon.setVisibility(View.INVISIBLE);
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_zip_file);
        } else if (file.getName().endsWith(".apk")) {
            fileViewHolder.imageViewFolder.setVisibility(View.VISIBLE);
            fileViewHolder.fileIcon.setVisibility(View.INVISIBLE);
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_apk);
        } else if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".jpe") || file.getName().endsWith(".jfif") || file.getName().endsWith(".bmp") || file.getName().endsWith(".dib")) {
            // Image files are the only case that uses fileIcon; the load has no thumbnail step and
            // falls back to the large generic icon on failure.
            fileViewHolder.fileIcon.setVisibility(View.VISIBLE);
            fileViewHolder.imageViewFolder.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(FileController.Companion.getUri(file))
                    .error(R.drawable.ic_large_).into(fileViewHolder.fileIcon);
        } else {
            fileViewHolder.imageViewFolder.setVisibility(View.VISIBLE);
            fileViewHolder.fileIcon.setVisibility(View.INVISIBLE);
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_large_);
        }
        // Regular files and unreadable directories give a null listing and so a count of zero.
        int fileCount;
        if (file.listFiles() == null) {
            fileCount = 0;
        } else {
            fileCount = file.listFiles().length;
        }
        // A count of zero hides the label without clearing it, so "(0)" is still set but not
        // shown; 12 entries display as "(12)".
        if (fileCount == 0) {
            fileViewHolder.textViewFileCount.setVisibility(View.INVISIBLE);
        } else {
            fileViewHolder.textViewFileCount.setVisibility(View.VISIBLE);
        }
        fileViewHolder.textViewFileCount.setText("(" + fileCount + ")");
        // Size text comes from FileController.convertBytes on the raw byte length, and the date
        // uses Date.toString in the device's default time zone.
        fileViewHolder.textViewSizeFile.setText(FileController.Companion.convertBytes(file.length()));
        fileViewHolder.textViewTimeFile.setText(new Date(file.lastModified()).toString());
        fileViewHolder.fileName.setText(file.getName());
        // Uses a plain click listener on the send area; directories get a toast instead of being
        // queued.
        fileViewHolder.linearLayoutSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file.isDirectory()) {
                    Toast.makeText(mContext, "Empty files cannot be send!", Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing both shared lists first means the selection handed to
                    // ChooseSendFileActivity holds only this file.
                    if (Cache.getInstance().selectedList != null && !Cache.getInstance().selectedList.isEmpty()) {
                        Cache.getInstance().selectedList.clear();
                    }

                    if (Cache.getInstance().selectedContactList != null && !Cache.getInstance().selectedContactList.isEmpty()) {
                        Cache.getInstance().selectedContactList.clear();
                    }
                    // Transfer entry for the file: name, type code 1, byte size and path.
                    P2PFileInfo info = new P2PFileInfo();
                    info.name = file.getName();
                    info.type = 1;
                    info.size = file.length();
                    info.path = file.getPath();
                    Cache.getInstance().selectedList.add(info);
                    mContext.startActivity(new Intent(mContext, ChooseSendFileActivity.class));
                }
            }
        });
        // Every touch event that reaches the row is passed to onTouchView. Returning false leaves
        // the event unconsumed, so the row's own touch handling still runs.
        fileViewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                onClickItemFolder.onTouchView(motionEvent);
                return false;
            }
        });
        // Reports the position captured when this row was bound.
        fileViewHolder.viewGroupItem.setOnClickListener(view -> {
            onClickItemFolder.onClickItemFolder(position);
        });
    }

    /**
     * Empties listSelected and asks RecyclerView to rebind every row.
     */
    public void clearAllFile() {
        ArrayList<File> arrayList = this.listSelected;
        if (arrayList != null) {
            arrayList.clear();
        }
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.mFileList.size();
    }

    /**
     * Ids equal positions, so an item's id changes if the list is reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        private TextView fileName;
        private ImageView fileIcon;
        private ImageView imageViewFolder;
        private LinearLayout linearDetailsFiles;
        private LinearLayout linearLayoutSend;
        private TextView textViewFileCount;
        private TextView textViewSizeFile;
        private TextView textViewTimeFile;

        private ConstraintLayout viewGroupItem;

        /**
         * Caches each child view once; fileIcon is looked up under the id imageViewFile.
         */
        FileViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewFolder = itemView.findViewById(R.id.imageViewFolder);
            textViewFileCount = itemView.findViewById(R.id.textViewFileCount);
            fileIcon = itemView.findViewById(R.id.imageViewFile);
            fileName = itemView.findViewById(R.id.textViewNameFile);
            textViewSizeFile = itemView.findViewById(R.id.textViewSizeFile);
            textViewTimeFile = itemView.findViewById(R.id.textViewTimeFile);
            linearLayoutSend = itemView.findViewById(R.id.linearLayoutSend);
            linearDetailsFiles = itemView.findViewById(R.id.linearDetailsFiles);
            viewGroupItem = itemView.findViewById(R.id.viewGroupItem);
        }
    }
}
