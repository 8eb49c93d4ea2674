/*
 * Adds a delayed readiness call to the ViewPager tab listener. When a tab is selected, the pager's
 * adapter is a BaseFragmentStatePagerAdapter and the page at that position is a
 * BaseViewStubFragment, that fragment's onReady runs 500 ms later on the current thread's looper.
 */
package copydata.cloneit.ui.home;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.ui._base.BaseFragmentStatePagerAdapter;
import copydata.cloneit.ui._base.BaseViewStubFragment;

public class TabLayoutSelectHelper extends TabLayout.ViewPagerOnTabSelectedListener {
    private ViewPager viewPager;

    public TabLayoutSelectHelper(ViewPager viewPager) {
        super(viewPager);
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (viewPager.getAdapter() instanceof BaseFragmentStatePagerAdapter) {
            Fragment fragment = ((BaseFragmentStatePagerAdapter)viewPager.getAdapter()).getItem(tab.getPosition());
            if (fragment instanceof BaseViewStubFragment) {
                new Handler().postDelayed(((BaseViewStubFragment) fragment)::onReady, 500);
            }
        }
    }
}
