/*
 * Lists the file categories of one day group, each row showing an icon, the category name and a
 * nested RecyclerView of that category's files. The nested adapter is chosen by the type string:
 * four-column grids for video and image, and linear lists for audio and anything else. Tapping a
 * video or image opens a viewer activity, while audio and other files open an option sheet. The
 * tapped nested adapter is kept so that a delete reported by the sheet removes the file from it.
 * When removeItem empties the last row, the whole day group is removed from the parent adapter.
 */
package copydata.cloneit.myapplication.view.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.Glide4Engine;
import copydata.cloneit.myapplication.model.FileModel;
import copydata.cloneit.model.RecentFileItemModel;
import copydata.cloneit.myapplication.model.RecentFileModel;
import copydata.cloneit.myapplication.view.bottomsheet.option.HistoryOptionBottomSheet;
import copydata.cloneit.myapplication.view.bottomsheet.option.MusicOptionBottomSheet;
import copydata.cloneit.myapplication.view.bottomsheet.option.VideoOptionBottomSheet;
import copydata.cloneit.myapplication.view.category.audio.SendAudioAdapter;
import copydata.cloneit.myapplication.view.category.gallery.images.SendGalleryAdapter;
import copydata.cloneit.myapplication.view.category.video.SendVideoGalleryAdapter;
import copydata.cloneit.tabhost.MyPlayerActivity;
import copydata.cloneit.PhotoNewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainRecentFileItemAdapter extends RecyclerView.Adapter<MainRecentFileItemAdapter.ViewHolder> {
    /**
     * Filled by copying the caller's entries in the constructor, so removals here leave the
     * caller's list unchanged.
     */
    private List<RecentFileItemModel> anyshare_data = new ArrayList<>();
    private Glide4Engine glide4Engine;
    /**
     * These two fields belong to the outer adapter and are shared by every row. They hold the
     * nested adapter of the most recent audio or history selection in any row.
     */
    private SendAudioAdapter anyshare_sendAudioAdapter;
    private HistoryAdapter anyshare_historyAdapter;
    private RecentFileModel anyshare_recentFileModel;

    /**
     * The hosting fragment; it supplies the Context for launched activities and the child
     * FragmentManager for sheets.
     */
    private MainRecentFileFragment anyshare_context;
    private MainRecentFileAdapter anyshare_mainRecentFileAdapter;

    MainRecentFileItemAdapter(MainRecentFileAdapter adapter, RecentFileModel recentFileModel, MainRecentFileFragment context, List<RecentFileItemModel> recentFileItemModels) {
        this.anyshare_data.addAll(recentFileItemModels);
        this.anyshare_context = context;
        this.anyshare_mainRecentFileAdapter = adapter;
        this.anyshare_recentFileModel = recentFileModel;
        glide4Engine = new Glide4Engine();
    }

    public List<RecentFileItemModel> getData() {
        return anyshare_data;
    }

    /**
     * Positions at or past the end are ignored. Removing the last remaining row asks the parent
     * adapter to drop this adapter's RecentFileModel, so the day group disappears with its last
     * category.
     */
    public void removeItem(int pos) {
        if (anyshare_data.size() > pos){
            anyshare_data.remove(pos);
            notifyItemRemoved(pos);
            if (anyshare_data.size() == 0) {
                if (anyshare_mainRecentFileAdapter != null) {
                    anyshare_mainRecentFileAdapter.remove(anyshare_recentFileModel);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recent_file_item, parent, false));
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(anyshare_data.get(position));
    }

    @Override
    public int getItemCount() {
        return anyshare_data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements SendAudioAdapter.AudioListener,
            SendGalleryAdapter.ImageListener,
            SendVideoGalleryAdapter.VideoListener,
            MusicOptionBottomSheet.MusicOptionListener,
            VideoOptionBottomSheet.VideoOptionListener,
            HistoryAdapter.HistoryListener,
            HistoryOptionBottomSheet.HistoryOptionListener {
        private ImageView imageView;
        private TextView textView;
        private RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sharecloud_imgThumb);
            textView = itemView.findViewById(R.id.tvName);
            recyclerView = itemView.findViewById(R.id.sharecloud_recyclerView);
        }

        public void bind(RecentFileItemModel recentFileItemModel) {
            // The item's id is loaded as a drawable resource, so it must be a valid drawable id.
            glide4Engine.sharefiles_loadImage(itemView.getContext(), imageView, itemView.getContext().getResources().getDrawable(recentFileItemModel.getId()));
            textView.setText(recentFileItemModel.getType());
            setRecyclerViewAdapter(recentFileItemModel);
        }

        private void setRecyclerViewAdapter(RecentFileItemModel recentFileItemModel) {
            // Linear is the default; video and image replace it with a four-column grid, while
            // audio and other types keep it.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Each nested adapter receives the row's position at bind time and this outer adapter,
            // which exposes removeItem and getData.
            switch (recentFileItemModel.getType()) {
                case "video":
                    recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
                    recyclerView.setAdapter(new SendVideoGalleryAdapter(itemView.getContext(), recentFileItemModel.getFiles(), 4, this, getAdapterPosition(), MainRecentFileItemAdapter.this));
                    break;
                case "audio":
                    recyclerView.setAdapter(new SendAudioAdapter(recentFileItemModel.getFiles(), getAdapterPosition(), this, MainRecentFileItemAdapter.this));
                    break;
                case "image":
                    recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
                    recyclerView.setAdapter(new SendGalleryAdapter(itemView.getContext(), recentFileItemModel.getFiles(), this, getAdapterPosition(), MainRecentFileItemAdapter.this));
                    break;
                default:
                    recyclerView.setAdapter(new HistoryAdapter(itemView.getContext(), recentFileItemModel.getFiles(), this, getAdapterPosition(), MainRecentFileItemAdapter.this));
                    break;
            }
        }

        @Override
        public void onVideoSelected(File file, SendVideoGalleryAdapter adapter) {
            // Opens the player with the file path as an extra. The fragment's Context is used, so
            // the fragment must still be attached.
            Intent intent = new Intent(anyshare_context.getContext(), MyPlayerActivity.class);
            intent.putExtra("urlVideo1232", file.getPath());
            anyshare_context.getContext().startActivity(intent);
        }

        @Override
        public void onAudioSelected(File file, SendAudioAdapter adapter) {
            // Stored before the sheet opens, so that onMusicDeleted, called through the listener
            // set below, knows which nested list to update.
            anyshare_sendAudioAdapter = adapter;
            MusicOptionBottomSheet musicOptionBottomSheet = MusicOptionBottomSheet.getInstance(new FileModel(file));
            musicOptionBottomSheet.setSharefiles_listener(this);
            musicOptionBottomSheet.setFromRecent();
            // The sheet is shown in the fragment's child FragmentManager, and only if it is not
            // already added.
            if (!musicOptionBottomSheet.isAdded()) {
                musicOptionBottomSheet.show(anyshare_context.getChildFragmentManager(), musicOptionBottomSheet.getTag());
            }
        }

        @Override
        public void onImageSelected(File file, SendGalleryAdapter adapter) {
            // The viewer receives both the path and the file name.
            Intent intent = new Intent(anyshare_context.getContext(), PhotoNewActivity.class);
            intent.putExtra("url", file.getPath());
            intent.putExtra("name", file.getName());
            anyshare_context.getContext().startActivity(intent);
        }

        @Override
        public void onHistorySelected(File file, HistoryAdapter adapter) {
            // Follows the same pattern as audio: the adapter is kept for onHistoryDeleted, and the
            // sheet reports back to this holder.
            anyshare_historyAdapter = adapter;
            HistoryOptionBottomSheet historyOptionBottomSheet = HistoryOptionBottomSheet.getInstance(new FileModel(file));
            historyOptionBottomSheet.setXender_listener(this);
            historyOptionBottomSheet.setFromRecent();
            if (!historyOptionBottomSheet.isAdded()) {
                historyOptionBottomSheet.show(anyshare_context.getChildFragmentManager(), historyOptionBottomSheet.getTag());
            }
        }

        @Override
        public void onFileRename(FileModel file, FileModel newFile) {

        }

        @Override
        public void onVideoDeleted(FileModel file) {

        }

        @Override
        public void onMusicDeleted(FileModel file) {
            // Nothing happens if no audio file has been selected yet. Otherwise the file is
            // removed from the most recently selected audio list, which may belong to another row.
            if (anyshare_sendAudioAdapter != null) {
                anyshare_sendAudioAdapter.removeItem(new File(file.getPath()));
            }
        }

        @Override
        public void onHistoryDeleted(FileModel file) {
            // Works the same way for history files, using a File built from the deleted model's
            // path.
            if (anyshare_historyAdapter != null) {
                anyshare_historyAdapter.removeItem(new File(file.getPath()));
            }
        }
    }
}
