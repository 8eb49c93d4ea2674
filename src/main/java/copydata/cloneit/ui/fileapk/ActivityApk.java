/*
 * Lists the installed non-system apps with the size of each package file, and lets the user start
 * the system uninstall of one. onCreate binds the views, hands appList to the adapter and calls
 * getAppInfo(), which builds the list on a worker thread through getApp(). The result reaches
 * AppFragmentHandler as message 1, and the handler refills appList on the main thread and shows
 * the count. Tapping a row opens a confirm dialog; confirming launches the uninstall screen,
 * empties the list and loads it again.
 */
package copydata.cloneit.ui.fileapk;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.ui.transfer.PrefUtil;
import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityApk extends AppCompatActivity implements ApkAdapter.OnItemClickListener{
    private PackageManager pkManager;
    /**
     * The adapter shares this instance, so its contents are changed only by clear and addAll,
     * never by assigning a new list.
     */
    private List<AppFile> appList = new ArrayList<>();
    private ApkAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Created in onCreate on the main thread, so the handler uses the main looper and messages
     * from the worker run there.
     */
    private AppFragmentHandler handler;

    AppCompatImageView backButton;
    Toolbar toolbar;

    VideoController videoController;

    NativeExpressAdView adView;

    private ProgressBar progressBar;
    AppCompatTextView sizeText;
    RelativeLayout titleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk);

        backButton = (AppCompatImageView) findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        sizeText = (AppCompatTextView) findViewById(R.id.txtSize);

        titleLayout = (RelativeLayout) findViewById(R.id.titleApk);

        handler = new AppFragmentHandler(ActivityApk.this);
        recyclerView = (RecyclerView) findViewById(R.id.lvItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApkAdapter(ActivityApk.this, appList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        progressBar = (ProgressBar) findViewById(R.id.pLoading);
        if (appList.size() > 0){
            progressBar.setVisibility(View.GONE);
        }

        getAppInfo();
        adView = (NativeExpressAdView)findViewById(R.id.adViewFileReceiver);
    }

    /**
     * Shows the ad view only while a network is available; adView must already be bound, so call
     * this only after onCreate.
     */
    public void checkAds(){
        if (PrefUtil.isNetworkAvailable(this)){
            adView.setVisibility(View.VISIBLE);
        }else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets video ads to start muted, hooks the video and ad listeners, then requests an ad into
     * adView.
     */
    public void adView2(){
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true).build();
        adView.setVideoOptions(videoOptions);
        videoController = adView.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (videoController.hasVideoContent()){
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the home item closes the screen, but true is returned for every item, so each is
        // reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }
    /**
     * The adapter holds this same list instance, so it is refilled in place rather than replaced.
     * The apps are loaded off the main thread and passed in message 1; the handler refills the
     * list on the main thread and redraws.
     */
    private void getAppInfo() {
        new Thread(){
            @Override
            public void run() {
                List<AppFile> apps = getApp();
                Message message = Message.obtain();
                message.what = 1;
                message.obj = apps;
                handler.sendMessage(message);
            }
        }.start();
    }
    /**
     * Runs on the worker thread. It also sets pkManager, which getAppInfo(ApplicationInfo) reads
     * for label and icon, so that method needs getApp() to have run first.
     */
    private List<AppFile> getApp() {
        pkManager = MyApplication.getInstance().getPackageManager();
        // GET_UNINSTALLED_PACKAGES also returns apps whose data was kept after uninstall; they are
        // later dropped if their package file is gone.
        List<ApplicationInfo> packages = pkManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        // Sorting by display label before filtering keeps the final list in label order.
        java.util.Collections.sort(packages, new ApplicationInfo.DisplayNameComparator(pkManager));
        List<AppFile> appList = new ArrayList<AppFile>();
        appList.clear();
        for (ApplicationInfo info : packages) {
            // Any app with the system bit set is left out of the list.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                continue;
            }
            AppFile app = getAppInfo(info);
            // Rows with no readable package file come back null and are skipped; contains uses
            // AppFile's equals to keep out duplicates.
            if (app != null){
                if (!appList.contains(app))
                    appList.add(app);
            }
        }
        return appList;
    }

    /**
     * Builds one row: the label passed through removeSpecial with ".apk" added, the icon, the
     * package name, and the path and size of its package file. It returns null when the package
     * cannot be found again, has no source path, or its file length is zero or less.
     */
    private AppFile getAppInfo(ApplicationInfo info) {
        AppFile app = new AppFile();
        app.setFileName(DeviceUtils.removeSpecial(info.loadLabel(pkManager).toString()) + ".apk");
        app.setAppIcon(info.loadIcon(pkManager));
        app.setPkgName(info.packageName);
        String sourceDir = null;
        try {
            sourceDir = MyApplication.getInstance().getPackageManager().getApplicationInfo(info.packageName, 0).sourceDir;
            if (sourceDir == null)
                return null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        app.setFilePath(sourceDir);
        // File.length() gives 0 for a missing or unreadable file, so such apps drop out here.
        long size = new File(sourceDir).length();
        if (size <= 0) {
            app = null;
        } else {
            app.setFileSize(size);
        }

        return app;
    }

    @Override
    public void onItemClick(View view, final int position) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_alert_message, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        AppCompatTextView tv_Size = (AppCompatTextView) dialogView.findViewById(R.id.tv_Size);
        AppCompatTextView tv_cacle = (AppCompatTextView) dialogView.findViewById(R.id.btnCancel);
        AppCompatTextView tv_delete = (AppCompatTextView) dialogView.findViewById(R.id.btnDeletefile);

        // Only one app can be picked here, so the count is fixed at one file.
        tv_Size.setText("Contain:1 Files");

        builder.setView(dialogView);
        new Dialog(this, R.style.CustomDialog);
        final Dialog dialog = builder.create();
        tv_cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        tv_delete.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_DELETE);
                Uri uri = Uri.parse("package:"+ appList.get(position).getPkgName());
                intent.setData(uri);
                // This returns at once, so the reload below starts while the system uninstall
                // screen is still open; onActivityResult reloads once the user has answered it.
                startActivityForResult(intent, 1);

                // Emptying the list now clears the rows at once; the handler fills them again when
                // the reload finishes.
                appList.clear();
                adapter.notifyDataSetChanged();
                dialog.dismiss();
                getAppInfo();
            }
        });


        dialog.show();

    }

    /** Back from the system uninstall screen: the list is loaded again, without the app if it went. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getAppInfo();
    }
    /**
     * Static with a weak reference, so a queued message does not keep a closed activity in memory;
     * messages arriving after it is gone or finishing are dropped.
     */
    private static class AppFragmentHandler extends Handler {
        private WeakReference<ActivityApk> weakReference;

        public AppFragmentHandler(ActivityApk activity) {
            this.weakReference = new WeakReference<ActivityApk>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ActivityApk activity = weakReference.get();
            if (activity == null) return;
            if (activity == null || activity.isFinishing()){
                return;
            }
            switch (msg.what){
                case 1:
                    activity.appList.clear();
                    // message 1 only ever carries the List built by getApp(), which makes this
                    // cast hold.
                    activity.appList.addAll((List<AppFile>) msg.obj);
                    activity.adapter.notifyDataSetChanged();
                    activity.progressBar.setVisibility(View.GONE);
                    activity.titleLayout.setVisibility(View.VISIBLE);
                    // With 12 apps loaded the label reads "Application: 12 (Apk)".
                    activity.sizeText.setText("Application: "+activity.appList.size()+ " (Apk)");
                    break;
                default:
                    break;
            }
        }
    }
}
