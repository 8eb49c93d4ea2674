/*
 * Shows a list of image files as a grid of thumbnails inside a RecyclerView, keeping its own copy
 * of the files. A tap on a cell passes that file and this adapter to an ImageListener, which can
 * call removeItem back on this same adapter. When a removal empties the list, the parent
 * MainRecentFileItemAdapter is told to drop the row at the position given to the constructor,
 * which ties this grid to one row of that parent. Thumbnails are loaded through Glide4Engine with
 * the URI that FileController builds for each file.
 */
package copydata.cloneit.myapplication.view.category.gallery.images;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.Glide4Engine;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.utils.Function;
import copydata.cloneit.myapplication.view.main.MainRecentFileItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendGalleryAdapter extends RecyclerView.Adapter<SendGalleryAdapter.ViewHolder> {

    private static final String TAG = "LOG";
    /**
     * Filled by copying the caller's elements, so later removals change only this list and not the
     * list passed in.
     */
    private List<File> xender_data = new ArrayList<>();
    /**
     * Row index in the parent adapter; read only when removeItem leaves this list empty.
     */
    private int xender_positionInParent;
    private Context xender_context;
    private Glide4Engine xender_glide4Engine;
    private ImageListener xender_appListener;
    /**
     * May be null, in which case emptying the list notifies no parent.
     */
    private MainRecentFileItemAdapter xender_mainRecentFileItemAdapter;

    public SendGalleryAdapter(Context context, List<File> data, ImageListener appListener, int position,
                              MainRecentFileItemAdapter mainFileItemAdapter) {

        this.xender_data.addAll(data);
        this.xender_context = context;
        this.xender_positionInParent = position;
        this.xender_appListener = appListener;
        this.xender_mainRecentFileItemAdapter = mainFileItemAdapter;
        xender_glide4Engine = new Glide4Engine();
    }

    /**
     * Matches by path ignoring case and skips null entries, e.g. removing a file with path "B.png"
     * from [a.jpg, b.PNG] drops index 1. A file not in the list changes nothing, and a null file
     * throws NullPointerException at the first non-null entry.
     */
    public void removeItem(File file) {
        for (int i = 0; i < xender_data.size(); i++) {
            if (xender_data.get(i) != null) {
                if (xender_data.get(i).getPath().equalsIgnoreCase(file.getPath())) {
                    xender_data.remove(i);
                    // Uses the same index that was just removed, so RecyclerView animates only
                    // that one cell.
                    notifyItemRemoved(i);
                    // The parent row is removed only after the last thumbnail goes, so an empty
                    // grid never stays visible.
                    if (xender_data.size() == 0)
                        if (xender_mainRecentFileItemAdapter != null)
                            xender_mainRecentFileItemAdapter.removeItem(xender_positionInParent);
                    // Stops at the first match, so further entries with the same path stay in the
                    // list.
                    break;
                }
            }
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it skip the notify calls.
     */
    public List<File> getData() {
        return xender_data;
    }

    @NonNull
    @Override
    public SendGalleryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image, parent, false);
        // The cast holds only when the parent RecyclerView uses a GridLayoutManager, whose
        // generated layout params this view receives from inflate.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Height is a quarter of the screen width whatever the span count, e.g. 1080 px wide gives
        // 270 px cells.
        layoutParams.height = Function.getScreenWidth() / 4;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If building the URI or loading fails, the error is only logged and a recycled holder
        // keeps what it showed before.
        try {
            holder.bind(FileController.getUri(xender_data.get(position)));
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }
    }

    @Override
    public int getItemCount() {
        return xender_data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgThumb;

        ViewHolder(View itemView) {
            super(itemView);

            imgThumb = itemView.findViewById(R.id.sharecloud_imgThumb);
            itemView.setOnClickListener(view -> {
                // NO_POSITION appears while the item is being removed or before layout, and
                // indexing the list with it would throw.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION)
                    xender_appListener.onImageSelected(
                            xender_data.get(adapterPosition), SendGalleryAdapter.this);
            });
        }

        public void bind(Uri uri) {
            xender_glide4Engine.sharefiles_loadImageGallery(xender_context, imgThumb, uri);
        }
    }

    public interface ImageListener {
        void onImageSelected(File f, SendGalleryAdapter adapter);
    }
}
