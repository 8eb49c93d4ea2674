/*
 * Hosts the video picker: a tab bar over a two-page pager, the list and the folder view, backed by
 * one VideosViewModel scoped to this fragment. onCreateView inflates the layout, creates or reuses
 * the view model, then wires the pager and tab titles. The child pages fetch the same view model
 * through their parent fragment, so selections from either page arrive here through the view
 * model's LiveData. Each new selection list is passed to the listener set by the host, and tapped
 * item images are passed to HomeFragment for its fly animation. setOpenFile and
 * setFileSelectedListener are read while the view is built or after it, so callers set them before
 * the fragment is shown.
 */
package copydata.cloneit.ui.home.video;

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

public class VideosFragment extends BaseFragment {
    /**
     * When true, onCreateView registers a clear-all callback with the host activity, so the host
     * must then be a FileCategoryDetailActivity or the cast fails.
     */
    public boolean isTest = false;
    /**
     * Read once in initViewModel, so it affects only views created after it is set.
     */
    private boolean isOpenFile;

    private TabLayout tabLayout;
    private ViewPager viewpager;
    private VideosViewModel viewModel;
    private LoadLargeDataListener<File> fileSelectedListener;

    public void setOpenFile(boolean openFile) {
        isOpenFile = openFile;
    }

    public void setFileSelectedListener(LoadLargeDataListener<File> fileSelectedListener) {
        this.fileSelectedListener = fileSelectedListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getViewStubLayoutResource(), container, false);
        // Views must be bound before setupTabLayout, which uses tabLayout and viewpager.
        mappingView(rootView);
        initViewModel(savedInstanceState);
        setupTabLayout();

        //for test
        if (isTest) {
            ((FileCategoryDetailActivity) getActivity()).onClickClearAllFile(new OnClearAllFile() {
                @Override
                public void onClearAllFile() {
                    // The adapters' selection lists are emptied and then redrawn so that the
                    // checkboxes lose their ticks.
                    viewModel.getVideoFAdapter().clearAllFile();
                    viewModel.getVideoFAdapter().notifyDataSetChanged();

                    viewModel.getVideoAdapter().clearAllFile();
                    viewModel.getVideoAdapter().notifyDataSetChanged();
                }
            });
        }
        return rootView;
    }

    private void mappingView(View rootView) {
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewpager = rootView.findViewById(R.id.viewpager);
    }

    private void initViewModel(Bundle savedInstanceState) {
        // Scoped to this fragment, which is the same scope the child pages use through
        // getParentFragment.
        viewModel = ViewModelProviders.of(this).get(VideosViewModel.class);
        // After recreation an existing, initialised view model is reused, so the videos are not
        // queried again. A view model created anew after process death is still initialised.
        if (savedInstanceState == null || viewModel.getVideoAdapter() == null) {
            viewModel.init();
        }

        // This runs after init, so the list adapter already exists when the flag is passed on.
        viewModel.setOpenFileAle(isOpenFile);
        listener();
    }

    private void listener() {
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again for each new view.
        viewModel.getListFileSelected().observe(getViewLifecycleOwner(), list -> {
            fileSelectedListener.onLoaded(list);
        });

        viewModel.getViewMoving().observe(getViewLifecycleOwner(), view -> {
            // The fly animation runs only when this fragment is nested in HomeFragment; otherwise
            // the moving view is ignored.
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
        // The child fragment manager is used because the pages live inside this fragment.
        VideoPagerAdapter adapter = new VideoPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.addOnTabSelectedListener(new TabLayoutSelectHelper(viewpager));
    }

    private void setupTabLayoutTitle() {
        // Titles follow the adapter's order: index 0 is the list and index 1 the folder page.
        tabLayout.getTabAt(0).setText("List");
        tabLayout.getTabAt(1).setText("Folder");
    }

    public void removeAllSelectedFile() {
        // Before onCreateView runs there is no view model, and the call does nothing; the view
        // model clears only the list adapter's selection.
        if (viewModel != null) {
            viewModel.removeAllSelectedFile();
        }
    }

    protected int getViewStubLayoutResource() {
        return R.layout.fragment_videos;
    }
}
