package copydata.cloneit.query_file.model;

import android.graphics.drawable.Drawable;

/**
 * A file row of the file manager lists; for an installed app it also holds the icon and the
 * package name. Two entries are equal when they stand for the same path.
 */
public class AppFile extends BaseFile {
    private Drawable appIcon;
    private String pkgName;

    public AppFile() {
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppFile)) return false;
        String path = getFilePath();
        return path != null && path.equals(((AppFile) o).getFilePath());
    }

    @Override
    public int hashCode() {
        return getFilePath() == null ? 0 : getFilePath().hashCode();
    }
}
