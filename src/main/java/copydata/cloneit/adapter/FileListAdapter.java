/*
 * Lists folder entries as plain rows of icon and name, with no selection state. A row click passes
 * its adapter position to OnClickItemFolder, and the caller maps that back to its own list. The
 * adapter keeps the list reference it was given and reads it on every bind and count.
 */
package copydata.cloneit.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import copydata.cloneit.R;
import copydata.cloneit.interfacePack.OnClickItemFolder;

import java.io.File;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {
    private Context mContext;
    private List<File> mFileList;
    private OnClickItemFolder onClickItemFolder;

    public FileListAdapter(Context mContext, List<File> mData, OnClickItemFolder onClickItemFolder) {
        this.mContext = mContext;
        this.mFileList = mData;
        this.onClickItemFolder = onClickItemFolder;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, final int position) {
        File file = mFileList.get(position);
        {
            // Folders get the folder drawable and show the nextDir arrow. Every branch sets the
            // arrow's visibility, because a reused holder would otherwise keep the arrow from the
            // folder row it showed before.
            if (file.isDirectory()) {
                Glide.with(mContext).load(R.drawable.ic_folder_dictory).into(holder.fileIcon);
                holder.nextDir.setVisibility(View.VISIBLE);
            } else if (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".m4a")
                    || file.getName().endsWith(".mpeg")) {
                // BitmapFactory.decodeFile returns null for files it cannot decode as images; the
                // error drawable set on the request stands for the file type then.
                Glide.with(mContext).load(BitmapFactory.decodeFile(file.getAbsolutePath()))
                        .apply(new RequestOptions().error(R.drawable.ic_default_mp3)).into(holder.fileIcon);
                holder.nextDir.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(BitmapFactory.decodeFile(file.getAbsolutePath()))
                        .apply(new RequestOptions().error(R.drawable.ic_default_file)).into(holder.fileIcon);
                holder.nextDir.setVisibility(View.GONE);
            }
        }

        holder.fileName.setText(file.getName());
        // The position is captured at bind time and reported as is.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemFolder.onClickItemFolder(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFileList.size();
    }

    @Override
    public long getItemId(int position) {
        // An item's id is simply its position.
        return position;
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView fileIcon;
        private TextView fileName;
        private ImageButton nextDir;
        FileViewHolder(@NonNull View itemView) {
            super(itemView);
            fileIcon = itemView.findViewById(R.id.id_file_icon_music);
            fileName = itemView.findViewById(R.id.id_file_name);
            nextDir = itemView.findViewById(R.id.id_next_dir);
        }
    }
}
