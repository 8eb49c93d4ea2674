/*
 * Shows the image list in a three-column grid, reusing the ImageAdapter held by the parent
 * fragment's ImagesViewModel, so both fragments share one adapter and its selection. The span
 * lookup gives image cells one column and makes headers and other rows fill the whole width.
 */
package copydata.cloneit.ui.home.image.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui.home.image.ImagesViewModel;

public class ImageListFragment extends BaseFragment {
    private ImagesViewModel imagesViewModel;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_list, container, false);
        mappingView(v);

        // The view model is scoped to the parent fragment, so this fragment must be nested:
        // setupRecyclerView reads imagesViewModel without a null check.
        if (getParentFragment() != null) {
            imagesViewModel = ViewModelProviders.of(getParentFragment()).
                    get(ImagesViewModel.class);
        }
        setupRecyclerView();
        return v;
    }

    private void mappingView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    private void setupRecyclerView() {
        // Three columns here must match the screen-width divisor ImageAdapter uses for cell
        // height, or cells stop being square.
        GridLayoutManager layoutManager = new GridLayoutManager(mBaseActivity, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // image items take one column, everything else the full row
                return (recyclerView.getAdapter() != null
                        && recyclerView.getAdapter().getItemViewType(position) == 0 ? 1 : 3);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, an enclosing scroll container drives the scrolling instead of
        // this list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imagesViewModel.getImageAdapter());
    }
}
