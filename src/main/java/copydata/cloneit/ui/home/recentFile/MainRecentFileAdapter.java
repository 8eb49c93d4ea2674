/*
 * Shows recent files as one row per day, each row holding a date label and a nested list of that
 * day's files grouped by type. Each day row gets its own MainRecentFileItemAdapter, built with
 * this adapter, so the days share the one selection list kept here. Selection changes arrive
 * through addToListSelected and are matched by absolute path. The whole list is passed to the
 * Moving listener after each change, and isFileExistInList lets rows restore their checked state.
 */
package copydata.cloneit.ui.home.recentFile;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.model.RecentFileItemModel;
import copydata.cloneit.model.RecentFileModel;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainRecentFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Copied from the list passed in, so the caller's later changes don't alter the rows.
     */
    private List<RecentFileModel> data = new ArrayList<>();
    private LoadLargeDataListener.Moving<File> loadLargeDataListener;
    /**
     * Null until addToListSelected is first called; holds each selected file once, compared by
     * absolute path.
     */
    private List<File> fileSelectedList;

    MainRecentFileAdapter(List<RecentFileModel> list, LoadLargeDataListener.Moving<File> listener) {
        data.addAll(list);
        this.loadLargeDataListener = listener;
    }

    /**
     * Returns the live list, not a copy, and null before any selection; the listener's onLoaded
     * receives this same instance.
     */
    public List<File> getFileSelectedList() {
        return fileSelectedList;
    }

    /**
     * Passes a view on to the listener's onViewMoving, so code holding this adapter can trigger
     * the host's animation.
     */
    public void onMovingView(View view) {
        loadLargeDataListener.onViewMoving(view);
    }

    /**
     * Trace with [/a] selected: (/a, false) removes it and notifies; (/a, true) returns without
     * notifying; (/b, true) appends and notifies; (/b, false) adds nothing but still notifies with
     * the unchanged list. The first call creates the list even when unchecking.
     */
    public void addToListSelected(File filePath, boolean isCheck) {
        if (fileSelectedList == null) {
            fileSelectedList = new ArrayList<>();
        }
        for (int j = 0; j < fileSelectedList.size(); j++) {
            if (filePath.getAbsolutePath().equals(fileSelectedList.get(j).getAbsolutePath())) {
                if (!isCheck) {
                    fileSelectedList.remove(j);
                    loadLargeDataListener.onLoaded(getFileSelectedList());
                }
                return;
            }
        }
        if (isCheck) {
            fileSelectedList.add(filePath);
        }
        loadLargeDataListener.onLoaded(getFileSelectedList());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvDate;
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

        public void bind(RecentFileModel recentFileModel) {
            tvDate.setText(recentFileModel.getDateTime());
            setRecyclerView(recentFileModel);
        }

        /**
         * A new layout manager and item adapter are made on every bind, since a recycled row may
         * have shown another day; the grouping is also recomputed each time.
         */
        private void setRecyclerView(RecentFileModel recentFileModel) {
            List<RecentFileItemModel> itemList = getItemList(recentFileModel.getFiles());
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            MainRecentFileItemAdapter recentFileItemAdapter = new MainRecentFileItemAdapter(MainRecentFileAdapter.this, recentFileModel, itemList);
            recyclerView.setAdapter(recentFileItemAdapter);
        }

        // Groups the files of one day by type: apk, audio, video, image, other
        private List<RecentFileItemModel> getItemList(List<File> files) {
            List<RecentFileItemModel> list = new ArrayList<>();
            RecentFileItemModel itemApk = new RecentFileItemModel();
            RecentFileItemModel itemAudio = new RecentFileItemModel();
            RecentFileItemModel itemVideo = new RecentFileItemModel();
            RecentFileItemModel itemImage = new RecentFileItemModel();
            RecentFileItemModel itemOther = new RecentFileItemModel();

            // Each bucket's list, icon and type are set on its first file, so a null file list
            // marks a bucket that received no files.
            for (File file : files) {
                String fileType = FileController.Companion.getFileType(FileController.Companion.getUri(file));
                switch (fileType) {
                    case "apk":
                        if (itemApk.getFiles() == null) {
                            itemApk.setFiles(new ArrayList<>());
                            itemApk.setId(R.drawable.ic_android);
                            itemApk.setType(fileType);
                        }
                        itemApk.getFiles().add(file);
                        break;
                    case "audio":
                        if (itemAudio.getFiles() == null) {
                            itemAudio.setFiles(new ArrayList<>());
                            itemAudio.setId(R.drawable.ic_music_player);
                            itemAudio.setType(fileType);
                        }
                        itemAudio.getFiles().add(file);
                        break;
                    case "video":
                        if (itemVideo.getFiles() == null) {
                            itemVideo.setFiles(new ArrayList<>());
                            itemVideo.setId(R.drawable.ic_video_view);
                            itemVideo.setType(fileType);
                        }
                        itemVideo.getFiles().add(file);
                        break;
                    case "image":
                        if (itemImage.getFiles() == null) {
                            itemImage.setFiles(new ArrayList<>());
                            itemImage.setId(R.drawable.ic_photo_black_24dp);
                            itemImage.setType(fileType);
                        }
                        itemImage.getFiles().add(file);
                        break;
                    default:
                        if (itemOther.getFiles() == null) {
                            itemOther.setFiles(new ArrayList<>());
                            itemOther.setId(R.drawable.ic_connectpc);
                            // The other bucket takes its type from the first unmatched file, e.g.
                            // a pdf followed by a word file gives type "pdf".
                            itemOther.setType(fileType);
                        }
                        itemOther.getFiles().add(file);
                }
            }

            // Buckets are added in a fixed order with empty ones left out, e.g. files typed audio,
            // apk and pdf give [apk, audio, other], each holding one file.
            if (itemApk.getFiles() != null) {
                list.add(itemApk);
            }
            if (itemAudio.getFiles() != null) {
                list.add(itemAudio);
            }
            if (itemVideo.getFiles() != null) {
                list.add(itemVideo);
            }
            if (itemImage.getFiles() != null) {
                list.add(itemImage);
            }
            if (itemOther.getFiles() != null) {
                list.add(itemOther);
            }
            return list;
        }
    }

    /**
     * Linear scan by absolute path, so two File objects naming the same path count as one; false
     * while nothing was ever selected.
     */
    public boolean isFileExistInList(File file) {
        if (fileSelectedList == null) {
            return false;
        }
        for (int j = 0; j < fileSelectedList.size(); j++) {
            if (file.getAbsolutePath().equals(fileSelectedList.get(j).getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recent_file, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but this adapter's ViewHolder.
        RecentFileModel recentFileModel = data.get(position);
        ((ViewHolder) holder).bind(recentFileModel);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for a null entry and 0 otherwise; onCreateViewHolder ignores viewType, so
        // both values inflate the same layout and holder.
        if (data.get(position) == null) {
            return -1;
        }
        return 0;
    }
}
