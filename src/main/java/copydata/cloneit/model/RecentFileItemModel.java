package copydata.cloneit.model;

import androidx.annotation.DrawableRes;

import java.io.File;
import java.util.List;

/**
 * The recent files of one type within a day: the files, the type's icon and its name
 * ("apk", "audio", "video", "image" or the first file's own type).
 */
public class RecentFileItemModel {
    private List<File> files;
    @DrawableRes
    private int id;
    private String type;

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public int getId() {
        return id;
    }

    public void setId(@DrawableRes int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
