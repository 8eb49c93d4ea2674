/*
 * Callback that receives a File when a file change is reported.
 */
package copydata.cloneit.feature.fragments.files.listeners;

import java.io.File;

public interface OnFileChangedListener {
    void onFileChanged(File newFile);
}
