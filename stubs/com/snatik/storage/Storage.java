// Stand-in for snatik android-storage's Storage, not the real library: the file helpers the code uses, on java.io.File.
package com.snatik.storage;

import android.content.Context;
import android.os.Environment;
import com.snatik.storage.helpers.SizeUnit;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Storage {
    private final Context context;

    public Storage(Context context) { this.context = context; }

    public String getExternalStorageDirectory() { return Environment.getExternalStorageDirectory().getAbsolutePath(); }

    public String getInternalFilesDirectory() { return context.getFilesDir().getAbsolutePath(); }

    /** The entries (files and folders) right inside dir; empty when it is not a readable folder. */
    public List<File> getFiles(String dir) {
        File[] children = new File(dir).listFiles();
        return children == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(children));
    }

    /** Every plain file under dir, at any depth (folders themselves are not listed). */
    public List<File> getNestedFiles(String dir) {
        List<File> files = new ArrayList<>();
        collect(new File(dir), files);
        return files;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) collect(child, out);
            else out.add(child);
        }
    }

    /** Size in the given unit; a folder counts the files under it. */
    public double getSize(File file, SizeUnit unit) {
        return (double) bytes(file) / unit.inBytes();
    }

    /** e.g. "512 B", "1.50 KB", "3.20 MB". */
    public String getReadableSize(File file) {
        return SizeUnit.readableSizeUnit(bytes(file));
    }

    public boolean deleteFile(String path) { return new File(path).delete(); }

    private static long bytes(File file) {
        if (!file.isDirectory()) return file.length();
        long sum = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) sum += bytes(child);
        return sum;
    }
}
