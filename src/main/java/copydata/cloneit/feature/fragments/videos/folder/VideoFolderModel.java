/*
 * Titled group of video files, shown as one expandable folder whose children are those files.
 */
package copydata.cloneit.feature.fragments.videos.folder;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.File;
import java.util.List;

public class VideoFolderModel extends ExpandableGroup<File> {

    public VideoFolderModel(String title, List<File> items) {
        super(title, items);
    }

}
