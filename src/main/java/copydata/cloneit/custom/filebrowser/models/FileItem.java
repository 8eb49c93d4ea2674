package copydata.cloneit.custom.filebrowser.models;

import java.io.File;

/**
 * A row of the file browser: the file, whether it is chosen, and its size in bytes.
 */
public class FileItem {
    private final File file;
    private boolean selected;
    private final long fileSize;

    public FileItem(File file, boolean selected, long fileSize) {
        this.file = file;
        this.selected = selected;
        this.fileSize = fileSize;
    }

    public File getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getFileSize() {
        return fileSize;
    }
}
