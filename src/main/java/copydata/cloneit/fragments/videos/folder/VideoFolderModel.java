/*
 * Groups one folder's video files under a title for the expandable list adapter.
 */
package copydata.cloneit.fragments.videos.folder;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.File;
import java.util.List;

public class VideoFolderModel extends ExpandableGroup<File> {
    public VideoFolderModel( String title, List<File> items) {
        super(title, items);
    }
}
