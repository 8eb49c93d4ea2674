/*
 * Shows the package list inside a view stub, using an adapter owned by an AppViewModel. The view
 * model is scoped to the parent fragment, so sibling fragments of that parent share it. After the
 * stub is inflated, the fragment finds its views, gets the view model, attaches the adapter, calls
 * setListPackageAdapter on the view model, and starts observing the app count shown in the header.
 */
package copydata.cloneit.ui.home.app.appPackage;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseViewStubFragment;
import copydata.cloneit.ui.home.app.AppViewModel;

public class AppPackageFragment extends BaseViewStubFragment {

    RecyclerView recyclerView;
    AppCompatTextView tvSize;
    private AppViewModel appViewModel;

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_app_package;
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View inflatedView, Bundle savedInstanceState) {
        // Views have to be found first, because setRecyclerView and listener both use them.
        mappingView(inflatedView);
        if (getParentFragment() != null) {
            appViewModel = ViewModelProviders.of(getParentFragment()).get(AppViewModel.class);
        }
        // setRecyclerView dereferences appViewModel, which is only set when a parent fragment
        // exists, so this fragment has to be hosted inside one.
        setRecyclerView();
        listener();
    }

    private void mappingView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        tvSize = view.findViewById(R.id.tvSize);
    }

    private void listener() {
        if (getParentFragment() != null) {
            // Observed with this fragment's view as owner, so the count keeps updating for as long
            // as the view is alive.
            appViewModel.getInstallAppListSize().observe(getViewLifecycleOwner(), aLong -> tvSize.setText("(" + aLong + ")"));
        }
    }

    private void setRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(appViewModel.getAppPackageAdapter());
        appViewModel.setListPackageAdapter();
    }
}
