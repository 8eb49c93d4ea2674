/*
 * Shows groups of recent files, one row per RecentFileModel with its date text and a nested
 * vertical list. On each bind the row's files are sorted into type buckets, and a new
 * MainRecentFileItemAdapter is built from them and given this adapter, the row's model and the
 * fragment. The group list is copied at construction; addData appends with insert notices, and
 * remove drops rows by matching getDate().
 */
package copydata.cloneit.myapplication.view.main;

import android.annotation.SuppressLint;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.model.RecentFileItemModel;
import copydata.cloneit.myapplication.model.RecentFileModel;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainRecentFileAdapter extends RecyclerView.Adapter<MainRecentFileAdapter.ViewHolder> {

    private List<RecentFileModel> data = new ArrayList<>();
    /**
     * Handed to every nested MainRecentFileItemAdapter created in setRecyclerView.
     */
    private MainRecentFileFragment mainRecentFileFragment;

    MainRecentFileAdapter(MainRecentFileFragment mainRecentFileFragment, List<RecentFileModel> data) {
        this.data.addAll(data);
        this.mainRecentFileFragment = mainRecentFileFragment;
    }

    public List<RecentFileModel> getData() {
        return data;
    }

    public int getDataSize() {
        return data.size();
    }

    public void addData(List<RecentFileModel> data) {
        for (int i = 0; i < data.size(); i++) {
            addData(data.get(i));
        }
    }

    /**
     * Rows are matched on getDate() compared with ==, not by the identity of the model passed in,
     * and each removal is notified at the index it had.
     */
    public void remove(RecentFileModel model) {

        for (int i = 0; i < data.size(); i++) {
            RecentFileModel recentFileModel = data.get(i);
            if (recentFileModel.getDate() == model.getDate()) {
                data.remove(recentFileModel);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Appended at the end, so the inserted position is the new size minus one.
     */
    public void addData(RecentFileModel model) {
        this.data.add(model);
        notifyItemInserted(data.size() - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recent_file, parent, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        viewHolder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;
        private RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.tvDate);
            recyclerView = itemView.findViewById(R.id.sharecloud_recyclerView);
        }

        public void bind(RecentFileModel model) {

            tvDate.setText(model.getDateTime());
            setRecyclerView(model);
        }

        /**
         * A new layout manager and adapter are set on every bind, so a recycled row never keeps
         * the files of the group it showed before.
         */
        private void setRecyclerView(RecentFileModel model) {
            List<RecentFileItemModel> itemData = getItemList(model.getFiles());

            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            recyclerView.setAdapter(new MainRecentFileItemAdapter(MainRecentFileAdapter.this, model,
                    mainRecentFileFragment, itemData));
        }

        // Groups the files by type: apps, audio, video, images, then everything else
        private List<RecentFileItemModel> getItemList(List<File> files) {
            // A bucket counts as empty while getFiles() is null; the first file of its type
            // creates the list and sets the icon and type. If FileController types a.jpg and c.jpg
            // as image and b.mp3 as audio, input [a.jpg, b.mp3, c.jpg] yields audio [b.mp3] then
            // image [a.jpg, c.jpg], whatever the file order.
            List<RecentFileItemModel> models = new ArrayList<>();

            RecentFileItemModel app = new RecentFileItemModel();
            RecentFileItemModel audio = new RecentFileItemModel();
            RecentFileItemModel video = new RecentFileItemModel();
            RecentFileItemModel image = new RecentFileItemModel();
            RecentFileItemModel other = new RecentFileItemModel();

            for (File file : files) {

                // The type string from FileController alone picks the bucket; any type other than
                // image, audio, apk and video falls to other.
                Uri uri = FileController.getUri(file);
                String type = FileController.getFileType(uri);

                switch (type) {
                    case "image":
                        if (image.getFiles() == null) {
                            image.setFiles(new ArrayList<>());
                            image.setId(R.drawable.ic_photo_black_24dp);
                            image.setType(type);
                        }
                        image.getFiles().add(file);
                        break;
                    case "audio":
                        if (audio.getFiles() == null) {
                            audio.setFiles(new ArrayList<>());
                            audio.setId(R.drawable.ic_music_player);
                            audio.setType(type);
                        }
                        audio.getFiles().add(file);
                        break;
                    case "apk":
                        if (app.getFiles() == null) {
                            app.setFiles(new ArrayList<>());
                            app.setId(R.drawable.ic_android);
                            app.setType(type);
                        }
                        app.getFiles().add(file);
                        break;
                    case "video":
                        if (video.getFiles() == null) {
                            video.setFiles(new ArrayList<>());
                            video.setId(R.drawable.ic_video);
                            video.setType(type);
                        }
                        video.getFiles().add(file);
                        break;
                    default:
                        // The catch-all bucket takes the type of its first file, for example
                        // "pdf", even if later files in it have other types.
                        if (other.getFiles() == null) {
                            other.setFiles(new ArrayList<>());
                            other.setId(R.drawable.ic_connectpc);
                            other.setType(type);
                        }
                        other.getFiles().add(file);
                }
            }

            // Buckets that got no file are left out, so a non-empty group gives one to five nested
            // rows and an empty group gives none.
            if (app.getFiles() != null) {

                models.add(app);
            }

            if (audio.getFiles() != null) {

                models.add(audio);
            }

            if (video.getFiles() != null) {

                models.add(video);
            }

            if (image.getFiles() != null) {

                models.add(image);
            }

            if (other.getFiles() != null) {

                models.add(other);
            }
            return models;
        }
    }
}
