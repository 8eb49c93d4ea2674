/*
 * Supplies the pager's pages. The title list sets the page count and each tab's text, while
 * getItem picks the fragment by position alone, so the titles must be in the same order as the
 * fragments. FragmentStatePagerAdapter calls getItem whenever a page is needed and may destroy
 * pages that are off screen, so each call builds a new fragment.
 */
package copydata.cloneit.ui.common;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import copydata.cloneit.ui.transfer.filegroup.FileGroupFragment;
import copydata.cloneit.ui.transfer.fragment.FileFragment;
import copydata.cloneit.ui.transfer.fragment.MusicFragment;
import copydata.cloneit.ui.transfer.fragment.PictureFragment;
import copydata.cloneit.ui.transfer.fragment.VideoFragment;

import java.util.List;

/**
 * Pages of the file picker, in the order of its titles: files, videos, photos, music, documents.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {
    private List<String> mTitles;
    private Context context;

    public FragmentAdapter(FragmentManager fm, List<String> titles, Context context) {
        super(fm);
        this.mTitles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FileFragment();
        } else if (position == 1) {
            return new VideoFragment();
        } else if (position == 2) {
            return new PictureFragment();
        } else if (position == 3) {
            return new MusicFragment();
        } else {
            // Position 4 and every higher position get a FileGroupFragment, so a sixth title would
            // show a second one.
            return new FileGroupFragment();
        }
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
