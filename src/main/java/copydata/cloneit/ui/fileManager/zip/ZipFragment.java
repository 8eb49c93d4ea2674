/*
 * Shows the zip files from ZipViewModel.listZipFiles through the view model's DocAdapter, with
 * their count shown in the header. Selection changes are forwarded to the listener given to
 * setFileSelectedListener. On first creation, or after process death, a FileViewModel scoped to
 * this fragment is initialised and its document load is started before ZipViewModel.init() runs.
 * That order matters, because init() reads the static zip list only once.
 */
package copydata.cloneit.ui.fileManager.zip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.interfacePack.OnClearAllFile;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity;
import copydata.cloneit.ui.home.file.FileViewModel;

import java.io.File;

public class ZipFragment extends BaseFragment {

    View view;
    AppCompatTextView tvDocSize;
    AppCompatTextView tvDocument;
    RecyclerView recyclerView;
    private ZipViewModel viewModel;
    public boolean isTest = false;

    public void setFileSelectedListener(LoadLargeDataListener<File> fileSelectedListener) {
        this.fileSelectedListener = fileSelectedListener;
    }

    private LoadLargeDataListener<File> fileSelectedListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewStubLayoutResource(), container, false);
        mappingView(view);
        // Scoped to this fragment. init() runs only while the view model is uninitialised,
        // because the view model survives configuration changes but not process death.
        viewModel = ViewModelProviders.of(this).get(ZipViewModel.class);
        if(viewModel.getFileSelected() == null) {
            // The storage scan of the Device category fills the zip list; it runs here too.
            FileViewModel fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
            fileViewModel.init();
            fileViewModel.loadDocAndEBook();
            // This must come after the load above, because getData() reads listZipFiles only here.
            // If that list is still null, the adapter stays empty and no count is published.
            viewModel.init();
        }
        setList();
        setListener();
        // When true, the host activity's clear-all action empties this fragment's adapter, which
        // needs a FileCategoryDetailActivity host.
        if(isTest) {
            ((FileCategoryDetailActivity)getActivity()).onClickClearAllFile(new OnClearAllFile() {
                @Override
                public void onClearAllFile() {
                    viewModel.getDocAdapter().clearAllFile();
                    viewModel.getDocAdapter().notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    private void mappingView(View view) {
        tvDocSize = (AppCompatTextView) view.findViewById(R.id.tvDocSize);
        recyclerView = (RecyclerView) view.findViewById(R.id.rcZipList);
    }

    private void setListener() {
        viewModel.getFileSelected().observe(getViewLifecycleOwner(),file -> {

        });
        viewModel.getListZipFilesData().observe(getViewLifecycleOwner(),files -> {
            // The count is read from the static list rather than the emitted one, and getData
            // publishes that same list. For example, three zip files give "(3)".
            tvDocSize.setText("(" + ZipViewModel.listZipFiles.size() + ")");
        });
        viewModel.getListFileSelected().observe(getViewLifecycleOwner(), files -> {
            // The listener is called without a null check, so it must be set before the user
            // selects a file.
            fileSelectedListener.onLoaded(files);
        });
    }

    private void setList() {
        recyclerView.setAdapter(viewModel.getDocAdapter());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }

    private int getViewStubLayoutResource() {
        return R.layout.fragment_zip;
    }

    public void removeAllSelectedFile(){
        if(viewModel!=null){
            viewModel.removeAllSelectedFile();
        }
    }
}
