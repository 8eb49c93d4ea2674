package copydata.cloneit.ui.transfer.fragment.model;

import java.io.File;

/**
 * A picture row; the adapter shows it from its path.
 */
public class ImageItem extends DocItem {

    public ImageItem(File file) {
        super(file);
    }

    public String getPath() {
        return getFile().getPath();
    }

    @Override
    public int getType() {
        return TYPE_IMAGE;
    }
}
