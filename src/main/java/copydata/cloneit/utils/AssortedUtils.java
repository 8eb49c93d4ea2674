/*
 * Stores and reads string values in the app's default shared preferences, and adds up the byte
 * size of a directory tree.
 */
package copydata.cloneit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;

public class AssortedUtils {
    public static void SavePrefs(String prefid, String data, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(prefid, data);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }
    public static String  GetPrefs(String prefid,Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                context);
        // Returns an empty string when the key has never been saved.
        return prefs.getString(prefid, "");
    }

    /**
     * Files add their length, and directories add their own size, counted the same way.
     */
    public static long GetMinimumDirSize(File dir) {
        long dirSize = 0;
        File[] files = dir.listFiles();
        // listFiles gives null for a path that isn't a readable directory, which counts as size 0.
        if (files == null) {
            return dirSize;
        }
        // A folder holding a 100-byte file and a subfolder with a 50-byte file gives 150; entries
        // that are neither file nor directory add nothing.
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();

            } else if (file.isDirectory()) {
                dirSize += GetMinimumDirSize(file);
            }
        }
        return dirSize;
    }
}
