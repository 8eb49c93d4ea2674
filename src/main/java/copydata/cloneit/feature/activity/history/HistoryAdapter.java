/*
 * RecyclerView adapter that shows files as history rows, each with a type icon or thumbnail, name,
 * size and modification date. The list is a mutable ArrayList that getData returns as is, so
 * callers add or remove entries there, and nothing in this class calls a notify method.
 * onBindViewHolder turns each File into a Uri through FileController and fills the text views. It
 * then lets the holder pick an icon from the file-type string.
 */
package copydata.cloneit.feature.activity.history;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.common.utils.FileController;
import copydata.cloneit.custom.Glide4Engine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class HistoryAdapter
        extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private Context context;
    private Glide4Engine glide4Engine;
    private List<File> data = new ArrayList<>();
    private static final String TAG = "LOG";

    public List<File> getData() {
        return data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgType;
        AppCompatTextView tvTitle, tvTime, tvSize;

        ViewHolder(View itemView) {
            super(itemView);
            imgType = itemView.findViewById(R.id.imgType);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvSize = itemView.findViewById(R.id.tvSize);
        }

        public void bind(Uri uri) {
            // Image and video rows load the file itself as a thumbnail. The other listed types get
            // a fixed drawable, and any type string not matched falls to the text-file icon.
            switch (FileController.Companion.getFileType(uri)) {
                case "word":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_word);
                    break;

                case "image":
                case "video":
                    glide4Engine.loadImageGallery(imgType, uri);
                    break;

                case "apk":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_android);
                    break;

                case "pdf":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_pdf);
                    break;

                case "audio":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_music_player);
                    break;

                default:
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_txt);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates without attaching to the parent, since RecyclerView attaches the row view
        // itself.
        return new HistoryAdapter.ViewHolder(inflater.inflate(R.layout.list_item_historys, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.ViewHolder holder,
            int position) {
        // Any exception while reading the file or loading its icon is only logged. The row then
        // keeps whatever a recycled holder showed before, for the fields not yet set.
        try {
            File file = data.get(position);
            Uri uri = FileController.Companion.getUri(file);
            // byteCountToDisplaySize rounds down to whole units. For example, 1,572,864 bytes
            // gives "1 MB", shown as "1 mb" after lowercasing.
            holder.tvSize.setText(
                    FileUtils.byteCountToDisplaySize(file.length()).toLowerCase());
            holder.tvTitle.setText(FileController.Companion.getFileName(uri));
            // File.lastModified returns 0 for a missing file, so such a row shows the date for
            // time zero.
            holder.tvTime.setText(DateTimeUtility.formatDate(file.lastModified()));
            holder.bind(uri);
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list, so changes made through getData are counted once the
        // adapter is notified.
        return data.size();
    }
}
