/*
 * Shows the e-book list inside a view stub that is inflated later, taking its adapter and data
 * from the FileViewModel held by the parent fragment. After inflation it starts the shared
 * document and e-book loading, attaches the e-book adapter, and observes the e-book list. Nothing
 * is wired when there is no parent fragment.
 */
package copydata.cloneit.ui.home.file.ebook;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseViewStubFragment;
import copydata.cloneit.ui.home.file.FileViewModel;

public class EBookFragment extends BaseViewStubFragment {

    private FileViewModel fileViewModel;
    RecyclerView recyclerView;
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
        fileViewModel.loadDocAndEBook();
        recyclerView.setAdapter(fileViewModel.getEbookAdapter());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }

    private void listener() {
        // The observer is bound to the view's lifecycle, so each list received while the view
        // exists updates the count label, for example "(3)" for three books, and replaces the
        // adapter's rows.
        fileViewModel.getListEBookData().observe(getViewLifecycleOwner(), fileItems -> {
            tvDocSize.setText("(" + fileItems.size() + ")");
            fileViewModel.getEbookAdapter().setData(fileItems);
        });
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_ebook;
    }
}
