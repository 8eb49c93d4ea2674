/*
 * Callback reporting a selection change with its position, type label, checked state and file.
 */
package copydata.cloneit.ui.transfer.videogroup;

import java.io.File;

public interface OnSelectItemClickListener {
    void onItemClicked(int position, String allSelectedFileType, boolean is_checked, File file);
}
