/*
 * Lets the user browse storage folders through a fast-scroll list of the current folder's entries
 * and a horizontal path bar above it. Both are driven by the FileViewModel held by the parent
 * fragment: a tap on a list entry passes its position to onFolderClicked, a pick in the path bar
 * arrives through onFolderSelected and calls changeDirectory, and each directory the view model
 * publishes rebuilds the path bar. initData sets up the list's layout, touch handling and sort
 * option before listener attaches the adapter and the observer.
 */
package copydata.cloneit.ui.home.file.list;

import android.os.Bundle;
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
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui.home.file.FileViewModel;
import copydata.cloneit.utils.Constants;

import java.io.File;

public class ListStorageFileFragment extends BaseFragment implements FolderListAdapter.FolderListListener {

    RecyclerView recyclerViewFolder;
    FastScrollRecyclerView recyclerView;
    private RecyclerView.LayoutManager mLayoutManager;

    private FileViewModel fileViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_storage_file, container, false);

        mappingView(view);
        // fileViewModel stays null without a parent fragment, and listener and the click callback
        // both use it, so this fragment has to be hosted inside one.
        if (getParentFragment() != null) {
            fileViewModel = ViewModelProviders.of(getParentFragment()).get(FileViewModel.class);
        }

        initData();
        listener();
        return view;
    }

    private void mappingView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerViewFolder = view.findViewById(R.id.recyclerViewFolder);
    }

    private void listener() {
        recyclerView.setAdapter(fileViewModel.getCustomAdapter());
        fileViewModel.getUpdatedDirectory().observe(getViewLifecycleOwner(), this::setFolderFileList);
    }

    private void initData() {
        // Sets the sort option to NORMAL each time this view is created, before any entries are
        // shown.
        Operations.getInstance(mBaseActivity).setmCurrentSortOption(Constants.SORT_OPTIONS.NORMAL);
        // Taps are detected from touch events on the whole list rather than per-row listeners; the
        // callback only forwards the adapter position, and the view model decides what it means.
        final CustomAdapterItemClickListener onItemClickListener = new CustomAdapterItemClickListener(mBaseActivity, recyclerView,
                new OnItemClickListenerAbstract() {
                    @Override
                    public void onItemClick(View view, int position) {
                        fileViewModel.onFolderClicked(position);
                    }
                });
        mLayoutManager = new LinearLayoutManager(mBaseActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(onItemClickListener);
        // The click listener is told when fast scrolling starts and stops, so it knows which
        // touches happen during a thumb drag.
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
    }

    private void setFolderFileList(File currentFile) {
        // A fresh horizontal layout manager and adapter are built for every published directory,
        // so the path bar always mirrors currentFile.
        recyclerViewFolder.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerViewFolder.setAdapter(new FolderListAdapter(currentFile, this));
        // Posted so the scroll range is read after the new adapter has been laid out.
        recyclerViewFolder.post(() -> {
            int currentScroll = recyclerViewFolder.computeHorizontalScrollRange();
            // Scrolling by the full content width reaches the right end from any offset, which
            // brings the deepest folder of the path into view.
            recyclerViewFolder.smoothScrollBy(Math.abs(currentScroll), 0);
        });
    }

    @Override
    public void onFolderSelected(File folderSelected) {
        // Only directories change the current folder; a pick that is not a directory is ignored.
        if (folderSelected.isDirectory()) {
            fileViewModel.changeDirectory(folderSelected);
        }
    }
}
