/*
 * Picks the icon to show for a file: a folder drawable for directories, otherwise a drawable
 * chosen by the type string that FileController reports for the file's Uri. The return type is
 * Object because images yield the Uri itself while every other case yields an Integer resource id.
 */
package copydata.cloneit.fragments.files;

import android.net.Uri;

import copydata.cloneit.R;
import copydata.cloneit.utils.FileController;

import java.io.File;

public class FileResolution {

    public static Object getFileIcon(File file) {
        if (file.isDirectory()) {
            return R.drawable.ic_folder_open_black_24dp;
        }
        final FileController.Companion companion = FileController.Companion;
        final Uri uri = companion.getUri(file);
        // Unrecognised type strings fall through to the generic file drawable.
        switch (companion.getFileType(uri)) {
            case "text":
                return R.drawable.ic_txt;
            case "word":
                return R.drawable.ic_doc;
            case "pdf":
                return R.drawable.ic_pdf;
            case "image":
                // Images return the file's Uri rather than a resource id, so callers must check
                // which kind they got.
                return uri;
            case "audio":
                return R.drawable.ic_music;
            case "video":
                return R.drawable.ic_video_view;
            case "apk":
                return R.drawable.ic_android;
            default:
                return R.drawable.ic_insert_drive_file;
        }
    }
}
