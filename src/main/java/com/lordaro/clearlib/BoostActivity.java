/*
 * Finds junk files on external storage, reports their total size, deletes them and hands off to a
 * cleaning animation. onCreate calls initView before starting AnalizeTask, because the task's
 * onPostExecute uses the views and the handler that initView sets up. The task's background step
 * runs initData, which keeps the files ending in cache, tmp or log and sums their sizes into
 * totalSize. Back on the main thread, a non-zero total is shown rounded to two decimals, two timed
 * threads tick the row indicators, the files are deleted and SimpleActivity is started for result.
 * A zero total opens DoneActivity instead. When SimpleActivity returns, onActivityResult finishes
 * this activity.
 */
package com.lordaro.clearlib;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordaro.clearlib.utils.StorageSize;
import com.lordaro.clearlib.utils.StorageUtil;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BoostActivity extends AppCompatActivity implements View.OnClickListener {
    ProgressBar mProgressBarResidual, mProgressBarAd;
    ImageView mDoneResidual, mDoneAd;
    private TextView mTextPackageName, mTextNote, mTextSuffix;
    private CounterView mTextResult;
    private LinearLayout mLayout, mLayoutDetailsProgress, mLayoutTextScan, mLayoutNote;
    private ProgressBar mProgressBar;
    private Toolbar mToolbar;
    private com.snatik.storage.Storage mStorage;
    private CollapsingToolbarLayout mToolbarLayout;
    private Handler handler;
    private Animation mAnimation;
    private long totalSizeFolder = 0, totalSizeLog = 0;
    /**
     * Step counter shared by the doScan and doScan1 threads; each increment is made while holding
     * the activity's lock.
     */
    private volatile int pStatus = 0;
    private List<File> lvData;
    private List<File> lvFileCache;
    private long mSizes = 0;

    private ShimmerLayout shimmerText;


    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_bg_app_bar));
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_bg_app_bar));
        }

        initView();
        new AnalizeTask().execute();

    }

    /**
     * Written by initData on the background thread and read on the main thread once the task
     * completes, in onPostExecute and onClick.
     */
    long totalSize = 0;

    private void initData() {

        mStorage = new com.snatik.storage.Storage(this);
        // Every later step works from this list of files under the external storage root.
        lvData = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());


        // Collect files with cache, tmp or log extensions
        lvFileCache = new ArrayList<>();
        for (int i = 0; i < lvData.size(); i++) {
            File file = new File(lvData.get(i).getPath());
            // getExtension returns the text after the last dot, so "/sdcard/app/trace.log" matches
            // as "log" and "/sdcard/a.cache" matches as "cache".
            if (getExtension(file.getPath()).equals("cache") || getExtension(file.getPath()).equals("tmp") || getExtension(file.getPath()).equals("log")) {
                File mFile = new File(file.getPath());
                lvFileCache.add(mFile);
            }
        }


        File mFile = new File(mStorage.getExternalStorageDirectory());

        // File.length() gives 0 for a file that no longer exists, so a file removed mid-scan adds
        // nothing to the total.
        for (int i = 0; i < lvFileCache.size(); i++) {
            File mFiles = new File(lvFileCache.get(i).getPath());
            totalSizeLog += mFiles.length();

        }

        // This sum is both the amount shown on screen and the junkSize handed to SimpleActivity.
        totalSize = totalSizeFolder + totalSizeLog;


    }


    private void setAnimations() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_slide_in_bottom);
        shimmerText.setLayoutAnimation(controller);


    }

    private void initView() {
        // The handler is created on the main thread, so Runnables that the scan threads post to it
        // run where views may be changed.
        handler = new Handler();


        mLayout = findViewById(R.id.layout_main);
        mProgressBarResidual = findViewById(R.id.progress_bar_residual);
        mTextNote = findViewById(R.id.text_note);
        mLayoutDetailsProgress = findViewById(R.id.layout_details_progress);
        mProgressBarAd = findViewById(R.id.progress_bar_ad);
        mDoneResidual = findViewById(R.id.image_done_residual);
        mDoneAd = findViewById(R.id.image_done_ad);
        mTextPackageName = findViewById(R.id.pkg_name);
        mLayoutTextScan = findViewById(R.id.layout_text_scan);
        mLayoutNote = findViewById(R.id.layout_note);
        mProgressBar = findViewById(R.id.progress_bar);
        mTextResult = findViewById(R.id.text_result);
        mTextSuffix = findViewById(R.id.suffix);

        mToolbar = findViewById(R.id.toolbar);
        mToolbarLayout = findViewById(R.id.title);
        mToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        mToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mToolbarLayout.setCollapsedTitleGravity(Gravity.LEFT);
        shimmerText = (ShimmerLayout) findViewById(R.id.shimmer_text);


        setAnimations();


        shimmerText.startShimmerAnimation();

        shimmerText.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.shimmer_text) {
            // lvFileCache stays null until initData assigns it, so a tap before the scan starts
            // does nothing.
            if (lvFileCache != null) {

                for (int i = 0; i < lvFileCache.size(); i++) {

                    mStorage.deleteFile(lvFileCache.get(i).getPath());
                }
                Intent intent = new Intent(BoostActivity.this, SimpleActivity.class);

                // Animation settings for SimpleActivity travel in the intent under "KEY_PARAMS1";
                // junkSize carries the byte total found by initData.
                Config l_oParams = new Config();
                l_oParams.bubbleNum = 30;
                l_oParams.drawFrequency = 500;
                l_oParams.duration = 3000L;
                l_oParams.rate = 3;
                l_oParams.junkSize = totalSize;
                intent.putExtra("KEY_PARAMS1", l_oParams);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // onActivityResult finishes this activity on any return, whatever the request code
                // or result.
                startActivityForResult(intent, 3002);
            }


        }
    }

    private void doScan() {
        new Thread(() -> {
            // Both threads increment the same counter every 100 ms, so it rises about twice as
            // fast while both run. It reaches 30 after roughly 1.5 s, which ends this loop.
            // doScan1 then continues alone up to 40.
            while (pStatus < 30) {
                synchronized (BoostActivity.this) {
                    pStatus += 1;
                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }
            // Views may only be changed on the main thread, so the swap from spinner to check mark
            // is posted to the handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressBarResidual.setVisibility(View.GONE);
                    mDoneResidual.setVisibility(View.VISIBLE);
                }
            });
        }).start();
    }

    private void doScan1() {
        new Thread(() -> {
            // Ends only after the shared counter reaches 40. This thread therefore finishes after
            // doScan's thread, and the ad row completes last.
            while (pStatus < 40) {
                synchronized (BoostActivity.this) {
                    pStatus += 1;
                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressBarAd.setVisibility(View.GONE);
                    mDoneAd.setVisibility(View.VISIBLE);
                }
            });
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public String getExtension(String url) {
        // With no dot in the path, lastIndexOf gives -1 and the whole path is returned. A dot in a
        // folder name, as in "/a.b/file", yields "b/file".
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    private class AnalizeTask extends AsyncTask<String, String, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // The storage walk and size sum run here, off the main thread.
            initData();
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            Log.d("onProgressUpdate ", values[0]);
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            // A zero total means no matching files were found, or they all had zero length.
            if (totalSize > 0) {
                mLayoutDetailsProgress.setVisibility(View.VISIBLE);
                findViewById(R.id.view_residual).setVisibility(View.VISIBLE);
                findViewById(R.id.view_ad).setVisibility(View.VISIBLE);
                findViewById(R.id.view_app).setVisibility(View.GONE);

                doScan();
                doScan1();

                mLayoutDetailsProgress.setVisibility(View.VISIBLE);

                mProgressBar.setVisibility(View.GONE);
                shimmerText.setVisibility(View.VISIBLE);

                mTextNote.setText("Max doesn't clean any private data");
                // convertStorageSize splits the byte count into a number and a unit suffix. The
                // number is rounded half-up to two places, so 12.3467 is shown as 12.35.
                StorageSize size = StorageUtil.convertStorageSize(totalSize);
                final double value = size.value;
                BigDecimal bd = new BigDecimal(value);
                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                float result = bd.floatValue();
                mTextSuffix.setText(size.suffix);
                mTextResult.setText("" + result);

                // Deletion and the hand-off to SimpleActivity happen here without any tap, right
                // after the results are displayed.
                if (lvFileCache != null) {

                    for (int i = 0; i < lvFileCache.size(); i++) {

                        mStorage.deleteFile(lvFileCache.get(i).getPath());
                    }
                    Intent intent = new Intent(BoostActivity.this, SimpleActivity.class);

                    Config l_oParams = new Config();
                    l_oParams.bubbleNum = 30;
                    l_oParams.drawFrequency = 500;
                    l_oParams.duration = 3000L;
                    l_oParams.rate = 3;
                    l_oParams.junkSize = totalSize;
                    intent.putExtra("KEY_PARAMS1", l_oParams);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, 3002);
                }

            } else {
                mLayoutDetailsProgress.setVisibility(View.GONE);
                shimmerText.setVisibility(View.GONE);
                // finish removes this screen, so going back from DoneActivity does not return
                // here.
                startActivity(new Intent(BoostActivity.this, DoneActivity.class));
                finish();
            }


        }
    }


}
