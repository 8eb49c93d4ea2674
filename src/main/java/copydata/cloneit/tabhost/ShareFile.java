/*
 * Wraps the file at the given path in an ACTION_SEND intent and starts a chooser titled with the
 * file name. The content Uri comes from FileController, and the MIME type is guessed from the
 * file's extension.
 */
package copydata.cloneit.tabhost;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

import copydata.cloneit.common.utils.FileController;

/**
 * Hands one file to other apps through the system share sheet ("Share" in the media screens' menus).
 */
public class ShareFile {
    private final Context context;
    private final String path;

    public ShareFile(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public void ShareFile() {
        File file = new File(path);
        // FileController builds the Uri that the receiving app reads the file through.
        Uri uri = FileController.Companion.getUri(file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants read access on the Uri to whichever app is chosen.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, file.getName());
        // NEW_TASK lets the chooser start even when the given context is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
