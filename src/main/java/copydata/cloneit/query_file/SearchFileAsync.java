/*
 * Searches the external MediaStore for files whose display name contains a given text and delivers
 * the matches to a callback as BaseFile objects. The search text comes in through the constructor.
 * doInBackground builds the LIKE pattern and queries on a worker thread, and handleCursor maps
 * each row to a path and display name. onPostExecute forwards the list through deliverResult on
 * the UI thread. The delivered list is never null.
 */
package copydata.cloneit.query_file;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import copydata.cloneit.query_file.model.BaseFile;

import droidninja.filepicker.cursors.loadercallbacks.FileResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchFileAsync extends AsyncTask<Void, List<BaseFile>, List<BaseFile> > {
    private static final String TAG = SearchFileAsync.class.getSimpleName();
    private final Context context;
    private final FileResultCallback<BaseFile> resultCallback;
    /**
     * Text matched anywhere in DISPLAY_NAME. Any % or _ inside it acts as a LIKE wildcard, and a
     * null value becomes the text "null" through string concatenation.
     */
    private final String name;

    public SearchFileAsync(FileResultCallback<BaseFile> resultCallback, Context context, String name) {
        this.resultCallback = resultCallback;
        this.context = context;
        this.name = name;
    }
    @Override
    protected List<BaseFile> doInBackground(Void... voids) {
        List<BaseFile> filePathList = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[] { MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.TITLE ,MediaStore.Files.FileColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.WIDTH,MediaStore.Files.FileColumns.HEIGHT,MediaStore.Files.FileColumns.ORIENTATION,MediaStore.Images.Media.LATITUDE,MediaStore.Images.Media.LONGITUDE,MediaStore.Files.FileColumns.DATE_TAKEN,MediaStore.Files.FileColumns.DATE_ADDED,MediaStore.Files.FileColumns.DATE_MODIFIED,MediaStore.Files.FileColumns.SIZE,MediaStore.Images.Media.IS_PRIVATE

        };

        String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " like ? ";

        // Wrapping the text in % makes this a substring match: name "rep" gives "%rep%", which
        // matches both "report.pdf" and "prep.txt".
        String[] selectionArgs = new String[] {
                "%"+ name + "%"
        };

        // No sort order is passed, so matches come back in the provider's default order.
        Cursor cursor = cr.query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            filePathList.addAll(handleCursor(cursor));

            cursor.close();
        }

        return filePathList;

    }

    @Override
    protected void onPostExecute(List<BaseFile> photoModels) {
        deliverResult(photoModels);
    }
    /**
     * Base hook first, then the callback unless it is null.
     */
    protected void deliverResult(List<BaseFile> mediaList) {
        super.onPostExecute(mediaList);

        if (resultCallback != null) {
            resultCallback.onResultCallback(mediaList);
        }
    }
    @SuppressLint("InlinedApi")
    public ArrayList<BaseFile> handleCursor(Cursor cur) {
        ArrayList<BaseFile> file_arraylist = new ArrayList<>();

        int count = cur.getCount();

        Log.i(TAG, "count: " + count);

        // Only the path and display name are copied here; unlike the other query tasks, no size is
        // set on these models.
        while (cur.moveToNext()) {
            String filePath = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            String displayName = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
            BaseFile fileModel = new BaseFile();
            fileModel.setFilePath(filePath);
            fileModel.setFileName(displayName);
            file_arraylist.add(fileModel);
        }
        return file_arraylist;
    }
}
