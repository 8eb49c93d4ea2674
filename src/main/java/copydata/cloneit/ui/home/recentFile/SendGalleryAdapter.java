/*
 * Displays image files as checkable thumbnails in a grid, one cell per File, and
 * MainRecentFileItemAdapter uses it for the "image" type. On bind, each cell reads its checked
 * state from the shared selection through MainRecentFileItemAdapter.isFileExistInList. Each toggle
 * is reported both to MainRecentFileItemAdapter.addToListSelected and to the ImageListener. Cells
 * are given a height of a quarter of the screen width to fit the four-column grid.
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

public class SendGalleryAdapter extends RecyclerView.Adapter<SendGalleryAdapter.ViewHolder> {
    private static final String TAG = "LOG";
    /**
     * Holds its own list filled by addAll, and positions from getAdapterPosition index into it.
     */
    private List<File> data = new ArrayList<>();
    private ImageListener appListener;
    private MainRecentFileItemAdapter mainRecentFileItemAdapter;
    private Glide4Engine glide4Engine;
    public SendGalleryAdapter(List<File> data, ImageListener appListener, MainRecentFileItemAdapter mainRecentFileItemAdapter) {
        this.data.addAll(data);
        this.appListener = appListener;
        this.mainRecentFileItemAdapter = mainRecentFileItemAdapter;
        glide4Engine = new Glide4Engine();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image, parent, false);
        // Because the view was inflated against the parent, its params come from the parent's
        // layout manager, so this cast relies on the RecyclerView using a GridLayoutManager.
        // Example: a 1080 px wide screen gives cells 270 px tall.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = Function.getScreenWidth() / 4;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception from building the Uri or loading the thumbnail is logged under the tag LOG
        // and swallowed, and a recycled cell then keeps showing its previous content.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.imgThumb);
            checkbox = itemView.findViewById(R.id.checkbox);
            // A tap anywhere on the cell flips the checkbox, so the checkbox listener below
            // handles taps on the cell and on the box alike.
            itemView.setOnClickListener(l -> {
                checkbox.setChecked(!checkbox.isChecked(),true);
            });
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // NO_POSITION means the holder has been removed or is not yet laid out, and
                // data.get(-1) would throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                mainRecentFileItemAdapter.addToListSelected(data.get(getAdapterPosition()), isChecked);
                appListener.onImageSelected(data.get(getAdapterPosition()), isChecked);
            });
        }


        public void bind(Uri uri) {
            glide4Engine.loadImageGallery(imgThumb, uri);
            // Restores the check mark from the shared selection so a recycled cell does not keep
            // another file's state.
            checkbox.setChecked(mainRecentFileItemAdapter.isFileExistInList(data.get(getAdapterPosition())));
        }

    }

    ////////////////////////////////////// LISTENER /./////////////////////////////////////////
    public interface ImageListener {
        /**
         * MainRecentFileItemAdapter.ViewHolder implements these, and it forwards selections to
         * MainRecentFileAdapter.
         */
        void onViewMoving(View view);

        void onImageSelected(File image, boolean isAdd);

    }
    ////////////////////////////////////// LISTENER ./////////////////////////////////////////
}
