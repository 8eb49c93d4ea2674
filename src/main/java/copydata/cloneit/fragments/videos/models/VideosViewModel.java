/*
 * Queries the device media store for videos on a background thread, keeps only files that exist
 * and are larger than 200 bytes, and groups them by parent folder name. The results go to two
 * adapters: a flat list adapter built in init, and a folder adapter built only when loading ends,
 * so videoFAdapter stays null until then. Selection changes from either adapter rebuild one
 * combined list, published through listFileSelected. The load calls doneLoadData on both success
 * and error, so setDoneLoadData is expected to run before loading finishes.
 */
package copydata.cloneit.fragments.videos.models;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.fragments.videos.folder.VideoFolderAdapter;
import copydata.cloneit.fragments.videos.folder.VideoFolderModel;
import copydata.cloneit.fragments.videos.list.SendVideoAdapter;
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

/**
 * Receives selection and view-moving callbacks from its adapters, which are passed this instance
 * when they are built.
 */
public class VideosViewModel extends BaseViewModel implements ItemSelectListener.ViewMoving<File> {

    private SendVideoAdapter videoAdapter;
    /**
     * Null until the background load completes and loadData builds it on the main thread.
     */
    private VideoFolderAdapter videoFAdapter;
    private MutableLiveData<List<File>> listFileSelected;
    /**
     * Publishes the folder adapter once it is built, so observers can attach it only after
     * loading.
     */
    private MutableLiveData<VideoFolderAdapter> videoFolderAdapter;
    private MutableLiveData<View> viewMoving;
    /**
     * Notified once per load, whether the query succeeded or failed.
     */
    private DoneLoadData doneLoadData;

    public void setDoneLoadData(DoneLoadData doneLoadData) {
        this.doneLoadData = doneLoadData;
    }

    @Override
    public void init() {
        videoAdapter = new SendVideoAdapter(this);
        listFileSelected = new MutableLiveData<>();
        videoFolderAdapter = new MutableLiveData<>();
        viewMoving = new MutableLiveData<>();
        // Runs last because the load callbacks call setValue on the LiveData holders created just
        // above.
        loadData();
    }

    @Override
    public void reloadAllFileSelected() {
        // Builds a fresh list on each call, with the flat adapter's selection first and then the
        // folder adapter's; a file selected in both appears twice. The folder adapter is skipped
        // while it is still null.
        List<File> objectList = new ArrayList<>();
        if (videoAdapter.getFileSelectedList() != null && videoAdapter.getFileSelectedList().size() > 0) {
            objectList.addAll(videoAdapter.getFileSelectedList());
        }
        if (videoFAdapter != null && videoFAdapter.getFileSelectedList() != null && videoFAdapter.getFileSelectedList().size() > 0) {
            objectList.addAll(videoFAdapter.getFileSelectedList());
        }

        // LiveData.setValue must run on the main thread; callers here come from adapter callbacks.
        listFileSelected.setValue(objectList);
    }

    @Override
    public void setOpenFileAle(boolean openFile) {
        videoAdapter.setOpenFile(openFile);
    }

    private void loadData() {
        getVideoList(files -> {
            videoAdapter.setData(files);
        }, files -> {
            // Orders folders by title ignoring case, with case-sensitive compareTo as the
            // tie-breaker, so "Movies" comes before "movies" because 'M' sorts below 'm'.
            Collections.sort(files, (o1, o2) -> {
                int res = String.CASE_INSENSITIVE_ORDER.compare(o1.getTitle(), o2.getTitle());
                return res == 0 ? o1.getTitle().compareTo(o2.getTitle()) : res;
            });

            // Replaces any earlier folder adapter, so this and the LiveData below always refer to
            // the same instance.
            videoFAdapter = new VideoFolderAdapter(files, this);
            videoFolderAdapter.setValue(videoFAdapter);
        });
    }

    public SendVideoAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    private void getVideoList(LoadLargeDataListener<File> loadVideoDataListener,
                              LoadLargeDataListener<VideoFolderModel> loadFolderListener) {
        // Both lists are filled on the io thread and read by the subscriber only after the
        // callable has returned.
        List<File> videoFiles = new ArrayList<>();
        List<VideoFolderModel> folderModels = new ArrayList<>();

        Observable.fromCallable(() -> {
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Video.Media.DATA};
            // Newest-modified videos come first, and that order carries into the flat list and
            // into each folder's items.
            String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

            Cursor cursor = MyApplication.getInstance().getContentResolver().query(uri, projection, null, null, sortOrder);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Index 0 is DATA, the only projected column.
                    String path = cursor.getString(0);
                    // Replacing null avoids the NullPointerException that new File(null) throws.
                    if (path == null)
                        path = "";
                    File file = new File(path);
                    // Skips missing files and files of 200 bytes or less.
                    if (file.exists() && file.length() > 200) {
                        videoFiles.add(file);
                        addFolderList(folderModels, file);
                    }
                }
                cursor.close();
            }

            return videoFiles;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    // Runs on the main thread; the folder callback fires before the list callback,
                    // then the search engine gets the same list.
                    loadFolderListener.onLoaded(folderModels);
                    loadVideoDataListener.onLoaded(files);
                    SearchEngine.setListVideos(files);
                    doneLoadData.doneLoadData();
                }, throwable -> {
                    // On any exception both listeners still get empty lists, so the screen leaves
                    // its loading state.
                    loadFolderListener.onLoaded(new ArrayList<>());
                    loadVideoDataListener.onLoaded(new ArrayList<>());
                    doneLoadData.doneLoadData();
                });
    }

    /**
     * Groups by parent directory name only, not full path: /a/Movies/x.mp4 and /b/movies/y.mp4
     * land in one group titled "Movies", keeping the first-seen spelling.
     */
    private void addFolderList(List<VideoFolderModel> folderModels, File file) {
        ArrayList<File> files = new ArrayList<>();
        if (folderModels.size() == 0) {
            files.add(file);
            folderModels.add(new VideoFolderModel(file.getParentFile().getName(), files));
        } else {
            if (!checkFolderExistInList(folderModels, file)) {
                files.add(file);
                folderModels.add(new VideoFolderModel(file.getParentFile().getName(), files));
            }
        }
    }

    /**
     * Adds the file to the first folder whose title matches ignoring case and returns true, so a
     * true result means the file is already placed.
     */
    private boolean checkFolderExistInList(List<VideoFolderModel> folderModels, File file) {
        for (VideoFolderModel folder : folderModels) {
            if (folder.getTitle().equalsIgnoreCase(file.getParentFile().getName())) {
                folder.getItems().add(file);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchView(@NotNull MotionEvent event) {

    }

    @Override
    public void onSelected(File file, boolean selected) {
        List<File> objectList = new ArrayList<>();

        if (videoAdapter.getFileSelectedList() != null && videoAdapter.getFileSelectedList().size() > 0) {
            objectList.addAll(videoAdapter.getFileSelectedList());
        }

        if (videoFAdapter != null && videoFAdapter.getFileSelectedList() != null && videoFAdapter.getFileSelectedList().size() > 0) {
            objectList.addAll(videoFAdapter.getFileSelectedList());
        }

        listFileSelected.setValue(objectList);
    }

    @Override
    public void onViewMoving(View mView) {
        viewMoving.setValue(mView);
    }

}
