/*
 * Lists every file in the external MediaStore whose path contains a XenderIt folder and hands the
 * result to a callback. The caller builds the task with a callback and a Context, then executes
 * it. doInBackground runs the query on a worker thread, and handleCursor turns each row into a
 * BaseFile with name, path and size. onPostExecute then passes the list through deliverResult on
 * the UI thread. A null cursor yields an empty list, so the delivered list is never null.
 */
package copydata.cloneit.query_file;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import copydata.cloneit.query_file.loadercallbacks.FileResultCallback;
import copydata.cloneit.query_file.model.BaseFile;

import java.util.ArrayList;
import java.util.List;

public class HistoryFileAsync extends AsyncTask<Void, List<BaseFile>, List<BaseFile> > {
    private static final String TAG = HistoryFileAsync.class.getSimpleName();
    private final Context context;
    /**
     * May be null; deliverResult then drops the result without notifying anyone.
     */
    private final FileResultCallback<BaseFile> resultCallback;

    public HistoryFileAsync(FileResultCallback<BaseFile> resultCallback, Context context) {
        this.resultCallback = resultCallback;
        this.context = context;
    }
    @Override
    protected List<BaseFile> doInBackground(Void... voids) {
        List<BaseFile> filePathList = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        // Many columns are requested, but handleCursor reads only DATA, DISPLAY_NAME and SIZE, so
        // those three must stay in this array or getColumnIndex returns -1 for them.
        String[] projection = new String[] { MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.TITLE ,MediaStore.Files.FileColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.WIDTH,MediaStore.Files.FileColumns.HEIGHT,MediaStore.Files.FileColumns.ORIENTATION,MediaStore.Images.Media.LATITUDE,MediaStore.Images.Media.LONGITUDE,MediaStore.Files.FileColumns.DATE_TAKEN,MediaStore.Files.FileColumns.DATE_ADDED,MediaStore.Files.FileColumns.DATE_MODIFIED,MediaStore.Files.FileColumns.SIZE,MediaStore.Images.Media.IS_PRIVATE

        };
        // LIKE is matched against the absolute path in DATA, and the % on both sides of the
        // argument let the folder sit at any depth, e.g. /storage/emulated/0/XenderIt/a.jpg
        // matches.
        String selection = MediaStore.Files.FileColumns.DATA + " LIKE ? ";

        String[] selectionArgs = new String[] {
                "%/XenderIt/%"
        };

        // No sort order is passed, so rows arrive in the provider's default order.
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);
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
     * Runs the base AsyncTask hook first, then notifies the callback if one was supplied.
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

        // The count is only logged; the loop below does not depend on it.
        int count = cur.getCount();

        Log.i(TAG, "count: " + count);

        // A fresh cursor sits before its first row, so moveToNext visits each row exactly once,
        // and an empty result ends the loop at once with an empty list.
        while (cur.moveToNext()) {
            String filePath = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            String displayName = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
            long size = cur.getLong(cur.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
            BaseFile fileModel = new BaseFile();
            fileModel.setFileName(displayName);
            fileModel.setFilePath(filePath);
            fileModel.setFileSize(size);
            file_arraylist.add(fileModel);
        }
        return file_arraylist;
    }
}
