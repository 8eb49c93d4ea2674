/*
 * Supplies the six home tabs from fragments created once in the constructor, and getItem returns
 * those same instances each time. Each tab's selection callback stores its latest list in its own
 * field and then rebuilds the merged list. The merged list holds all non-null tab lists
 * concatenated in a fixed order and goes to the listener given at construction. Files picked in
 * several tabs are not de-duplicated.
 */
package copydata.cloneit.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.home.app.AppFragment;
import copydata.cloneit.ui.home.file.FileFragment;
import copydata.cloneit.ui.home.image.ImagesFragment;
import copydata.cloneit.ui.home.music.MusicFragment;
import copydata.cloneit.ui.home.recentFile.MainRecentFileFragment;
import copydata.cloneit.ui.home.video.VideosFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {
    private MainRecentFileFragment recentFragment;
    private FileFragment fileFragment;
    private VideosFragment videosFragment;
    private AppFragment appFragment;
    private ImagesFragment imagesFragment;
    private MusicFragment musicFragment;
    /**
     * Each field holds the most recent list reported by one tab and stays null until that tab
     * first reports.
     */
    private List<File> filesSelected, videosSelected, appsSelected, imagesSelected, musicsSelected, recentFilesSelected;
    private LoadLargeDataListener<File> dataListener;

    public HomeViewPagerAdapter(FragmentManager fm, MainRecentFileFragment.MainRecentListener recentListener, LoadLargeDataListener<File> listener) {
        // Only the visible page is resumed; the other pages stay at the started state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        dataListener = listener;

        recentFragment = new MainRecentFileFragment();
        // The recent tab's ready signal goes straight to the caller's listener and never passes
        // through this adapter.
        recentFragment.setListener(recentListener);
        recentFragment.setFileSelectedListener(files -> {
            recentFilesSelected = files;
            checkAllFileSelected();
        });

        fileFragment = new FileFragment();
        fileFragment.setFileSelectedListener(files -> {
            filesSelected = files;
            checkAllFileSelected();
        });

        videosFragment = new VideosFragment();
        videosFragment.setFileSelectedListener(files -> {
            videosSelected = files;
            checkAllFileSelected();
        });

        appFragment = new AppFragment();
        appFragment.setFileSelectedListener(files -> {
            appsSelected = files;
            checkAllFileSelected();
        });

        imagesFragment = new ImagesFragment();
        imagesFragment.setFileSelectedListener(files -> {
            imagesSelected = files;
            checkAllFileSelected();
        });

        musicFragment = new MusicFragment();
        musicFragment.setFileSelectListener(files -> {
            musicsSelected = files;
            checkAllFileSelected();
        });
    }

    /**
     * The merge order is recent, files, videos, images, apps, music, which differs from the page
     * order. For example, two videos and one image give a three-item list with the videos first.
     */
    private void checkAllFileSelected() {
        List<File> files = new ArrayList<>();

        if (recentFilesSelected != null && recentFilesSelected.size() > 0) {
            files.addAll(recentFilesSelected);
        }

        if (filesSelected != null) {
            files.addAll(filesSelected);
        }

        if (videosSelected != null) {
            files.addAll(videosSelected);
        }

        if (imagesSelected != null) {
            files.addAll(imagesSelected);
        }

        if (appsSelected != null) {
            files.addAll(appsSelected);
        }

        if (musicsSelected != null) {
            files.addAll(musicsSelected);
        }

        // The listener is called even with an empty result, so deselecting the last file anywhere
        // lets the host reset its send button.
        dataListener.onLoaded(files);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return recentFragment;
            case 1:
                return fileFragment;
            case 2:
                return videosFragment;

            case 3:
                return appFragment;

            case 4:
                return imagesFragment;
            // getCount is 6, so default serves only position 5, the music tab.
            default:
                return musicFragment;
        }
    }

    @Override
    public int getCount() {
        return 6;
    }

}
