package copydata.cloneit.interfacePack;

import java.io.File;

/**
 * Actions on a selected file row: play, remove from the selection, view.
 */
public interface OnClickFileSelected {
    void onPlayFile(File file, boolean isVideo);

    void onRemoveFile(File file, int position);

    void onViewFile(File file);
}
