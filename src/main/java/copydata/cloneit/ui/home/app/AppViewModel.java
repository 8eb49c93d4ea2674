/*
 * Loads the device's apps once, splits them into system and user-installed lists, and feeds three
 * adapters while publishing loading, count and selection state through LiveData. init must run
 * before any getter or setOpenFileAle, since every field is created there. The adapters call this
 * model back as their listener. A check rebuilds the list of selected APK files, opening a
 * non-system app publishes it for uninstall, and a moving view is published for animation.
 * removeApp drops an uninstalled app from the installed and package adapters.
 */
package copydata.cloneit.ui.home.app;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.ui._base.BaseViewModel;
import copydata.cloneit.ui.home.app.appPackage.AppPackageAdapter;
import copydata.cloneit.ui.home.app.installed.AppAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppViewModel extends BaseViewModel implements AppAdapter.AppListener, AppPackageAdapter.AppListener{
    private AppAdapter systemAppListAdapter, installAppListAdapter;
    private AppPackageAdapter appPackageAdapter;
    private MutableLiveData<List<File>> appSelectedList;
    /**
     * Loading values are View visibility constants, so observers can apply them straight to a
     * progress view.
     */
    private MutableLiveData<Integer> installAppLoading, systemAppLoading;
    /**
     * Counts are published as text, for example 42 apps becomes "42".
     */
    private MutableLiveData<String> installAppListSize, systemAppListSize;

    private List<ApplicationInfo> systemAppList;
    private List<ApplicationInfo> installAppList;
    private MutableLiveData<View> imageMoving;
    private MutableLiveData<ApplicationInfo> appSelected;


    @Override
    public void init() {
        //ADAPTER
        systemAppListAdapter = new AppAdapter(this);
        systemAppListAdapter.setSystemApp(true);
        installAppListAdapter = new AppAdapter(this);
        installAppListAdapter.setSystemApp(false);
        appPackageAdapter = new AppPackageAdapter(this);
        appSelected = new MutableLiveData<>();

        imageMoving = new MutableLiveData<>();

        //LOADING
        systemAppLoading = new MutableLiveData<>();
        // Both flags start visible and are set to GONE at the end of getAllListBackground within
        // this same call, so observers attached after init see GONE.
        systemAppLoading.setValue(View.VISIBLE);
        installAppLoading = new MutableLiveData<>();
        installAppLoading.setValue(View.VISIBLE);

        //LIST SIZE
        systemAppListSize = new MutableLiveData<>();
        installAppListSize = new MutableLiveData<>();
        appSelectedList = new MutableLiveData<>();

        systemAppList = new ArrayList<>();
        installAppList = new ArrayList<>();
        // The scan runs on the calling thread, and LiveData.setValue must be called on the main
        // thread, so init has to be called from it.
        getAllListBackground();
    }

    @Override
    public void setOpenFileAle(boolean isOpenFile) {
        // The package adapter gets no open-file flag; only the two AppAdapters do.
        installAppListAdapter.setOpenFile(isOpenFile);
        systemAppListAdapter.setOpenFile(isOpenFile);
    }

    public AppPackageAdapter getAppPackageAdapter() {
        return appPackageAdapter;
    }

    public AppAdapter getSystemAppListAdapter() {
        return systemAppListAdapter;
    }

    public AppAdapter getInstallAppListAdapter() {
        return installAppListAdapter;
    }

    public MutableLiveData<List<File>> getAppSelectedList() {
        return appSelectedList;
    }

    public MutableLiveData<Integer> getInstallAppLoading() {
        return installAppLoading;
    }

    public MutableLiveData<Integer> getSystemAppLoading() {
        return systemAppLoading;
    }

    public MutableLiveData<String> getInstallAppListSize() {
        return installAppListSize;
    }

    public MutableLiveData<String> getSystemAppListSize() {
        return systemAppListSize;
    }

    public MutableLiveData<View> getImageMoving() {
        return imageMoving;
    }

    public MutableLiveData<ApplicationInfo> getAppSelected() {
        return appSelected;
    }
    @SuppressLint("StaticFieldLeak")
    private void getAllListBackground() {

        PackageManager packageManager = MyApplication.getInstance().getPackageManager();
        List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        for(int i=0; i<apps.size(); i++)
        {
            ApplicationInfo applicationInfo = apps.get(i);
            // System apps count only if they have a launcher intent.
            if((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM && packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null )
            {
                systemAppList.add(applicationInfo);
            }

        }
        for(int i=0; i<apps.size(); i++)
        {
            ApplicationInfo applicationInfo = apps.get(i);
            // User apps are those without FLAG_SYSTEM and need no launcher check. A system app
            // with no launch intent lands in neither list.
            if((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
            {
                installAppList.add(applicationInfo);
            }
        }

        systemAppLoading.setValue(View.GONE);
        installAppLoading.setValue(View.GONE);
        installAppListSize.setValue(installAppList.size()+"");
        systemAppListSize.setValue(systemAppList.size()+"");

        systemAppListAdapter.setData(systemAppList);
        installAppListAdapter.setData(installAppList);
    }

    /**
     * The package adapter receives the user-installed list only through this call, not during
     * init.
     */
    public void setListPackageAdapter() {
        appPackageAdapter.setData(installAppList);
    }

    @Override
    public void onChecking(ApplicationInfo app, boolean isMoving) {
        // Rebuilt from all three adapters on each check. An app checked on both the installed and
        // package pages contributes its APK once.
        List<File> list = new ArrayList<>();
        // Selections from the system and installed pages are added without a duplicate check.
        if(systemAppListAdapter.getAppSelected() != null && systemAppListAdapter.getAppSelected().size() > 0) {
            list.addAll(getListFileFromApp(systemAppListAdapter.getAppSelected()));
        }

        if(installAppListAdapter.getAppSelected() != null && installAppListAdapter.getAppSelected().size() > 0) {
            list.addAll(getListFileFromApp(installAppListAdapter.getAppSelected()));
        }

        if(appPackageAdapter.getAppSelected() != null && appPackageAdapter.getAppSelected().size() > 0) {
            for (File file : getListFileFromApp(appPackageAdapter.getAppSelected())) {
                // File.equals compares paths. For example, an app checked on both the installed
                // and package pages adds its APK path once.
                if (!list.contains(file)) {
                    list.add(file);
                }
            }
        }

        // The list is published even when empty, so unchecking the last app clears the apps entry
        // in the merged home selection.
        appSelectedList.setValue(list);
    }

    @Override
    public void onOpenApp(ApplicationInfo app, boolean isSystemApp) {
        // System apps are never published, so they never reach the uninstall prompt.
        if (!isSystemApp) {
            appSelected.setValue(app);
        }
    }

    @NonNull
    private List<File> getListFileFromApp(List<ApplicationInfo> list) {
        List<File> files = new ArrayList<>();
        for (ApplicationInfo app : list) {
            // publicSourceDir is the app's APK path, so each selected app becomes one file to
            // send.
            files.add(new File(app.publicSourceDir));
        }
        return files;
    }

    @Override
    public void onViewMoving(View view) {
        imageMoving.setValue(view);
    }

    /**
     * Only the installed and package adapters are updated; the system list is left as it is. Each
     * adapter is skipped while still null.
     */
    public void removeApp(ApplicationInfo applicationInfoRemoved) {
        if(installAppListAdapter!=null)
        {
            installAppListAdapter.removeItem(applicationInfoRemoved);
        }
        if(appPackageAdapter!=null)
        {
            appPackageAdapter.removeItem(applicationInfoRemoved);
        }
    }
}
