/*
 * Shows the folder-grouped video list inside the video tab's pager. It takes the VideosViewModel
 * from its parent fragment, so it shares the parent's loaded data. It attaches the folder adapter
 * once the view model publishes it.
 */
package copydata.cloneit.ui.home.video.folder;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseViewStubFragment;
import copydata.cloneit.ui.home.video.VideosViewModel;

public class VideoFolderFragment extends BaseViewStubFragment {

    private RecyclerView recyclerView;
    private VideosViewModel videosViewModel;

    private void mappingView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View inflatedView, Bundle savedInstanceState) {
        mappingView(inflatedView);

        // The view model is scoped to the parent fragment, which creates it and runs init before
        // the pager builds this page.
        if (getParentFragment() != null) {
            videosViewModel = ViewModelProviders.of(getParentFragment()).get(VideosViewModel.class);
        }

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // LiveData delivers its current value when observation begins, so an adapter that has
        // already loaded is attached as soon as this view is created.
        videosViewModel.getVideoFolderAdapter().observe(getViewLifecycleOwner(), videoFolderAdapter -> {
            recyclerView.setAdapter(videoFolderAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            // Turning off change animations stops rows from cross-fading when they are redrawn
            // after a checkbox change.
            if(itemAnimator instanceof DefaultItemAnimator){
                ((DefaultItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
            }
        });
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_video_folder;
    }
}
