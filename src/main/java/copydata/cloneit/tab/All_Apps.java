/*
 * Lists the apps a user installed, with their package file path and size, and offers to uninstall
 * one on tap. onCreateView binds an ApkAdapter to appList and starts getAppInfo(). A worker thread
 * builds the list through getApp() and getAppInfo(ApplicationInfo), then posts it to
 * AppFragmentHandler. On the main thread the handler refills appList, refreshes the adapter, hides
 * the progress bar and shows the count. The delete button in the tap dialog clears the list and
 * runs the same load again.
 */
package copydata.cloneit.tab;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.ui.fileapk.ApkAdapter;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class All_Apps extends Fragment implements ApkAdapter.OnItemClickListener{

    RelativeLayout titleLayout;
    AppCompatTextView sizeText;
    private RecyclerView recyclerView;
    private ApkAdapter adapter;
    /**
     * This is the same list object the ApkAdapter is given, so it is changed in place and never
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<AppFile> appList = new ArrayList<>();
    private ProgressBar progressBar;
    private PackageManager pkManager;
    private AppFragmentHandler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allapps,container,false);
        sizeText = (AppCompatTextView) view.findViewById(R.id.txtSize);
        titleLayout = (RelativeLayout) view.findViewById(R.id.titleApk);
        // The handler is created on the main thread, so its messages are handled there. The list
        // is loaded on a worker thread, and the list and views are touched only from the handler.
        handler = new AppFragmentHandler(All_Apps.this);
        recyclerView = (RecyclerView) view.findViewById(R.id.lvItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ApkAdapter(getActivity(),appList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        progressBar = (ProgressBar) view.findViewById(R.id.pLoading);
        // A fragment instance can keep appList when its view is rebuilt. If the list already holds
        // apps, the spinner is hidden at once, while a fresh load still starts below.
        if (appList.size() > 0){
            progressBar.setVisibility(View.GONE);
        }
        getAppInfo();
        return view;
    }

    private void getAppInfo() {
        new Thread(){
            @Override public void run() {
                // appList is the adapter's backing list. The loaded apps are passed in the what=1
                // message, and appList is refilled on the main thread before notifyDataSetChanged.
                List<AppFile> apps = getApp();
                Message message = Message.obtain();
                message.what = 1;
                message.obj = apps;
                handler.sendMessage(message);
            }
        }.start();
    }

    private List<AppFile> getApp(){
        pkManager = MyApplication.getInstance().getPackageManager();
        // The list is sorted by each app's shown label, so the filter and dedupe below keep that
        // alphabetical order.
        List<ApplicationInfo> applicationInfos = pkManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        Collections.sort(applicationInfos, new ApplicationInfo.DisplayNameComparator(pkManager));
        List<AppFile> list = new ArrayList<>();
        list.clear();
        for (ApplicationInfo app: applicationInfos){
            // Apps with FLAG_SYSTEM set are skipped, so only apps the user installed are listed.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM)>0){
                continue;
            }
            AppFile info = getAppInfo(app);
            // An app is dropped when getAppInfo returns null. It is also dropped when an AppFile
            // that AppFile.equals treats as the same is already in the list.
            if (info != null && !list.contains(info)){
                list.add(info);
            }
        }
        return list;
    }

    private AppFile getAppInfo(ApplicationInfo app){
        AppFile appInfo = new AppFile();
        // The file name is the app's label passed through DeviceUtils.removeSpecial, with ".apk"
        // added.
        appInfo.setFileName(DeviceUtils.removeSpecial(app.loadLabel(pkManager).toString()) + ".apk");
        appInfo.setAppIcon(app.loadIcon(pkManager));
        appInfo.setPkgName(app.packageName);
        String sourceDir;
        try {
            // The package is looked up again by name to read sourceDir, the path of its installed
            // package file. If the package is gone by now, NameNotFoundException is caught and the
            // app is skipped.
            ApplicationInfo sourceInfo = MyApplication.getInstance().getPackageManager().getApplicationInfo(app.packageName,0);
            sourceDir = sourceInfo.sourceDir;
            if (sourceDir == null){
                return null;
            } else {
                appInfo.setFilePath(sourceDir);
            }
        } catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
            return null;
        }
        // File.length() is 0 for a path that is missing or can't be read, so such an app is
        // dropped and never listed with a zero size.
        long fileSize = new File(sourceDir).length();
        if (fileSize <= 0){
            appInfo = null;
        } else {
            appInfo.setFileSize(fileSize);
        }
        return appInfo;
    }

    @Override
    public void onItemClick(final View view, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = layoutInflater.inflate(R.layout.dialog_alert_message, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        dialogView.findViewById(R.id.tv_title);
        AppCompatTextView tvSize = (AppCompatTextView) dialogView.findViewById(R.id.tv_Size);
        AppCompatTextView btnCancel = (AppCompatTextView) dialogView.findViewById(R.id.btnCancel);
        AppCompatTextView btnDelete = (AppCompatTextView) dialogView.findViewById(R.id.btnDeletefile);
        tvSize.setText("Contain:1 Files");
        builder.setView(dialogView);
        new Dialog(getActivity(), R.style.CustomDialog);
        final AlertDialog dialog = builder.create();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // position is the adapter position captured when the row was clicked, and it
                    // indexes appList as it was at that moment.
                    AppFile info = appList.get(position);
                    // ACTION_DELETE with a "package:" URI asks the system to uninstall the app.
                    // startActivity returns at once and does not wait for the user to answer.
                    Intent intent = new Intent(Intent.ACTION_DELETE);
                    intent.setData(Uri.parse("package:" + info.getPkgName()));
                    startActivity(intent);
                    // The list is emptied and the adapter notified before the reload, so the
                    // screen shows no rows until the handler's what=1 message refills it.
                    appList.clear();
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                    getAppInfo();
            }
        });
        dialog.show();
    }

    /**
     * The handler is static and holds the fragment only through a WeakReference. A message that
     * arrives after the fragment is gone is dropped and does not keep it alive.
     */
    private static class AppFragmentHandler extends Handler {
        private WeakReference<All_Apps> weakReference;

        public AppFragmentHandler(All_Apps fragment){
            this.weakReference = new WeakReference<>(fragment);
        }
        @Override public void handleMessage(Message msg) {
            All_Apps fragment = weakReference.get();
            if (fragment == null){
                return;
            }
            if (fragment != null){
                switch (msg.what){
                    // 1 means the worker thread has finished loading; msg.obj holds the apps.
                    case 1:
                        fragment.appList.clear();
                        fragment.appList.addAll((List<AppFile>) msg.obj);
                        fragment.adapter.notifyDataSetChanged();
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.titleLayout.setVisibility(View.VISIBLE);
                        // The count shown is the number of apps left after filtering and dedupe,
                        // for example "Application: 42 (Apk)".
                        fragment.sizeText.setText("Application: "+ fragment.appList.size() + " (Apk)");
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
