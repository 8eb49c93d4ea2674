/*
 * Shows the PowerPoint entries of a file list inside a stub-inflated fragment. Views are bound
 * first. Then a FileViewModel, scoped to the parent fragment so that sibling tabs share it, is
 * asked to load documents. Its PPT list LiveData feeds both the count label and the shared PPT
 * adapter.
 */
package copydata.cloneit.ui.home.file.ppt;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseViewStubFragment;
import copydata.cloneit.ui.home.file.FileViewModel;

public class PPTFragment extends BaseViewStubFragment {
    private View view;
    private AppCompatTextView tvDocSize;
    private AppCompatTextView tvDocument;
    private RecyclerView recyclerView;
    private FileViewModel fileViewModel;

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_ppt;
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View view, Bundle savedInstanceState) {
        mappingView(view);
        // Without a parent fragment there is no shared ViewModel to attach to, so nothing is
        // loaded and the list stays empty.
        if (getParentFragment() != null) {
            fileViewModel = ViewModelProviders.of(getParentFragment()).get(FileViewModel.class);
            setRecyclerView();
            listener();
        }
    }

    private void mappingView(View view) {
        this.view = view.findViewById(R.id.view);
        tvDocSize = view.findViewById(R.id.tvDocSize);
        tvDocument = view.findViewById(R.id.tvDocument);
        recyclerView = view.findViewById(R.id.rcv);
    }

    private void setRecyclerView() {
        // This load only starts the work; results come back through the getListPPTData observer
        // registered in listener, not as a return value.
        fileViewModel.loadDocAndEBook();
        recyclerView.setAdapter(fileViewModel.getPptAdapter());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }

    private void listener() {
        fileViewModel.getListPPTData().observe(getViewLifecycleOwner(), data -> {
            // The count label shows the list size in brackets, so a list of 3 files shows "(3)".
            tvDocSize.setText("(" + data.size() + ")");
            fileViewModel.getPptAdapter().setData(data);
        });
    }
}
