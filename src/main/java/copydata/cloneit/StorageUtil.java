package copydata.cloneit;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import copydata.cloneit.model.StorageSize;

import java.io.File;
import java.util.Locale;

/**
 * Storage space of the device's volumes and byte counts as text ("512 B", "1.5 KB", "3.2 MB",
 * "4.0 GB").
 */
public class StorageUtil {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    public static String convertStorage(long size) {
        StorageSize storageSize = convertStorageSize(size);
        if (size < KB) {
            return size + " " + storageSize.suffix;
        }
        return String.format(Locale.US, "%.1f %s", storageSize.value, storageSize.suffix);
    }

    public static StorageSize convertStorageSize(long size) {
        StorageSize storageSize = new StorageSize();
        if (size >= GB) {
            storageSize.suffix = "GB";
            storageSize.value = (float) size / GB;
        } else if (size >= MB) {
            storageSize.suffix = "MB";
            storageSize.value = (float) size / MB;
        } else if (size >= KB) {
            storageSize.suffix = "KB";
            storageSize.value = (float) size / KB;
        } else {
            storageSize.suffix = "B";
            storageSize.value = size;
        }
        return storageSize;
    }

    /** The removable SD card, or null when there is none mounted. */
    public static SDCardInfo getSDCardInfo() {
        if (!Environment.isExternalStorageRemovable()) {
            return null;
        }
        return getInternalInfo();
    }

    /** The shared storage the user sees, or null when it is not mounted. */
    public static SDCardInfo getInternalInfo() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return spaceOf(Environment.getExternalStorageDirectory());
    }

    /** The data partition that holds the apps and their files. */
    public static SDCardInfo getSystemSpaceInfo(Context context) {
        return spaceOf(Environment.getDataDirectory());
    }

    private static SDCardInfo spaceOf(File path) {
        StatFs statFs = new StatFs(path.getPath());
        SDCardInfo info = new SDCardInfo();
        info.total = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        info.free = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        return info;
    }
}
