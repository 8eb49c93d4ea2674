/*
 * Callback receiving the folder that is now current after a change.
 */
package copydata.cloneit.fragments.files.listeners;

import java.io.File;

public interface OnFileChangedListener {
    public void onFileChanged(File curFolder);
}
