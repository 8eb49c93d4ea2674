package copydata.cloneit.ui.transfer.fragment.model;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A document row (or any entry of a folder listing) for one file on disk.
 */
public class DocItem extends ListItem {
    private File file;

    public DocItem(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return file.getName();
    }

    public long getSize() {
        return file.length();
    }

    @Override
    public int getType() {
        return TYPE_FILE;
    }

    @Override
    public String getTypeTime() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(file.lastModified());
    }
}
