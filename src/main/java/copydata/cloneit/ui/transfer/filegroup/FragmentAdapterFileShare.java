/*
 * Supplies the pages for the file-group pager: positions 0, 1 and 2 map to the documents, archive
 * and e-book fragments, and the count and titles come from the supplied list.
 */
package copydata.cloneit.ui.transfer.filegroup;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapterFileShare extends FragmentStatePagerAdapter {
    private List<String> mTitles;
    private Context context;

    public FragmentAdapterFileShare(FragmentManager fm, List<String> mtitles, Context context) {
        super(fm);
        this.mTitles = mtitles;
        this.context = context;
    }
    @Override
    public Fragment getItem(int i) {
        // Any position past 2 returns null, so the title list must not hold more than three
        // entries.
        if (i == 0) {
            return new FragmentDocumentsShare();
        }else if (i == 1) {
            return new FragmentArchiveShare();
        }else if (i == 2) {
            return new FragmentEbookShare();
        }
        return null;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
