/*
 * Lists device audio files for selection and passes selection and animation events on to its
 * hosts. MusicViewModel owns the SendAudioAdapter and the LiveData; this fragment attaches that
 * adapter to the list, passes the open-file mode down, and observes the view model. Each change in
 * the selected files goes to fileSelectListener, and each view sent for animation goes to a parent
 * HomeFragment's fly animation. With isTest set, it registers with a FileCategoryDetailActivity
 * host so that host's clear-all action empties the adapter's selection.
 */
package copydata.cloneit.ui.home.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.interfacePack.OnClearAllFile;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity;
import copydata.cloneit.ui.home.HomeFragment;

import java.io.File;

public class MusicFragment extends BaseFragment {
    private MusicViewModel musicViewModel;
    private LoadLargeDataListener<File> fileSelectListener;
    private RecyclerView recyclerView;
    private boolean isOpenFile;

    /**
     * Must be called before onCreateView, the only place where the flag is pushed into the view
     * model.
     */
    public void setOpenFile(boolean openFile) {
        isOpenFile = openFile;
    }


    /**
     * Must be set before the first selection change, because the observer calls it without a null
     * check.
     */
    public void setFileSelectListener(LoadLargeDataListener<File> fileSelectListener) {
        this.fileSelectListener = fileSelectListener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Subclasses can change the layout through getViewStubLayoutResource, as long as it still
        // contains recycler_view.
        View v = inflater.inflate(getViewStubLayoutResource(), container, false);
        mappingView(v);
        // The view model outlives configuration changes, so audio is queried only on a fresh
        // start, or when the view model is new after the process was killed.
        musicViewModel = ViewModelProviders.of(this).get(MusicViewModel.class);
        if (savedInstanceState == null || musicViewModel.getSendAudioAdapter() == null) {
            musicViewModel.init();
        }
        // Applied again each time the view is created, so a retained view model picks up the
        // current flag.
        musicViewModel.setOpenFileAle(isOpenFile);
        setRecyclerView();
        listener();
        // isTest must be set before onCreateView, and the host must then be a
        // FileCategoryDetailActivity, or the cast throws.
        if(isTest){
            ((FileCategoryDetailActivity) getActivity()).onClickClearAllFile(new OnClearAllFile() {
                @Override
                public void onClearAllFile() {
                    musicViewModel.getSendAudioAdapter().clearAllFile();
                    // Clearing the selection does not change the checkboxes, so every row is
                    // rebound to drop its check.
                    musicViewModel.getSendAudioAdapter().notifyDataSetChanged();
                }
            });
        }

        return v;

    }

    private void mappingView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    private void setRecyclerView() {
        recyclerView.setAdapter(musicViewModel.getSendAudioAdapter());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Both observers are bound to this fragment's view lifecycle and stop when the view is destroyed.
     */
    private void listener() {
        musicViewModel.getListFileSelected().observe(getViewLifecycleOwner(), list -> {
            fileSelectListener.onLoaded(list);
        });

        // The fly animation only plays when nested under HomeFragment; in any other host the view
        // is ignored.
        musicViewModel.getViewMoving().observe(getViewLifecycleOwner(), view -> {
            if (getParentFragment() instanceof HomeFragment) {
                ((HomeFragment) getParentFragment()).makeFlyAnimation(view);
            }
        });
    }

    protected int getViewStubLayoutResource() {
        return R.layout.fragment_music;
    }

    /**
     * Does nothing until onCreateView has obtained the view model.
     */
    public void removeAllSelectedFile(){
        if(musicViewModel != null){
            musicViewModel.removeAllSelectedFile();
        }
    }

    public boolean isTest = false;
}
