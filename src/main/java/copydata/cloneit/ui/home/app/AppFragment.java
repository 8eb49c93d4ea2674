/*
 * Shows the app tab with two sub-pages, installed apps and packages, backed by an AppViewModel
 * scoped to this fragment. It connects the model's LiveData to the outside. Selected APK files go
 * to the listener from setFileSelectedListener, moving views go to the parent HomeFragment's fly
 * animation, and a tapped app opens an uninstall confirmation. An accepted uninstall returns
 * through onActivityResult, which removes the app from the model's adapters. The listener must be
 * set before any app is checked, since the selection observer calls it with no null check.
 */
package copydata.cloneit.ui.home.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.MyAlertDialog;
import copydata.cloneit.interfacePack.OnClearAllFile;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity;
import copydata.cloneit.ui.home.HomeFragment;
import copydata.cloneit.ui.home.TabLayoutSelectHelper;

import java.io.File;
import java.util.List;

public class AppFragment extends BaseFragment {
    /**
     * Request code that ties the uninstall screen's result back to onActivityResult.
     */
    private static final int REQUEST_UNINSTALL = 125;
    private TabLayout tabLayout;
    private ViewPager viewpager;
    private LoadLargeDataListener<File> fileSelectedListener;
    private AppViewModel appViewModel;
    private boolean isOpenFile;
    /**
     * The app last offered for uninstall, kept so the result callback knows which entry to remove.
     */
    private ApplicationInfo applicationInfoSelected;
    /**
     * When true, the host activity must be a FileCategoryDetailActivity, or the cast in
     * onCreateView throws ClassCastException.
     */
    public boolean isTest=false;


    public AppFragment() {
    }

    /**
     * Takes effect only if called before onCreateView, where the flag is passed to the model.
     */
    public void setOpenFile(boolean openFile) {
        isOpenFile = openFile;
    }

    public void setFileSelectedListener(LoadLargeDataListener<File> fileSelectedListener) {
        this.fileSelectedListener = fileSelectedListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewStubLayoutResource(), container, false);
        mappingView(view); // TAB
        this.appViewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        // init runs only when the model has no adapters yet. After a configuration change, the
        // retained model already holds its adapters and lists.
        if (appViewModel.getAppPackageAdapter() == null) {
            appViewModel.init();
        }
        // This runs on every view creation, even for a reused model, so the adapters follow the
        // fragment's current flag.
        appViewModel.setOpenFileAle(isOpenFile);

        listener();
        setupTabLayout();
        if(isTest)
        {
            ((FileCategoryDetailActivity)getActivity()).onClickClearAllFile(new OnClearAllFile() {
                @Override
                public void onClearAllFile() {
                    appViewModel.getAppPackageAdapter().clearAllFile();
                    appViewModel.getAppPackageAdapter().notifyDataSetChanged();
                    appViewModel.getInstallAppListAdapter().clearAllFile();
                    appViewModel.getInstallAppListAdapter().notifyDataSetChanged();
                    appViewModel.getSystemAppListAdapter().clearAllFile();
                    appViewModel.getSystemAppListAdapter().notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    private void mappingView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewpager = view.findViewById(R.id.viewpager);
    }

    private void listener() {
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // a recreated view registers fresh ones.
        appViewModel.getAppSelectedList().observe(getViewLifecycleOwner(), apps -> fileSelectedListener.onLoaded(apps));
        appViewModel.getImageMoving().observe(getViewLifecycleOwner(), view -> {
            // Outside a HomeFragment the moving view is ignored and no animation plays.
            if (getParentFragment() instanceof HomeFragment) {
                ((HomeFragment) getParentFragment()).makeFlyAnimation(view);
            }
        });
        appViewModel.getAppSelected().observe(getViewLifecycleOwner(), app -> {
            this.applicationInfoSelected = app;
            // The dialog's confirm callback opens the system uninstall screen for the app's
            // package URI. EXTRA_RETURN_RESULT asks that screen to report a result code.
            MyAlertDialog.shareit_sShare.dialog(getBaseActivity(), "Do you want to uninstall this app ?", dialog -> {
                String packageName = app.packageName;
                Intent intentDelete = new Intent(Intent.ACTION_DELETE);
                intentDelete.setData(Uri.parse("package:" + packageName));
                intentDelete.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                startActivityForResult(intentDelete, REQUEST_UNINSTALL);
                dialog.dismiss();
            }).show();


        });
    }



    private void setupTabLayout() {
        setupTabLayoutAdapter();
        setupTabLayoutTitle();
    }


    private void setupTabLayoutAdapter() {
        AppPagerAdapter adapter = new AppPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // Added after setupWithViewPager, which supplies the page switching; this listener adds
        // only the delayed onReady call for ViewStub pages.
        tabLayout.addOnTabSelectedListener(new TabLayoutSelectHelper(viewpager));
    }

    private void setupTabLayoutTitle() {
        // Indexes 0 and 1 match AppPagerAdapter's order: installed first, package second.
        tabLayout.getTabAt(0).setText("Installed");
        tabLayout.getTabAt(1).setText("Package");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed uninstall removes the stored app; a cancel leaves the lists unchanged.
        if (requestCode == REQUEST_UNINSTALL && resultCode == Activity.RESULT_OK) {
            if (applicationInfoSelected != null) {
                appViewModel.removeApp(applicationInfoSelected);
            }
        }
    }

    protected int getViewStubLayoutResource() {
        return R.layout.fragment_app;
    }
}
