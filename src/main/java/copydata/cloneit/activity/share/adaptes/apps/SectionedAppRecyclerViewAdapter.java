package copydata.cloneit.activity.share.adaptes.apps;

import android.content.pm.ApplicationInfo;
import java.util.ArrayList;
import java.util.List;

import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;

/**
 * The sectioned list that holds the search's app sections; what is picked in any of them is kept
 * here, across sections.
 */
public class SectionedAppRecyclerViewAdapter extends SectionedRecyclerViewAdapter {
    private final List<ApplicationInfo> allAppSelected = new ArrayList<>();

    public List<ApplicationInfo> getAllAppSelected() {
        return allAppSelected;
    }
}
