package copydata.cloneit.ui.transfer.fragment.model;

import java.io.File;

/**
 * A video file row; the adapter previews it from its path.
 */
public class VideoItem extends DocItem {

    public VideoItem(File file) {
        super(file);
    }

    public String getPath() {
        return getFile().getPath();
    }

    @Override
    public int getType() {
        return TYPE_VIDEO;
    }
}
