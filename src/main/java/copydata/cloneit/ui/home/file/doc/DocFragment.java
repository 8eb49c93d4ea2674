/*
 * Shows the document list inside a view stub that is inflated later, using the FileViewModel
 * shared through the parent fragment, so the DocAdapter and its selection belong to the view model
 * rather than to this fragment. Once the stub is inflated, the view model is asked to load files,
 * its adapter is attached, and an observer writes each new list into both the count label, such as
 * "(12)" for twelve files, and the adapter. Without a parent fragment, only the views are looked
 * up.
 */
package copydata.cloneit.ui.home.file.doc;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseViewStubFragment;
import copydata.cloneit.ui.home.file.FileViewModel;

public class DocFragment extends BaseViewStubFragment {

    RecyclerView recyclerView;
    private FileViewModel fileViewModel;
    AppCompatTextView tvDocSize;

    @Override
    protected void onCreateViewAfterViewStubInflated(View view, Bundle savedInstanceState) {
        mappingView(view);

        if (getParentFragment() != null) {
            fileViewModel = ViewModelProviders.of(getParentFragment()).get(FileViewModel.class);
            setRecyclerView();
            listener();
        }
    }

    private void mappingView(View view) {
        tvDocSize = view.findViewById(R.id.tvDocSize);
        recyclerView = view.findViewById(R.id.rcv_apps);
    }

    private void setRecyclerView() {
        // The e-book tab calls the same loader; this tab then reads only the document list.
        fileViewModel.loadDocAndEBook();
        recyclerView.setAdapter(fileViewModel.getDocAdapter());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }

    private void listener() {
        fileViewModel.getListDocumentData().observe(getViewLifecycleOwner(), fileItems -> {
            tvDocSize.setText("(" + fileItems.size() + ")");
            fileViewModel.getDocAdapter().setData(fileItems);
        });
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_doc;
    }
}
