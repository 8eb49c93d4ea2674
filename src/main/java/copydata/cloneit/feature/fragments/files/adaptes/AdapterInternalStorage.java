/*
 * Binds a list of File objects into file-browser rows, choosing an icon for each row from whether
 * it is a directory and from its name's extension, and showing entry count, size, modification
 * time and name. Tapping a row body reports its position to the OnClickItemFolder callback given
 * at construction. Tapping the send area of a non-directory replaces the shared Cache selection
 * with that single file and opens ChooseSendFileActivity. The adapter stores the caller's list
 * reference, so changes to that list need a notify call before they are drawn.
 */
package copydata.cloneit.feature.fragments.files.adaptes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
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
import copydata.cloneit.common.widget.custom.scale.ScaleTouchListener;
import copydata.cloneit.feature.activity.ChooseSendFileActivity;
import copydata.cloneit.feature.fragments.files.listeners.OnClickItemFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterInternalStorage extends RecyclerView.Adapter<AdapterInternalStorage.FileViewHolder> {
    private Context mContext;
    private List<File> mFileList;
    private ArrayList<File> listSelected;
    private OnClickItemFolder onClickItemFolder;


    public AdapterInternalStorage(Context mContext, List<File> mFileList, OnClickItemFolder onClickItemFolder) {
        this.mContext = mContext;
        this.mFileList = mFileList;
        this.onClickItemFolder = onClickItemFolder;
        this.listSelected = new ArrayList<>();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.recycler_item_files, viewGroup, false);
        return new FileViewHolder(view);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void onBindViewHolder(@NonNull FileViewHolder fileViewHolder, int i) {
        // Marking the holder non-recyclable keeps it out of RecyclerView's reuse pool. A view
        // changed for one row, such as the details block hidden for a directory below, is
        // therefore not handed to another row, since no branch restores that visibility.
        fileViewHolder.setIsRecyclable(false);
        File file = mFileList.get(i);
        int num;
        // Branches are tested in order and endsWith is case-sensitive: a directory matches first,
        // "song.mp3" gets the music icon, while "PHOTO.JPG" matches no branch and falls through to
        // the generic icon.
        if (file.isDirectory()) {
            fileViewHolder.linearDetailsFiles.setVisibility(View.GONE);
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.icon_file_large);
        } else if (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".m4a") || file.getName().endsWith(".mpeg") || file.getName().endsWith(".mp4")) {
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_folder_music);
        } else if (file.getName().endsWith(".txt") || file.getName().endsWith(".chm") || file.getName().endsWith(".ebk") || file.getName().endsWith(".pdf")) {
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_books);
        } else if (file.getName().endsWith(".rar") || file.getName().endsWith(".zip") || file.getName().endsWith(".7z")) {
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_zip_);
        } else if (file.getName().endsWith(".apk")) {
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.ic_apk_);
        } else if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".jpe") || file.getName().endsWith(".jfif") || file.getName().endsWith(".bmp") || file.getName().endsWith(".dib")) {
            // Image files load asynchronously from their Uri with a half-size thumbnail shown
            // first, falling back to the generic file icon if loading fails.
            Glide.with(mContext).load(FileController.Companion.getUri(file)).thumbnail(0.5f)
                    .error(R.drawable.icon_file_large).into(fileViewHolder.imageViewFolder);
        } else {
            fileViewHolder.imageViewFolder.setImageResource(R.drawable.icon_file_large);
        }
        // listFiles returns null for regular files and for directories it cannot read, so both
        // count as zero entries.
        if (file.listFiles() == null) {
            num = 0;
        } else {
            num = file.listFiles().length;
        }
        // The count label is always filled in but hidden when the count is zero; a folder with 3
        // entries shows "(3)".
        if (num == 0) {
            fileViewHolder.textViewFileCount.setVisibility(View.INVISIBLE);
        } else {
            fileViewHolder.textViewFileCount.setVisibility(View.VISIBLE);
        }
        fileViewHolder.textViewFileCount.setText("(" + num + ")");
        fileViewHolder.textViewSizeFile.setText(FileController.Companion.convertBytes(file.length()));
        fileViewHolder.textViewTimeFile.setText(new Date(file.lastModified()).toString());
        fileViewHolder.fileName.setText(file.getName());
        // The send tap is handled in ScaleTouchListener's onClick callback; directories are
        // refused with a toast.
        fileViewHolder.linearLayoutSend.setOnTouchListener(new ScaleTouchListener() {
            @Override
            public void onClick(View v) {
                if (file.isDirectory()) {
                    Toast.makeText(mContext, "Empty files cannot be send!", Toast.LENGTH_SHORT).show();
                } else {
                    // Both shared selections are cleared before the add, so the next screen sees
                    // exactly this one file and no contacts.
                    if (Cache.getInstance().selectedList != null && !Cache.getInstance().selectedList.isEmpty()) {
                        Cache.getInstance().selectedList.clear();
                    }

                    if (Cache.getInstance().selectedContactList != null && !Cache.getInstance().selectedContactList.isEmpty()) {
                        Cache.getInstance().selectedContactList.clear();
                    }
                    // Describes the file for the transfer layer with type code 1, its size in
                    // bytes and its path.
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
        // Passes the position this row was bound with rather than the File itself.
        fileViewHolder.viewGroupItem.setOnClickListener(view -> {
            onClickItemFolder.onClickItemFolder(i);
        });
    }

    /**
     * Empties listSelected and forces every visible row to rebind.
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
     * Row ids are simply positions, so an item's id changes whenever the list is reordered.
     */
    public long getItemId(int i) {
        return i;
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        private TextView fileName;
        private ImageView imageViewFolder;
        private LinearLayout linearDetailsFiles;
        private View linearLayoutSend;
        private TextView textViewFileCount;
        private TextView textViewSizeFile;
        private TextView textViewTimeFile;

        private ConstraintLayout viewGroupItem;


        /**
         * Looks up each child view once per holder so that binding does not repeat findViewById.
         */
        FileViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewFolder = itemView.findViewById(R.id.imageViewFolder);
            textViewFileCount = itemView.findViewById(R.id.textViewFileCount);
            fileName = itemView.findViewById(R.id.textViewNameFile);
            textViewSizeFile = itemView.findViewById(R.id.textViewSizeFile);
            textViewTimeFile = itemView.findViewById(R.id.textViewTimeFile);
            linearLayoutSend = itemView.findViewById(R.id.linearLayoutSend);
            linearDetailsFiles = itemView.findViewById(R.id.linearDetailsFiles);
            viewGroupItem = itemView.findViewById(R.id.viewGroupItem);
        }
    }
}
