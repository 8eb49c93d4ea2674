/*
 * Collects static helpers that take what they need as arguments and keep no state between calls.
 * They cover typed reads and writes on the default SharedPreferences, copying text to the
 * clipboard, building a readable device name, formatting a file's size, classifying files by MIME
 * type and checking for a connected network. Nothing here must be called in a particular order.
 */
package copydata.cloneit.ui.transfer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;

import java.io.File;
import java.net.URLConnection;
import java.text.DecimalFormat;

/**
 * Preference helpers plus small device, clipboard and file utilities
 */
public final class PrefUtil {
    private static final String TAG = "PrefUtil";

    private PrefUtil() {
    }

    public static int getInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    /**
     * Below Honeycomb the older text ClipboardManager takes the plain text. From Honeycomb on, the
     * text goes into a ClipData labelled Copied Text and becomes the primary clip.
     */
    public static void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Avoids repeating the maker when the model already starts with it: maker abc with model X1
     * gives Abc X1, and maker abc with model abc X1 also gives Abc X1. The startsWith check is
     * case-sensitive, so maker abc with model Abc X1 gives Abc Abc X1.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only the first character changes: phone becomes Phone, Phone stays as it is, and null or
     * empty input gives an empty string.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Sizes step by 1024. 500 bytes gives 500/1024 = 0.49 KB. 3,000,000 bytes gives 2929 KB, then
     * 2929/1024 = 2.86 MB. Exactly 1024 bytes is not above 1024, so it prints 1 KB, and a missing
     * file has length 0 and prints 0 KB.
     */
    public static String getReadableFileSize(String fileName) {

        if (fileName == null || fileName.isEmpty())
            return "error to get file size";
        long size = new File(fileName).length();
        DecimalFormat df = new DecimalFormat("###.##");
        float ret = size / 1024f;
        String ending = " KB";
        if (size > 1024) {
            // size / 1024 is long division, so fractional kilobytes are dropped before the MB and
            // GB steps.
            ret = (size / 1024);
            if (ret > 1024) {
                ret = ret / 1024;
                // Reaching GB needs more than 1024 MB; 2^31 bytes gives 2097152 KB, then 2048 MB,
                // then 2 GB.
                if (ret > 1024) {
                    ret = ret / 1024;
                    ending = " GB";
                } else {
                    ending = " MB";
                }
            }
        }
        return String.valueOf(df.format(ret) + ending);
    }

    /**
     * Judges by the extension alone; an unknown extension gives a null MIME type and therefore
     * false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Reports true only when an active network exists and is connected; getActiveNetworkInfo
     * returns null when there is none.
     */
    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }
}
