/*
 * Lists files as rows showing size, name, modification time and a type icon, and reports a tapped
 * file to a HistoryListener together with this adapter, so the listener can call removeItem on the
 * same instance. The file list is read again at click time, so removals show up in later clicks.
 * Each instance sits inside one row of a MainRecentFileItemAdapter, identified by
 * positionInParent, and emptying the list removes that parent row too. Errors while binding a row
 * are logged instead of thrown.
 */
package copydata.cloneit.myapplication.view.main;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.Glide4Engine;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private static final String TAG = "LOG";

    /**
     * A private ArrayList filled by addAll in the constructor, so later changes to the caller's
     * list do not change the rows; getData returns this live list, and editing it directly skips
     * the notify calls.
     */
    private List<File> data = new ArrayList<>();
    private HistoryListener listener;
    private Context context;
    private Glide4Engine glide4Engine;
    /**
     * Index of the hosting row in mainRecentFileItemAdapter, passed to its removeItem when this
     * list becomes empty.
     */
    private int positionInParent;
    private MainRecentFileItemAdapter mainRecentFileItemAdapter;

    HistoryAdapter(Context context, List<File> data, HistoryListener listener, int positionInParent,
                   MainRecentFileItemAdapter mainRecentFileItemAdapter) {
        this.data.addAll(data);
        this.context = context;
        this.listener = listener;

        this.mainRecentFileItemAdapter = mainRecentFileItemAdapter;
        this.positionInParent = positionInParent;

        glide4Engine = new Glide4Engine();
    }

    public List<File> getData() {
        return data;
    }

    /**
     * Paths are compared ignoring case and null entries are skipped, so removeItem(new
     * File("/sd/A.JPG")) on [null, /sd/a.jpg, /sd/b.mp3] removes index 1 and calls
     * notifyItemRemoved(1). The argument itself must not be null.
     */
    public void removeItem(File file) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == null || !data.get(i).getPath().equalsIgnoreCase(file.getPath())) {
                continue;
            }

            data.remove(i);
            notifyItemRemoved(i);

            // The parent row disappears once its last file is gone
            if (data.size() == 0 && mainRecentFileItemAdapter != null) {
                mainRecentFileItemAdapter.removeItem(positionInParent);
            }
            // Stopping at the first match keeps i valid; a second entry with the same path stays
            // in the list.
            break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception from bind, from the FileController calls or the type switch, is logged,
        // and the row keeps whatever its views last showed.
        try {
            holder.bind(data.get(position));
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView xenderTvTitle, xenderTvSize, xenderTvTime;
        private ImageView xenderImgType;

        ViewHolder(View itemView) {
            super(itemView);

            xenderTvTitle = itemView.findViewById(R.id.xender_tvTitle);
            xenderTvSize = itemView.findViewById(R.id.xender_tvSize);
            xenderTvTime = itemView.findViewById(R.id.xender_tvTime);
            xenderImgType = itemView.findViewById(R.id.xender_imgType);

            itemView.setOnClickListener(view -> {
                // NO_POSITION (-1) is returned while the row is being removed or laid out; without
                // the check data.get(-1) would throw.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onHistorySelected(data.get(position), HistoryAdapter.this);
                }
            });
        }

        public void bind(File file) {
            // ic_txt stays for every type the switch does not name, which includes "image" and
            // "video".
            int id = R.drawable.ic_txt;

            Uri uri = FileController.getUri(file);

            // byteCountToDisplaySize rounds down to whole units: 2,500,000 bytes gives "2 MB",
            // shown here as "2 mb".
            xenderTvSize.setText(FileUtils.byteCountToDisplaySize(file.length()).toLowerCase());
            xenderTvTitle.setText(FileController.getFileName(uri));
            xenderTvTime.setText(DateTimeUtility.formatDate(file.lastModified()));

            String type = FileController.getFileType(uri);
            // A null type makes this String switch throw NullPointerException, which
            // onBindViewHolder catches and logs.
            switch (type) {
                case "audio":
                    id = R.drawable.ic_music_player;
                    glide4Engine.sharefiles_loadImageGallery(context, xenderImgType, id);
                    break;
                case "apk":
                    id = R.drawable.ic_android;
                    glide4Engine.sharefiles_loadImageGallery(context, xenderImgType, id);
                    break;
                case "pdf":
                    id = R.drawable.ic_pdf;
                    glide4Engine.sharefiles_loadImageGallery(context, xenderImgType, id);
                    break;
                case "word":
                    id = R.drawable.ic_word;
                    glide4Engine.sharefiles_loadImageGallery(context, xenderImgType, id);
                    break;
                default:
                    glide4Engine.sharefiles_loadImageGallery(context, xenderImgType, id);
                    break;
            }
        }
    }

    public interface HistoryListener {

        void onHistorySelected(File file, HistoryAdapter historyAdapter);

    }
}
