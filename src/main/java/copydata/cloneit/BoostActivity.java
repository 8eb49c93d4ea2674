/*
 * Scans external storage in the background for files ending in cache, tmp or log and for empty
 * top-level folders, and sums their lengths into totalSize. AnalizeTask runs that scan off the
 * main thread, and its onPostExecute reads the result on the main thread. When something was
 * found, it shows the rounded size, starts two progress threads that share pStatus, deletes the
 * collected entries, and opens SimpleActivity with a Config; the activity finishes once that
 * returns. When nothing was found, it opens DoneActivity instead, and tapping the shimmer text
 * repeats the delete-and-launch step.
 */
package copydata.cloneit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

import com.snatik.storage.Storage;

import copydata.cloneit.anylaze_storage.Config;
import copydata.cloneit.anylaze_storage.SimpleActivity;
import copydata.cloneit.model.StorageSize;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BoostActivity extends AppCompatActivity  implements View.OnClickListener {
    private ShimmerLayout shimmerText;
    private Storage mStorage;
    private Toolbar mToolbar;
    private TextView mTextPackageName,mTextSuffix,mTextNote;
    private LinearLayout mLayoutTextScan,mLayoutNote,mLayoutDetailsProgress;
    private CounterView mTextResult;
    private ProgressBar  mProgressBar,mProgressBarResidual,mProgressBarAd;
    private CollapsingToolbarLayout mToolbarLayout;
    private long totalSizeFolder=0,totalSizeLog=0;
    private Animation mAnimation;
    /**
     * These lists stay null until initData runs on the AsyncTask's background thread, which is why
     * onClick checks them before use.
     */
    private List<File> lvData,lvFileCache,lvFolderEmpty;
    /**
     * Both scan threads add to this one field, so each loop's exit depends on the other thread's
     * increments too.
     */
    private volatile int pStatus = 0;

    ImageView mDoneResidual,mDoneAd;
    private Handler handler ;
    private CoordinatorLayout mLayout;
    /**
     * Running total read by onPostExecute and onClick; written only by initData on the background
     * thread.
     */
    private long mSizes=0;
    long totalSize=0;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost);
        // The status and navigation bar colour setters only exist from API 21, so older devices
        // keep the theme colours.
        if(Build.VERSION.SDK_INT>=21){
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_bg_app_bar));
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_bg_app_bar));
        }
        // Views must be bound before the task starts, because onPostExecute and the scan threads
        // use these fields.
        initView();
        new AnalizeTask().execute();
    }

    private void initData() {
        mStorage=new Storage(this);
        // Every path returned here is later tested only by its text after the last dot.
        lvData= mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
        lvFileCache=new ArrayList<>();
        lvFolderEmpty=new ArrayList<>();
        for (int i=0;i<lvData.size();i++){
            File f=new File(lvData.get(i).getPath());
            // For example, "/sdcard/app/x.log" yields "log" and is collected, while
            // "/sdcard/app/x.logs" yields "logs" and is not.
            if(getExtension(f.getPath()).equals("cache")||getExtension(f.getPath()).equals("tmp")||getExtension(f.getPath()).equals("log")){
                lvFileCache.add(new File(f.getPath()));
            }
        }
        File file = new File(mStorage.getExternalStorageDirectory());
        File[] children = file.listFiles();
        // listFiles returns null when the root cannot be read, and the empty array keeps the loop
        // from failing in that case.
        for (File f : children != null ? children : new File[0]) {
            if (f.isDirectory()) {
                String[] names = f.list();
                // Only direct children of the storage root are checked, and a folder whose listing
                // fails (null names) is not treated as empty.
                if (names != null && names.length == 0) {
                    lvFolderEmpty.add(new File(f.getPath()));
                }
            }

        }
        for (int i=0;i<lvFileCache.size();i++){
            totalSizeLog+=new File(lvFileCache.get(i).getPath()).length();
        }
        for (int i=0;i<lvFolderEmpty.size();i++){
            File filef=new File(lvFolderEmpty.get(i).getPath());
            totalSizeFolder+= filef.length();
        }
         // AsyncTask runs onPostExecute after doInBackground, so this sum is complete by the time
         // the result is shown.
         totalSize= totalSizeFolder+totalSizeLog;

    }

    private void setAnimations() {
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_slide_in_bottom);
        shimmerText.setLayoutAnimation(animation);
    }

    private void initView() {
        // Created on the main thread during onCreate, so runnables posted to it from the scan
        // threads run where views may be changed.
        handler = new Handler();
        mLayout=findViewById(R.id.layout_main);
        mProgressBarResidual= findViewById(R.id.progress_bar_residual);
        mTextNote=findViewById(R.id.text_note);
        mLayoutDetailsProgress=findViewById(R.id.layout_details_progress);
        mProgressBarAd=findViewById(R.id.progress_bar_ad);
        mDoneResidual=findViewById(R.id.image_done_residual);
        mDoneAd=findViewById(R.id.image_done_ad);
        mTextPackageName=findViewById(R.id.pkg_name);
        mLayoutTextScan=findViewById(R.id.layout_text_scan);
        mLayoutNote=findViewById(R.id.layout_note);
        mProgressBar=findViewById(R.id.progress_bar);
        mTextResult=findViewById(R.id.text_result);
        mTextSuffix=findViewById(R.id.suffix);
        mToolbar=findViewById(R.id.toolbar);
        mToolbarLayout=findViewById(R.id.title);

        mToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        mToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mToolbarLayout.setCollapsedTitleGravity(Gravity.LEFT);
        shimmerText=findViewById(R.id.shimmer_text);
        setAnimations();
        shimmerText.startShimmerAnimation();

        shimmerText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shimmer_text:
                if(lvFileCache!=null||lvFolderEmpty!=null){
                    for (int i=0;i<lvFileCache.size();i++){
                        mStorage.deleteFile(lvFileCache.get(i).getPath());
                    }
                    for (int i=0;i<lvFolderEmpty.size();i++){
                        mStorage.deleteFile(lvFolderEmpty.get(i).getPath());
                    }
                    Intent intent = new Intent(this, SimpleActivity.class);

                    Config config = new Config();
                    config.bubbleNum = 30;
                    config.drawFrequency = 500;
                    config.duration = 3000;
                    config.rate = 3;
                    config.junkSize= totalSize;

                    intent.putExtra("KEY_PARAMS1", config);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The result from request 3002 triggers onActivityResult, which finishes this
                    // activity.
                    startActivityForResult(intent, 3002);
                }

                break;
        }
    }
    private void doScan() {
        new Thread(() -> {

            // Steps pStatus by one every 100 ms until it reaches 30, about 3 s from zero. doScanAd
            // advances the same field toward 40 at the same time.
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
            // Views may only be touched on the main thread, so the finished state is posted
            // through handler.
            handler.post(new Runnable() {
                public void run() {
                    mProgressBarResidual.setVisibility(View.GONE);
                    mDoneResidual.setVisibility(View.VISIBLE);
                }
            });
        }).start();
    }

    private void doScanAd() {
        new Thread(() -> {

            // With doScan adding at the same pace, the field climbs about two per 100 ms, so from
            // zero it reaches 30 in roughly 1.5 s and 40 in roughly 2 s.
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
        // With no dot, lastIndexOf gives -1, so the start index is 0 and the whole path is
        // returned; a dot only in a folder name gives that folder's tail, e.g. "/a.b/c" gives
        // "b/c".
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on any returning result, whatever the request or result code, so going back
        // from SimpleActivity does not show this screen again.
        finish();

    }

    private class AnalizeTask extends AsyncTask<String, String, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs the whole storage walk here so the file I/O stays off the main thread.
            initData();
            return null;
        }

        @Override
        protected void onProgressUpdate(String... text) {
            Log.d("onProgressUpdate ", text[0]);
            super.onProgressUpdate(text);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A zero total means nothing matched (or only zero-length entries), so the screen
            // skips straight to DoneActivity.
            if(totalSize>0){
                mLayoutDetailsProgress.setVisibility(View.VISIBLE);
                findViewById(R.id.view_residual).setVisibility(View.VISIBLE);
                findViewById(R.id.view_ad).setVisibility(View.VISIBLE);
                findViewById(R.id.view_app).setVisibility(View.GONE);
                // Both threads start together and each one hides its own spinner and shows its
                // tick mark when its loop ends.
                doScan();
                doScanAd();
                mLayoutDetailsProgress.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                shimmerText.setVisibility(View.VISIBLE);
                mTextNote.setText("Max doesn't clean any private data");
                StorageSize size= StorageUtil.convertStorageSize(totalSize);
                float value= size.value;
                BigDecimal bd = new BigDecimal(value);
                // Rounds to two decimals half up, e.g. a value of 12.345 shows as 12.35 (subject
                // to the float's binary value) next to the unit in mTextSuffix.
                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                float vl = bd.floatValue();
                mTextSuffix.setText(size.suffix);
                mTextResult.setText(vl+"");

                // Deletion and the SimpleActivity launch happen here right after the result is
                // shown, without waiting for a tap on the shimmer text.
                if(lvFileCache!=null||lvFolderEmpty!=null){
                    for (int i=0;i<lvFileCache.size();i++){
                        mStorage.deleteFile(lvFileCache.get(i).getPath());
                    }
                    for (int i=0;i<lvFolderEmpty.size();i++){
                        mStorage.deleteFile(lvFolderEmpty.get(i).getPath());
                    }
                    Intent intent = new Intent(BoostActivity.this, SimpleActivity.class);

                    Config config = new Config();
                    config.bubbleNum = 30;
                    config.drawFrequency = 500;
                    config.duration = 3000;
                    config.rate = 3;
                    config.junkSize= totalSize;

                    // putExtra with an object value only accepts a Serializable or Parcelable, so
                    // Config must be one of these for this call to compile.
                    intent.putExtra("KEY_PARAMS1", config);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, 3002);
                }

            }
            else {
                mLayoutDetailsProgress.setVisibility(View.GONE);
                shimmerText.setVisibility(View.GONE);
                startActivity(new Intent(BoostActivity.this,DoneActivity.class));
                // Finishing removes this screen from the back stack, so back from DoneActivity
                // does not return here.
                finish();
            }


        }

    }


}
