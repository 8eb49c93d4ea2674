/*
 * Hosts a four-tab file picker. It inflates a tab bar and a pager, fetches a FileViewModel scoped
 * to this fragment, and gives the pager a FilePagerAdapter of child fragments. Selection changes
 * travel from the view model's listFileSelected LiveData to the listener passed to
 * setFileSelectedListener. View-moving events go to makeFlyAnimation on a parent HomeFragment.
 * setFileSelectedListener and setOpenFile must be called before onCreateView, since the flag is
 * read there and the listener is called whenever a selection is posted.
 */
package copydata.cloneit.ui.home.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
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

public class FileFragment extends BaseFragment {

    private FileViewModel fileViewModel;
    private TabLayout tabLayout;
    private ViewPager viewpager;
    private LoadLargeDataListener<File> fileSelectedListener;
    /**
     * Read only in onCreateView and passed to the view model there, so a later setOpenFile call
     * reaches the adapters only when the view is recreated.
     */
    private boolean isOpenFile;
    /**
     * When true, onCreateView casts the host activity to FileCategoryDetailActivity, so it may
     * only be set when that activity hosts this fragment.
     */
    public boolean isTest = false;

    public void setFileSelectedListener(LoadLargeDataListener<File> fileSelectedListener) {
        this.fileSelectedListener = fileSelectedListener;
    }

    public void setOpenFile(boolean openFile) {
        isOpenFile = openFile;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewStubLayoutResource(), container, false);
        mappingView(view);

        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        // init builds the LiveData and adapters, so it runs on a fresh start or when the ViewModel
        // is new, as after process death. After a configuration change the ViewModel from
        // ViewModelProviders keeps its existing state.
        if (savedInstanceState == null || fileViewModel.getDocAdapter() == null) {
            fileViewModel.init();
        }

        // Runs on every view creation, including after a configuration change, so the retained
        // adapters always get the current open-file flag.
        fileViewModel.setOpenFileAle(isOpenFile);

        setupTabLayout();

        listener();

        if (isTest) {
            ((FileCategoryDetailActivity) getActivity()).onClickClearAllFile(new OnClearAllFile() {
                @Override
                public void onClearAllFile() {
                    fileViewModel.getDocAdapter().clearAllFile();
                    fileViewModel.getDocAdapter().notifyDataSetChanged();

                    fileViewModel.getCustomAdapter().clearAllFile();
                    fileViewModel.getCustomAdapter().notifyDataSetChanged();

                    fileViewModel.getEbookAdapter().clearAllFile();
                    fileViewModel.getEbookAdapter().notifyDataSetChanged();

                    fileViewModel.getPptAdapter().clearAllFile();
                    fileViewModel.getPptAdapter().notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    private void mappingView(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        viewpager = view.findViewById(R.id.viewpager);
    }

    private void listener() {
        /*Observe for list file selected and send data*/
        fileViewModel.getListFileSelected().observe(getViewLifecycleOwner(), new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> fileList) {
                fileSelectedListener.onLoaded(fileList);
            }
        });

        fileViewModel.getImageMoving().observe(getViewLifecycleOwner(), new Observer<View>() {
            @Override
            public void onChanged(View imageView) {
                // Only a HomeFragment parent runs the fly animation; under any other parent the
                // event is dropped.
                if (getParentFragment() instanceof HomeFragment) {
                    ((HomeFragment) getParentFragment()).makeFlyAnimation(imageView);
                }
            }
        });
    }

    private void setupTabLayout() {
        setupTabLayoutAdapter();
        setupTabLayoutTitle();
    }

    private void setupTabLayoutAdapter() {
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        FilePagerAdapter adapter = new FilePagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        // With four pages, a limit of three keeps every page alive from any position. For example,
        // from page 0, pages 1 to 3 stay created.
        viewpager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.addOnTabSelectedListener(new TabLayoutSelectHelper(viewpager));

    }

    private void setupTabLayoutTitle() {
        // Titles follow FilePagerAdapter.getItem order. getTabAt needs the four tabs that
        // setupWithViewPager creates, so this must run after setupTabLayoutAdapter.
        tabLayout.getTabAt(0).setText("Files");
        tabLayout.getTabAt(1).setText("Document");
        tabLayout.getTabAt(2).setText("E-Book");
        tabLayout.getTabAt(3).setText("PPT");
    }


    public void removeAllSelectedFile() {
        // The view model is null until onCreateView runs, so a call made earlier does nothing.
        if (fileViewModel != null) {
            fileViewModel.removeAllSelectedFile();
        }
    }

    /**
     * The layout must hold the tab_layout and viewpager ids that mappingView looks up.
     */
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_file;
    }
}
