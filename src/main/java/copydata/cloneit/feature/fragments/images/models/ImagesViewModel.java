/*
 * Loads every image listed in the media store on a background thread and builds two views of the
 * same files: a flat list with a day header before each new day, and folder groups keyed by the
 * parent directory's name. The flat list goes into the ImageAdapter. The folder groups, sorted by
 * title, go into a new SectionedRecyclerViewAdapter that is published through LiveData, and then
 * the DoneLoadData callback runs. Selection callbacks from both adapters rebuild one shared list
 * of selected files from the two adapters and publish it. init must run first, and setDoneLoadData
 * must be called before the query finishes, since the result handler calls it.
 */
package copydata.cloneit.feature.fragments.images.models;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.common.widget.custom.Glide4Engine;
import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;
import copydata.cloneit.domain.model.FileModel;
import copydata.cloneit.feature.fragments.images.list.ImageAdapter;
import copydata.cloneit.feature.fragments.images.selections.ImageSection;
import copydata.cloneit.feature.fragments.videos.folder.VideoFolderModel;
import copydata.cloneit.interfacePack.DoneLoadData;
import copydata.cloneit.ui.BaseViewModel;
import copydata.cloneit.ui.listeners.ItemSelectListener;
import copydata.cloneit.ui.listeners.LoadLargeDataListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImagesViewModel extends BaseViewModel implements ItemSelectListener.ViewMoving<File>, ImageAdapter.ImageListener {

    private ImageAdapter imageAdapter;
    private MutableLiveData<List<File>> listFileSelected;
    /**
     * One shared instance that is cleared and refilled on each rebuild; the same reference is what
     * listFileSelected holds, so anyone keeping it sees later rebuilds too.
     */
    private List<File> listFileImageSelected = new ArrayList<>();
    private MutableLiveData<View> viewMoving;
    private Glide4Engine glide4Engine;
    private List<VideoFolderModel> imagesFolderModels;
    private MutableLiveData<SectionedRecyclerViewAdapter> imageFolderLiverData;
    private SectionedRecyclerViewAdapter sectionedRecyclerViewAdapter;
    private DoneLoadData doneLoadData;

    public ImagesViewModel() {
    }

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
        // Loading starts last because its completion handlers use the adapter, the LiveData and
        // the Glide engine created above.
        loadData();
    }


    @Override
    public void setOpenFileAle(boolean openFile) {
        imageAdapter.setOpenFile(openFile);
    }

    private void loadData() {
        getImages(
                list -> imageAdapter.setData(list),
                this::setImageFolderAdapter
        );
    }

    private void setImageFolderAdapter(List<VideoFolderModel> videoFolderModels) {
        // Case-insensitive title order; ties fall back to case-sensitive compareTo, so "Camera"
        // and "camera" get a fixed order, with "Camera" first because uppercase letters sort
        // lower.
        Collections.sort(videoFolderModels, (o1, o2) -> {
            int compare = String.CASE_INSENSITIVE_ORDER.compare(o1.getTitle(), o2.getTitle());
            return compare == 0 ? o1.getTitle().compareTo(o2.getTitle()) : compare;
        });
        imagesFolderModels = videoFolderModels;
        // A fresh adapter is built on each load, so getSectionedRecyclerViewAdapter returns null
        // until the first load completes; the selection rebuilds below null-check it for that
        // reason.
        sectionedRecyclerViewAdapter = new SectionedRecyclerViewAdapter();
        addSectionToFolderAdapter(sectionedRecyclerViewAdapter, videoFolderModels);
        imageFolderLiverData.setValue(sectionedRecyclerViewAdapter);
    }

    private void addSectionToFolderAdapter(SectionedRecyclerViewAdapter sectionAdapter, List<VideoFolderModel> videoFolderModels) {
        for (VideoFolderModel section : videoFolderModels) {
            ImageSection sections = new ImageSection(sectionAdapter, glide4Engine, section.getTitle(), section.getItems(), this);
            sectionAdapter.addSection(sections);
        }
    }


    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    /**
     * Both result lists are created here and filled inside the callable on an io thread, then read
     * in the subscriber on the main thread after the callable has returned.
     */
    private void getImages(LoadLargeDataListener<FileModel> fileModelLoadData, LoadLargeDataListener<VideoFolderModel> folderModelLoadData) {
        List<FileModel> imageModels = new ArrayList<>();
        List<VideoFolderModel> folderModels = new ArrayList<>();
        Observable.fromCallable(
                () -> {
                    Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.Media.DATE_MODIFIED,
                    };

                    // Newest first makes each calendar day one contiguous run of rows, which the
                    // header logic below relies on to emit one header per day.
                    String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

                    Cursor cursor = MyApplication.getInstance().getContentResolver().query(collection, projection, null, null, sortOrder);
                    if (cursor != null) {
                        // 0 marks "no day seen yet", so the first row normally differs and opens a
                        // header.
                        long dateStart = 0;
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                            String folderName = cursor.getString(cursor.getColumnIndex(projection[1]));
                            // DATE_MODIFIED is in seconds, so it is scaled to milliseconds before
                            // being truncated to the start of its day, e.g. 1,700,000,000 s
                            // becomes 1,700,000,000,000 ms.
                            long date = cursor.getLong(cursor.getColumnIndex(projection[2])) * 1000;
                            long dateNew = DateTimeUtility.getTimeStartOfDay(date);
                            // Insert a date header whenever the day changes
                            if (dateStart != dateNew) {
                                imageModels.add(new FileModel(dateNew, true));
                                dateStart = dateNew;
                            }
                            File file = new File(path);
                            FileModel fileModel = new FileModel(path, dateStart, folderName);
                            // Files no longer on disk are skipped, and duplicates are filtered by
                            // FileModel's equality; only files kept here are added to a folder
                            // group.
                            if (file.exists() && !imageModels.contains(fileModel)) {
                                imageModels.add(fileModel);
                                addFolderList(folderModels, file);
                            }
                        }
                        cursor.close();
                    }
                    return imageModels;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Delivery order on the main thread: flat list to the ImageAdapter, then
                    // folder groups to setImageFolderAdapter, then the done callback.
                    fileModelLoadData.onLoaded(data);
                    folderModelLoadData.onLoaded(folderModels);
                    doneLoadData.doneLoadData();
                });
    }


    /**
     * Both branches create a new group; in the second, checkFolderExistInList has already appended
     * the file when a group matches. Only the parent directory's name counts, so
     * /DCIM/Camera/a.jpg and /Pictures/camera/b.jpg share one group.
     */
    private void addFolderList(List<VideoFolderModel> folderModels, File file) {
        List<File> images = new ArrayList<>();
        if (folderModels.size() == 0) {
            images.add(file);
            VideoFolderModel videoFolderModel = new VideoFolderModel(file.getParentFile().getName(), images);
            folderModels.add(videoFolderModel);
        } else if (!checkFolderExistInList(folderModels, file)) {
            images.add(file);
            VideoFolderModel videoFolderModel = new VideoFolderModel(file.getParentFile().getName(), images);
            folderModels.add(videoFolderModel);
        }

    }

    /**
     * Matching ignores case, and on a match this appends the file to that group before returning
     * true.
     */
    private boolean checkFolderExistInList(List<VideoFolderModel> folderModels, File file) {
        for (VideoFolderModel item : folderModels) {
            if (item.getTitle().equalsIgnoreCase(file.getParentFile().getName())) {
                item.getItems().add(file);
                return true;
            }
        }

        return false;
    }

    /**
     * Same rebuild as reloadAllFileSelected but without publishing, so observers of
     * listFileSelected are not notified.
     */
    public void updateFileSelected() {
        listFileImageSelected.clear();
        if (imageAdapter.getFileSelectedList() != null && imageAdapter.getFileSelectedList().size() > 0) {
            listFileImageSelected.addAll(imageAdapter.getFileSelectedList());
        }
        if (sectionedRecyclerViewAdapter != null && sectionedRecyclerViewAdapter.getFileSelectedList() != null && sectionedRecyclerViewAdapter.getFileSelectedList().size() > 0) {
            listFileImageSelected.addAll(sectionedRecyclerViewAdapter.getFileSelectedList());
        }
    }

    @Override
    public void reloadAllFileSelected() {
        listFileImageSelected.clear();
        if (imageAdapter.getFileSelectedList() != null && imageAdapter.getFileSelectedList().size() > 0) {
            listFileImageSelected.addAll(imageAdapter.getFileSelectedList());
        }
        if (sectionedRecyclerViewAdapter != null && sectionedRecyclerViewAdapter.getFileSelectedList() != null && sectionedRecyclerViewAdapter.getFileSelectedList().size() > 0) {
            listFileImageSelected.addAll(sectionedRecyclerViewAdapter.getFileSelectedList());
        }
        // LiveData.setValue must be called on the main thread.
        listFileSelected.setValue(listFileImageSelected);
    }

    @Override
    public void onImageChecking(FileModel fileModel, boolean isChecked) {
        countItemSelected();
    }

    @Override
    public void onViewMoving(View view) {
        viewMoving.setValue(view);
    }

    @Override
    public void onSelected(File filePath, boolean isCheck) {
        countItemSelected();
    }

    /**
     * Rebuilds the selection from scratch: flat-list picks first, then folder-section picks, then
     * publishes the list.
     */
    private void countItemSelected() {
        listFileImageSelected.clear();
        if (imageAdapter.getFileSelectedList() != null && imageAdapter.getFileSelectedList().size() > 0) {
            listFileImageSelected.addAll(imageAdapter.getFileSelectedList());
        }

        if (sectionedRecyclerViewAdapter != null && sectionedRecyclerViewAdapter.getFileSelectedList() != null && sectionedRecyclerViewAdapter.getFileSelectedList().size() > 0) {
            listFileImageSelected.addAll(sectionedRecyclerViewAdapter.getFileSelectedList());
        }


        listFileSelected.setValue(listFileImageSelected);
    }

    @Override
    public void onTouchView(@NotNull MotionEvent event) {

    }
}
