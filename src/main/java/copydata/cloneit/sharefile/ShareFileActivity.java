/*
 * Full-screen activity that hosts five fragments in tabs and gathers the files they report into
 * one list. It uploads that list through UploadDialog. Each fragment has this activity as its item
 * listener, so every selection change goes through onItemClick, which appends or removes entries
 * by name and refreshes the count label. The next button opens the upload dialog only when the
 * list is not empty. When the upload succeeds, the dialog is dismissed and a notification is
 * posted while a wake lock is held. Two banners are set up: a Facebook banner is loaded and shown,
 * and a Google banner is kept hidden as a fallback.
 */
package copydata.cloneit.sharefile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import com.google.android.material.tabs.TabLayout;
import androidx.core.app.NotificationCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.ViewPageAdapter;
import copydata.cloneit.sendfile.apps.AppsFragment;
import copydata.cloneit.sendfile.file.FilesFragment;
import copydata.cloneit.sendfile.images.ActivityPhotoSort;
import copydata.cloneit.sendfile.music.MusicFragment;
import copydata.cloneit.sendfile.video.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class ShareFileActivity extends AppCompatActivity implements MusicFragment.OnItemListener, FilesFragment.OnItemListener, ActivityPhotoSort.OnItemListener, VideoFragment.OnItemListener, AppsFragment.OnItemListener {

    private TabLayout tabs;
    private ViewPager viewpager;
    private FirebaseStorage storage;
    private StorageReference storageRef;
    private NotificationManager mNotificationManager;
    private MusicFragment mMusicFragment;
    private FilesFragment mFilesFragment;
    private VideoFragment mVideoFragment;
    private AppsFragment mAppsFragment;
    private RelativeLayout mRlNext;
    public static ImageView mTvBack;
    private TextView mTvCount;
    private ActivityPhotoSort mActivityPhotoSort;
    private LinearLayout lladview;
    com.google.android.gms.ads.AdView mAdView;
    private NotificationCompat.Builder mBuilder;
    private AdView adView;
    private UploadDialog uploadDialog;
    /**
     * The shared selection list; this activity and the UploadDialog it creates hold the same list
     * object.
     */
    private ArrayList<FilesInfo> mFilesInfos;
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, because the framework rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar
        setContentView(R.layout.activity_share_file);
        //----------------------ADS---------------------------
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        lladview = findViewById(R.id.lladview);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The Google banner is loaded but hidden at once; it is made visible only when the
        // Facebook banner reports an error.
        mAdView.loadAd(adRequest);
        mAdView.setVisibility(View.GONE);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        lladview = findViewById(R.id.lladview);
        // Create an ad.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is placed in banner_container before loading so it shows as soon as
        // it is filled.
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                mAdView.setVisibility(View.VISIBLE);
                lladview.setVisibility(View.GONE);
                mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {

                    }


                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        mAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });
        // Loading starts only after the listener is attached, so a load error reaches onError.
        adView.loadAd();
        //-------------------------------------------


        mMusicFragment = new MusicFragment();
        mFilesFragment = new FilesFragment();
        mVideoFragment = new VideoFragment();
        mAppsFragment = new AppsFragment();
        mActivityPhotoSort = new ActivityPhotoSort();
        // Registering this activity on every fragment routes all five selection callbacks into the
        // single onItemClick below.
        mMusicFragment.setOnNameMusic(this);
        mFilesFragment.setOnFileListener(this);
        mActivityPhotoSort.setOnPhotoListener(this);
        mVideoFragment.setOnNameVideo(this);
        mAppsFragment.setOnItemListener(this);
        tabs = findViewById(R.id.tabs);
        mRlNext = findViewById(R.id.mRlNext);
        viewpager = findViewById(R.id.viewpager);
        mTvBack = findViewById(R.id.mTvBack);
        mTvBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mTvCount = findViewById(R.id.mTvCount);
        mFilesInfos = new ArrayList<>();
        // The adapter must be set before setupWithViewPager, so that the tabs are built from its
        // pages and titles.
        setupViewPager();
        tabs.setupWithViewPager(viewpager);
        // The home screen's categories open a tab by its index, as text.
        String position = getIntent().getStringExtra("position");
        if (position != null) {
            // The index follows the order of setupViewPager: 0 is mFilesFragment, 1
            // mVideoFragment, 2 mAppsFragment, 3 mActivityPhotoSort and 4 mMusicFragment. Text
            // that is not a number makes Integer.parseInt throw.
            viewpager.setCurrentItem(Integer.parseInt(position));
        }
        storage = FirebaseStorage.getInstance();
        storageRef = storage.getReference();
        mRlNext.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uploads whatever mFilesInfos holds at the moment of the click.
                        uploadFileWidthFirebase();
                    }
                });


    }

    /**
     * The order of addFragment calls sets each tab's index, which the "position" extra in onCreate
     * relies on.
     */
    private void setupViewPager() {
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager());
        viewPageAdapter.addFragment(mFilesFragment, "Tập Tin ");
        viewPageAdapter.addFragment(mVideoFragment, "Video");
        viewPageAdapter.addFragment(mAppsFragment, "Ứng dụng");
        viewPageAdapter.addFragment(mActivityPhotoSort, "Ảnh");
        viewPageAdapter.addFragment(mMusicFragment, "Nhạc");
        viewpager.setAdapter(viewPageAdapter);
        // With five pages and a limit of four, every page stays alive while the user switches
        // tabs, so no fragment is recreated and loses its selection state.
        viewpager.setOffscreenPageLimit(4);
    }

    @Override
    public void onItemClick(List<FilesInfo> nameMusics, boolean isClick) {
        if (isClick) {
            // There is no duplicate check, so adding the same name twice counts it twice.
            mFilesInfos.addAll(nameMusics);
        } else {
            for (int i = 0; i < mFilesInfos.size(); i++) {
                for (int j = 0; j < nameMusics.size(); j++) {
                    if (nameMusics.get(j).getName().equals(mFilesInfos.get(i).getName())) {
                        mFilesInfos.remove(i);
                        // Re-check the element that moved into slot i
                        i--;
                        // Leaves the inner loop after a match, because slot i now holds a
                        // different element that must be checked from the start of nameMusics.
                        break;
                    }
                }
            }
        }
        // Shows the running total, for example "Select (3)" after three items are added.
        mTvCount.setText("Select (" + mFilesInfos.size() + ")");

    }

    private void uploadFileWidthFirebase() {
        // An empty list does nothing here; UploadDialog reads element 0 as soon as it starts, so
        // it must never receive an empty list.
        if (mFilesInfos.size() > 0) {
            uploadDialog = new UploadDialog(ShareFileActivity.this, mFilesInfos, new UploadDialog.onDialogListener() {
                @Override
                public void onSuccess() {
                    // Reached once, after every file's download URL has been collected.
                    uploadDialog.dismiss();
                    //Push thông báo
                    createNotification();
                }

                @Override
                public void onError() {
                    // Can be reached once for each file whose upload fails.
                    uploadDialog.dismiss();
                }


            });
            uploadDialog.show();
        }
    }

    public void createNotification() {
        Log.d("aaa","tb1");
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);

        // FULL_WAKE_LOCK combined with ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is
        // acquired, so the notification appears on a lit screen; any exception from acquire is
        // swallowed.
        PowerManager.WakeLock wake = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");

        try {
            wake.acquire();
        } catch (Exception e) {

        }
        mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setSmallIcon(R.drawable.ic_notifications_active_black_24dp);
        mBuilder.setContentTitle("Upload success!")
                .setContentText("Share file!")
                .setAutoCancel(true);
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later require a channel for notifications; creating it again with the same
        // id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The fixed id 0 makes each new success replace the previous notification instead of
        // stacking.
        mNotificationManager.notify(0, mBuilder.build());
        // Released only if acquire actually succeeded, since acquire's failure was ignored above.
        if (wake.isHeld()) {
            wake.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly, without going through the default back handling.
        finish();
    }
}
