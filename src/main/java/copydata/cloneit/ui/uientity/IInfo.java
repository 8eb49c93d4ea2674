/*
 * Contract for a listed file that supplies its name, path, size text, icon and an int type.
 */
package copydata.cloneit.ui.uientity;

import android.graphics.drawable.Drawable;

public interface IInfo {

    String getFileName();

    String getFilePath();

    String getFileSize();

    Drawable getFileIcon();

    int getFileType();
}
