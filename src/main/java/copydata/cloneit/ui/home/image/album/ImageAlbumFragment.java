/*
 * Shows the image folders as collapsible sections in a three-column grid. It takes ImagesViewModel
 * from the parent fragment, so it shares one instance and one folder adapter with the parent; for
 * that lookup it must be hosted as a child fragment. Each time the view model publishes a rebuilt
 * adapter, the grid is set up again around it.
 */
package copydata.cloneit.ui.home.image.album;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseViewStubFragment;
import copydata.cloneit.ui.home.image.ImagesViewModel;

public class ImageAlbumFragment extends BaseViewStubFragment {

    private RecyclerView recyclerView;
    private ImagesViewModel imagesViewModel;

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_image_album;
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View view, Bundle savedInstanceState) {
        mappingView(view);
        if (getParentFragment() != null) {
            imagesViewModel = ViewModelProviders.of(getParentFragment()).get(ImagesViewModel.class);
        }
        setupRecyclerView();
    }

    private void mappingView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    private void setupRecyclerView() {
        // Observing with the view lifecycle owner ties the observer to this view, so re-inflating
        // the view does not pile up observers.
        imagesViewModel.getImageFolderLiverData().observe(getViewLifecycleOwner(), folderItemAdapter -> {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A new lookup is made for each adapter because it closes over that adapter;
                    // type 0 fills all 3 columns, and any other item takes 1.
                    int type = folderItemAdapter.getSectionItemViewType(position);
                    // headers span the full row
                    if (type == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            recyclerView.setAdapter(folderItemAdapter);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
            // Turning off change animations keeps items from cross-fading when they are rebound
            // after a change notification.
            if (animator instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        });
    }

}
