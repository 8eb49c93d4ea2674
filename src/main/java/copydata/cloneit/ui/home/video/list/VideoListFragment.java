package copydata.cloneit.ui.home.video.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui.home.video.VideosViewModel;

/**
 * Shows all videos in one list. The adapter lives in VideosViewModel scoped to the parent
 * fragment, so this page and the folder page share the selection.
 */
public class VideoListFragment extends BaseFragment {
    private VideosViewModel videosViewModel;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_list, container, false);
        recyclerView = v.findViewById(R.id.recycler_view);
        if (getParentFragment() != null) {
            videosViewModel = ViewModelProviders.of(getParentFragment()).get(VideosViewModel.class);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(videosViewModel.getVideoAdapter());
        }
        return v;
    }
}
