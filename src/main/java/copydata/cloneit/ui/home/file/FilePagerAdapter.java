/*
 * Supplies the four pages of the file pager in a fixed order: storage browser, documents, e-books,
 * presentations. All four fragments are built once in the constructor, and each position returns
 * that same instance. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the
 * resumed state.
 */
package copydata.cloneit.ui.home.file;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import copydata.cloneit.ui._base.BaseFragmentStatePagerAdapter;
import copydata.cloneit.ui.home.file.doc.DocFragment;
import copydata.cloneit.ui.home.file.ebook.EBookFragment;
import copydata.cloneit.ui.home.file.list.ListStorageFileFragment;
import copydata.cloneit.ui.home.file.ppt.PPTFragment;

public class FilePagerAdapter extends BaseFragmentStatePagerAdapter {
    private DocFragment docFragment;
    private EBookFragment eBookFragment;
    private ListStorageFileFragment listStorageFileFragment;
    private PPTFragment pptFragment;

    public FilePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        docFragment = new DocFragment();
        eBookFragment = new EBookFragment();
        listStorageFileFragment = new ListStorageFileFragment();
        pptFragment = new PPTFragment();
    }

    @Override
    public Fragment getItem(int i) {
        // Every index above 2, not just 3, returns pptFragment; getCount of 4 keeps the pager to
        // indexes 0 through 3.
        if (i == 0) {
            return listStorageFileFragment;
        } else if (i == 1) {
            return docFragment;
        } else if (i == 2) {
            return eBookFragment;
        } else {
            return pptFragment;
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
