/*
 * Immutable value holder for one cache scan result. Each field is set once in the constructor and
 * only read through getters. The clean step later rebuilds the folder paths from the package name
 * alone.
 */
package copydata.cloneit;

import android.graphics.drawable.Drawable;

/**
 * An installed app whose cache CleanerService found, with the bytes it holds.
 */
public class CacheListItem {
    private final String packageName;
    private final String applicationName;
    private final Drawable applicationIcon;
    /**
     * Bytes summed over all of that package's cache folders. The scan only creates an item when
     * this total is above zero.
     */
    private final long cacheSize;

    public CacheListItem(String packageName, String applicationName, Drawable applicationIcon, long cacheSize) {
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.applicationIcon = applicationIcon;
        this.cacheSize = cacheSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Drawable getApplicationIcon() {
        return applicationIcon;
    }

    public long getCacheSize() {
        return cacheSize;
    }
}
