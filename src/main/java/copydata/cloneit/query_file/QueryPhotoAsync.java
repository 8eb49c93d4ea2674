/*
 * Loads every image in the external MediaStore, newest first by date taken, and delivers them to a
 * callback as PhotoModel objects. doInBackground queries on a worker thread. handleCursor then
 * reads each row and logs all of its metadata. It keeps only the path, the size and a name derived
 * through DeviceUtils. onPostExecute forwards the list through deliverResult on the UI thread. The
 * list handed to the callback is never null, even when the query returns no cursor.
 */
package copydata.cloneit.query_file;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import copydata.cloneit.query_file.model.PhotoModel;
import copydata.cloneit.utils.DeviceUtils;

import droidninja.filepicker.cursors.loadercallbacks.FileResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryPhotoAsync extends AsyncTask<Void, List<PhotoModel>, List<PhotoModel> > {
    private static final String TAG = QueryPhotoAsync.class.getSimpleName();
    private final Context context;
    private final FileResultCallback<PhotoModel> resultCallback;

    public QueryPhotoAsync(FileResultCallback<PhotoModel> resultCallback, Context context) {
        this.resultCallback = resultCallback;
        this.context = context;
    }
    @Override
    protected List<PhotoModel> doInBackground(Void... voids) {
        ContentResolver cr = context.getContentResolver();
        List<PhotoModel> filePathList = new ArrayList<>();
        // handleCursor reads every one of these columns by name, so dropping any of them makes
        // getColumnIndex return -1 for it.
        String[] projection = new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE ,MediaStore.Images.Media.DISPLAY_NAME,MediaStore.Images.Media.WIDTH,MediaStore.Images.Media.HEIGHT,MediaStore.Images.Media.ORIENTATION,MediaStore.Images.Media.LATITUDE,MediaStore.Images.Media.LONGITUDE,MediaStore.Images.Media.DATE_TAKEN,MediaStore.Images.Media.DATE_ADDED,MediaStore.Images.Media.DATE_MODIFIED,MediaStore.Images.Media.SIZE,MediaStore.Images.Media.IS_PRIVATE

        };

        String[] selectionArgs = new String[] {
                "%/DCIM/%"
        };

        // No selection is passed, so every external image is included. DATE_TAKEN DESC puts the
        // newest photos first, and handleCursor appends rows in cursor order, so the callback sees
        // that same order.
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        if (cursor != null) {
            filePathList.addAll(handleCursor(cursor));
            cursor.close();
        }
        return filePathList;

    }

    @Override
    protected void onPostExecute(List<PhotoModel> photoModels) {
        deliverResult(photoModels);
    }
    /**
     * Base hook first, then the callback if it is not null.
     */
    protected void deliverResult(List<PhotoModel> mediaList) {
        super.onPostExecute(mediaList);

        if (resultCallback != null) {
            resultCallback.onResultCallback(mediaList);
        }
    }
    @SuppressLint("InlinedApi")
    public ArrayList<PhotoModel> handleCursor(Cursor cur) {
        ArrayList<PhotoModel> file_arraylist = new ArrayList<>();
        final Map<Long,PhotoModel>  map = new HashMap<>();
        int count = cur.getCount();

        Log.i(TAG, "count: " + count);
        // Running row number used only in the log line; it is incremented before logging, so the
        // first row logs as "1.".
        int id = 0;

        // Each row is visited once, starting from before the first row; an empty cursor leaves the
        // list empty.
        while (cur.moveToNext()) {
            String filePath = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
            long  image_id   =        cur.getLong(cur.getColumnIndex(MediaStore.Images.Media._ID));
            String displayName = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            int orientation = cur.getInt(cur.getColumnIndex(MediaStore.Images.Media.ORIENTATION));
            // Latitude and longitude are read as floats. Like the orientation, dates, width,
            // height, privacy flag and row id, they go only into the log, not into the model.
            float lantitude = cur.getFloat(cur.getColumnIndex(MediaStore.Images.Media.LATITUDE));
            float longitude = cur.getFloat(cur.getColumnIndex(MediaStore.Images.Media.LONGITUDE));
            String date_taken = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
            String date_added = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
            String date_modifield = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            long size = cur.getLong(cur.getColumnIndex(MediaStore.Images.Media.SIZE));
            int is_private = cur.getInt(cur.getColumnIndex(MediaStore.Images.Media.IS_PRIVATE));

            int width = cur.getInt(cur.getColumnIndex(MediaStore.Images.Media.WIDTH));
            int height = cur.getInt(cur.getColumnIndex(MediaStore.Images.Media.HEIGHT));

            id++;
            Log.i(TAG, id + ". display_name: " + displayName + ", data: " + filePath + ", orientation: " + orientation + ", lantitude: " + lantitude + ", longitude: " + longitude + ", date_taken: " + date_taken + ", date_added: " + date_added + ", date_modified: " + date_modifield + ", width: " + width + ", height: " + height + ", size: " + size + ", is_private: " + is_private + ", id: " + image_id);
            PhotoModel fileModel = new PhotoModel();
            fileModel.setFilePath(filePath);
            fileModel.setFileSize(size);
            // The stored name is DeviceUtils.getFileName applied to DISPLAY_NAME, not the raw
            // display name itself.
            fileModel.setFileName(DeviceUtils.getFileName(displayName));
            file_arraylist.add(fileModel);
        }
        return file_arraylist;
    }
}
