/*
 * Supplies a ViewPager with five tab fragments that are built once in the constructor. It also
 * records which page the pager last reported as primary, so callers can reach the visible tab
 * through getCurrentFragment.
 */
package copydata.cloneit.tabhost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DemoViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * List order fixes the page positions 0 to 4, and these match the index each factory receives.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;

    public DemoViewPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.clear();
        fragments.add(FragmentMe.newInstance(0));
        fragments.add(FragmentPictures.newInstance(1));
        fragments.add(FragmentVideos.newInstance(2));
        fragments.add(FragmentMusic.newInstance(3));
        fragments.add(FragmentHome.newInstance(4));

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this on every settle, so the stored reference changes only when a
        // different page becomes primary.
        if (getCurrentFragment() != object) {
            currentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
