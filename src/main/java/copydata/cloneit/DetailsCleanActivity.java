/*
 * Shows the result of a cache scan and lets the user start a clean, with a bound CleanerService
 * doing both jobs. onCreate builds the views and list adapter, then binds the service. Once
 * connected, this activity registers as the service's listener and either cleans at once (when the
 * startup-clean preference is on) or starts a scan. Scan callbacks drive the progress bar, size
 * readout and package name; scan completion fills the list, or opens DoneActivity when nothing was
 * found. A successful user-started clean opens SimpleActivity with the scanned junk size, and any
 * result that comes back closes this screen.
 */
package copydata.cloneit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import copydata.cloneit.anylaze_storage.Config;
import copydata.cloneit.anylaze_storage.SimpleActivity;
import copydata.cloneit.model.StorageSize;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The service reports scan and clean events back through the CleanerService.OnActionListener
 * methods below, always to the listener set in onServiceConnected.
 */
public class DetailsCleanActivity extends AppCompatActivity implements View.OnClickListener, CleanerService.OnActionListener {
    private RecyclerView mRcApp;
    private CounterView mTextResult;
    private TextView mTextSizeApp, mTextSuffix;
    private TextView mTextNote;
    private CoordinatorLayout mLayout;
    private CacheAdapter mAdapter;
    private TextView mTextProgress, mTextPackageName;
    private LinearLayout mLayoutNote,mLayoutTextScan,mLayoutDetailsCache;
    private ProgressBar mProgressBar;
    private ShimmerLayout shimmerText;
    /**
     * Set in onScanCompleted and checked in onServiceConnected, so a later reconnect does not scan
     * again.
     */
    private boolean mAlreadyScanned = false;
    /**
     * Set to true just before the startup auto-clean, so onCleanCompleted skips the bubble screen
     * for that clean; a tap on the clean button resets it to false, so a user clean does open it.
     */
    private boolean mAlreadyCleaned = false;
    private List<CacheListItem> mData = new ArrayList<>();
    /**
     * Last non-zero total from scan progress, passed on as junkSize when the clean finishes.
     */
    private long mSizes = 0;
    private String mCleanOnAppStartupKey, mExitAfterCleanKey;
    private CleanerService mCleanerService;
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made in cleanCache.
     */
    private static final int REQUEST_STORAGE = 0;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private SharedPreferences mSharedPreferences;
    /**
     * False until the first progress update with a non-zero size sets the bar's max; later updates
     * keep that max.
     */
    private boolean pb_status;

    protected float mScreenHeight;

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mCleanerService = ((CleanerService.CleanerServiceBinder) service).getService();
            mCleanerService.setOnActionListener(DetailsCleanActivity.this);

            // Work starts only when the service is idle, so binding again during a scan or clean
            // just reattaches the listener and lets the running job keep reporting.
            if (!mCleanerService.isCleaning() && !mCleanerService.isScanning()) {
                // The startup-clean preference defaults to false, so without it the first
                // connection scans.
                if (mSharedPreferences.getBoolean(mCleanOnAppStartupKey, false) && !mAlreadyCleaned) {
                    mAlreadyCleaned = true;
                    cleanCache();
                } else if (!mAlreadyScanned) {
                    mCleanerService.scanCache();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The listener is detached before the reference is dropped, so the service stops
            // calling back into this activity.
            mCleanerService.setOnActionListener(null);
            mCleanerService = null;
        }
    };


    @Override
    @SuppressLint("StaticFieldLeak")
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_details_clean);
        // Window bar colours can only be set from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_bg_app_bar));
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_bg_app_bar));
        }
        initView();
        initData();
        // BIND_AUTO_CREATE starts the service if needed; scanning or cleaning begins in
        // onServiceConnected, not here.
        bindService(new Intent(this, CleanerService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    private void initView() {

        // Preference keys are read from string resources, and the default shared preferences hold
        // their values.
        mCleanOnAppStartupKey = getString(R.string.clean_on_app_startup_key);
        mExitAfterCleanKey = getString(R.string.exit_after_clean_key);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Display height in pixels is stored in mScreenHeight.
        final DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mScreenHeight = outMetrics.heightPixels;
        mLayout = findViewById(R.id.layout_main);
        mTextPackageName = findViewById(R.id.pkg_name);
        mLayoutTextScan = findViewById(R.id.layout_text_scan);
        mLayoutNote = findViewById(R.id.layout_note);
        mTextNote = findViewById(R.id.text_note);
        mLayoutDetailsCache = findViewById(R.id.layout_details_cache);
        mTextProgress = findViewById(R.id.text_progress);
        mProgressBar = findViewById(R.id.progress_bar);
        mTextResult = findViewById(R.id.text_result);
        mTextSizeApp = findViewById(R.id.text_total_size_app);
        mTextSuffix = findViewById(R.id.suffix);
        Toolbar toolbar = findViewById(R.id.toolbar);
        CollapsingToolbarLayout ct = findViewById(R.id.title);
        mRcApp = findViewById(R.id.rc_app);
        ct.setCollapsedTitleTextColor(Color.WHITE);
        ct.setExpandedTitleColor(Color.WHITE);
        ct.setCollapsedTitleGravity(Gravity.LEFT);

        // The shimmer view is the clean button; it animates from the start but stays hidden until
        // the scan reaches its max or finishes with results.
        shimmerText = findViewById(R.id.shimmer_text);
        shimmerText.startShimmerAnimation();
        shimmerText.setVisibility(View.GONE);
        shimmerText.setOnClickListener(this);
    }




    private void initData() {
        setAnimations();
        mAdapter = new CacheAdapter(this, mData);
        mRcApp.setLayoutManager(new LinearLayoutManager(this));
        mRcApp.setAdapter(mAdapter);
    }

    /**
     * The list animates its rows in with the layout animation from resources.
     */
    private void setAnimations() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_slide_in_bottom);
        mRcApp.setLayoutAnimation(controller);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();


        switch (id) {
            case R.id.shimmer_text:
                // A clean starts only when the service is bound, idle and reports a positive cache
                // size; any other case shows the empty toast.
                if (mCleanerService != null && !mCleanerService.isScanning() && !mCleanerService.isCleaning()
                        && mCleanerService.getCacheSize() > 0) {

                    // Cleared so onCleanCompleted treats this as a user clean and opens the bubble
                    // screen.
                    mAlreadyCleaned = false;
                    cleanCache();
                } else {
                    Toast.makeText(DetailsCleanActivity.this,"Cache memory is empty",Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }



    /**
     * The OK button has an empty listener, so tapping it just dismisses the dialog.
     */
    private void showStorageRationale() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Permission");
        dialog.setMessage("Not support");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE) {
            // Only one permission is requested, so exactly one granted result means storage access
            // was given.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Storage permission has been granted
                mCleanerService.cleanCache();
            } else {
                showStorageRationale();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * With external cache access the service cleans at once; without it, API 23+ asks for the
     * permission or shows the rationale, and lower levels return without cleaning.
     */
    private void cleanCache() {
        if (!CleanerService.canCleanExternalCache(this)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(PERMISSIONS_STORAGE[0])) {
                    showStorageRationale();
                } else {
                    // Storage permission has not been granted yet. Request it directly.
                    requestPermissions(PERMISSIONS_STORAGE, REQUEST_STORAGE);
                }
            }
        } else {
            mCleanerService.cleanCache();
        }
    }

    @Override
    public void onScanStarted(Context context) {
    }

    @Override
    public void onScanProgressUpdated(Context context, int progress, int max, long sizes,List<String> packages) {

        // A total of zero takes the other branch, which reports the cache as already cleaned.
        if (sizes > 0) {
            mProgressBar.setVisibility(View.VISIBLE);
            mTextNote.setText("Max doesn't clean any private data");
            String pkg = "";
            // Each name overwrites the last, so the view ends up showing the final package in the
            // list.
            if(packages.size()>0)
            for(int i=0;i<packages.size();i++){
                pkg = packages.get(i);
                mTextPackageName.setText(pkg);
            }

            if (!pb_status) {
                mProgressBar.setMax(max);
                pb_status = true;
            }

            // The byte total becomes a value with a unit suffix, and BigDecimal rounds the value
            // half-up to two decimals, for example 3.14159 becomes 3.14.
            StorageSize sizesApp = StorageUtil.convertStorageSize(sizes);
            float number = sizesApp.value;
            BigDecimal bd = new BigDecimal(number);
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            number = bd.floatValue();

            mTextSuffix.setText(sizesApp.suffix);
            mTextResult.setText(number + "");


            mTextSizeApp.setText(number + sizesApp.suffix);

            mTextProgress.setText(getString(R.string.scanning_m_of_n, progress, max));
            mProgressBar.setProgress(progress);
            // When progress reaches max, the progress views hide and the clean button appears.
            if (progress >= max) {
                mProgressBar.setVisibility(View.GONE);
                mTextProgress.setVisibility(View.GONE);
                shimmerText.setVisibility(View.VISIBLE);
            }
            mSizes = sizes;
        } else {
            mProgressBar.setVisibility(View.GONE);
            mTextNote.setText("Cache has been cleaned");
            mTextNote.setTextSize(16);
        }

    }


    @Override
    public void onScanCompleted(Context context, List<CacheListItem> apps) {
        // The list and its adapter are cleared before new results are added.
        mLayout.setVisibility(View.VISIBLE);
        mData.clear();
        mAdapter.notifyDataSetChanged();
        mTextProgress.setVisibility(View.GONE);
        mLayoutNote.setVisibility(View.VISIBLE);
        mLayoutTextScan.setVisibility(View.GONE);


        // An empty result opens DoneActivity and closes this screen; otherwise the rows and the
        // clean button are shown.
        if (apps.size() > 0) {
            mData.addAll(apps);
            mLayoutDetailsCache.setVisibility(View.VISIBLE);
            shimmerText.setVisibility(View.VISIBLE);
        } else {
            startActivity(new Intent(getApplicationContext(),DoneActivity.class));
            finish();
        }

        // Recorded so that onServiceConnected will not scan again after a reconnect.
        if (!mAlreadyScanned) {
            mAlreadyScanned = true;
        }
    }

    @Override
    public void onCleanStarted(Context context) {
    }

    @Override
    public void onCleanCompleted(Context context, boolean succeeded) {


        // Only a successful clean started from the button reaches this branch.
        if (succeeded && !mAlreadyCleaned) {
            mData.clear();
            mAdapter.notifyDataSetChanged();



            Intent intent = new Intent(this, SimpleActivity.class);
            Config config = new Config();
            // Fixed animation settings for SimpleActivity; junkSize carries the last scanned
            // total.
            config.bubbleNum = 30;
            config.drawFrequency = 500;
            config.duration = 3000;
            config.rate = 3;
            config.junkSize = mSizes ;

            // The extra key is "KEY_PARAMS1", and the receiving screen has to read that exact key.
            intent.putExtra("KEY_PARAMS" + 1, config);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Started for a result so that onActivityResult can close this screen when it returns.
            startActivityForResult(intent, 3002);
        }


    }

    @Override
    public void onDestroy() {
        // The listener is detached before unbinding so service callbacks stop reaching a destroyed
        // activity.
        if (mCleanerService != null) {
            mCleanerService.setOnActionListener(null);
        }
        unbindService(mServiceConnection);
        super.onDestroy();
    }



    /**
     * Returns the text after the last dot, for example "a/b.jpg" gives "jpg"; with no dot
     * lastIndexOf gives -1, so the whole string comes back.
     */
    public String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request and result codes are not checked; any returning activity closes this one.
        finish();

    }
}
