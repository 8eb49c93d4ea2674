/*
 * Backs the apps screen with three adapters: system apps, installed apps and app packages. It
 * loads the launchable user-installed apps off the main thread and publishes selection state
 * through LiveData. init must run first, since it creates every adapter and LiveData the other
 * methods use. On each checkbox change, onChecking gathers the selected apps from all three
 * adapters into one list of ApplicationInfo and one list of APK files, and observers read them
 * from getLiveDataAppSelected and getAppSelectedList. The app to open and the moving thumbnail
 * view are passed on through their own LiveData.
 */
package copydata.cloneit.fragments.apps.models;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.fragments.apps.adaptes.AppAdapter;
import copydata.cloneit.fragments.apps.appsPackage.AppPackageAdapter;
import copydata.cloneit.interfacePack.DoneLoadData;
import copydata.cloneit.ui.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both adapter types, so every adapter's selection change comes back into
 * this one model.
 */
public class AppViewModel extends BaseViewModel implements AppAdapter.AppListener, AppPackageAdapter.AppListener {
    private AppAdapter systemAppListAdapter;
    private AppAdapter installAppListAdapter;
    private AppPackageAdapter appPackageAdapter;
    // Length
    private MutableLiveData<String> installAppListSize;
    // App selected
    private MutableLiveData<List<File>> appSelectedList;
    /**
     * Holds the selected ApplicationInfo objects, in the same order as their APK files in
     * appSelectedList.
     */
    private MutableLiveData<List<ApplicationInfo>> liveDataAppSelected;
    private MutableLiveData<ApplicationInfo> appSelected;
    private MutableLiveData<View> imageMoving;
    /**
     * Filled on an io thread, then handed to the installed app adapter once loading ends.
     */
    private List<ApplicationInfo> installAppList;
    private DoneLoadData doneLoadData;
    /**
     * Holds the background load so that onCleared can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    // loading indicator
    private MutableLiveData<Integer> systemAppLoading;

    /**
     * Set to View.GONE when the installed app load succeeds or fails.
     */
    private MutableLiveData<Integer> installAppLoading;

    public void setDoneLoadData(DoneLoadData doneLoadData) {
        this.doneLoadData = doneLoadData;
    }

    /**
     * Runs the same merge as onChecking, but on demand. Adapters are read in the order system,
     * installed, then package, and an app selected in two adapters appears in both lists twice.
     */
    @Override
    public void reloadAllAppSelected() {

        List<File> selection = new ArrayList<>();
        List<ApplicationInfo> selectedApp = new ArrayList<>();
        if (systemAppListAdapter.getAppSelected() != null && systemAppListAdapter.getAppSelected().size() > 0) {
            selection.addAll(getListFileFromApp(systemAppListAdapter.getAppSelected()));
            selectedApp.addAll(systemAppListAdapter.getAppSelected());
        }

        if (installAppListAdapter.getAppSelected() != null && installAppListAdapter.getAppSelected().size() > 0) {
            selection.addAll(getListFileFromApp(installAppListAdapter.getAppSelected()));
            selectedApp.addAll(installAppListAdapter.getAppSelected());

        }

        if (appPackageAdapter.getAppSelected() != null && appPackageAdapter.getAppSelected().size() > 0) {
            selection.addAll(getListFileFromApp(appPackageAdapter.getAppSelected()));
            selectedApp.addAll(appPackageAdapter.getAppSelected());
        }

        appSelectedList.setValue(selection);
        liveDataAppSelected.setValue(selectedApp);
    }

    @Override
    public void init() {

        systemAppListAdapter = new AppAdapter(this);
        // The two AppAdapter instances share this model as their listener and differ only in this
        // flag.
        systemAppListAdapter.setSystemApp(true);

        installAppListAdapter = new AppAdapter(this);
        installAppListAdapter.setSystemApp(false);

        appPackageAdapter = new AppPackageAdapter(this);
        appSelected = new MutableLiveData<>();
        imageMoving = new MutableLiveData<>();
        systemAppLoading = new MutableLiveData<>();
        // Both loading indicators start shown. The installed one
        // switches to View.GONE once its list arrives.
        systemAppLoading.setValue(View.VISIBLE);

        installAppLoading = new MutableLiveData<>();
        installAppLoading.setValue(View.VISIBLE);

        installAppListSize = new MutableLiveData<>();
        appSelectedList = new MutableLiveData<>();
        liveDataAppSelected = new MutableLiveData<>();
        installAppList = new ArrayList<>();
        // Starts the load last, after every LiveData and list it writes to exists.
        getAllListBackground();
    }

    @Override
    public void setOpenFileAle(boolean openFileAle) {
        installAppListAdapter.setOpenFile(openFileAle);
        systemAppListAdapter.setOpenFile(openFileAle);
    }

    public AppAdapter getInstallAppListAdapter() {
        return installAppListAdapter;
    }

    public MutableLiveData<List<File>> getAppSelectedList() {
        return appSelectedList;
    }

    public MutableLiveData<List<ApplicationInfo>> getLiveDataAppSelected() {
        return liveDataAppSelected;
    }

    @SuppressLint("StaticFieldLeak")
    private void getAllListBackground() {

        PackageManager packageManager = MyApplication.getInstance().getPackageManager();
        // The package list is read on the calling thread, and only the filtering below runs on the
        // io scheduler.
        List<ApplicationInfo> installedPackages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        // Results are delivered on the main thread. On success the spinner is hidden, the count is
        // published as a string and the installed adapter is filled. On error only the spinner is
        // hidden and the adapter gets no data.
        disposables.add(Observable.fromCallable(() -> {

            for (int i = 0; i < installedPackages.size(); i++) {
                ApplicationInfo packageInfo = installedPackages.get(i);
                // Keeps apps without FLAG_SYSTEM that also have a launch intent, so apps with no
                // launcher entry are dropped.
                if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    if (packageManager.getLaunchIntentForPackage(packageInfo.packageName) != null) {
                        installAppList.add(packageInfo);
                    }
                }
            }

            return installAppList;
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
            installAppLoading.setValue(View.GONE);
            installAppListSize.setValue(list.size() + "");
            installAppListAdapter.setData(list);
            // doneLoadData is called without a null check, so setDoneLoadData must be called
            // before the list arrives.
            doneLoadData.doneLoadData();
        }, throwable -> installAppLoading.setValue(View.GONE)));
    }

    /**
     * Rebuilds both selection lists from scratch rather than patching them, so the arguments are
     * not read. Each publish replaces the previous value with a new list.
     */
    @Override
    public void onChecking(ApplicationInfo applicationInfo, boolean isMoving) {

        List<File> selection = new ArrayList<>();
        List<ApplicationInfo> selectedApp = new ArrayList<>();
        if (systemAppListAdapter.getAppSelected() != null && systemAppListAdapter.getAppSelected().size() > 0) {
            selection.addAll(getListFileFromApp(systemAppListAdapter.getAppSelected()));
            selectedApp.addAll(systemAppListAdapter.getAppSelected());

        }

        if (installAppListAdapter.getAppSelected() != null && installAppListAdapter.getAppSelected().size() > 0) {
            selection.addAll(getListFileFromApp(installAppListAdapter.getAppSelected()));
            selectedApp.addAll(installAppListAdapter.getAppSelected());
        }

        if (appPackageAdapter.getAppSelected() != null && appPackageAdapter.getAppSelected().size() > 0) {
            selection.addAll(getListFileFromApp(appPackageAdapter.getAppSelected()));
            selectedApp.addAll(appPackageAdapter.getAppSelected());
        }

        appSelectedList.setValue(selection);
        liveDataAppSelected.setValue(selectedApp);

    }

    @Override
    public void onOpenApp(ApplicationInfo applicationInfo, boolean isSystemApp) {
        // System apps are ignored here, so only other apps reach observers of appSelected.
        if (!isSystemApp) {
            appSelected.setValue(applicationInfo);
        }
    }

    /**
     * Maps each app to its APK at publicSourceDir, keeping the input order. An empty input gives
     * an empty list.
     */
    @NonNull
    private List<File> getListFileFromApp(List<ApplicationInfo> list) {
        List<File> selection = new ArrayList<>();
        for (ApplicationInfo applicationInfo : list) {
            selection.add(new File(applicationInfo.publicSourceDir));
        }

        return selection;
    }

    @Override
    public void onViewMoving(View view) {
        imageMoving.setValue(view);
    }

    @Override
    protected void onCleared() {
        // Disposing the load stops its callback from touching adapters or LiveData after the model
        // is cleared.
        disposables.clear();
        super.onCleared();
    }
}
