/*
 * Groups video files under one title as an expandable group for the expandable RecyclerView
 * library.
 */
package copydata.cloneit.ui.home.video.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.File;
import java.util.List;

public class VideoFolderModel extends ExpandableGroup<File> {

    public VideoFolderModel(String title, List<File> items) {
        super(title, items);
    }
}
