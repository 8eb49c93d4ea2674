/*
 * Loads every image row from MediaStore on a background thread and uses it to fill two views: a
 * flat list ordered by date with day header entries for the ImageAdapter, and a
 * SectionedRecyclerViewAdapter with one ImageSection per parent directory. init must run first,
 * because it creates the adapters and LiveData holders and then starts the load. Results are
 * delivered on the main thread. There the flat list goes to the adapter, the folders are sorted
 * and wrapped in sections, and doneLoadData is notified. A check event from either adapter
 * rebuilds listFileImageSelected from the selections of both adapters and publishes it through
 * listFileSelected.
 */
package copydata.cloneit.fragments.images.models;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;
import copydata.cloneit.fragments.images.list.ImageAdapter;
import copydata.cloneit.fragments.images.selections.ImageSection;
import copydata.cloneit.fragments.videos.folder.VideoFolderModel;
import copydata.cloneit.interfacePack.DoneLoadData;
import copydata.cloneit.model.FileModel;
import copydata.cloneit.ui.BaseViewModel;
import copydata.cloneit.ui.listeners.ItemSelectListener;
import copydata.cloneit.ui.listeners.LoadLargeDataListener;
import copydata.cloneit.utils.DateTimeUtility;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImagesViewModel extends BaseViewModel implements ItemSelectListener.ViewMoving<File>, ImageAdapter.ImageListener {
    private ImageAdapter imageAdapter;
    private MutableLiveData<List<File>> listFileSelected;
    private SectionedRecyclerViewAdapter sectionedRecyclerViewAdapter;
    /**
     * Stays empty until the query finishes and setImageFolderAdapter posts the folder adapter.
     */
    private MutableLiveData<SectionedRecyclerViewAdapter> imageFolderLiverData;
    /**
     * This one instance is cleared and refilled on every recount, and it is the object published
     * through listFileSelected, so observers hold a list that changes on the next selection.
     */
    private List<File> listFileImageSelected = new ArrayList<>();
    private Glide4Engine glide4Engine;
    private List<VideoFolderModel> imagesFolderModels;
    private MutableLiveData<View> viewMoving;
    private DoneLoadData doneLoadData;

    public void setDoneLoadData(DoneLoadData doneLoadData) {
        this.doneLoadData = doneLoadData;
    }

    public List<File> getListFileImageSelected() {
        return listFileImageSelected;
    }

    public SectionedRecyclerViewAdapter getSectionedRecyclerViewAdapter() {
        return sectionedRecyclerViewAdapter;
    }

    @Override
    public void init() {
        imageAdapter = new ImageAdapter(this);
        listFileSelected = new MutableLiveData<>();
        imageFolderLiverData = new MutableLiveData<>();
        viewMoving = new MutableLiveData<>();
        glide4Engine = new Glide4Engine();
        // Runs last because the load callback uses imageAdapter and imageFolderLiverData, so they
        // must exist before the query can return.
        loadData();
    }

    @Override
    public void setOpenFileAle(boolean isOpenFile) {
        imageAdapter.setOpenFile(isOpenFile);
    }

    private void loadData() {
        getImages(list -> imageAdapter.setData(list),
                this::setImageFolderAdapter);

    }

    private void setImageFolderAdapter(List<VideoFolderModel> imagesFolderModels) {
        // Sorting is case-insensitive, with a case-sensitive tie-break; for example "camera" and
        // "Camera" compare equal first, then 'C' (67) < 'c' (99) puts "Camera" first.
        Collections.sort(imagesFolderModels, (o1, o2) -> {
            int v = String.CASE_INSENSITIVE_ORDER.compare(o1.getTitle(), o2.getTitle());
            return (v == 0) ? o1.getTitle().compareTo(o2.getTitle()) : v;
        });
        this.imagesFolderModels = imagesFolderModels;
        // A fresh adapter is built on each call; until this first runs the field is null, which is
        // why the selection methods check it for null.
        sectionedRecyclerViewAdapter = new SectionedRecyclerViewAdapter();
        addSectionToFolderAdapter(sectionedRecyclerViewAdapter, imagesFolderModels);
        imageFolderLiverData.setValue(sectionedRecyclerViewAdapter);
    }

    private void addSectionToFolderAdapter(SectionedRecyclerViewAdapter folderAdapter, List<VideoFolderModel> imagesFolderModels) {
        for (VideoFolderModel videoFolderModel : imagesFolderModels) {
            ImageSection imageSection = new ImageSection(folderAdapter, glide4Engine, videoFolderModel.getTitle(), videoFolderModel.getItems(), this);
            folderAdapter.addSection(imageSection);
        }
    }

    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    private void getImages(LoadLargeDataListener<FileModel> fileListener, LoadLargeDataListener<VideoFolderModel> folderListener) {
        List<FileModel> list = new ArrayList<>();
        List<VideoFolderModel> videoFolderModels = new ArrayList<>();
        // The query runs on the io scheduler and the result is observed on the main thread, so the
        // LiveData setValue calls downstream run on the main thread as they must.
        Observable.fromCallable(() -> {
            long previousDay = 0;
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            String[] projection = {MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED};
            // Rows come newest first, so day headers appear in descending order and each run of
            // rows for one day shares a single header.
            final String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
            Cursor cursor = MyApplication.getInstance().getContentResolver().query(uri, projection, null, null, orderBy);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String folderName = cursor.getString(cursor.getColumnIndex(projection[1]));
                    long dateModify = cursor.getLong(cursor.getColumnIndex(projection[2]));
                    // MediaStore DATE_MODIFIED is in seconds, so it is multiplied by 1000 to get
                    // milliseconds; previousDay starts at 0, so the first row gets a header unless
                    // this result is 0.
                    dateModify = DateTimeUtility.getTimeStartOfDay(dateModify * 1000);
                    // insert a day header whenever the date changes
                    if (previousDay != dateModify) {
                        list.add(new FileModel(dateModify, true));
                    }
                    previousDay = dateModify;

                    // The header is added before the existence check, so it is added for a day
                    // even when none of that day's files exist on disk.
                    File file = new File(path);
                    FileModel fileModel = new FileModel(path, previousDay, folderName);
                    // Only files still on disk, and not already equal to an entry in the list, are
                    // kept and grouped into folders.
                    if (file.exists() && !list.contains(fileModel)) {
                        list.add(fileModel);
                        addFolderList(videoFolderModels, file);

                    }
                }
                cursor.close();
            }

            return list;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileModels -> {
                    // The flat list is delivered first, then the folders, then doneLoadData;
                    // setDoneLoadData must have been called by the time results arrive, because
                    // the field is used without a null check.
                    fileListener.onLoaded(fileModels);
                    folderListener.onLoaded(videoFolderModels);
                    doneLoadData.doneLoadData();
                });
    }

    /**
     * Groups by the parent directory's name without regard to case, not by the full path or
     * BUCKET_DISPLAY_NAME; for example .../DCIM/Camera/a.jpg and .../Other/camera/b.jpg end up in
     * one folder titled "Camera".
     */
    private void addFolderList(List<VideoFolderModel> videoFolderModels, File file) {
        List<File> list = new ArrayList<>();
        if (videoFolderModels.size() == 0) {
            list.add(file);
            videoFolderModels.add(new VideoFolderModel(file.getParentFile().getName(), list));
        } else if (!checkFolderExistInList(videoFolderModels, file)) {
            list.add(file);
            videoFolderModels.add(new VideoFolderModel(file.getParentFile().getName(), list));
        }

    }

    private boolean checkFolderExistInList(List<VideoFolderModel> videoFolderModels, File file) {
        for (VideoFolderModel videoFolderModel : videoFolderModels) {
            if (videoFolderModel.getTitle().equalsIgnoreCase(file.getParentFile().getName())) {
                videoFolderModel.getItems().add(file);
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the combined selection like countItemSelected but does not post it to
     * listFileSelected, so observers are not notified.
     */
    public void updateFileSelected() {
        listFileImageSelected.clear();
        if (imageAdapter.getFileSelectedList() != null
                && imageAdapter.getFileSelectedList().size() > 0) {
            listFileImageSelected.addAll(imageAdapter.getFileSelectedList());
        }
        // The folder adapter is null until loading completes, so only the flat adapter's selection
        // counts before then.
        if (sectionedRecyclerViewAdapter != null
                && sectionedRecyclerViewAdapter.getFileSelectedList() != null
                && sectionedRecyclerViewAdapter.getFileSelectedList().size() > 0){
            listFileImageSelected.addAll(sectionedRecyclerViewAdapter.getFileSelectedList());
        }
    }

    @Override
    public void reloadAllFileSelected() {
        listFileImageSelected.clear();
        if (imageAdapter.getFileSelectedList() != null
                && imageAdapter.getFileSelectedList().size() > 0) {
            listFileImageSelected.addAll(imageAdapter.getFileSelectedList());
        }
        if (sectionedRecyclerViewAdapter != null
                && sectionedRecyclerViewAdapter.getFileSelectedList() != null
                && sectionedRecyclerViewAdapter.getFileSelectedList().size() > 0){
            listFileImageSelected.addAll(sectionedRecyclerViewAdapter.getFileSelectedList());
        }
        // Posts the same list instance again, so observers get a notification even though the
        // reference has not changed.
        listFileSelected.setValue(listFileImageSelected);
    }

    @Override
    public void onImageChecking(FileModel fileModel, boolean isCheck) {
        // The arguments are ignored; the whole selection is recounted from both adapters.
        countItemSelected();
    }

    @Override
    public void onViewMoving(View view) {
        viewMoving.setValue(view);
    }

    @Override
    public void onSelected(File fileModel, boolean isCheck) {
        countItemSelected();
    }

    private void countItemSelected() {
        listFileImageSelected.clear();
        if (imageAdapter.getFileSelectedList() != null
                && imageAdapter.getFileSelectedList().size() > 0) {
            listFileImageSelected.addAll(imageAdapter.getFileSelectedList());
        }
        if (sectionedRecyclerViewAdapter != null
                && sectionedRecyclerViewAdapter.getFileSelectedList() != null
                && sectionedRecyclerViewAdapter.getFileSelectedList().size() > 0){
            listFileImageSelected.addAll(sectionedRecyclerViewAdapter.getFileSelectedList());
        }
        listFileSelected.setValue(listFileImageSelected);
    }

    @Override
    public void onTouchView(@NotNull MotionEvent motionEvent) {

    }
}
