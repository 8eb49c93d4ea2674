/*
 * Finds files in the external MediaStore whose MIME type matches any of a set of file extensions,
 * and delivers them to a callback as BaseFile objects. The extensions passed to the constructor
 * are turned into MIME types and an OR-joined selection inside doInBackground, which runs on a
 * worker thread. handleCursor maps each row to a BaseFile with path, display name and size.
 * onPostExecute then forwards the list through deliverResult on the UI thread. The delivered list
 * is never null, because a missing cursor just leaves it empty.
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
import android.webkit.MimeTypeMap;

import copydata.cloneit.query_file.model.BaseFile;

import droidninja.filepicker.cursors.loadercallbacks.FileResultCallback;

import java.util.ArrayList;
import java.util.List;

public class QueryFileAsync extends AsyncTask<Void, List<BaseFile>, List<BaseFile> > {
    private static final String TAG = QueryFileAsync.class.getSimpleName();
    private final Context context;
    private final FileResultCallback<BaseFile> resultCallback;
    /**
     * File extensions without the dot, such as "pdf"; each one becomes one placeholder in the
     * selection and one MIME type argument at the same index.
     */
    private final String[] format;

    public QueryFileAsync(FileResultCallback<BaseFile> resultCallback, Context context, String[] format) {
        this.resultCallback = resultCallback;
        this.context = context;
        this.format = format;
    }
    @Override
    protected List<BaseFile> doInBackground(Void... voids) {
        List<BaseFile> filePathList = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[] { MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.TITLE ,MediaStore.Files.FileColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.WIDTH,MediaStore.Files.FileColumns.HEIGHT,MediaStore.Files.FileColumns.ORIENTATION,MediaStore.Images.Media.LATITUDE,MediaStore.Images.Media.LONGITUDE,MediaStore.Files.FileColumns.DATE_TAKEN,MediaStore.Files.FileColumns.DATE_ADDED,MediaStore.Files.FileColumns.DATE_MODIFIED,MediaStore.Files.FileColumns.SIZE,MediaStore.Images.Media.IS_PRIVATE

        };
       String selection= "";
        // Sized to format so that placeholder i and argument i always line up; format {"pdf",
        // "txt"} gives "mime_type=? OR mime_type=?" with arguments {"application/pdf",
        // "text/plain"}.
        String[] mimeType = new String[format.length];
        // one "mime_type=?" clause per requested extension, joined with OR
        for (int i = 0; i < format.length; i++) {
            if (i > 0) {
                selection += " OR " + MediaStore.Files.FileColumns.MIME_TYPE+"=?";
            } else {
                selection = MediaStore.Files.FileColumns.MIME_TYPE+"=?";
            }
            // MimeTypeMap looks the extension up in Android's built-in table and returns null when
            // it has no mapping for it.
            mimeType[i] = MimeTypeMap.getSingleton().getMimeTypeFromExtension(format[i]);
        }

        String[] selectionArgs = mimeType;

        // Of the projected columns, only DATA, DISPLAY_NAME and SIZE are read back in
        // handleCursor, so they must stay in the projection.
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
     * Calls the base AsyncTask hook, then passes the list to the callback if one was given; with a
     * null callback the result is dropped.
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

        // moveToNext starts before the first row, so each row is visited once and an empty cursor
        // produces an empty list.
        while (cur.moveToNext()) {
            String filePath = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            String displayName = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
            long size = cur.getLong(cur.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
            BaseFile fileModel = new BaseFile();
            fileModel.setFilePath(filePath);
            fileModel.setFileName(displayName);
            fileModel.setFileSize(size);
            file_arraylist.add(fileModel);
        }
        return file_arraylist;
    }
}
