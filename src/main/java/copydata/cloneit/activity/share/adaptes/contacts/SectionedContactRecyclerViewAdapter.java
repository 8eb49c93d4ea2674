package copydata.cloneit.activity.share.adaptes.contacts;

import copydata.cloneit.fragments.contacts.models.Contact;
import java.util.ArrayList;
import java.util.List;

import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;

/**
 * The sectioned list that holds the search's contact sections; what is picked in any of them is kept
 * here, across sections.
 */
public class SectionedContactRecyclerViewAdapter extends SectionedRecyclerViewAdapter {
    private final List<Contact> allContactSelected = new ArrayList<>();

    public List<Contact> getAllContactSelected() {
        return allContactSelected;
    }
}
