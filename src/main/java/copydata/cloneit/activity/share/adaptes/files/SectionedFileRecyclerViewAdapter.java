package copydata.cloneit.activity.share.adaptes.files;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;

/**
 * The sectioned list that holds the search's file sections; what is picked in any of them is kept
 * here, across sections.
 */
public class SectionedFileRecyclerViewAdapter extends SectionedRecyclerViewAdapter {
    private final List<File> allFileSelected = new ArrayList<>();

    public List<File> getAllFileSelected() {
        return allFileSelected;
    }
}
