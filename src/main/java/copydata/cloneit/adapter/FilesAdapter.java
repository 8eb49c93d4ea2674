/*
 * Binds a list of File objects to RecyclerView rows, showing the name, then either a fixed icon
 * chosen by the file's extension or a thumbnail loaded by Glide, and a readable size for anything
 * that is not a directory. The caller supplies the files through setFiles and a listener through
 * setListener. Tapping a directory row calls the listener's onCheckBox with that directory, while
 * tapping any other row shows a toast. Sizes are formatted by the Storage helper that each
 * constructor creates from the given context.
 */
package copydata.cloneit.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.snatik.storage.Storage;

import copydata.cloneit.R;

import java.io.File;
import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BACK = 2;
    private Storage mStorage;
    private List<File> mFiles;
    private OnFileItemListener mListener;
    private Context context;
    private int mType;

    public FilesAdapter(Context context, int type, RecyclerView recyclerView) {
        mStorage = new Storage(context);
        this.context = context;
        mType = type;
    }

    public FilesAdapter(Context context, int type) {
        mStorage = new Storage(context);
        this.context = context;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.file_line_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FileViewHolder fileVH = (FileViewHolder) holder;
        final File file = mFiles.get(position);
        fileVH.name.setText(file.getName());
        // Cancels any Glide request still attached to this recycled thumbnail, so a picture
        // requested for an earlier row cannot arrive in this one.
        Glide.with(context).clear(fileVH.thumbnail);
        // The directory check runs before any extension test, so a folder named "report.pdf" still
        // gets the folder icon.
        if (file.isDirectory()) {
            fileVH.icon.setImageResource(R.drawable.ic_folder_yellow_24dp);
            fileVH.thumbnail.setVisibility(View.GONE);
            fileVH.icon.setVisibility(View.VISIBLE);
        } else if (getExtension(file.getPath()).equals("doc")) {
            fileVH.icon.setImageResource(R.drawable.ic_documant);
            fileVH.icon.setPadding(12, 12, 12, 12);
            fileVH.thumbnail.setVisibility(View.GONE);
            fileVH.icon.setVisibility(View.VISIBLE);
        } else if (getExtension(file.getPath()).equals("pdf")) {
            fileVH.thumbnail.setVisibility(View.GONE);
            fileVH.icon.setVisibility(View.VISIBLE);
            fileVH.icon.setImageResource(R.drawable.iv_pdf);
            fileVH.icon.setPadding(12, 12, 12, 12);
        } else if (getExtension(file.getPath()).equals("txt")) {
            fileVH.thumbnail.setVisibility(View.GONE);
            fileVH.icon.setVisibility(View.VISIBLE);
            fileVH.icon.setImageResource(R.drawable.iv_txt);
            fileVH.icon.setPadding(12, 12, 12, 12);
        } else if (getExtension(file.getPath()).equals("zip")) {
            fileVH.thumbnail.setVisibility(View.GONE);
            fileVH.icon.setVisibility(View.VISIBLE);
            fileVH.icon.setImageResource(R.drawable.iv_zip);
            fileVH.icon.setPadding(12, 12, 12, 12);
        } else if (getExtension(file.getPath()).equals("png")
                || getExtension(file.getPath()).equals("jpg")
                || getExtension(file.getPath()).equals("mp4")) {
            // For png, jpg and mp4 files, Glide loads the content from the file path into the
            // thumbnail. The icon is made INVISIBLE rather than GONE, so it keeps its space in the
            // row layout.
            Glide.with(context)
                    .load(file.getPath())
                    .into(fileVH.thumbnail);
            fileVH.thumbnail.setVisibility(View.VISIBLE);
            fileVH.icon.setVisibility(View.INVISIBLE);

        } else if (getExtension(file.getPath()).equals("mp3")) {
            fileVH.thumbnail.setVisibility(View.GONE);
            fileVH.icon.setVisibility(View.VISIBLE);
            fileVH.icon.setImageResource(R.drawable.bg_file_mp3);
            fileVH.icon.setPadding(12, 12, 12, 12);
        } else if (getExtension(file.getPath()).equals("apk")) {
            fileVH.thumbnail.setVisibility(View.GONE);
            fileVH.icon.setVisibility(View.VISIBLE);
            fileVH.icon.setImageResource(R.drawable.ic_android_white_24dp);
            fileVH.icon.setPadding(12, 12, 12, 12);
        } else {
            fileVH.thumbnail.setVisibility(View.GONE);
            fileVH.icon.setVisibility(View.VISIBLE);
            fileVH.icon.setImageResource(R.drawable.iv_txt);
            fileVH.icon.setPadding(12, 12, 12, 12);
        }

        // The size text is hidden for directories, so getReadableSize is only asked about regular
        // files.
        if (file.isDirectory()) {
            fileVH.size.setVisibility(View.GONE);
        } else {
            fileVH.size.setVisibility(View.VISIBLE);
            fileVH.size.setText(mStorage.getReadableSize(file));

        }
        fileVH.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Folder taps are forwarded to the listener, which must have been set through
                // setListener before the user can tap; file taps stay inside the adapter and only
                // show a toast.
                if (file.isDirectory()) {
                    mListener.onCheckBox(file);

                } else {
                    Toast.makeText(context, "Showsms", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Returns the text after the last dot in the whole path: "/sdcard/Music/song.mp3" gives "mp3".
     * With no dot, lastIndexOf returns -1, the start index becomes 0, and the whole path is
     * returned. A dot in a folder name, as in "/a.b/file", gives "b/file".
     */
    public static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setFiles is called.
        return (mFiles != null ? mFiles.size() : 0);
    }

    public void setFiles(List<File> files) {
        // Only replaces the reference; the rows are not redrawn until the caller tells the adapter
        // that its data changed.
        mFiles = files;
    }

    public void setListener(OnFileItemListener listener) {
        mListener = listener;
    }

    public interface OnFileItemListener {
        void onClick(File file, View views);

        void onCheckBox(File file);
    }

    /**
     * Looks up each row's views once, when the row is inflated, so that binding does not search
     * the view tree each time.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout;
        TextView name;
        TextView size;
        ImageView icon;
        AppCompatImageView selectCheck;
        ImageView thumbnail;

        FileViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            size = itemView.findViewById(R.id.size);
            icon = itemView.findViewById(R.id.icon);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            selectCheck = itemView.findViewById(R.id.apps_select_check);
            thumbnail = itemView.findViewById(R.id.thumbnail);

        }
    }
}
