/*
 * Supplies the file-kind tabs of a pager: the page count and titles come from the given list, and
 * positions 0 to 4 each build a new FragmentFile for Doc, Txt, Pdf, Xml or Zip in that order.
 */
package copydata.cloneit.tabhost.file;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabFileAdapter extends FragmentStatePagerAdapter {
    private List<String> mTitles;
    private Context context;
    public TabFileAdapter(FragmentManager fm, List<String> mTitles, Context context) {
        super(fm);
        this.mTitles = mTitles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Titles and kinds are matched only by position, so getCount and getPageTitle follow the
        // list while this method follows a fixed order.
        return position == 0 ? new FragmentFile("Doc") : position == 1 ? new FragmentFile("Txt") : position == 2 ? new FragmentFile("Pdf") : position == 3 ? new FragmentFile("Xml") : position == 4 ? new FragmentFile("Zip") : null;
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
