/*
 * Runs a scan and a clean as AsyncTasks. scanCache walks every installed package, sums the files
 * in its cache folders and keeps the non-empty results in mApps and the byte total in mCacheSize.
 * cleanCache then empties exactly the folders of those stored results, so it acts only on what the
 * last finished scan found. Each task raises its flag in onPreExecute and clears it in
 * onPostExecute, both on the main thread, and reports to the one listener set through
 * setOnActionListener.
 */
package copydata.cloneit;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the installed apps whose cache holds files (this app's own cache folders, and each app's
 * Android/data/<package>/cache on shared storage), sizes them and empties them, reporting to the
 * bound screen through OnActionListener on the main thread.
 */
public class CleanerService extends Service {

    public interface OnActionListener {
        void onScanStarted(Context context);

        void onScanProgressUpdated(Context context, int progress, int max, long sizes, List<String> packages);

        void onScanCompleted(Context context, List<CacheListItem> apps);

        void onCleanStarted(Context context);

        void onCleanCompleted(Context context, boolean succeeded);
    }

    /**
     * A client bound in the same process casts the IBinder from onBind to this type and calls
     * getService to reach the instance directly.
     */
    public class CleanerServiceBinder extends Binder {
        public CleanerService getService() {
            return CleanerService.this;
        }
    }

    private final CleanerServiceBinder mBinder = new CleanerServiceBinder();
    /**
     * Single listener; while it is null, events are dropped. Replacing it during a task sends the
     * later callbacks to the new one.
     */
    private OnActionListener mOnActionListener;
    private boolean mIsScanning = false;
    private boolean mIsCleaning = false;
    /**
     * Total from the last completed scan, reset to 0 after a clean.
     */
    private long mCacheSize = 0;
    /**
     * Holds the last completed scan's results, and a clean resets it to an empty list. A second
     * clean without a new scan therefore deletes nothing.
     */
    private List<CacheListItem> mApps = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void setOnActionListener(OnActionListener listener) {
        mOnActionListener = listener;
    }

    public boolean isScanning() {
        return mIsScanning;
    }

    public boolean isCleaning() {
        return mIsCleaning;
    }

    public long getCacheSize() {
        return mCacheSize;
    }

    /** The caches on shared storage are only writable with the storage permission. */
    public static boolean canCleanExternalCache(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each call creates a new ScanTask. The results arrive later through the listener, not as a
     * return value.
     */
    public void scanCache() {
        new ScanTask().execute();
    }

    public void cleanCache() {
        new CleanTask().execute();
    }

    /**
     * For this app, the folders are its internal cache dir plus its external one when
     * getExternalCacheDir is not null. For any other package, it is the Android/data/<pkg>/cache
     * path on shared storage. That path may not exist, in which case sizeOf returns 0 for it.
     */
    private List<File> cacheFolders(String packageName) {
        List<File> folders = new ArrayList<>();
        if (packageName.equals(getPackageName())) {
            folders.add(getCacheDir());
            if (getExternalCacheDir() != null) {
                folders.add(getExternalCacheDir());
            }
        } else {
            folders.add(new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/cache"));
        }
        return folders;
    }

    /**
     * Recursive sum of file lengths: a file gives its length, a missing path gives 0, and a
     * directory whose listFiles returns null adds 0. Example: a folder with a 3 KB file and a
     * subfolder holding 5 KB gives 3072 + 5120 = 8192 bytes.
     */
    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes depth-first, children before the folder itself, because File.delete fails on a
     * non-empty directory. Only the top entry's result is returned; a child that fails shows up as
     * the parent's delete failing.
     */
    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    private class ScanTask extends AsyncTask<Void, Object, List<CacheListItem>> {
        /**
         * Running byte total across packages. It is written on the background thread and read in
         * onPostExecute after doInBackground has returned.
         */
        private long total = 0;

        @Override
        protected void onPreExecute() {
            mIsScanning = true;
            if (mOnActionListener != null) {
                mOnActionListener.onScanStarted(CleanerService.this);
            }
        }

        @Override
        protected List<CacheListItem> doInBackground(Void... voids) {
            PackageManager pm = getPackageManager();
            // Flag 0 asks for the plain ApplicationInfo list. Every package is checked, including
            // those with no cache folder.
            List<ApplicationInfo> installed = pm.getInstalledApplications(0);
            List<CacheListItem> apps = new ArrayList<>();
            for (int i = 0; i < installed.size(); i++) {
                ApplicationInfo app = installed.get(i);
                long size = 0;
                for (File folder : cacheFolders(app.packageName)) {
                    size += sizeOf(folder);
                }
                // Zero-byte packages are skipped, so labels and icons are loaded only for apps
                // with something to clean.
                if (size > 0) {
                    apps.add(new CacheListItem(app.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm), size));
                    total += size;
                }
                // Progress is published for every package, empty or not. The values are the
                // 1-based position, the package count, the running total and the package name,
                // boxed as Integer, Integer, Long and String.
                publishProgress(i + 1, installed.size(), total, app.packageName);
            }
            return apps;
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            if (mOnActionListener != null) {
                // The casts follow the order used in publishProgress. The single package name is
                // wrapped in a one-element list for the listener.
                mOnActionListener.onScanProgressUpdated(CleanerService.this, (Integer) values[0], (Integer) values[1],
                        (Long) values[2], Collections.singletonList((String) values[3]));
            }
        }

        @Override
        protected void onPostExecute(List<CacheListItem> apps) {
            // The results are stored on the main thread, after the background loop has finished
            // building the list.
            mApps = apps;
            mCacheSize = total;
            mIsScanning = false;
            if (mOnActionListener != null) {
                mOnActionListener.onScanCompleted(CleanerService.this, apps);
            }
        }
    }

    private class CleanTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            mIsCleaning = true;
            if (mOnActionListener != null) {
                mOnActionListener.onCleanStarted(CleanerService.this);
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean succeeded = true;
            // Only each folder's contents are removed, never the folder itself. Because &= does
            // not short-circuit, every entry is still attempted after a failure, and succeeded
            // ends false if any top-level entry failed.
            for (CacheListItem app : mApps) {
                for (File folder : cacheFolders(app.getPackageName())) {
                    File[] children = folder.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            succeeded &= delete(child);
                        }
                    }
                }
            }
            return succeeded;
        }

        @Override
        protected void onPostExecute(Boolean succeeded) {
            // State is cleared whether or not every delete succeeded, so after a partial failure a
            // new scan is needed to see what remains.
            mApps = new ArrayList<>();
            mCacheSize = 0;
            mIsCleaning = false;
            if (mOnActionListener != null) {
                mOnActionListener.onCleanCompleted(CleanerService.this, succeeded);
            }
        }
    }
}
