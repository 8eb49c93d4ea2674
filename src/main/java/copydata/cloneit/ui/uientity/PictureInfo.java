package copydata.cloneit.ui.uientity;

import android.graphics.drawable.Drawable;

/**
 * One picture of the device: its path, its display name and its size as display text. Two entries
 * are equal when their paths are.
 */
public class PictureInfo implements IInfo {
    public String picName;
    public String picPath;
    public String picSize;

    @Override
    public String getFileName() {
        return picName;
    }

    @Override
    public String getFilePath() {
        return picPath;
    }

    @Override
    public String getFileSize() {
        return picSize;
    }

    @Override
    public Drawable getFileIcon() {
        return null;
    }

    /**
     * 1 is the image type, as the P2PFileInfo entries of pictures carry it.
     */
    @Override
    public int getFileType() {
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PictureInfo && picPath != null && picPath.equals(((PictureInfo) o).picPath);
    }

    @Override
    public int hashCode() {
        return picPath == null ? 0 : picPath.hashCode();
    }
}
