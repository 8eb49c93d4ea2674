package copydata.cloneit.interfacePack;

import android.content.pm.ApplicationInfo;

/**
 * Removes an app from the selection.
 */
public interface OnRemoveAppSelected {
    void onRemoveAppSelected(ApplicationInfo applicationInfo, int position);
}
