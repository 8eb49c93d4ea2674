/*
 * Shows each recent-file group as a row with a thumbnail, its type label and a nested list of that
 * group's files, choosing the nested adapter and layout by the type string. The outer
 * MainRecentFileAdapter owns the selection. Nested adapters ask it whether a file is selected
 * through isFileExistInList, and report checkbox changes through addToListSelected or through the
 * ViewHolder's listener callbacks, both of which forward to that same outer adapter. Nested
 * adapters are rebuilt on every bind, so checked state is kept only in the outer adapter.
 */
package copydata.cloneit.ui.home.recentFile;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.model.RecentFileItemModel;
import copydata.cloneit.model.RecentFileModel;
import copydata.cloneit.ui.home.music.SendAudioAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainRecentFileItemAdapter extends RecyclerView.Adapter<MainRecentFileItemAdapter.ViewHolder> {
    /**
     * Holds its own list filled by addAll, so later adds or removals on the caller's list do not
     * change what this adapter shows.
     */
    private List<RecentFileItemModel> data = new ArrayList<>();

    /**
     * Receives every selection change and moving-view event, and answers whether a file is already
     * selected.
     */
    private MainRecentFileAdapter mainRecentFileAdapter;
    private Glide4Engine glide4Engine;

    MainRecentFileItemAdapter(MainRecentFileAdapter mainRecentFileAdapter, RecentFileModel recentFileModel, List<RecentFileItemModel> data) {
        this.data.addAll(data);
        this.mainRecentFileAdapter = mainRecentFileAdapter;
        glide4Engine = new Glide4Engine();
    }

    /**
     * Nested adapters that hold this adapter call this, and it passes the call straight to the
     * outer adapter so there is a single selection list.
     */
    public void addToListSelected(File file, boolean isAdd) {
        mainRecentFileAdapter.addToListSelected(file, isAdd);
    }

    public boolean isFileExistInList(File file)
    {
        return mainRecentFileAdapter.isFileExistInList(file);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the RecyclerView supply layout params
        // while attaching the view itself.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recent_file_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements SendAudioAdapter.AudioListener, SendGalleryAdapter.ImageListener, SendVideoGalleryAdapter.VideoListener, HistoryAdapter.HistoryListener {
        AppCompatImageView imgThumb;
        RecyclerView recyclerView;
        TextView tvType;

        ViewHolder(View view) {
            super(view);
            imgThumb = view.findViewById(R.id.imgThumb);
            recyclerView = view.findViewById(R.id.recyclerView);
            tvType = view.findViewById(R.id.tvType);
        }

        /**
         * Runs for fresh and recycled holders alike, so thumbnail, label and nested list are all
         * reset from the model each time.
         */
        public void bind(RecentFileItemModel recentFileModel) {
            glide4Engine.loadImageApp(imgThumb, recentFileModel.getId());
            tvType.setText(recentFileModel.getType());
            setRecyclerViewAdapter(recentFileModel);

        }

        private void setRecyclerViewAdapter(@NonNull RecentFileItemModel recentFileItemModel) {
            // Linear is the default and is set first so a recycled holder that last showed images
            // or videos does not keep the grid. Image and video replace it with a 4-column grid,
            // while audio and history keep it.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Matches the type string exactly, and any unknown type falls through to
            // HistoryAdapter. A null type throws NullPointerException, because a Java switch on a
            // String calls hashCode.
            switch (recentFileItemModel.getType()) {
                case "image":
                    recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
                    recyclerView.setAdapter(new SendGalleryAdapter(recentFileItemModel.getFiles(), this, MainRecentFileItemAdapter.this));
                    break;
                case "video":
                    recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
                    // The span of 4 must equal the grid's column count so each cell's height
                    // (screen width / 4) matches its width.
                    recyclerView.setAdapter(new SendVideoGalleryAdapter(recentFileItemModel.getFiles(), 4, this, MainRecentFileItemAdapter.this));
                    break;
                case "audio":
                    // The audio adapter gets only the listener, so its selections reach the outer
                    // adapter only through onAudioSelected.
                    recyclerView.setAdapter(new SendAudioAdapter(recentFileItemModel.getFiles(), this));
                    break;

                case "history":
                default:
                    recyclerView.setAdapter(new HistoryAdapter(recentFileItemModel.getFiles(), this, MainRecentFileItemAdapter.this));
                    break;
            }
        }

        /**
         * Each listener callback forwards to the outer adapter, so images, videos, audio and
         * history share one selection list.
         */
        @Override
        public void onVideoSelected(File video, boolean isAdd) {
            mainRecentFileAdapter.addToListSelected(video, isAdd);
        }

        @Override
        public void onAudioSelected(File audio, boolean isAdd) {
            mainRecentFileAdapter.addToListSelected(audio, isAdd);
        }

        @Override
        public void onViewMoving(View view) {
            mainRecentFileAdapter.onMovingView(view);
        }


        @Override
        public void onImageSelected(File image, boolean isAdd) {
            mainRecentFileAdapter.addToListSelected(image, isAdd);
        }

        @Override
        public void onHistorySelected(File file, boolean isAdd) {
            mainRecentFileAdapter.addToListSelected(file, isAdd);
        }
    }


}
