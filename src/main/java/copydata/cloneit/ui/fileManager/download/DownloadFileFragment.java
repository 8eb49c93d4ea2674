/*
 * Shows the public Downloads directory as a fast-scrolling file list, with a horizontal folder bar
 * above it, and keeps navigation inside that directory. Taps in the list go to
 * FileViewModel.onFolderClicked. When the view model publishes a new directory through
 * getUpdatedDirectory, the folder bar is rebuilt. Taps in the bar come back through
 * onFolderSelected, which only passes directories under Downloads to changeDirectory. The view
 * model's selected-file list is forwarded to the listener given to setFileSelectedListener, so
 * that listener has to be set before any selection is published.
 */
package copydata.cloneit.ui.fileManager.download;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.interfaces.OnFastScrollStateChangeListener;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.filebrowser.adapters.CustomAdapterItemClickListener;
import copydata.cloneit.custom.filebrowser.adapters.FolderListAdapter;
import copydata.cloneit.custom.filebrowser.fileoperations.Operations;
import copydata.cloneit.interfacePack.OnClearAllFile;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity;
import copydata.cloneit.ui.home.file.FileViewModel;
import copydata.cloneit.ui.home.file.list.OnItemClickListenerAbstract;
import copydata.cloneit.utils.Constants;

import java.io.File;

public class DownloadFileFragment extends BaseFragment implements FolderListAdapter.FolderListListener {

    FastScrollRecyclerView recyclerView;
    private FileViewModel fileViewModel;
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView recyclerViewFolder;
    /**
     * When true, onCreateView hooks the host activity's clear-all action, so the host must then be
     * a FileCategoryDetailActivity or the cast fails.
     */
    public boolean isTest = false;

    public void setFileSelectedListener(LoadLargeDataListener<File> fileSelectedListener) {
        this.fileSelectedListener = fileSelectedListener;
    }

    private LoadLargeDataListener<File> fileSelectedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_list_storage_file, container, false);
        mappingView(rootView);
        // When nested, the view model is shared with the parent fragment, which is expected to
        // have called init(). When standalone, init() runs on first creation or when the view
        // model is new, as after process death; a retained view model keeps its state.
        if(getParentFragment()!=null){
            fileViewModel = ViewModelProviders.of(getParentFragment()).get(FileViewModel.class);
        }else{
            fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
            if(savedInstanceState==null || fileViewModel.getDocAdapter()==null){
                fileViewModel.init();
            }
        }
        fileViewModel.setOpenFileAle(true);
        // initData runs before listener(), so the Downloads directory is requested before the
        // adapter is attached and the observers are registered.
        initData();
        listener();
        // Clearing goes through getCustomAdapter(), the same adapter that listener() attaches to
        // the list, and notifyDataSetChanged makes the list redraw without the cleared entries.
        if(isTest){
            ((FileCategoryDetailActivity)getActivity()).onClickClearAllFile(new OnClearAllFile() {
                @Override
                public void onClearAllFile() {
                    fileViewModel.getCustomAdapter().clearAllFile();
                    fileViewModel.getCustomAdapter().notifyDataSetChanged();
                }
            });
        }
        return rootView;
    }

    private void mappingView(View rootView) {
        recyclerView = (FastScrollRecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerViewFolder = (RecyclerView) rootView.findViewById(R.id.recyclerViewFolder);
    }

    private void listener() {
        recyclerView.setAdapter(fileViewModel.getCustomAdapter());
        // Each directory the view model publishes rebuilds the folder bar for that directory.
        fileViewModel.getUpdatedDirectory().observe(getViewLifecycleOwner(),this::setFolderFileList);
        fileViewModel.getListFileSelected().observe(getViewLifecycleOwner(), files -> {
            fileSelectedListener.onLoaded(files);
        });
    }

    private void initData(){
        // Resets the sort option held by the Operations instance for this activity to NORMAL
        // before the first directory is loaded.
        Operations.getInstance(mBaseActivity).setmCurrentSortOption(Constants.SORT_OPTIONS.NORMAL);
        CustomAdapterItemClickListener onItemClickListener = new CustomAdapterItemClickListener(mBaseActivity, recyclerView, new OnItemClickListenerAbstract() {
            @Override
            public void onItemClick(View view, int position) {
                fileViewModel.onFolderClicked(position);
            }
        });
        mLayoutManager = new LinearLayoutManager(mBaseActivity);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(onItemClickListener);
        // Tells the click listener when fast scrolling starts and stops, through these two
        // callbacks.
        recyclerView.setOnFastScrollStateChangeListener(new OnFastScrollStateChangeListener() {
            @Override
            public void onFastScrollStart() {
                onItemClickListener.setmFastScrolling(true);
            }

            @Override
            public void onFastScrollStop() {
                onItemClickListener.setmFastScrolling(false);
            }
        });
        // Opens at the root of the public Downloads directory, going through the same check as a
        // tap in the folder bar.
        onFolderSelected(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }

    private void setFolderFileList(File currentDirectoryFile) {
        // A new horizontal layout manager and a new adapter are created on every directory change,
        // so the bar always reflects only the directory just published.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewFolder.setLayoutManager(horizontalLayoutManager);
        recyclerViewFolder.setAdapter(new FolderListAdapter(currentDirectoryFile, this));
        // Posted so that the scroll range is read after the new adapter has been laid out.
        recyclerViewFolder.post(() -> {
            int scrollOffset = recyclerViewFolder.computeHorizontalScrollRange();
            // Scrolling by the whole scroll range reaches the end of the bar, keeping its last
            // entry in view. For example, a range of 1500 px scrolls 1500 px to the right, and
            // RecyclerView stops at the end.
            recyclerViewFolder.smoothScrollBy(Math.abs(scrollOffset), 0);
        });
    }

    @Override
    public void onFolderSelected(File selectedFolderPath) {
        File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // This is a substring test on absolute paths. With Downloads at
        // "/storage/emulated/0/Download", the folder "/storage/emulated/0/Download/Music" is
        // accepted, but "/storage/emulated/0" is rejected, so the bar cannot lead above Downloads.
        // Plain files are ignored.
        if(selectedFolderPath.isDirectory() && selectedFolderPath.getAbsolutePath().contains(downloadFolder.getAbsolutePath())) {
            fileViewModel.changeDirectory(selectedFolderPath);
        }
    }

    public void removeAllSelectedFile(){
        // The view model is null until onCreateView has run, so a call before then does nothing.
        if(fileViewModel!=null){
            fileViewModel.removeAllSelectedFile();
        }
    }

}
