/*
 * Supplies the wish-list pager with its pages and tab titles. The page count and titles come from
 * the mTitles list, while the fragments are chosen by position. As a FragmentStatePagerAdapter, it
 * can destroy pages and create them again through getItem.
 */
package copydata.cloneit.tabhost.wishlist;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class WishListAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitles;
    private Context context;

    public WishListAdapter(FragmentManager fm, List<String> mTitles, Context context) {
        super(fm);
        this.mTitles = mTitles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is apps, 1 is video and 2 is music, and any other position returns null. So
        // mTitles should hold at most three entries.
        return position == 0 ? new FragmentWishListApp() : position==1? new FragmentWishListVideo():position==2? new FragmentWishListMusic():null;
    }

    @Override
    public int getCount() {
        // The number of pages equals the number of titles, so the title list sets how many
        // positions getItem is asked for.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
