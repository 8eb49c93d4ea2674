/*
 * Builds a message from the file at the given path and shows it in an AlertDialog titled with the
 * file name; OK only closes it.
 */
package copydata.cloneit.tabhost;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.DeviceUtils;

/**
 * The "File info" dialog of the media screens: name, place, size and last change of one file.
 */
public class DialogFile {
    private final Context context;
    private final String path;

    public DialogFile(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public void showDialog() {
        File file = new File(path);
        // Size and date are formatted by DeviceUtils and DateTimeUtility; for a missing file,
        // length and lastModified both return 0.
        String message = "Path: " + file.getAbsolutePath()
                + "\nSize: " + DeviceUtils.getFileSize(file.length())
                + "\nModified: " + DateTimeUtility.format(file.lastModified());
        new AlertDialog.Builder(context)
                .setTitle(file.getName())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
