/*
 * Shows a list of files as selectable rows, each with its size, name, modification date and an
 * icon picked from the file's type. Selection state lives in a MainRecentFileItemAdapter shared by
 * the rows. A checkbox change is reported to it and to a HistoryListener, and binding reads it
 * back to restore each row's checkbox. Checking a row by tapping also reveals a copy of its icon
 * and hands that view to the listener so it can be animated.
 */
package copydata.cloneit.ui.home.recentFile;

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
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private final static String TAG = "LOG";
    /**
     * Copy of the list passed in, so later changes to the caller's list don't change what this
     * adapter shows or what positions map to.
     */
    private List<File> data = new ArrayList<>();
    private HistoryListener listener;
    private MainRecentFileItemAdapter mainRecentFileItemAdapter;
    private Glide4Engine glide4Engine;

    HistoryAdapter(List<File> list, HistoryListener historyListener, MainRecentFileItemAdapter mainRecentFileItemAdapter) {
        data.addAll(list);
        this.listener = historyListener;
        this.mainRecentFileItemAdapter = mainRecentFileItemAdapter;
        glide4Engine = new Glide4Engine();
    }

    /**
     * Callbacks for the host: onHistorySelected gets each checkbox change with the row's file, and
     * onViewMoving gets the icon copy of a row checked by tapping.
     */
    public interface HistoryListener {
        void onHistorySelected(File file, boolean isCheck);

        void onViewMoving(View view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgType,imgTypeCopy;
        AppCompatTextView tvTime, tvSize, tvTitle;
        CustomCheckBox checkbox;

        ViewHolder(View itemView) {
            super(itemView);
            imgType = itemView.findViewById(R.id.imgType);
            imgTypeCopy = itemView.findViewById(R.id.imgTypeCopy);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            checkbox = itemView.findViewById(R.id.checkbox);
            itemView.setOnClickListener(v -> {
                // A tap toggles rather than sets the checkbox, so tapping a checked row unchecks
                // it; only the change to checked reveals the icon copy.
                checkbox.setChecked(!checkbox.isChecked(), true);
                if (checkbox.isChecked()) {
                    imgTypeCopy.setVisibility(View.VISIBLE);
                    // Posted to the view's message queue so the listener runs after this click
                    // handling finishes and the now-visible copy has had a chance to be laid out.
                    imgTypeCopy.post(() -> listener.onViewMoving(imgTypeCopy));
                }
            });
            checkbox.setOnCheckedChangeListener((compoundButton, isCheck) -> {
                // A holder being removed or not yet bound has no adapter position, and indexing
                // data with NO_POSITION (-1) would throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The selection is recorded in the shared item adapter first, then the listener
                // gets the same file and state.
                mainRecentFileItemAdapter.addToListSelected(data.get(getAdapterPosition()), isCheck);
                listener.onHistorySelected(data.get(getAdapterPosition()), isCheck);
            });
        }

        public void bind(File file) {
            Uri fileUri = FileController.Companion.getUri(file);
            // Commons IO rounds down to whole units, e.g. 1536 bytes gives "1 KB", shown as "1
            // kb".
            tvSize.setText(FileUtils.byteCountToDisplaySize(file.length()).toLowerCase());
            tvTitle.setText(FileController.Companion.getFileName(fileUri));
            tvTime.setText(DateTimeUtility.formatDate(file.lastModified()));

            String fileType = FileController.Companion.getFileType(fileUri);
            // Restores the checkbox from the shared selection, because a recycled holder still
            // shows the state of the file it held before.
            checkbox.setChecked(mainRecentFileItemAdapter.isFileExistInList(file));
            // Both icons get the same drawable so the animated copy matches the row; any type
            // other than the four named, such as "video", falls back to the text icon.
            switch (fileType) {
                case "audio":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_music_player);
                    glide4Engine.loadImageGallery(imgTypeCopy, R.drawable.ic_music_player);
                    break;
                case "apk":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_android);
                    glide4Engine.loadImageGallery(imgTypeCopy, R.drawable.ic_android);
                    break;
                case "pdf":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_pdf);
                    glide4Engine.loadImageGallery(imgTypeCopy, R.drawable.ic_pdf);
                    break;
                case "word":
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_word);
                    glide4Engine.loadImageGallery(imgTypeCopy, R.drawable.ic_word);
                    break;
                default:
                    glide4Engine.loadImageGallery(imgType, R.drawable.ic_txt);
                    glide4Engine.loadImageGallery(imgTypeCopy, R.drawable.ic_txt);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_history, parent, false);
        return new HistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.ViewHolder holder, int position) {
        // Any exception from bind is logged and swallowed, so one unreadable file doesn't stop the
        // other rows from binding.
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
}
