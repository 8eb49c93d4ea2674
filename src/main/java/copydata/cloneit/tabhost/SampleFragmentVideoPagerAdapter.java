/*
 * Supplies two fixed pages to a FragmentPagerAdapter. Position 0 is a FragmentVideos and any other
 * position is a FragmentAlbumVideos. Page titles come from string resources through the given
 * context.
 */
package copydata.cloneit.tabhost;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import copydata.cloneit.R;

/**
 * Pages of the video screen: all videos, newest first, then the videos by album.
 */
public class SampleFragmentVideoPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public SampleFragmentVideoPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 are requested, since getCount returns 2; FragmentPagerAdapter
        // keeps a fragment once made and asks for it again only when it is missing.
        return position == 0 ? FragmentVideos.newInstance(position) : new FragmentAlbumVideos();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.tab_videos : R.string.tab_albums);
    }
}
