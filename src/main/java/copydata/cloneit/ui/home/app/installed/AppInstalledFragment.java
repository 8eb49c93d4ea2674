/*
 * Shows two grids, one for system apps and one for installed apps, each using an adapter owned by
 * an AppViewModel scoped to the parent fragment. Each header shows a count from the view model,
 * and each grid's progress bar follows a loading value from it. The observers are tied to the
 * view's lifecycle owner, so they stop when this fragment's view is destroyed.
 */
package copydata.cloneit.ui.home.app.installed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui.home.app.AppViewModel;

public class AppInstalledFragment extends BaseFragment {

    private AppCompatTextView tvSysApp;
    private AppCompatTextView tvInstalledApp;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewInstalled;
    private ProgressBar progress2;
    private ProgressBar progress3;
    private AppViewModel appViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_app_installed, container, false);
        mappingView(view);
        if (getParentFragment() != null) {
            // appViewModel stays null without a parent fragment, and both setupRecyclerView and
            // listener dereference it, so this fragment must be hosted inside a parent fragment.
            appViewModel = ViewModelProviders.of(getParentFragment()).get(AppViewModel.class);
        }
        setupRecyclerView();
        listener();
        return view;
    }

    private void mappingView(View view) {
        tvSysApp = view.findViewById(R.id.tvSysApp);
        progress2 = view.findViewById(R.id.progress2);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvInstalledApp = view.findViewById(R.id.tvInstalledApp);
        progress3 = view.findViewById(R.id.progress3);
        recyclerViewInstalled = view.findViewById(R.id.recyclerViewInstalled);
    }

    /**
     * Each header is a string resource followed by the count in parentheses, such as " (12)"
     * appended to the label. The lint warning about building setText text by concatenation is
     * suppressed for this.
     */
    @SuppressLint("SetTextI18n")
    private void listener() {
        appViewModel.getInstallAppListSize().observe(getViewLifecycleOwner(),
                integer -> tvInstalledApp.setText(getString(R.string.installed_app) + " (" + integer + ")"));
        appViewModel.getSystemAppListSize().observe(getViewLifecycleOwner(),
                integer -> tvSysApp.setText(getString(R.string.system_app) + " (" + integer + ")"));
        // The loading values go straight to setVisibility, so they must be View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        appViewModel.getSystemAppLoading().observe(getViewLifecycleOwner(), integer -> {
            progress2.setVisibility(integer);
        });
        appViewModel.getInstallAppLoading().observe(getViewLifecycleOwner(), integer -> {
            progress3.setVisibility(integer);
        });
    }

    private void setupRecyclerView() {
        // The inherited mBaseActivity serves as the layout manager's context, and 5 is the span
        // (column) count for both grids.
        recyclerView.setLayoutManager(new GridLayoutManager(mBaseActivity, 5));
        recyclerView.setAdapter(appViewModel.getSystemAppListAdapter());
        recyclerViewInstalled.setLayoutManager(new GridLayoutManager(mBaseActivity, 5));
        recyclerViewInstalled.setAdapter(appViewModel.getInstallAppListAdapter());
    }
}
