/*
 * Declares what a listed file entry exposes: type code, path, name, size text and icon.
 */
package copydata.cloneit.uientity;

import android.graphics.drawable.Drawable;

public interface IInfo {
    int getFileType();
    String getFilePath();
    String getFileName();
    String getFileSize();
    Drawable getFileIcon();
}
