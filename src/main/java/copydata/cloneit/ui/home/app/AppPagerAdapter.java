/*
 * Feeds the app tab's pager two fixed pages created once in the constructor. Position 0 is the
 * installed-apps fragment and any other position is the package fragment, with only the shown page
 * resumed.
 */
package copydata.cloneit.ui.home.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import copydata.cloneit.ui._base.BaseFragmentStatePagerAdapter;
import copydata.cloneit.ui.home.app.appPackage.AppPackageFragment;
import copydata.cloneit.ui.home.app.installed.AppInstalledFragment;

public class AppPagerAdapter extends BaseFragmentStatePagerAdapter {
    private AppInstalledFragment appInstalledFragment;
    private AppPackageFragment appPackageFragment;

    public AppPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        appInstalledFragment = new AppInstalledFragment();
        appPackageFragment = new AppPackageFragment();
    }

    @Override
    public Fragment getItem(int position) {
        // getCount is 2, so the else branch serves only position 1.
        if (position == 0) {
            return appInstalledFragment;
        } else {
            return appPackageFragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
