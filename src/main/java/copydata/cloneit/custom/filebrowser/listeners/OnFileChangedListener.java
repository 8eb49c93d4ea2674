package copydata.cloneit.custom.filebrowser.listeners;

import java.io.File;

/**
 * Listener notified with the file that changed.
 */
public interface OnFileChangedListener {
    /**
     * Receives the changed file as a File, not as a path string.
     */
    void onFileChanged(File file);
}
