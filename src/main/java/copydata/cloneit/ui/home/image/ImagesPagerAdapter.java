/*
 * Supplies the two fixed image pages: position 0 gets the list fragment and any other position
 * gets the album fragment. Both instances are created once with the adapter and returned on every
 * call. Only the visible page is resumed, as BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT specifies.
 */
package copydata.cloneit.ui.home.image;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import copydata.cloneit.ui._base.BaseFragmentStatePagerAdapter;
import copydata.cloneit.ui.home.image.album.ImageAlbumFragment;
import copydata.cloneit.ui.home.image.list.ImageListFragment;

public class ImagesPagerAdapter extends BaseFragmentStatePagerAdapter {
    private ImageListFragment imageListFragment = new ImageListFragment();
    private ImageAlbumFragment imageAlbumFragment = new ImageAlbumFragment();

    public ImagesPagerAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0, including 1, returns the album fragment.
        if (position == 0) {
            return imageListFragment;
        }
        return imageAlbumFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
