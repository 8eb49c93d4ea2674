/*
 * Lists the device's non-system installed apps in a grid and forwards selections to an
 * OnItemListener. When the view is created, and again whenever the left tab is pressed, an
 * AsyncTask scans the PackageManager off the main thread and builds a FilesInfo per package. It
 * keeps only user apps in userAppInfos and installs a fresh AppsAdapter. The right tab only
 * rebuilds the adapter from the last scan result. Both tabs share one styling reset,
 * handleTextIcon, which must run before the pressed tab is highlighted.
 */
package copydata.cloneit.sendfile.apps;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.utils.RecyclerViewUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppsFragment extends Fragment {
    private View rootView;
    private RelativeLayout mRlAppDownload, mRlAppInstall;
    private TextView mTvText1, mTvText2;
    private ImageView mImgIcon, mImgIcon1;
    private RecyclerView mRecycleView;
    private AppsAdapter mAdapter;
    private ProgressBar mProgressBar;
    /**
     * Null until the first scan's onPostExecute replaces it; each finished scan swaps in a new
     * list instead of editing the old one.
     */
    private List<FilesInfo> userAppInfos = null;
    /**
     * Holds the most recent scan task; starting a new scan overwrites this reference without
     * stopping the earlier task.
     */
    private AsyncTask<Void, Integer, List<FilesInfo>> task;
    /**
     * Stays null if the reflective lookup fails; the per-package invoke then throws, the exception
     * is swallowed, and the package size is left unset.
     */
    private Method mGetPackageSizeInfoMethod;
    /**
     * Must be set before any card is tapped, since the adapter callback calls it directly.
     */
    private OnItemListener mListener;

    public void setOnItemListener(OnItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apps, container, false);
        // Keeps this fragment instance across configuration changes, so fields such as
        // userAppInfos and task survive activity recreation.
        setRetainInstance(true);
        mRlAppInstall = rootView.findViewById(R.id.mRlSelect);
        mRlAppDownload = rootView.findViewById(R.id.mRlNext);
        mImgIcon = rootView.findViewById(R.id.mImgIcon);
        mImgIcon1 = rootView.findViewById(R.id.mImgIcon1);
        mTvText2 = rootView.findViewById(R.id.mTvText2);
        mTvText1 = rootView.findViewById(R.id.mTvText1);
        mRecycleView = rootView.findViewById(R.id.mRecycleView);
        mProgressBar = rootView.findViewById(R.id.mProgress);
        RecyclerViewUtils.Create().setUpGrid(getContext(), mRecycleView, 4);
        // getPackageSizeInfo is a hidden PackageManager API, so it is looked up by reflection
        try {
            // The method is resolved on the runtime class of the activity's PackageManager.
            mGetPackageSizeInfoMethod = getActivity().getPackageManager().getClass().
                    getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // The scan starts here in the background, while the tab styling below runs on the main
        // thread.
        fillData();
        handleTextIcon();
        showAppInstall();
        // Marks the left tab as selected, after handleTextIcon has reset both tabs to the
        // unselected look.
        mRlAppInstall.setBackgroundResource(R.drawable.bg_left_on);
        mImgIcon.setImageResource(R.drawable.ic_android_white_24dp);
        mTvText1.setTextColor(getResources().getColor(R.color.white));
        mRlAppInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first, then highlight the pressed tab; in the reverse order the reset
                // would draw the pressed tab as unselected.
                handleTextIcon();
                showAppInstall();
                mRlAppInstall.setBackgroundResource(R.drawable.bg_left_on);
                mImgIcon.setImageResource(R.drawable.ic_android_white_24dp);
                mTvText1.setTextColor(getResources().getColor(R.color.white));
            }
        });
        mRlAppDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTextIcon();
                // Rebuilds the adapter from userAppInfos without rescanning.
                showAppDownload();
                mRlAppDownload.setBackgroundResource(R.drawable.bg_right_on);
                mImgIcon1.setImageResource(R.drawable.ic_android_white_24dp);
                mTvText2.setTextColor(getResources().getColor(R.color.white));
            }
        });
        return rootView;
    }

    private void showAppInstall() {
        fillData();
    }

    private void showAppDownload() {


        setUpAdapter();

    }

    /**
     * Puts both tabs in their unselected look: blue text and icons, and the _n backgrounds.
     */
    private void handleTextIcon() {
        mTvText1.setTextColor(getResources().getColor(R.color.blue1));
        mTvText2.setTextColor(getResources().getColor(R.color.blue1));
        mImgIcon.setImageResource(R.drawable.ic_android_blue_24dp);
        mImgIcon1.setImageResource(R.drawable.ic_android_blue_24dp);
        mRlAppDownload.setBackgroundResource(R.drawable.bg_right_on_n);
        mRlAppInstall.setBackgroundResource(R.drawable.bg_left_on_n);
    }

    private void setUpAdapter() {
        // Each call creates a new adapter over the current userAppInfos list and passes card taps
        // unchanged to mListener.
        mAdapter = new AppsAdapter(getContext(), userAppInfos, new AppsAdapter.OnClickCheckboxListener() {
            @Override
            public void onClickItem(List<FilesInfo> filesInfos, boolean check) {

                mListener.onItemClick(filesInfos, check);


            }
        });
        mRecycleView.setAdapter(mAdapter);
    }

    @SuppressLint("StaticFieldLeak")
    private void fillData() {
        // The anonymous AsyncTask holds an implicit reference to the fragment, hence the lint
        // suppression. It reads getActivity() in its field initializer when it is created, so
        // fillData must run while the fragment is attached.
        task = new AsyncTask<Void, Integer, List<FilesInfo>>() {
            // Counts the packages processed so far; it is used only for progress values.
            private int mAppCount = 0;
            PackageManager pm = getActivity().getPackageManager();

            @Override
            protected List<FilesInfo> doInBackground(Void... voids) {
                // A flags value of 0 requests basic package info only.
                List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
                // Publishes (done, total) pairs, e.g. (0, 120) here and (1, 120) after the first
                // of 120 packages; onProgressUpdate has an empty body.
                publishProgress(0, installedPackages.size());
                List<FilesInfo> apps = new ArrayList<FilesInfo>();
                for (PackageInfo packageInfo : installedPackages) {
                    // APK path; its file length becomes the app size shown on the cards.
                    File file = new File(packageInfo.applicationInfo.sourceDir);
                    mAppCount++;
                    publishProgress(mAppCount, installedPackages.size());
                    final FilesInfo appInfo = new FilesInfo();
                    appInfo.setAppIcon(packageInfo.applicationInfo.loadIcon(pm));
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    int flags = applicationInfo.flags;
                    appInfo.setUid(applicationInfo.uid);
                    appInfo.setAppSize(file.length());
                    // A set FLAG_SYSTEM bit marks a system app; only apps without it reach the
                    // grid.
                    if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        appInfo.setUserApp(false);
                    } else {
                        appInfo.setUserApp(true);
                    }
                    // Apps on external storage carry FLAG_EXTERNAL_STORAGE; every other app counts
                    // as in ROM.
                    if ((flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
                        appInfo.setInRom(false);
                    } else {
                        appInfo.setInRom(true);
                    }
                    String appName = packageInfo.applicationInfo.loadLabel(pm).toString();
                    appInfo.setAppName(appName);
                    final String packageName = packageInfo.packageName;
                    appInfo.setPackname(packageName);
                    String versionName = packageInfo.versionName;
                    appInfo.setPath(packageInfo.applicationInfo.sourceDir);
                    appInfo.setVersion(versionName);
                    // Path and thumbnail both hold the APK location.
                    appInfo.setThumb(packageInfo.applicationInfo.sourceDir);
                    appInfo.setName(appName);

                    try {
                        // The observer is called back asynchronously, possibly after this loop or
                        // after onPostExecute, so pkgSize may still be unset when the list is
                        // shown. The write is synchronized on appInfo.
                        mGetPackageSizeInfoMethod.invoke(getActivity().getPackageManager(), packageName, new IPackageStatsObserver.Stub() {

                            @Override
                            public void onGetStatsCompleted(PackageStats pStats,
                                                            boolean succeeded) throws RemoteException {
                                synchronized (appInfo) {


                                    // Package size is cache plus code plus data, e.g. 2 MB + 30 MB
                                    // + 8 MB = 40 MB, kept apart from the APK length in appSize.
                                    appInfo.setPkgSize(pStats.cacheSize
                                            + pStats.codeSize + pStats.dataSize);
                                }
                            }


                        });
                    } catch (Exception ex) {
                    }
                    // Every package is added, whether or not the size lookup succeeded.
                    apps.add(appInfo);
                }
                return apps;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
            }

            @Override
            protected void onPreExecute() {
                try {
                    // Runs on the main thread before the scan; any exception here, such as from a
                    // null view, is swallowed.
                    mProgressBar.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                }
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(final List<FilesInfo> pkgAppsList) {
                super.onPostExecute(pkgAppsList);
                try {
                    // Runs on the main thread and filters the scan to user apps, e.g. 120 packages
                    // of which 30 lack FLAG_SYSTEM leave 30 entries.
                    userAppInfos = new ArrayList<FilesInfo>();
                    for (FilesInfo filesInfo : pkgAppsList) {
                        if (filesInfo.isUserApp()) {
                            filesInfo.getPkgSize();
                            userAppInfos.add(filesInfo);
                        }
                    }
                    // The progress bar is hidden only when at least one user app was found; with
                    // none, it stays visible over an empty grid.
                    if (userAppInfos.size() > 0) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    // The adapter is rebuilt even for an empty list; an exception earlier in this
                    // block skips this call and leaves the previous adapter in place.
                    setUpAdapter();
                } catch (Exception e) {
                }
            }
        };
        task.execute();
    }

    /**
     * Receives the one-item list and the selection flag passed through from AppsAdapter.
     */
    public interface OnItemListener {
        void onItemClick(List<FilesInfo> filesInfos, boolean check);
    }
}
