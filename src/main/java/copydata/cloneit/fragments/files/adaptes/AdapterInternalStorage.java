/*
 * Shows a list of File objects as RecyclerView rows. Each row gets an icon or an image thumbnail
 * picked from its file extension, plus its entry count, size and last-modified time. Tapping a
 * row's send area on a regular file replaces the shared Cache selection with that single file and
 * opens ChooseSendFileActivity. Tapping the row body passes the row position to the
 * OnClickItemFolder callback supplied by the owning screen.
 */
package copydata.cloneit.fragments.files.adaptes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.R;
import copydata.cloneit.feature.activity.ChooseSendFileActivity;
import copydata.cloneit.custom.scale.ScaleTouchListener;
import copydata.cloneit.fragments.files.listeners.OnClickItemFolder;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterInternalStorage extends RecyclerView.Adapter<AdapterInternalStorage.FileViewHolder> {
    private Context mContext;
    /**
     * Stored exactly as passed in and indexed directly by getItemCount and onBindViewHolder, so a
     * caller that changes this list must notify the adapter before the next layout pass.
     */
    private List<File> mFileList;
    private OnClickItemFolder onClickItemFolder;

    public AdapterInternalStorage(Context mContext, List<File> mFileList, OnClickItemFolder onClickItemFolder) {
        this.mContext = mContext;
        this.mFileList = mFileList;
        this.onClickItemFolder = onClickItemFolder;
        this.listSelected = new ArrayList<>();
    }

    /**
     * Created empty in the constructor; within this class it is touched only by clearAllFile.
     */
    private ArrayList<File> listSelected;

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_item_files, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, final int position) {
        // A non-recyclable holder is never reused for another position, so icons, visibility and
        // listeners set below cannot leak into a different row.
        holder.setIsRecyclable(false);

        final File file = mFileList.get(position);
        // Directories hide the size and time block and always show the large file icon; the
        // extension checks below apply only to non-directories.
        if (file.isDirectory()) {
            holder.linearDetailsFiles.setVisibility(View.GONE);
            holder.imageViewFolder.setImageResource(R.drawable.icon_file_large);
        } else {
            // The checks are case-sensitive endsWith calls tried in order, so "song.mp3" gets the
            // music icon while "SONG.MP3" falls through to the generic icon.
            if (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") ||
                    file.getName().endsWith(".m4a") || file.getName().endsWith(".mpeg") ||
                    file.getName().endsWith(".mp4")) {
                holder.imageViewFolder.setImageResource(R.drawable.ic_folder_music);
            } else if (file.getName().endsWith(".txt") || file.getName().endsWith(".chm") ||
                    file.getName().endsWith(".ebk") || file.getName().endsWith(".pdf")) {
                holder.imageViewFolder.setImageResource(R.drawable.ic_books);
            } else if (file.getName().endsWith(".rar") || file.getName().endsWith(".zip") ||
                    file.getName().endsWith(".7z")) {

                holder.imageViewFolder.setImageResource(R.drawable.ic_zip_);
            } else if (file.getName().endsWith(".apk")) {
                holder.imageViewFolder.setImageResource(R.drawable.ic_apk_);
            } else if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg") ||
                    file.getName().endsWith(".jpeg") || file.getName().endsWith(".jpe") ||
                    file.getName().endsWith(".jfif") || file.getName().endsWith(".bmp") ||
                    file.getName().endsWith(".dib")) {
                // Glide shows a half-size preview first (thumbnail 0.5f) and swaps in the large
                // file icon if loading the URI fails.
                Uri docUri = FileController.Companion.getUri(file);
                Glide.with(mContext).load(docUri).thumbnail(0.5f).error(R.drawable.icon_file_large).into(holder.imageViewFolder);
            } else {
                holder.imageViewFolder.setImageResource(R.drawable.icon_file_large);
            }
        }

        // listFiles returns null for a regular file or when the directory cannot be read, so both
        // cases count as 0 entries.
        int noOfItemInFolder = 0;
        if (file.listFiles() == null) {
            noOfItemInFolder = 0;
        } else {
            noOfItemInFolder = file.listFiles().length;
        }

        // INVISIBLE keeps the count's layout space; a folder with 3 entries shows "(3)", an empty
        // folder or a file shows nothing.
        if (noOfItemInFolder == 0) {
            holder.textViewFileCount.setVisibility(View.INVISIBLE);
        } else {
            holder.textViewFileCount.setVisibility(View.VISIBLE);
        }


        holder.textViewFileCount.setText("(" + noOfItemInFolder + ")");
        holder.textViewSizeFile.setText(FileController.Companion.convertBytes(file.length()));
        // Date.toString renders the millisecond timestamp in the device's default time zone and
        // fixed English format.
        holder.textViewTimeFile.setText(new Date(file.lastModified()).toString());
        holder.fileName.setText(file.getName());


        holder.linearLayoutSend.setOnTouchListener(new ScaleTouchListener() {
            @Override
            public void onClick(View v) {
                // Only regular files can be sent; directories stop here with a toast and the
                // shared selection is left untouched.
                if (file.isDirectory()) {
                    Toast.makeText(mContext, "Empty files cannot be send!", Toast.LENGTH_SHORT).show();
                } else {
                    // clear previous file and contact selections
                    if (Cache.getInstance().selectedList != null)
                        Cache.getInstance().selectedList.clear();
                    if (Cache.getInstance().selectedContactList != null)
                        Cache.getInstance().selectedContactList.clear();

                    // Describes the file for the transfer layer: name, byte length and path are
                    // copied from the File, and type is set to 1.
                    P2PFileInfo p2PFileInfo = new P2PFileInfo();

                    p2PFileInfo.name = file.getName();
                    p2PFileInfo.type = 1;
                    p2PFileInfo.size = file.length();
                    p2PFileInfo.path = file.getPath();

                    // Because the lists were just cleared, the shared selection holds exactly this
                    // one file when the chooser activity starts.
                    Cache.getInstance().selectedList.add(p2PFileInfo);
                    mContext.startActivity(new Intent(mContext, ChooseSendFileActivity.class));

                }
            }
        });

        // The position is captured at bind time; it stays valid because rows are rebound whenever
        // the adapter is notified.
        holder.viewGroupItem.setOnClickListener(view -> onClickItemFolder.onClickItemFolder(position));

    }

    @Override
    public int getItemCount() {
        return mFileList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it follows the slot rather than the file if the list is
        // reordered.
        return position;
    }


    static class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageViewFolder;
        private TextView textViewFileCount, fileName, textViewSizeFile, textViewTimeFile;
        private View linearLayoutSend;
        private LinearLayout linearDetailsFiles;
        private ConstraintLayout viewGroupItem;

        FileViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewFolder = itemView.findViewById(R.id.imageViewFolder);
            textViewFileCount = itemView.findViewById(R.id.textViewFileCount);
            fileName = itemView.findViewById(R.id.textViewFileName);
            textViewSizeFile = itemView.findViewById(R.id.textViewSizeFile);
            textViewTimeFile = itemView.findViewById(R.id.textViewTimeFile);
            linearLayoutSend = itemView.findViewById(R.id.linearLayoutSend);
            linearDetailsFiles = itemView.findViewById(R.id.linearDetailsFiles);
            viewGroupItem = itemView.findViewById(R.id.viewGroupItem);
        }


    }

    /**
     * notifyDataSetChanged forces every visible row to rebind, refreshing icons, counts and
     * listeners.
     */
    public void clearAllFile() {
        if (listSelected != null) {
            listSelected.clear();
        }
        notifyDataSetChanged();
    }
}
