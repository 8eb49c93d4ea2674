/*
 * Supplies the receiver tabs to a view pager. Position 0 is FragmentDevice, 1 is FragmentReceiver
 * and 2 is FragmentHistory, and each title comes from the given list.
 */
package copydata.cloneit.ui.receiver;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class AdapterReceiver extends FragmentStatePagerAdapter {
    private List<String> mTitles;
    private Context context;

    public AdapterReceiver(FragmentManager fm, List<String> mTitles, Context context) {
        super(fm);
        this.mTitles = mTitles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FragmentDevice();
        } else if (position == 1) {
            return new FragmentReceiver();
        } else if (position == 2) {
            return new FragmentHistory();
        }
        // Any position past 2 returns null, so the title list should hold at most three entries.
        return null;
    }

    @Override
    public int getCount() {
        // The number of tabs equals the size of the title list.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

}
