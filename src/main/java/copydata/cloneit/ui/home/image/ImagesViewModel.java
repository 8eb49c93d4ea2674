/*
 * Loads every image row from the MediaStore once, during init, and turns it into two views of the
 * same data. One is a flat list for ImageAdapter, newest first and broken up by day headers. The
 * other is a set of per-folder sections in a SectionedRecyclerViewAdapter for the album screen.
 * Both adapters report selection changes back here, and each change republishes the union of their
 * selected files through listFileSelected. The folder adapter is rebuilt and republished whenever
 * the folders change, so observers must take the adapter from imageFolderLiverData rather than
 * keep an old one.
 */
package copydata.cloneit.ui.home.image;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;
import copydata.cloneit.model.FileModel;
import copydata.cloneit.ui._base.BaseViewModel;
import copydata.cloneit.ui._listener.ItemSelectListener;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.home.image.album.ImageSection;
import copydata.cloneit.ui.home.image.list.ImageAdapter;
import copydata.cloneit.ui.home.video.model.VideoFolderModel;
import copydata.cloneit.utils.DateTimeUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagesViewModel extends BaseViewModel implements ItemSelectListener.ViewMoving<File>, ImageAdapter.ImageListener {

    /**
     * The folder groups as they stand after sorting, kept so removeAllSelectedFile can edit them
     * and rebuild the sections; null until the first load finishes.
     */
    private List<VideoFolderModel> imagesFolderModels;
    private ImageAdapter imageAdapter;
    /**
     * Replaced by a new instance on every folder rebuild, and null before the first one.
     */
    private SectionedRecyclerViewAdapter sectionedRecyclerViewAdapter;
    private Glide4Engine glide4Engine;
    private MutableLiveData<View> viewMoving;
    private MutableLiveData<List<File>> listFileSelected;
    private MutableLiveData<SectionedRecyclerViewAdapter> imageFolderLiverData;

    public SectionedRecyclerViewAdapter getSectionedRecyclerViewAdapter() {
        return sectionedRecyclerViewAdapter;
    }

    @Override
    public void init() {
        // The adapter and the LiveData holders are created before loadData, because the load calls
        // back into them synchronously. The load runs a MediaStore query on the calling thread and
        // then publishes with LiveData.setValue, so init must be called on the main thread.
        imageAdapter = new ImageAdapter(this);
        listFileSelected = new MutableLiveData<>();
        imageFolderLiverData = new MutableLiveData<>();
        viewMoving = new MutableLiveData<>();
        glide4Engine = new Glide4Engine();
        loadData();
    }

    @Override
    public void setOpenFileAle(boolean openFile) {
        imageAdapter.setOpenFile(openFile);
    }

    private void loadData() {
     // Both callbacks run inside getImages, in order: the flat list goes to the image adapter
     // first, then the folders build the sectioned adapter.
     getImages(list -> imageAdapter.setData(list), this::setImageFolderAdapter);
    }

    @Override
    public void reloadAllFileSelected() {
        // Merges the selections of both adapters into a fresh list; the section adapter is skipped
        // while it is still null, before the folders have loaded.
        List<File> list = new ArrayList<>();
        if (imageAdapter.getFileSelectedList() != null && imageAdapter.getFileSelectedList().size() > 0) {
            list.addAll(imageAdapter.getFileSelectedList());
        }
        if (sectionedRecyclerViewAdapter != null && sectionedRecyclerViewAdapter.getFileSelectedList() != null && sectionedRecyclerViewAdapter.getFileSelectedList().size() > 0) {
            list.addAll(sectionedRecyclerViewAdapter.getFileSelectedList());
        }
        listFileSelected.setValue(list);
    }

    private void setImageFolderAdapter(List<VideoFolderModel> imagesFolderModels) {

        // Sort folder by Name
        Collections.sort(imagesFolderModels, (o1, o2) -> {
            // Case-insensitive order comes first, with the case-sensitive compare used only as a
            // tiebreak so the order is total. For example, "camera" and "Camera" tie at first,
            // then "Camera" sorts first because 'C' (67) comes before 'c' (99). The caller's list
            // is sorted in place.
            String Name1 = o1.getTitle();
            String Name2 = o2.getTitle();
            int comp = String.CASE_INSENSITIVE_ORDER.compare(Name1, Name2);
            if (comp == 0) {
                comp = Name1.compareTo(Name2);
            }
            return comp;
        });
        this.imagesFolderModels = imagesFolderModels;
        // A new adapter is built rather than reusing the old one, and observers receive it through
        // imageFolderLiverData.
        sectionedRecyclerViewAdapter = new SectionedRecyclerViewAdapter();
        addSectionToFolderAdapter(sectionedRecyclerViewAdapter, imagesFolderModels);
        imageFolderLiverData.setValue(sectionedRecyclerViewAdapter);
    }

    private void addSectionToFolderAdapter(SectionedRecyclerViewAdapter sectionedRecyclerViewAdapter, List<VideoFolderModel> folderModels) {
        for (VideoFolderModel folder : folderModels) {
            // Each section gets this view model as its selection listener, plus the shared Glide
            // engine; ImageSection copies the folder's file list.
            sectionedRecyclerViewAdapter.addSection(new ImageSection(sectionedRecyclerViewAdapter, glide4Engine, folder.getTitle(), folder.getItems(), this));
        }
    }

    public MutableLiveData<View> getViewMoving() {
        return viewMoving;
    }

    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    public MutableLiveData<SectionedRecyclerViewAdapter> getImageFolderLiverData() {
        return imageFolderLiverData;
    }

    /**
     * Reads the path, bucket name and modification time of every image, newest first. MediaStore
     * stores DATE_MODIFIED in seconds, so it is multiplied by 1000 before
     * DateTimeUtility.getTimeStartOfDay turns it into a day key.
     */
    private void getImages(LoadLargeDataListener<FileModel> fileLoadLargeDataListener, LoadLargeDataListener<VideoFolderModel> folderLoadLargeDataListener) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] PROJECTION = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED};
        List<FileModel> fileModelList = new ArrayList<>();
        ArrayList<VideoFolderModel> imageFolderModelList = new ArrayList<>();
        Cursor cursor = MyApplication.getInstance().getContentResolver().query(uri, PROJECTION, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // dateModified holds the day key of the last header; j counts headers from zero; check
        // records that the single null padding entry has been added.
        long dateModified = 0;
        boolean check = false;
        int j = -1;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(PROJECTION[0]));
                String folderName = cursor.getString(cursor.getColumnIndex(PROJECTION[1]));

                long dateModifiedFolder = DateTimeUtility.getTimeStartOfDay(cursor.getLong(cursor.getColumnIndex(PROJECTION[2])) * 1000);
                // A new day key starts a header FileModel. Example: days A, B and C give j = 0, 1,
                // 2. At j = 1 a null is inserted before B's header, and check stops that from
                // happening again at j = 3, so the list reads A, files, null, B, files, C, files.
                if (dateModified != dateModifiedFolder) {
                    j++;
                    if (j % 2 != 0 && !check) {
                        fileModelList.add(null);
                        check = true;
                    }
                    fileModelList.add(new FileModel(dateModifiedFolder));
                    dateModified = dateModifiedFolder;
                }

                File file = new File(path);
                FileModel fileModel = new FileModel(path, dateModified, folderName);
                // Rows whose file no longer exists on disk are dropped. A FileModel equal (by its
                // equals) to one already listed is skipped, so that file also stays out of the
                // folders.
                if (file.exists()) {
                    if (!fileModelList.contains(fileModel)) {
                        fileModelList.add(fileModel);
                        addFolderList(imageFolderModelList,file);
                    }
                }

            }
            cursor.close();
        }
        // Both listeners are always called, with empty lists when the cursor is null or has no
        // rows.
        fileLoadLargeDataListener.onLoaded(fileModelList);
        folderLoadLargeDataListener.onLoaded(imageFolderModelList);
    }

    /**
     * Groups files by parent directory name, not by the MediaStore bucket name, and matches
     * case-insensitively, so same-named directories under different paths share one folder.
     */
    private void addFolderList(List<VideoFolderModel> list, File file) {
        //add to image folder model
        ArrayList<File> listFiles = new ArrayList<>();
        if (list.size() == 0) {
            listFiles.add(file);
            list.add(new VideoFolderModel(file.getParentFile().getName(), listFiles));
        } else {
            // checkFolderExistInList also appends the file to the matching folder, so only the
            // not-found case needs a new folder here.
            boolean isFolderExist = checkFolderExistInList(list, file);
            if (!isFolderExist) {
                listFiles.add(file);
                list.add(new VideoFolderModel(file.getParentFile().getName(), listFiles));
            }
        }
    }

    /**
     * Has a side effect: on the first folder whose title matches the file's parent name, ignoring
     * case, it adds the file to that folder's items before returning true.
     */
    private boolean checkFolderExistInList(List<VideoFolderModel> folder, File file) {
        boolean isFolderExist = false;
        for (VideoFolderModel folderItem : folder) {
            if (folderItem.getTitle().equalsIgnoreCase(file.getParentFile().getName())) {
                folderItem.getItems().add(file);
                isFolderExist = true;
                break;
            }
        }
        return isFolderExist;
    }

    @Override
    public void onImageChecking(FileModel imagePath, boolean isCheck) {
        // The arguments are not used; any change in either adapter triggers a full recount.
        countItemSelected();
    }

    @Override
    public void onViewMoving(View view) {
        // Passes the view reported by the adapter on to observers of viewMoving.
        viewMoving.setValue(view);
    }

    @Override
    public void onSelected(File file, boolean isCheck) {
        countItemSelected();
    }

    /**
     * Same merge as reloadAllFileSelected: the image adapter's selection first, then the
     * sections', published as a new list each time.
     */
    private void countItemSelected() {
        List<File> list = new ArrayList<>();
        if (imageAdapter.getFileSelectedList() != null && imageAdapter.getFileSelectedList().size() > 0) {
            list.addAll(imageAdapter.getFileSelectedList());
        }

        if (sectionedRecyclerViewAdapter != null && sectionedRecyclerViewAdapter.getFileSelectedList() != null && sectionedRecyclerViewAdapter.getFileSelectedList().size() > 0) {
            list.addAll(sectionedRecyclerViewAdapter.getFileSelectedList());
        }

        listFileSelected.setValue(list);
    }

    /**
     * Clears the flat adapter's selection, then removes each given file from the folder groups by
     * absolute path. Only the first match is removed: the inner loop breaks on a hit, and isFind
     * ends the folder scan. Folders left empty stay in the list and show a count of zero. The
     * sections are then rebuilt and republished, which replaces the old section adapter.
     */
    public void removeAllSelectedFile(List<File> list) {
        imageAdapter.removeAllSelectedFile();
        if (imagesFolderModels != null) {
            for (File item : list) {
                boolean isFind = false;
                for (int i = 0; i < imagesFolderModels.size(); i++) {
                    VideoFolderModel videoFolderModel = imagesFolderModels.get(i);
                    if (videoFolderModel != null) {
                        if (videoFolderModel.getItems() != null && videoFolderModel.getItems().size() > 0) {
                            for (int j = 0; j < videoFolderModel.getItems().size(); j++) {
                                File file = videoFolderModel.getItems().get(j);
                                if (file != null && file.getAbsolutePath().equals(item.getAbsolutePath())){
                                    videoFolderModel.getItems().remove(j);
                                    isFind=true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isFind){
                        break;
                    }
                }
            }
            setImageFolderAdapter(imagesFolderModels);
        }
    }
}
