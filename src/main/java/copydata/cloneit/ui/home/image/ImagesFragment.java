/*
 * Hosts a two-tab pager of images (List and Album) backed by an ImagesViewModel scoped to this
 * fragment. The owner configures the fragment before its view exists, through
 * setFileSelectedListener and setOpenFile. Once the view is created, selection changes are
 * forwarded to that listener. Views the ViewModel reports as moving are passed to a HomeFragment
 * parent for its fly animation. In test mode it also registers a clear-all callback with its host
 * activity.
 */
package copydata.cloneit.ui.home.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;
import copydata.cloneit.interfacePack.OnClearAllFile;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity;
import copydata.cloneit.ui.home.HomeFragment;
import copydata.cloneit.ui.home.TabLayoutSelectHelper;

import java.io.File;
import java.util.List;

public class ImagesFragment extends BaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewpager;
    private ImagesViewModel imagesViewModel;
    /**
     * When true, the host activity must be a FileCategoryDetailActivity, or the cast in
     * onCreateView throws ClassCastException.
     */
    public boolean isTest = false;

    /**
     * Must be set before the view is created: the selection observer calls it without a null
     * check.
     */
    public void setFileSelectedListener(LoadLargeDataListener<File> fileSelectedListener) {
        this.fileSelectedListener = fileSelectedListener;
    }

    private LoadLargeDataListener<File> fileSelectedListener;

    /**
     * Read only in onCreateView, so it must be set before the view is created to have any effect.
     */
    public void setOpenFile(boolean openFile) {
        isOpenFile = openFile;
    }

    private boolean isOpenFile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewStubLayoutResource(), container, false);
        mappingView(view);
        imagesViewModel = ViewModelProviders.of(this).get(ImagesViewModel.class);
        // init runs on a fresh start. On recreation with saved state, the existing ViewModel
        // data is kept, unless the ViewModel is new and has not been initialised yet.
        if (savedInstanceState == null || imagesViewModel.getListFileSelected() == null) {
            // init is the only place shown that prepares the ViewModel's data.
            imagesViewModel.init();
        }
        if (isOpenFile) {
            // Only a true value is forwarded; false leaves the ViewModel's existing setting as it
            // is.
            imagesViewModel.setOpenFileAle(isOpenFile);
        }
        listener();
        setupTabLayout();
        if (isTest) {
            ((FileCategoryDetailActivity) getActivity()).onClickClearAllFile(new OnClearAllFile() {
                @Override
                public void onClearAllFile() {
                    imagesViewModel.getSectionedRecyclerViewAdapter().clearAllFile();
                    imagesViewModel.getSectionedRecyclerViewAdapter().notifyDataSetChanged();
                    imagesViewModel.getImageAdapter().clearAllFile();
                    imagesViewModel.getImageAdapter().notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    private void mappingView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewpager = view.findViewById(R.id.viewpager);
    }

    private void listener() {
        imagesViewModel.getListFileSelected().observe(getViewLifecycleOwner(), files -> fileSelectedListener.onLoaded(files));
        // Moving views are ignored when the parent is not a HomeFragment, so the animation only
        // runs on the home screen.
        imagesViewModel.getViewMoving().observe(getViewLifecycleOwner(), view -> {
            if (getParentFragment() instanceof HomeFragment) {
                ((HomeFragment) getParentFragment()).makeFlyAnimation(view);
            }
        });
    }

    private void setupTabLayout() {
        setupTabLayoutAdapter();
        setupTabLayoutTitle();
    }

    private void setupTabLayoutAdapter() {
        ImagesPagerAdapter adapter = new ImagesPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so tab titles can only be set after
        // this call.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.addOnTabSelectedListener(new TabLayoutSelectHelper(viewpager));
    }

    private void setupTabLayoutTitle() {
        // Tabs 0 and 1 exist because the adapter reports exactly two pages; with fewer, getTabAt
        // would return null here.
        tabLayout.getTabAt(0).setText("List");
        tabLayout.getTabAt(1).setText("Album");
    }

    protected int getViewStubLayoutResource() {
        return R.layout.fragment_images;
    }

    public void removeAllSelectedFile(List<File> selectedFiles) {
        // Null before onCreateView has run, in which case the request is ignored.
        if (imagesViewModel != null) {
            imagesViewModel.removeAllSelectedFile(selectedFiles);
        }
    }
}
