package copydata.cloneit.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

/**
 * Small device and file helpers of the file lists: size texts, names, MediaStore removal.
 */
public class DeviceUtils {

    /** A byte count as text in the largest fitting unit, e.g. 1536 gives "1.50 KB". */
    public static String convertByte(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /** Same text as convertByte. */
    public static String getFileSize(long size) {
        return convertByte(size);
    }

    /** The last segment of a path (the whole text when it has no '/'). */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Removes the file's row from MediaStore and the file itself. */
    public static void deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        String path = file.getAbsolutePath();
        contentResolver.delete(MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.DATA + "=?", new String[]{path});
        if (file.exists()) {
            file.delete();
        }
    }

    /** Manufacturer and model, e.g. "Google Pixel 4"; the model alone when it starts with the manufacturer. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /** Keeps letters, digits, spaces, '.', '-' and '_'; the rest is dropped. */
    public static String removeSpecial(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[^\\p{L}\\p{N} ._-]", "");
    }

    /** Puts the text on the clipboard. */
    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
