/*
 * Displays video files as checkable thumbnails in a grid, each with a duration label, and
 * MainRecentFileItemAdapter uses it for the "video" type. Each bind converts the File to a Uri
 * through FileController. It then loads the thumbnail, fills in the duration and reads the checked
 * state from the shared selection. Each checkbox toggle is sent both to
 * MainRecentFileItemAdapter.addToListSelected and to the VideoListener. Cell height is the screen
 * width divided by spanCount, so cells match the grid's column width.
 */
package copydata.cloneit.ui.home.recentFile;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendVideoGalleryAdapter extends RecyclerView.Adapter<SendVideoGalleryAdapter.ViewHolder> {
    private static final String TAG = "LOG";
    /**
     * This is the column count of the hosting grid and is used only to size cells. Zero would make
     * the integer division throw ArithmeticException.
     */
    private int spanCount;
    /**
     * Holds its own list filled by addAll, and positions from getAdapterPosition index into it.
     */
    private List<File> data = new ArrayList<>();
    private VideoListener appListener;
    private MainRecentFileItemAdapter mainRecentFileItemAdapter;
    private Glide4Engine glide4Engine;

    SendVideoGalleryAdapter(List<File> data, int spanCount, VideoListener appListener, MainRecentFileItemAdapter mainRecentFileItemAdapter) {
        this.data.addAll(data);
        this.spanCount = spanCount;
        this.appListener = appListener;
        this.mainRecentFileItemAdapter = mainRecentFileItemAdapter;
        glide4Engine = new Glide4Engine();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video_gallery, parent, false);

        // Because the view was inflated against the parent, its params come from the parent's
        // layout manager, so this cast relies on a GridLayoutManager. Example: a 1080 px screen
        // with spanCount 4 gives cells 270 px tall.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = Function.getScreenWidth() / spanCount;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception from building the Uri, loading the thumbnail or reading the duration is
        // logged under the tag LOG and swallowed, and a recycled cell then keeps its previous
        // content.
        try {
            File file = data.get(position);
            holder.bind(FileController.Companion.getUri(file));
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgThumb;
        CustomCheckBox checkbox;
        AppCompatTextView tvDuration;

        ViewHolder(@NonNull View view) {
            super(view);
            imgThumb = view.findViewById(R.id.imgThumb);
            checkbox = view.findViewById(R.id.checkbox);
            tvDuration = view.findViewById(R.id.tv_duration);

            // A tap anywhere on the cell flips the checkbox, so the checkbox listener below
            // handles taps on the cell and on the box alike.
            itemView.setOnClickListener(l -> {
                checkbox.setChecked(!checkbox.isChecked(), true);
            });

            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Skips toggles while the holder has no adapter position, since data.get(-1) would
                // throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                mainRecentFileItemAdapter.addToListSelected(data.get(getAdapterPosition()), isChecked);
                appListener.onVideoSelected(data.get(getAdapterPosition()), isChecked);
            });
        }


        public void bind(Uri uri) {
            glide4Engine.loadImageGallery(imgThumb, uri);
            // The duration text is derived from the video's Uri on every bind, and nothing here
            // caches it.
            tvDuration.setText(FileController.Companion.getVideoDuration(uri));
            // Restores the check mark from the shared selection so a recycled cell does not keep
            // another file's state.
            checkbox.setChecked(mainRecentFileItemAdapter.isFileExistInList(data.get(getAdapterPosition())));
        }

    }


    ////////////////////////////////////// LISTENER /./////////////////////////////////////////
    public interface VideoListener {
        /**
         * MainRecentFileItemAdapter.ViewHolder implements these, and it forwards selections to
         * MainRecentFileAdapter.
         */
        void onViewMoving(View view);

        void onVideoSelected(File video, boolean isAdd);
    }
    ////////////////////////////////////// LISTENER ./////////////////////////////////////////
}
