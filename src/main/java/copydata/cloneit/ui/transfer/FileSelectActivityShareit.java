/*
 * Lets the user pick files across five tabs into the static Cache.selectedList, review or clear
 * that selection in a dialog, and send it by starting RadarScanActivity with a name extra. The
 * FragmentAdapter is given this activity as its listener, and each call to onItemClickedShareIt
 * refreshes the Select(n) label from the shared list. An AdMob banner is loaded, with a Facebook
 * banner put in its place if loading fails. An interstitial is loaded up front and shown on back
 * press only when the "selectfileclean" preference equals 1; onCreate and showInterstitial both
 * set it back to 0. Several small helpers read and write default SharedPreferences.
 */
package copydata.cloneit.ui.transfer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.StorageUtil;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.common.FragmentAdapter;
import copydata.cloneit.utils.ToastUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import copydata.cloneit.feature.activity.RadarScanActivity;

public class FileSelectActivityShareit extends AppCompatActivity implements RewardedVideoAdListener, BigsAdapter.OnItemClickListener, OnSelectItemClickListenerShareit
{
    /**
     * Its label reads "Select(n)", where n is the current size of Cache.selectedList; both
     * onItemClickedShareIt and the dialog's clear button rewrite it.
     */
    AppCompatTextView selectButton;
    /**
     * Starts as Build.DEVICE but is overwritten in onCreate with the launching intent's "name"
     * extra, which is null when that extra is absent.
     */
    private String userName = Build.DEVICE;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String title;
    AppCompatTextView sendButton;
    /**
     * Assigned only when isNetworkAvailable returns true; the rewarded callbacks below use it.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Spinner shown while a rewarded ad loads; every rewarded callback that runs dismisses it.
     */
    ProgressDialog mProgressDialog;
    boolean pCheckBanner = true;
    /**
     * Facebook banner, created only after the AdMob banner fails to load.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        // Non-cancelable, so only the ad callbacks can close it, not the back key or an outside
        // tap.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("loading ads..");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        final com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // On failure the AdMob view is hidden (GONE frees its space) and a Facebook banner is
        // added to banner_container instead.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
                adView = new AdView(FileSelectActivityShareit.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        mAdView.loadAd(adRequest);
        // The spinner is shown before the rewarded ad request so it covers the wait until a
        // callback dismisses it.
        if (isNetworkAvailable()) {
            mProgressDialog.show();
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();
        }
        // The selection list is static and shared with other screens, so it is emptied here so
        // that files picked on a previous visit are not carried into this one.
        Cache.selectedList.clear();
        putInt("picture", 0);
        putInt("video", 0);
        // With "selectfileclean" at 0, a back press will not show the interstitial unless
        // something sets the flag to 1 first.
        putInt("selectfileclean", 0);
        selectButton= findViewById(R.id.btnSelect);
        sendButton = findViewById(R.id.btnSend);
        // getStringExtra returns null for a missing extra, so userName can become null and is then
        // passed on that way to RadarScanActivity.
        Intent in = getIntent();
        if (in != null) {
            userName = in.getStringExtra("name");
        }
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending needs at least one selected file; with an empty list only a toast
                // appears.
                if (Cache.selectedList.size() > 0) {
                    startActivity(new Intent(FileSelectActivityShareit.this, RadarScanActivity.class).putExtra("name", userName));
                } else {
                    ToastUtils.showTextToast(getApplicationContext(), "Please select the file");
                }
            }
        });
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a review dialog: one AppFile row for each selected entry, plus a summary
                // line with the count and total size.
                final LayoutInflater alertDialogueLayout = getLayoutInflater();
                final android.view.View addDialoguePopUpWindow = alertDialogueLayout.inflate(R.layout.dialogselectfile, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(FileSelectActivityShareit.this);
                RecyclerView recyclerView = addDialoguePopUpWindow.findViewById(R.id.lvItem);
                AppCompatTextView btnClear = addDialoguePopUpWindow.findViewById(R.id.btnClear);
                final AppCompatTextView txtSize = addDialoguePopUpWindow.findViewById(R.id.txtSize);
                final ArrayList<Object> appFiles = new ArrayList<>();
                final BigsAdapter fileAdapter = new BigsAdapter(FileSelectActivityShareit.this);
                fileAdapter.setOnItemClickListener(FileSelectActivityShareit.this);
                fileAdapter.setHideCheckBox(false);
                // Sums File.length over the selected paths; a missing file reports 0 and adds
                // nothing. Example: files of 1000 and 2500 bytes give 3500, shown as "2 of "
                // followed by StorageUtil.convertStorage(3500).
                long length = 0;
                for (int i = 0; i < Cache.selectedList.size(); i++) {
                    AppFile file = new AppFile();
                    P2PFileInfo p2PFileInfo = Cache.selectedList.get(i);
                    File selectedFile = new File(p2PFileInfo.path);
                    file.setFilePath(selectedFile.getPath());
                    file.setFileName(p2PFileInfo.name);
                    appFiles.add(file);
                    length = length + selectedFile.length();
                }
                txtSize.setText(Cache.selectedList.size() + " of " + StorageUtil.convertStorage(length));
                recyclerView.setLayoutManager(new LinearLayoutManager(FileSelectActivityShareit.this));
                fileAdapter.setList(appFiles);
                recyclerView.setAdapter(fileAdapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);
                fileAdapter.notifyDataSetChanged();
                builder.setView(addDialoguePopUpWindow);
                final Dialog dialog = new Dialog(FileSelectActivityShareit.this, R.style.CustomDialog);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // Clear empties both the shared list and the dialog's own copy appFiles, so the
                // adapter redraws empty and the button goes back to "Select(0)".
                btnClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Cache.selectedList.clear();
                        appFiles.clear();
                        fileAdapter.notifyDataSetChanged();
                        txtSize.setText("");
                        selectButton.setText("Select("+Cache.selectedList.size()+")");
                    }
                });
            }

        });
        // Five titles whose order sets both the tab order below and the pages FragmentAdapter
        // builds.
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.file));
        titles.add(getResources().getString(R.string.video));
        titles.add(getResources().getString(R.string.photo));
        titles.add(getResources().getString(R.string.music));
        titles.add(getResources().getString(R.string.dn));
        tabLayout = findViewById(R.id.activity_file_tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(3)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(4)));
        viewPager = findViewById(R.id.activity_file_viewpager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        final FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), titles,this);
        viewPager.setAdapter(mAdapter);
        // A limit of 4 keeps up to four pages on each side of the current one, so with five pages
        // none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(mAdapter);
        // Opens on index 2, the third title (photo).
        viewPager.setCurrentItem(2);
        // Loaded during onCreate so the interstitial may already be ready when back is pressed.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private InterstitialAd mInterstitialAd;

    /**
     * Does nothing if the ad has not loaded; after showing, it resets the flag to 0 so later calls
     * stop showing it.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            putInt("selectfileclean", 0);
        }
    }


    private void updateTitle() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }





    /**
     * Finishes this activity whenever any result comes back, whatever its request code or result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }


    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * The position is ignored; the count is read straight from Cache.selectedList, so it stays
     * correct for both adds and removals.
     */
    @Override
    public void onItemClickedShareIt(int pos) {
        selectButton.setText("Select("+Cache.selectedList.size()+")");
    }

    private void loadRewardedVideoAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

    }

    /**
     * Clears the shared selection and finishes. If the flag is 1, the interstitial shows now when
     * already loaded, or later from onAdLoaded when it finishes loading.
     */
    @Override
    public void onBackPressed() {
        Cache.selectedList.clear();
        finish();


        /////////full admob
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (getInt("selectfileclean",0)==1){showInterstitial();}
               }
        });

        if (getInt("selectfileclean", 0)==1){   showInterstitial();}

    }

    // SharedPreferences
    public int getInt(final String key, final int defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(final String key, final int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // apply writes to disk in the background, but the in-memory value is visible to getInt
        // right away.
        prefs.edit().putInt(key, value).apply();
    }

    // Always reports no connection, so the rewarded ad is never requested
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return false;
    }

    public String getString(final String key, final String defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getString(key, defaultValue);
    }

    // "putString" method for SharedPreferences
    public void putString(final String key, final String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().putString(key, value).apply();
    }


    /**
     * Decides by file extension only, not by contents: "a.jpg" maps to "image/jpeg" and gives
     * true, while an unknown extension gives a null type and returns false.
     */
    public boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Returns defaultConnectCheck when the key has not been stored.
     */
    public boolean getBoolean(String key, boolean defaultConnectCheck) {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, defaultConnectCheck);
    }

    public void putBoolean(String key, boolean b) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(key, b).apply();
    }

    /**
     * Dismisses the spinner and shows the rewarded ad as soon as it loads, without waiting for the
     * user.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        mProgressDialog.dismiss();
        mRewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        mProgressDialog.dismiss();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        mProgressDialog.dismiss();
    }

    /**
     * On failure to load, as in the other callbacks, only the spinner is dismissed; no retry is
     * made.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        mProgressDialog.dismiss();
    }

    @Override
    public void onRewardedVideoCompleted() {
        mProgressDialog.dismiss();
    }
}
