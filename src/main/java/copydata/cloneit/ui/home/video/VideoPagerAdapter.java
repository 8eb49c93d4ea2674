/*
 * Supplies the two pages of the video tab: page 0 shows the flat video list and page 1 the videos
 * grouped by folder. Both fragments are created once per adapter and the same instances are handed
 * back on every request.
 */
package copydata.cloneit.ui.home.video;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import copydata.cloneit.ui._base.BaseFragmentStatePagerAdapter;
import copydata.cloneit.ui.home.video.folder.VideoFolderFragment;
import copydata.cloneit.ui.home.video.list.VideoListFragment;

public class VideoPagerAdapter extends BaseFragmentStatePagerAdapter {
    private VideoFolderFragment videoFolderFragment;
    private VideoListFragment videoListFragment;

    {
        // The instance initializer runs before the constructor body, so both fragments exist
        // before the pager first calls getItem.
        videoFolderFragment = new VideoFolderFragment();
        videoListFragment = new VideoListFragment();
    }

    public VideoPagerAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 falls through to the folder page; getCount keeps valid
        // positions to 0 and 1.
        if (position == 0) {
            return videoListFragment;
        } else {
            return videoFolderFragment;
        }

    }

    @Override
    public int getCount() {
        return 2;
    }
}
