/*
 * Shows a list of video files as a grid of thumbnails, each with a duration label, inside a
 * RecyclerView. Each cell is as tall as the screen width divided by the span count, so cells come
 * out roughly square when the span matches the grid's. The adapter keeps its own copy of the
 * files. A tap passes the file and this adapter to a VideoListener. Binding builds a URI through
 * FileController, loads the thumbnail through Glide4Engine and reads the duration for the same
 * URI.
 */
package copydata.cloneit.myapplication.view.category.video;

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
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.Glide4Engine;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.utils.Function;
import copydata.cloneit.myapplication.view.main.MainRecentFileItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendVideoGalleryAdapter extends RecyclerView.Adapter<SendVideoGalleryAdapter.ViewHolder> {

    private final static String TAG = "LOG";
    private List<File> sharecloud_data = new ArrayList<>();
    /**
     * Divisor for the cell height; zero makes onCreateViewHolder throw ArithmeticException.
     */
    private int sharecloud_spanCount;
    private Context sharecloud_context;
    private Glide4Engine sharecloud_glide4Engine;
    private VideoListener sharecloud_appListener;

    public SendVideoGalleryAdapter(Context context, List<File> data, int spanCount, VideoListener appListener, int position,
                                   MainRecentFileItemAdapter appAdapter) {

        sharecloud_data.addAll(data);
        sharecloud_context = context;
        sharecloud_spanCount = spanCount;
        sharecloud_appListener = appListener;
        sharecloud_glide4Engine = new Glide4Engine();
    }

    /**
     * Returns the live list, so outside changes bypass RecyclerView notifications.
     */
    public List<File> getData() {
        return sharecloud_data;
    }

    @NonNull
    @Override
    public SendVideoGalleryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video_gallery, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // E.g. 1080 px screen width and a span of 3 give 360 px cells.
        layoutParams.height = Function.getScreenWidth() / sharecloud_spanCount;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Any exception while building the URI or binding is logged. The cell's thumbnail
            // and duration are cleared.
            holder.bind(FileController.getUri(sharecloud_data.get(position)));
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
            // Holders are recycled, so without clearing, a failed bind would keep showing another
            // file's thumbnail and duration.
            holder.sharecloudImgThumb.setImageDrawable(null);
            holder.shareitTvDuration.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return sharecloud_data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView sharecloudImgThumb;
        private TextView shareitTvDuration;

        ViewHolder(View itemView) {
            super(itemView);
            sharecloudImgThumb = itemView.findViewById(R.id.sharecloud_imgThumb);
            shareitTvDuration = itemView.findViewById(R.id.shareit_tv_duration);
            itemView.setOnClickListener(view -> {
                // Guards against NO_POSITION while the item is being removed or laid out, which
                // would otherwise index the list with -1.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    sharecloud_appListener.onVideoSelected(sharecloud_data.get(position), SendVideoGalleryAdapter.this);
                }
            });
        }

        /**
         * The thumbnail request starts before the duration is read, so an exception from
         * getVideoDuration reaches the catch in onBindViewHolder after the load has begun.
         */
        void bind(Uri uri) {
            sharecloud_glide4Engine.sharefiles_loadImageGallery(sharecloud_context, sharecloudImgThumb, uri);
            shareitTvDuration.setText(FileController.getVideoDuration(uri));
        }
    }

    public interface VideoListener {
        void onVideoSelected(File f, SendVideoGalleryAdapter adapter);
    }
}
