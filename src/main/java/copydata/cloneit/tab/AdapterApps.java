/*
 * A two-page tab adapter for the app screens. Page 0 is the installed-apps list (All_Apps) and
 * page 1 is the large-files list (BigsFragment), and the titles list sets both the page count and
 * the tab labels.
 */
package copydata.cloneit.tab;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class AdapterApps extends FragmentStatePagerAdapter {
    private List<String> mTitles;
    private Context context;

    public AdapterApps(FragmentManager fm, List<String> titles, Context context) {
        super(fm);
        this.mTitles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new All_Apps();
        } else
        if (position == 1) {
            return new BigsFragment();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        // The page count is the size of the titles list, so the title at index i labels the
        // fragment that getItem(i) returns.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
