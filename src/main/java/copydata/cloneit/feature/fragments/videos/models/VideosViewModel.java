/*
 * Finds the device's video files and exposes them to two adapters, one as a flat list and one
 * grouped by folder. getVideoList queries MediaStore on an io thread and keeps only files that
 * exist and are longer than 200 bytes. It groups them by parent folder name, then delivers both
 * lists on the main thread. There the folder list is sorted and wrapped in a new
 * VideoFolderAdapter published through videoFolderAdapter. Selection changes in either adapter
 * come back through onSelected, which rebuilds listFileSelected from both adapters' selections.
 * setDoneLoadData has to be called before the query finishes, because the result callback invokes
 * it.
 */
package copydata.cloneit.feature.fragments.videos.models;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.feature.fragments.videos.folder.VideoFolderAdapter;
import copydata.cloneit.feature.fragments.videos.folder.VideoFolderModel;
import copydata.cloneit.feature.fragments.videos.list.SendVideoAdapter;
import copydata.cloneit.interfacePack.DoneLoadData;
import copydata.cloneit.ui.BaseViewModel;
import copydata.cloneit.ui.fileManager.search.SearchEngine;
import copydata.cloneit.ui.listeners.ItemSelectListener;
import copydata.cloneit.ui.listeners.LoadLargeDataListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideosViewModel extends BaseViewModel implements ItemSelectListener.ViewMoving<File> {
    /**
     * Holds the merged selection from both adapters, flat adapter first. It is replaced as a whole
     * list on each change, never edited in place.
     */
    private MutableLiveData<List<File>> listFileSelected;
    private MutableLiveData<View> viewMoving;
    /**
     * Flat adapter built in init with this view model as its listener, so its selection events
     * come back to onSelected.
     */
    private SendVideoAdapter videoAdapter;

    public void setDoneLoadData(DoneLoadData doneLoadData) {
        this.doneLoadData = doneLoadData;
    }

    private DoneLoadData doneLoadData;
    /**
     * Publishes the folder adapter once loading finishes; it has no value before then.
     */
    private MutableLiveData<VideoFolderAdapter> videoFolderAdapter;
    /**
     * Direct reference to the same folder adapter, null until the load callback runs, which is why
     * the selection merges check it first.
     */
    private VideoFolderAdapter videoFAdapter;

    @Override
    public void init() {
        videoAdapter = new SendVideoAdapter(this);
        listFileSelected = new MutableLiveData<>();
        videoFolderAdapter = new MutableLiveData<>();
        viewMoving = new MutableLiveData<>();
        // loadData runs last because its callbacks write into videoAdapter and videoFolderAdapter,
        // which must already exist.
        loadData();
    }

    /**
     * Rebuilds the merged selection the same way onSelected does, for callers that need it
     * refreshed without a selection event.
     */
    public void reloadAllFileSelected() {
        List<File> files = new ArrayList<>();
        if (videoAdapter.getFileSelectedList() != null && videoAdapter.getFileSelectedList().size() > 0) {
            files.addAll(videoAdapter.getFileSelectedList());
        }
        if (this.videoFAdapter != null) {
            if (this.videoFAdapter.getFileSelectedList() != null && this.videoFAdapter.getFileSelectedList().size() > 0) {
                files.addAll(this.videoFAdapter.getFileSelectedList());
            }
        }
        // setValue requires the main thread, so this and onSelected must be called from it.
        this.listFileSelected.setValue(files);
    }

    /**
     * Only the flat adapter receives this flag; the folder adapter is not told.
     */
    public void setOpenFileAle(boolean eventOpenFle) {
        videoAdapter.setOpenFile(eventOpenFle);
    }

    private void loadData() {
        getVideoList(list -> {
            videoAdapter.setData(list);
        }, list -> {
            // Case-insensitive title order, with ties broken by case-sensitive order: "Camera" and
            // "camera" compare equal ignoring case, then compareTo puts "Camera" first because 'C'
            // sorts before 'c'.
            Collections.sort(list, (file, t1) -> {
                int i1 = String.CASE_INSENSITIVE_ORDER.compare(file.getTitle(), t1.getTitle());
                if (i1 == 0) {
                    return file.getTitle().compareTo(t1.getTitle());
                }
                return i1;
            });
            // A new folder adapter is built for each load, replacing any earlier one along with
            // its selection.
            videoFAdapter = new VideoFolderAdapter(list, this);
            videoFolderAdapter.setValue(videoFAdapter);
        });
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    public SendVideoAdapter getVideoAdapter() {
        return videoAdapter;
    }

    private void getVideoList(LoadLargeDataListener<File> largeDataVideos, LoadLargeDataListener<VideoFolderModel> videoFolders) {
        List<File> files = new ArrayList<>();
        List<VideoFolderModel> videoFoldersList = new ArrayList<>();
        // The callable runs on Schedulers.io because of subscribeOn, and the subscriber runs on
        // the main thread because of observeOn. Both lists are filled by the callable and read
        // afterwards by the subscriber.
        Observable.fromCallable(() -> {
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {MediaStore.Video.VideoColumns.DATA};
                    // Newest first; that order carries into files and into each folder's item
                    // list, since files are appended in cursor order.
                    String order = MediaStore.Video.Media.DATE_MODIFIED + " DESC";
                    Cursor cursor = MyApplication.getInstance().getContentResolver().query(
                            uri, projection, null, null, order);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            // Index 0 is the DATA column, the only column in the projection.
                            String path = cursor.getString(0);
                            // File's constructor rejects a null path, so a missing DATA value is
                            // replaced before the File is built.
                            if (path == null) path = "";
                            File file = new File(path);
                            // Excludes files that no longer exist and files of 200 bytes or less:
                            // a 150-byte entry is skipped, a 201-byte one is kept.
                            if (file.exists() && file.length() > 200) {
                                files.add(file);
                                addFolderList(videoFoldersList, file);
                            }
                        }
                        cursor.close();
                    }
                    // Only the flat list is returned; the folder list is reached through the
                    // captured videoFoldersList reference.
                    return files;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The folder callback runs before the flat list callback and sorts
                    // videoFoldersList in place.
                    videoFolders.onLoaded(videoFoldersList);
                    largeDataVideos.onLoaded(result);
                    // SearchEngine gets the same list object that the flat adapter received.
                    SearchEngine.setListVideos(result);
                    this.doneLoadData.doneLoadData();
                }, Throwable::printStackTrace);
    }

    /**
     * Adds file to the group whose title matches its parent folder name, or starts a new group
     * when none matches.
     */
    private void addFolderList(List<VideoFolderModel> videoFolders, File file) {
        List<File> files = new ArrayList<>();
        // The empty-list branch and the no-match branch both end up creating a new group with this
        // file as its first item.
        if (videoFolders.size() == 0) {
            files.add(file);
            videoFolders.add(new VideoFolderModel(file.getParentFile().getName(), files));
        } else {
            if (!checkFolderExistInList(videoFolders, file)) {
                files.add(file);
                videoFolders.add(new VideoFolderModel(file.getParentFile().getName(), files));
            }
        }
    }

    /**
     * Has a side effect: when a group matches, the file is appended to that group before true is
     * returned.
     */
    private boolean checkFolderExistInList(List<VideoFolderModel> videoFolders, File file) {
        boolean isFolderExists = false;
        for (VideoFolderModel folderModel : videoFolders) {
            // Matches on the folder name alone, ignoring case, so "/a/Movies" and "/b/movies" both
            // land in one "Movies" group.
            if (folderModel.getTitle().equalsIgnoreCase(file.getParentFile().getName())) {
                folderModel.getItems().add(file);
                isFolderExists = true;
                break;
            }
        }
        return isFolderExists;
    }

    /**
     * Both arguments are ignored; the selection is recomputed in full from the two adapters.
     */
    @Override
    public void onSelected(File file, boolean isActive) {
        List<File> files = new ArrayList<>();
        if (videoAdapter.getFileSelectedList() != null && videoAdapter.getFileSelectedList().size() > 0) {
            files.addAll(videoAdapter.getFileSelectedList());
        }
        if (this.videoFAdapter != null) {
            if (this.videoFAdapter.getFileSelectedList() != null && this.videoFAdapter.getFileSelectedList().size() > 0) {
                files.addAll(this.videoFAdapter.getFileSelectedList());
            }
        }
        this.listFileSelected.setValue(files);
    }

    @Override
    public void onViewMoving(View view) {
        // Stores the latest moving view; setValue requires the main thread.
        viewMoving.setValue(view);
    }

    /**
     * Touch events are accepted and ignored.
     */
    @Override
    public void onTouchView(@NotNull MotionEvent motionEvent) {

    }
}
