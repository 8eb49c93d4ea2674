/*
 * Keeps one app-wide Operations object, created on the first getInstance call, that remembers the
 * file browser's current sort option. Reads and writes go straight to that one field.
 */
package copydata.cloneit.custom.filebrowser.fileoperations;

import android.content.Context;

import copydata.cloneit.utils.Constants;

/**
 * The file browser's shared settings; one instance for the whole app.
 */
public class Operations {
    private static Operations instance;
    /**
     * Starts as NORMAL and keeps whatever value setmCurrentSortOption last stored.
     */
    private Constants.SORT_OPTIONS mCurrentSortOption = Constants.SORT_OPTIONS.NORMAL;

    private Operations() {
    }

    /**
     * The lock makes sure that two first calls arriving together build only one instance. The
     * context argument plays no part in the result.
     */
    public static synchronized Operations getInstance(Context context) {
        if (instance == null) {
            instance = new Operations();
        }
        return instance;
    }

    public Constants.SORT_OPTIONS getmCurrentSortOption() {
        return mCurrentSortOption;
    }

    public void setmCurrentSortOption(Constants.SORT_OPTIONS currentSortOption) {
        this.mCurrentSortOption = currentSortOption;
    }
}
