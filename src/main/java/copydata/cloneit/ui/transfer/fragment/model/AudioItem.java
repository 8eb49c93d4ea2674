/*
 * Wraps a file as a DocItem that reports TYPE_AUDIO and exposes its path through getPath.
 */
package copydata.cloneit.ui.transfer.fragment.model;

import java.io.File;

/**
 * An audio file row.
 */
public class AudioItem extends DocItem {

    public AudioItem(File file) {
        super(file);
    }

    public String getPath() {
        return getFile().getPath();
    }

    @Override
    public int getType() {
        return TYPE_AUDIO;
    }
}
