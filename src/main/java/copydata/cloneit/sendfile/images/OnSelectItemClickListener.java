/*
 * Callback for an item selection, taking an int, a format string, the select flag and the file.
 */
package copydata.cloneit.sendfile.images;

import java.io.File;

public interface OnSelectItemClickListener {
    void onItemClicked(int items, String format, boolean onSelect, File file);
}
