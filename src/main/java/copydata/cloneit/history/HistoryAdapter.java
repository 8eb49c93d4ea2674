/*
 * Renders each file as a row showing its lowercased size, a name taken from its Uri, its
 * last-modified time and an icon chosen by file type. The constructor copies the caller's list, so
 * later changes to that list do not reach the adapter. Binding gets a Uri from FileController and
 * picks the icon from the type string it returns. Any exception while binding is logged, and the
 * remaining fields of that row are left unset.
 */
package copydata.cloneit.history;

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
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private static final String TAG = "LOG";
    /**
     * Holds a copy of the list given to the constructor.
     */
    private List<File> data = new ArrayList<>();
    private Context context;
    private Glide4Engine glide4Engine;

    HistoryAdapter(Context context, List<File> data) {
        this.data.addAll(data);
        this.context = context;
        glide4Engine = new Glide4Engine();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<File> getData() {
        return data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_historys, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            File file = data.get(position);
            Uri uri = FileController.Companion.getUri(file);
            // byteCountToDisplaySize rounds down to whole units: 1,500,000 bytes becomes "1 MB",
            // shown as "1 mb".
            String size = FileUtils.byteCountToDisplaySize(file.length()).toLowerCase();
            // The name comes from the Uri, not from File.getName.
            String title = FileController.Companion.getFileName(uri);
            String time_modified = DateTimeUtility.formatDate(file.lastModified());

            holder.tvSize.setText(size);
            holder.tvTitle.setText(title);
            holder.tvTime.setText(time_modified);

            holder.bind(uri);
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgType;
        AppCompatTextView tvTitle;
        AppCompatTextView tvTime;
        AppCompatTextView tvSize;

        ViewHolder(View view) {
            super(view);
            imgType = view.findViewById(R.id.imgType);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
            tvSize = view.findViewById(R.id.tvSize);

        }

        /**
         * Images and videos load the file itself as the thumbnail; every other type gets a fixed
         * drawable, and unknown types fall back to the text icon.
         */
        public void bind(Uri uri) {
            switch (FileController.Companion.getFileType(uri)) {
                case "audio":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_music_player);
                    break;
                case "image":
                case "video":
                    glide4Engine.loadImageGallery(imgType, uri);
                    break;
                case "apk":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_android);
                    break;
                case "word":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_word);
                    break;
                case "pdf":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_pdf);
                    break;
                default:
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_txt);
                    break;
            }
        }
    }
}
