/*
 * Scans external storage for junk in three background passes and lists what they find for cleanup.
 * The first pass finds empty top-level folders and .log, .tmp and .cache files, the second finds
 * .apk files, and the third finds files over 30 MB. Each pass adds to the shared lvFile list, the
 * counters and the byte total sumFile, and the first two also put a P2PFileInfo for each hit into
 * the shared Cache.selectedList, so those items start out selected. Because execute() runs the
 * tasks one after another on AsyncTask's serial executor, the big-file pass finishes last, and its
 * timer shows the full list three seconds later. Tapping a row toggles its selection, and the
 * cleaner button deletes every selected path before opening SimpleActivity, whose return finishes
 * this screen.
 */
package copydata.cloneit.anylaze_storage;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.StorageUtil;
import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own row-click listener for the adapter; see onItemClick.
 */
public class ActivityAnylazeStorageNew extends AppCompatActivity implements AdapterAnylazeNew.OnItemClickListener {
    /**
     * Results of all three scans in the order found, as ItemFolder objects; written from
     * background threads and shown in full only when the scan timer ends.
     */
    ArrayList<Object> lvFile = new ArrayList<>();
    AdapterAnylazeNew adapterAnylazeNew = null;
    RecyclerView rlItem;
    Storage mStorage;
    AppCompatImageView imgScan, imgCircle;
    AppCompatButton btnCleaner;
    private int progress = 0;
    private InterstitialAd mInterstitialAd;
    PublisherInterstitialAd mPublisherInterstitialAdBack;

    AppCompatTextView txtCountFileEmpty, txtCountApk, txtCountBigFile, txtissues, txtScanSize;
    RelativeLayout tlItem;
    LinearLayout rlItemScan;
    /**
     * Total bytes of every item any scan found, including big files that start unselected; shown
     * as the scan size and passed to SimpleActivity as junkSize.
     */
    long sumFile = 0;
    /**
     * Per-scan hit counts, with itemissues as the sum across scans; log, tmp and cache files count
     * under countempty along with empty folders. A file that matches two scans, such as a 40 MB
     * apk, is listed and counted once per match.
     */
    int countempty, countapk, countBigFile, itemissues = 0;
    Animation rotateAnimation = null;
    boolean delete = false;
    List<File> foundFiles = new ArrayList<>();
    /**
     * Kept so onDestroy can cancel them.
     */
    AsyncTask<Void, Void, Void> taskEmpty, taskApk, taskBig;
    CountDownTimer scanTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anylaze_storage_new);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loading starts at once so the ad may already be ready when dialogshow runs after the
        // scans.
        mInterstitialAd.loadAd(adRequest);

        txtissues = findViewById(R.id.txtissues);
        // The bars are red while scanning; the timer's onFinish later turns the navigation bar
        // blue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorred));
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorred));
        }
        imgScan = findViewById(R.id.imgScan);
        tlItem = findViewById(R.id.tlItem);
        txtCountFileEmpty = findViewById(R.id.txtCountFileEmpty);
        rlItemScan = findViewById(R.id.rlItemScan);
        txtCountApk = findViewById(R.id.txtCountApk);
        txtCountBigFile = findViewById(R.id.txtCountBigFile);
        imgCircle = findViewById(R.id.imgCircle);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotateAnimation.setDuration(1500);
        // Spins the scan icon until the timer's onFinish cancels the animation.
        imgScan.startAnimation(rotateAnimation);
        txtScanSize = findViewById(R.id.txtScanSize);
        mStorage = new Storage(getApplicationContext());
        btnCleaner = findViewById(R.id.btnCleaner);
        btnCleaner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes whatever is selected at click time. That is the folders, log, tmp, cache
                // and apk files the scans preselected, minus any the user untapped, plus any big
                // files the user tapped.
                for (int i = 0; i < Cache.selectedList.size(); i++) {
                    P2PFileInfo p2PFileInfo = Cache.selectedList.get(i);
                    Log.d("TAG", "onClick: " + p2PFileInfo.path);
                    mStorage.deleteFile(p2PFileInfo.path);
                }
                // Only sumFile is derived from the scan; request code 3002 is not checked in
                // onActivityResult, which finishes this activity on any return.
                Intent intent = new Intent(ActivityAnylazeStorageNew.this, SimpleActivity.class);

                Config config = new Config();
                config.bubbleNum = 30;
                config.drawFrequency = 500;
                config.duration = 3000;
                config.rate = 3;
                config.junkSize = sumFile;
                intent.putExtra("KEY_PARAMS1", config);
                startActivityForResult(intent, 3002);
            }
        });
        rlItem = findViewById(R.id.rlItem);
        // The adapter starts empty and is attached to the RecyclerView only when a scan posts
        // results.
        adapterAnylazeNew = new AdapterAnylazeNew(this, rlItem);
        adapterAnylazeNew.setOnItemClickListener(this);
        rlItem.setLayoutManager(new LinearLayoutManager(this));
        adapterAnylazeNew.notifyDataSetChanged();
        // Each call starts an AsyncTask; their background passes run in this order, one at a time,
        // so no two passes write the counters or lvFile at once.
        getFileEmpty();
        getApkNotUsed();
        getBigFile();

    }

    private void showInterstitial() {
        // If the ad is not loaded yet, the listener set in dialogshow shows it once loading
        // completes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onPostExecute and the timer's onFinish from touching views after the
        // activity is gone; a cancelled AsyncTask gets onCancelled instead of onPostExecute.
        if (taskEmpty != null) taskEmpty.cancel(true);
        if (taskApk != null) taskApk.cancel(true);
        if (taskBig != null) taskBig.cancel(true);
        if (scanTimer != null) scanTimer.cancel();
        super.onDestroy();
    }

    public void getFileEmpty() {
        taskEmpty = new AsyncTask<Void, Void, Void>() {
            ArrayList<Object> shown;

            @Override
            protected Void doInBackground(Void... voids) {
                // Only direct children of the storage root are checked for emptiness; nested empty
                // folders are not reported.
                File myDir = new File(mStorage.getExternalStorageDirectory());
                File[] files = myDir.listFiles();
                // listFiles() returns null when the directory cannot be read
                if (files == null) files = new File[0];
                for (File f : files) {
                    // Plain files are skipped here; a directory counts only if list() succeeds and
                    // returns no entries, so a folder whose list() gives null is not reported.
                    if (!f.isDirectory()) {
                    } else if (f.list() != null && f.list().length == 0) {
                        Log.d("TAG", "showFiles: " + f.getName());
                        ItemFolder itemFolder = new ItemFolder();
                        itemFolder.setPath(f.getPath());
                        itemFolder.setName(f.getName());
                        P2PFileInfo p2PFileInfo = new P2PFileInfo();
                        p2PFileInfo.name = itemFolder.getName();
                        p2PFileInfo.type = 2;
                        p2PFileInfo.size = new File(itemFolder.getPath()).length();
                        p2PFileInfo.path = itemFolder.getPath();
                        // Adding it here makes the item start out selected for deletion.
                        Cache.selectedList.add(p2PFileInfo);
                        sumFile += new File(itemFolder.getPath()).length();
                        countempty = countempty + 1;
                        itemissues = itemissues + 1;
                        lvFile.add(itemFolder);
                    }

                }
                // Second half of this pass: every nested file whose text after the last dot is
                // log, tmp or cache, compared case-sensitively, so app.LOG does not match.
                List<File> nestedFiles = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                for (int j = 0; j < nestedFiles.size(); j++) {
                    File file = new File(nestedFiles.get(j).getPath());
                    if (getExtension(file.getPath()).equals("log")
                            || getExtension(file.getPath()).equals("tmp")
                            || getExtension(file.getPath()).equals("cache")) {
                        Log.d("", "doInBackground: " + file.getPath());
                        ItemFolder itemFolder = new ItemFolder();
                        itemFolder.setPath(file.getPath());
                        itemFolder.setName(file.getName());
                        P2PFileInfo p2PFileInfo = new P2PFileInfo();
                        p2PFileInfo.name = itemFolder.getName();
                        p2PFileInfo.type = 2;
                        p2PFileInfo.size = new File(itemFolder.getPath()).length();
                        p2PFileInfo.path = itemFolder.getPath();
                        Cache.selectedList.add(p2PFileInfo);
                        sumFile += new File(itemFolder.getPath()).length();
                        countempty = countempty + 1;
                        itemissues = itemissues + 1;
                        lvFile.add(itemFolder);
                    }
                }

                // Copied on the background thread so the adapter gets a list that the apk pass,
                // which may already be adding to lvFile, cannot change under it.
                shown = new ArrayList<>(lvFile);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("TAG", "onPostExecute: " + lvFile.size());
                // Shows only the results so far; the full list replaces it in the timer's
                // onFinish.
                adapterAnylazeNew.setList(shown);
                rlItem.setAdapter(adapterAnylazeNew);
                adapterAnylazeNew.notifyDataSetChanged();
                txtCountFileEmpty.setText("" + countempty);
            }
        }.execute();

    }

    public void getApkNotUsed() {
        taskApk = new AsyncTask<Void, Void, Void>() {
            ArrayList<Object> shown;

            @Override
            protected Void doInBackground(Void... voids) {
                // Walks the whole external storage tree again; each pass calls getNestedFiles
                // itself.
                List<File> nestedFiles = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                for (int i = 0; i < nestedFiles.size(); i++) {
                    File file = new File(nestedFiles.get(i).getPath());
                    // The extension is taken from the absolute path, while the stored path comes
                    // from getPath.
                    if (getExtension(file.getAbsolutePath()).equals("apk")) {
                        ItemFolder itemFolder = new ItemFolder();
                        itemFolder.setPath(file.getPath());
                        itemFolder.setName(file.getName());
                        P2PFileInfo p2PFileInfo = new P2PFileInfo();
                        p2PFileInfo.name = itemFolder.getName();
                        p2PFileInfo.type = 2;
                        p2PFileInfo.size = new File(itemFolder.getPath()).length();
                        p2PFileInfo.path = itemFolder.getPath();
                        Cache.selectedList.add(p2PFileInfo);
                        sumFile += new File(itemFolder.getPath()).length();
                        countapk = countapk + 1;
                        itemissues = itemissues + 1;
                        lvFile.add(itemFolder);
                    }

                }
                shown = new ArrayList<>(lvFile);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.d("TAG", "onPostExecute: " + lvFile.size());
                adapterAnylazeNew.setList(shown);
                rlItem.setAdapter(adapterAnylazeNew);
                adapterAnylazeNew.notifyDataSetChanged();
                txtCountApk.setText("" + countapk);
            }
        }.execute();
    }

    public void getBigFile() {
        taskBig = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                List<File> nestedFiles = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                for (int i = 0; i < nestedFiles.size(); i++) {
                    File file = new File(nestedFiles.get(i).getPath());
                    // A strict greater-than in SizeUnit.MB, so a file of exactly 30 MB is not
                    // counted.
                    if (mStorage.getSize(file, SizeUnit.MB) > 30) {
                        // Big files go into lvFile and sumFile but not into Cache.selectedList, so
                        // they start unselected and are deleted only if tapped.
                        ItemFolder itemFolder = new ItemFolder();
                        itemFolder.setPath(file.getPath());
                        itemFolder.setName(file.getName());
                        sumFile += new File(itemFolder.getPath()).length();
                        countBigFile = countBigFile + 1;
                        itemissues = itemissues + 1;
                        lvFile.add(itemFolder);
                    }

                }
                return null;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void onPostExecute(Void aVoid) {
                txtCountBigFile.setText("" + countBigFile);
                // Sets up and shows the interstitial as the last scan reports.
                dialogshow();
                // A three-second delay whose onTick does nothing; all work happens in onFinish.
                scanTimer = new CountDownTimer(3000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        // Passes lvFile itself rather than a copy; this is the last of the three
                        // passes, so by now the list holds every hit.
                        adapterAnylazeNew.setList(lvFile);
                        rlItem.setAdapter(adapterAnylazeNew);
                        adapterAnylazeNew.notifyDataSetChanged();
                        if (rotateAnimation != null) {
                            rotateAnimation.cancel();
                        }
                        // Shows the formatted total of sumFile.
                        txtScanSize.setText(StorageUtil.convertStorage(sumFile));
                        tlItem.setVisibility(View.GONE);
                        findViewById(R.id.shimmer_text).setVisibility(View.VISIBLE);
                        rlItemScan.setVisibility(View.GONE);
                        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(ActivityAnylazeStorageNew.this, R.anim.layout_animation_fall_down);
                        rlItem.setLayoutAnimation(animation);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorBlue));
                            getWindow().setStatusBarColor(getResources().getColor(R.color.colorred));
                        }
                        txtissues.setText("Found " + itemissues + " issues");
                    }
                }.start();
            }
        }.execute();
    }

    /**
     * Returns the text after the last dot. With no dot, lastIndexOf gives -1, so the whole string
     * comes back: /sdcard/a.log gives log, /sdcard/README gives /sdcard/README, and a dotted
     * folder name counts too, so /sdcard/x.d/file gives d/file.
     */
    public static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    @Override
    public void onItemClick(View view, int position) {
        // A fresh P2PFileInfo is built for the row, so contains and removeAll find a match only
        // through P2PFileInfo.equals.
        ItemFolder itemFolder = (ItemFolder) adapterAnylazeNew.getItem(position);
        P2PFileInfo p2PFileInfo = new P2PFileInfo();
        p2PFileInfo.name = itemFolder.getName();
        p2PFileInfo.type = 2;
        p2PFileInfo.size = new File(itemFolder.getPath()).length();
        p2PFileInfo.path = itemFolder.getPath();
        if (Cache.selectedList.contains(p2PFileInfo)) {
            // removeAll with a singleton drops every equal entry, so duplicates are removed
            // together.
            Cache.selectedList.removeAll(Collections.singleton(p2PFileInfo));
        } else {
            Cache.selectedList.add(p2PFileInfo);
        }
        // Redraws the rows so they reflect the changed selection.
        adapterAnylazeNew.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on any result, whatever the request or result code.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the shared selection so a later scan starts from an empty list.
        Cache.selectedList.clear();
    }

    public void dialogshow() {
        // If the ad is already loaded, showInterstitial below shows it now; otherwise this
        // listener shows it when loading completes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // When the first ad fails, a separate Ad Manager interstitial is requested, and
                // its own onAdLoaded shows it.
                mPublisherInterstitialAdBack = new PublisherInterstitialAd(ActivityAnylazeStorageNew.this);
                mPublisherInterstitialAdBack.setAdUnitId("/00000000000/000000000000000");
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .build();
                mPublisherInterstitialAdBack.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mPublisherInterstitialAdBack.show();
                    }
                });
                mPublisherInterstitialAdBack.loadAd(adRequest);
                if (mPublisherInterstitialAdBack.isLoaded()) {
                    mPublisherInterstitialAdBack.show();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        // Shows the ad right away if it finished loading before the scans did.
        showInterstitial();
    }
}
