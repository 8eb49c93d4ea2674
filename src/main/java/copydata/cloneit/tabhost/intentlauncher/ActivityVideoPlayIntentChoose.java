/*
 * Opens a video handed in by a view intent, plays it in an EasyVideoPlayer and lets the user send
 * it to nearby devices. onCreate stores the intent's data in path before pointing the player at
 * it. The send button and the player's submit callback both turn path into one P2PFileInfo in the
 * shared Cache.selectedList and then start RadarScanActivity. Picking an item in the drawer list
 * replaces path and the player's source, so later sends use the picked file. Back first closes an
 * open drawer, then shows a loaded interstitial or finishes.
 */
package copydata.cloneit.tabhost.intentlauncher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.libvideo.EasyVideoCallback;
import copydata.cloneit.libvideo.EasyVideoPlayer;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.adapter.adapterVideo;
import copydata.cloneit.feature.activity.RadarScanActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as both the player's callback and the list adapter's click listener, so
 * playback events and list picks land in the same fields, above all path.
 */
public class ActivityVideoPlayIntentChoose extends AppCompatActivity implements EasyVideoCallback, adapterVideo.OnItemClickListenerCheckBox {
    private EasyVideoPlayer player;
    /**
     * This stays "" unless the intent has a content or file scheme. A file URI gives its file
     * system path, a content URI the whole data string. The send actions read it, and picking a
     * list item replaces it.
     */
    String path = "";
    private DrawerLayout mDrawerLayout;
    AppCompatImageView btnBack;
    /**
     * The adapter is built on this list. PictureHandler refills it in place and then notifies the
     * adapter, so the list object itself is never replaced.
     */
    List<Object> videoItems = new ArrayList<>();
    adapterVideo mAdapter = null;
    private RecyclerView reclyview;
    private RewardedVideoAd mRewardedVideoAd;
    private PictureHandler handler;
    LinearLayout llInfo;
    int cacheExpiration = 120;
    LinearLayout llSend;
    LinearLayout llCopy;

    public String keyvaluesAds = "AdsIntertitialViewVideoIntent";


    private InterstitialAd mInterstitialAdVideoPlay;



    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_video_intentlauncher);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        new AdRequest.Builder().build();


        if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }
        reclyview = (RecyclerView) findViewById(R.id.right_drawer);
        llCopy=(LinearLayout) findViewById(R.id.llCopy);

        mAdapter = new adapterVideo(this,videoItems);
        // The handler holds this activity only through a weak reference.
        handler = new PictureHandler(this);
        mAdapter.setOnItemClickListenerCheckBox(this);
        mAdapter.setpCheckData(false);
        reclyview.setAdapter(mAdapter);
        reclyview.setLayoutManager(new LinearLayoutManager(this));
        llInfo = (LinearLayout) findViewById(R.id.llInfo);

        btnBack = (AppCompatImageView) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        llSend=(LinearLayout) findViewById(R.id.llSend);
        llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means the transfer screen gets just this one video, with nothing
                // left over from an earlier selection.
                Cache.selectedList.clear();
                // A content Uri is no file path, so its content is sent from a copy in the cache.
                String copied = path.startsWith(ContentResolver.SCHEME_CONTENT + ":") ? ActivitySendAnyWhere.copyToCache(ActivityVideoPlayIntentChoose.this, Uri.parse(path)) : null;
                // When path is a plain file path, or the copy yields null, the File is built from
                // path itself. For example, /storage/emulated/0/Movies/a.mp4 gives the name a.mp4
                // and that file's size on disk.
                File file = new File(copied != null ? copied : path);
                P2PFileInfo p2PFileInfo = new P2PFileInfo();
                p2PFileInfo.name = file.getName();
                p2PFileInfo.type = 1;
                // File.length() returns 0 when nothing exists at the path, such as when path is
                // still "".
                p2PFileInfo.size = new File(file.getPath()).length();
                p2PFileInfo.path = file.getPath();
                if (Cache.selectedList.contains(p2PFileInfo)) {
                    Cache.selectedList.remove(p2PFileInfo);
                } else {
                    Cache.selectedList.add(p2PFileInfo);
                }
                // The inner lookup only supplies the default. The extra is therefore the saved
                // nameapp preference, or the built-in fallback name when none is saved.
                startActivity(new Intent(ActivityVideoPlayIntentChoose.this, RadarScanActivity.class)
                        .putExtra("name", getString("nameapp", "" + getString("nameapp", "SHAREit"))));
            }
        });

        player = (EasyVideoPlayer) findViewById(R.id.player);


        Intent theIntent = getIntent();
        String theAction = theIntent.getAction();
        Uri theUri = null;

        // Only a view intent with a content or file scheme sets path. Any other action or scheme
        // leaves path as "", and the player is then given Uri.parse("").
        if (theAction.compareTo(Intent.ACTION_VIEW) == 0) {
            String theScheme = theIntent.getScheme();
            ContentResolver theResolver = getContentResolver();
            if (theScheme.compareTo(ContentResolver.SCHEME_CONTENT) == 0) {
                theUri = theIntent.getData();
                // The whole content string is kept, scheme included, so the send code can
                // recognise the "content:" prefix and copy the data into the cache first.
                path = theIntent.getDataString();
                Log.v("tag", "Content intent detected: " + theAction + " : " + theIntent.getDataString() + " : " + theIntent.getType());
            } else if (theScheme.compareTo(ContentResolver.SCHEME_FILE) == 0) {
                theUri = theIntent.getData();
                String theDataPath = theUri.getLastPathSegment();
                path = theUri.getPath();
                Log.v("tag", "File intent detected: " + theAction + " : " + theIntent.getDataString() + " : " + theIntent.getType() + " : " + theDataPath);
            }
        }
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "onClick: "+path);
            }
        });
        // The source is set only after the intent has been read, so it plays the incoming file.
        player.setSource(Uri.parse(path));
        player.setCallback(this);

    }


    @Override
    public void onBackPressed() {
        // The drawer is looked up on each press. When the end drawer is open, back only closes it.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            // When no ad is loaded, back finishes at once. Otherwise this listener finishes after
            // the ad closes, fails to load, or leads the user out of the app.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    finish();

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                    finish();

                }

                @Override
                public void onAdClosed() {
                    finish();

                }
            });
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                finish();
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Make sure the media player is paused when the activity pauses
        player.pause();
    }




    /**
     * These player callbacks only log or do nothing. None of them changes path or the send
     * selection.
     */
    @Override
    public void onStarted(EasyVideoPlayer player) {


    }


    @Override
    public void onPaused(EasyVideoPlayer player) {


    }



    @Override
    public void onPreparing(EasyVideoPlayer player) {
        Log.d("EVP-Sample", "onPreparing()");
    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {
        Log.d("EVP-Sample", "onPrepared()");

    }

    @Override
    public void onBuffering(int percent) {
        Log.d("EVP-Sample", "onBuffering(): " + percent + "%");

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
        Log.d("EVP-Sample", "onError(): " + e.getMessage());
    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {
        Log.d("EVP-Sample", "onCompletion()");

    }
    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {
        // A retry only shows a toast; the source is not set again here.
        Toast.makeText(this, "Retry", Toast.LENGTH_SHORT).show();


    }

    /**
     * Because of the weak reference, a message handled after the activity has been collected is
     * dropped. Message 0 must carry an ArrayList in obj, which replaces the list's contents. Any
     * other message code is ignored.
     */
    private static class PictureHandler extends Handler {
        private WeakReference<ActivityVideoPlayIntentChoose> weakReference;

        public PictureHandler(ActivityVideoPlayIntentChoose mainActivity) {
            weakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            ActivityVideoPlayIntentChoose mainActivity = weakReference.get();
            if (mainActivity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    mainActivity.videoItems.clear();
                    mainActivity.videoItems.addAll((ArrayList<Object>) msg.obj);
                    mainActivity.mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void loadRewardedVideoAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

    }
    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {

        Cache.selectedList.clear();
        // As on the send button, a content Uri's content is sent from a copy in the cache.
        String copied = path.startsWith(ContentResolver.SCHEME_CONTENT + ":") ? ActivitySendAnyWhere.copyToCache(this, Uri.parse(path)) : null;
        File file = new File(copied != null ? copied : path);
        P2PFileInfo p2PFileInfo = new P2PFileInfo();
        p2PFileInfo.name = file.getName();
        p2PFileInfo.type = 1;
        p2PFileInfo.size = new File(file.getPath()).length();
        p2PFileInfo.path = file.getPath();
        if (Cache.selectedList.contains(p2PFileInfo)) {
            Cache.selectedList.remove(p2PFileInfo);

        } else {
            Cache.selectedList.add(p2PFileInfo);
        }
        startActivity(new Intent(this, RadarScanActivity.class)
                .putExtra("name", getString("nameapp", "" + getString("nameapp", "SHAREit"))));

    }

    /**
     * These helpers use the app's default shared preferences. The put methods call apply, which
     * updates the in-memory values at once and writes them to disk in the background, so a get
     * that follows already sees the new value.
     */
    public int getInt(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply();
    }

    /**
     * The check goes by file name extension only: "a.png" maps to image/png and returns true. A
     * name with no known extension maps to null and returns false. The video check below works the
     * same way with the "video" prefix.
     */
    public boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }
    public boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }
    public boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, defaultValue);
    }
    public void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(key, value).apply();
    }
   @Override
    public void onItemSpinner(String item, int position, String titleFolder) {


   }

    @Override
    public void onItemLongClick(int postion) {

    }

    @Override
    public void onItemClickCheckBox(int position) {
        // Any running playback is stopped before the source is swapped.
        if (player.isPlaying()) {
            player.stop();
        }
        if (mDrawerLayout.isDrawerVisible(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
        // Items must be AppFile instances, or the cast fails. path is replaced before the new
        // source is set, so send and submit then use the picked file.
        AppFile file = (AppFile) videoItems.get(position);
        Log.d("TAG", "onItemClickCheckBox: "+file.getFilePath());
        path=file.getFilePath();
        player.setCallback(this);
        player.setSource(Uri.parse(file.getFilePath()));

    }
    /**
     * The result is true only when an active network exists and reports a connection. It is false
     * when there is no active network at all.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public void onClickVideoFrame(EasyVideoPlayer player) {

    }
}
