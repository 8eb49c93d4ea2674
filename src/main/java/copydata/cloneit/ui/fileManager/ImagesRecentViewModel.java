/*
 * Loads up to 100 recent images from the media store into an ImageBucketFolderAdapter and reports
 * the user's selection as LiveData. init must run before the getters are used: it builds the
 * adapter and the LiveData holders, then loadData queries, orders and groups the images. The view
 * model acts as the adapter's ImageListener, and each checkbox change makes it copy the adapter's
 * current selection into listFileSelected.
 */
package copydata.cloneit.ui.fileManager;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.model.FileModel;
import copydata.cloneit.ui._base.BaseViewModel;
import copydata.cloneit.ui._listener.LoadLargeDataListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagesRecentViewModel extends BaseViewModel implements ImageBucketFolderAdapter.ImageListener {
    private ImageBucketFolderAdapter imageAdapter;

    private MutableLiveData<List<File>> listFileSelected;
    private MutableLiveData<View> viewMoving;

    @Override
    public void init() {
        imageAdapter = new ImageBucketFolderAdapter(this);
        listFileSelected = new MutableLiveData<>();
        viewMoving = new MutableLiveData<>();
        loadData();
    }

    public ImageBucketFolderAdapter getImageAdapter() {
        return imageAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    private void loadData() {
        getImages(list -> {
            // Collections.sort is stable, so sorting by bucket name keeps the newest-first order
            // from the query within each bucket.
            Collections.sort(list, (o1, o2) -> o1.getDisplayName().compareTo(o2.getDisplayName()));
            List<FileModel> newList = sortList(list);
            imageAdapter.setData(newList);
        });
    }


    /**
     * Inserts a header model with a null path whenever the bucket name changes, compared ignoring
     * case. Only when the second bucket starts is a null entry placed before its header, because
     * only countFolder 2 passes the test. For buckets A, A, B, C the result is header A, A1, A2,
     * null, header B, B1, header C, C1.
     */
    private List<FileModel> sortList(List<FileModel> inputList) {
        List<FileModel> result = new ArrayList<>();
        String folderName = "";
        int countFolder = 0;
        for (FileModel image : inputList) {
            if (!folderName.equalsIgnoreCase(image.getDisplayName())) {
                countFolder++;
                if (countFolder % 2 == 0 && countFolder < 3) {
                    result.add(null);
                }
                result.add(new FileModel(null, 0, image.getDisplayName()));
                folderName = image.getDisplayName();
            }
            result.add(image);
        }
        return result;
    }

    //query the most recent existing images from the media store and pass them to the listener
    private void getImages(final LoadLargeDataListener<FileModel> listener) {
        Uri       uri        = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[]  projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_MODIFIED};
        List<FileModel> arrayList = new ArrayList<>();
        Cursor cursor;
        Application application = MyApplication.getInstance();
        Log.d("Main12345", "Second");
        if (application != null) {
            cursor = application.getContentResolver().query(uri, projection, null, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        } else {
            cursor = null;
        }
        if (cursor != null) {
            try {
                // The limit counts kept images, not rows read; rows for missing files, or for
                // files equal to a model already kept, are skipped.
                while (cursor.moveToNext() && arrayList.size() < 100) {
                    String path   = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String bucket = cursor.getString(cursor.getColumnIndex(projection[1]));

                    File          file  = new File(path);
                    FileModel fileModel = new FileModel(path, 0, bucket);
                    if (file.exists() && !arrayList.contains(fileModel)) {
                        arrayList.add(fileModel);
                    }
                }
            } finally {
                cursor.close();
            }
            // The listener runs only when a cursor was returned, so with no application instance
            // the adapter keeps its empty data.
            listener.onLoaded(arrayList);
        }
    }

    @Override
    public void setOpenFileAle(boolean isOpenFileAle) {

    }

    @Override
    public void onImageChecking(FileModel image, boolean isChecked) {
        countItemSelected();
    }

    @Override
    public void onViewMoving(View view) {
        viewMoving.setValue(view);
    }


    private void countItemSelected() {
        // A fresh list is posted each time rather than the adapter's own list, and it is empty
        // rather than null when nothing is selected.
        List<File> mSelectedFiles = new ArrayList<>();

        if (imageAdapter.getFileSelectedList() != null && imageAdapter.getFileSelectedList().size() > 0) {
            mSelectedFiles.addAll(imageAdapter.getFileSelectedList());
        }

        listFileSelected.setValue(mSelectedFiles);
    }

    public void removeAllSelectedFile() {
        imageAdapter.removeAllSelectedFile();
    }
}
