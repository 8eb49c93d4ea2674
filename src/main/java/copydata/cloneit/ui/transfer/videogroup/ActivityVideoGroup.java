/*
 * Scans external storage on a background thread for video files over 1 MB, then feeds the results
 * to whichever fragment the tab bar shows: a flat list in FragmentSdCardVideoFull (first tab) or a
 * map of folder groups keyed by parent path in FragmentSdCardVideoGroup. onCreate clears the
 * shared Cache.selectedList, shows a progress dialog while an interstitial loads, builds the tabs,
 * which installs the first fragment and gives it the current data, and then starts the scan. When
 * the scan ends, checkTabToSetData passes the new results to the current fragment again.
 * onSelectCheckBox toggles entries in Cache.selectedList.
 */
package copydata.cloneit.ui.transfer.videogroup;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.PrefUtil;
import copydata.cloneit.ui.transfer.videogroup.object.GroupFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityVideoGroup extends AppCompatActivity implements AdapterSdCardVideos.OnFileItemListener, OnSelectItemClickListener {

    AppCompatImageView btnBack;
    /**
     * Flat list of found videos given to the Videos fragment; setData and onPostExecute each
     * replace it with a new list, so a fragment keeps an old reference until checkTabToSetData
     * runs again.
     */
    ArrayList<Object> lvTabFilesAudio = null;
    AppCompatTextView btnSelectFile;
    private Fragment currentFragment;
    private RecyclerView mRecyclerView;
    private Storage mStorage;
    private TextView mPathView;
    private String mMovingPath;
    private TabLayout tabSortVideo;
    private InterfaceMoveFileSdcard clickItem_share_photos;
    /**
     * Maps a parent directory path to its GroupFile; only groupFile fills it, and setData does not
     * clear it.
     */
    Map<String, GroupFile> mapData = new HashMap<String, GroupFile>();

    private PublisherInterstitialAd mPublisherInterstitialAd;
    private PublisherAdView mPublisherAdView;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_group);
        // Clearing the shared selection makes this screen start with nothing selected.
        Cache.selectedList.clear();
        mPublisherAdView = findViewById(R.id.publisherAdView);
        new PublisherAdRequest.Builder().build();

        mPublisherInterstitialAd = new PublisherInterstitialAd(this);
        mPublisherInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMessage("loading ads..");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog stays up until the ad loads, fails, opens or closes.
        mProgressDialog.show();
        mPublisherInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mProgressDialog.dismiss();
                // The "videoview" flag defaults to true and is set false after the first showing,
                // so the interstitial appears only while the flag is still true.
                if (PrefUtil.getBoolean(ActivityVideoGroup.this, "videoview", true)) {
                    mPublisherInterstitialAd.show();
                    PrefUtil.putBoolean(ActivityVideoGroup.this, "videoview", false);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load also dismisses the dialog, so the screen stays usable without an
                // ad.
                mProgressDialog.dismiss();


            }

            @Override
            public void onAdOpened() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                mProgressDialog.dismiss();
            }
        });
        mPublisherInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        mStorage = new Storage(this);
        // Status and navigation bar colour setters exist only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.blue));
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
        }

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabSortVideo = findViewById(R.id.tabSortView);
        // Starts with an empty list so the first fragment gets non-null data before the scan
        // finishes.
        lvTabFilesAudio = new ArrayList();
        mStorage = new Storage(this);
        // setupTabLayout must run before setData so that currentFragment exists when onPostExecute
        // calls checkTabToSetData.
        setupTabLayout();
        setData();
    }

    private void setupTabLayout() {
        tabSortVideo.addTab(tabSortVideo.newTab().setCustomView(customTab("Videos", R.drawable.bg_radius_left)));
        tabSortVideo.addTab(tabSortVideo.newTab().setCustomView(customTab("Album", R.drawable.bg_radius_right)));

        // Data is handed over before the transaction, so the fragment holds the current list,
        // which stays empty until the scan ends.
        currentFragment = new FragmentSdCardVideoFull();
        checkTabToSetData();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, currentFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();

        // Each selection builds a fresh fragment: tab 0 gets the flat list and any other tab gets
        // the folder map.
        tabSortVideo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    currentFragment = new FragmentSdCardVideoFull();
                } else {
                    currentFragment = new FragmentSdCardVideoGroup();
                }
                checkTabToSetData();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, currentFragment)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private View customTab(String text, int background) {
        // The root of tab_item must be an AppCompatTextView for this cast to succeed.
        AppCompatTextView tab = (AppCompatTextView) LayoutInflater.from(this).inflate(R.layout.tab_item, tabSortVideo, false);
        tab.setText(text);
        tab.setBackground(ResourcesCompat.getDrawable(getResources(), background, null));
        return tab;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        // Runs for each inflated view; the cast works only if this activity is an
        // InterfaceMoveFileSdcard, and otherwise the exception is caught and the field stays null,
        // which onSelectCheckBox checks.
        try {
            clickItem_share_photos = (InterfaceMoveFileSdcard) this;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Written by the background scan, and filled again on every setData call.
     */
    List<File> filedata = null;
    List<File> files = null;

    @SuppressLint("StaticFieldLeak")
    public void setData() {
        lvTabFilesAudio = new ArrayList<>();
        // Scanning runs off the UI thread; results go into the task's own list and are moved to
        // the shared fields only in onPostExecute.
        new AsyncTask<Void, Void, Void>() {
            private final List<File> found = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Collects every file nested under the external storage directory, which can be
                // slow on large storage.
                filedata = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                files = new ArrayList<>();
                for (int i = 0; i < filedata.size(); i++) {
                    File f = new File(filedata.get(i).getPath());
                    // First pass drops any path containing "/." (a hidden file or a hidden folder
                    // anywhere above it), files of 10 KB or less, paths containing "cache", and
                    // extensions outside the list; the match is case-sensitive, so "clip.MP4" is
                    // dropped.
                    if (!f.getPath().contains("/.") && mStorage.getSize(f, SizeUnit.KB) > 10.0) {
                        if (!(f.getPath().contains("cache")))
                            if (getExtension(f.getAbsolutePath()).equals("mp4")
                                    || getExtension(f.getAbsolutePath()).equals("3gp")
                                    || getExtension(f.getAbsolutePath()).equals("avi")
                                    || getExtension(f.getAbsolutePath()).equals("flv")
                                    || getExtension(f.getAbsolutePath()).equals("m4v")
                                    || getExtension(f.getAbsolutePath()).equals("mkv")
                                    || getExtension(f.getAbsolutePath()).equals("mov")
                                    || getExtension(f.getAbsolutePath()).equals("mpeg")
                                    || getExtension(f.getAbsolutePath()).equals("ogv")
                                    || getExtension(f.getAbsolutePath()).equals("wmv")
                                    || getExtension(f.getAbsolutePath()).equals("webm")) {
                                files.add(new File(f.getPath()));
                            }
                    }
                }
                for (int j = 0; j < files.size(); j++) {
                    File f = new File(files.get(j).getPath());
                    // Second pass raises the size bar to over 1 MB and repeats the other checks,
                    // so a 500 KB mp4 that passed the first pass is dropped here.
                    if (mStorage.getSize(f, SizeUnit.MB) > 1.0) {
                        if (!(f.getPath().contains("cache")))
                            if (getExtension(f.getAbsolutePath()).equals("mp4")
                                    || getExtension(f.getAbsolutePath()).equals("3gp")
                                    || getExtension(f.getAbsolutePath()).equals("avi")
                                    || getExtension(f.getAbsolutePath()).equals("flv")
                                    || getExtension(f.getAbsolutePath()).equals("m4v")
                                    || getExtension(f.getAbsolutePath()).equals("mkv")
                                    || getExtension(f.getAbsolutePath()).equals("mov")
                                    || getExtension(f.getAbsolutePath()).equals("mpeg")
                                    || getExtension(f.getAbsolutePath()).equals("ogv")
                                    || getExtension(f.getAbsolutePath()).equals("wmv")
                                    || getExtension(f.getAbsolutePath()).equals("webm")) {
                                // Collected here; the list and mapData are filled on the UI thread.
                                found.add(new File(f.getPath()));
                            }

                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the UI thread: it copies the results into a new list, groups each file
                // by folder and then updates the fragment on screen.
                lvTabFilesAudio = new ArrayList<Object>(found);
                for (File file : found) {
                    groupFile(file);
                }
                checkTabToSetData();
            }
        }.execute();

    }


    /**
     * If the current fragment is neither type, nothing is passed on.
     */
    private void checkTabToSetData() {
        if (currentFragment instanceof FragmentSdCardVideoFull)
            ((FragmentSdCardVideoFull) currentFragment).setLvTabFilesAudio(lvTabFilesAudio);
        else if (currentFragment instanceof FragmentSdCardVideoGroup)
            ((FragmentSdCardVideoGroup) currentFragment).setLvTabFilesAudio(mapData);
    }


    /**
     * Same rule as the adapter's getExtension: the text after the last dot, compared
     * case-sensitively by callers.
     */
    public String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    @Override
    public void onClick(File file) {
    }

    @Override
    public void onSelectCheckBox(String path) {
        // The entry carries the file's current length, so the toggle below matches a stored entry
        // only if it compares equal to this new object.
        final P2PFileInfo fileInfo = new P2PFileInfo();
        File files = new File(path);
        fileInfo.name = files.getName();
        fileInfo.size = new File(files.getPath()).length();
        fileInfo.path = files.getPath();

        // Toggles membership: a second tap on the same file removes what the first tap added.
        if (Cache.selectedList.contains(fileInfo)) {
            Cache.selectedList.remove(fileInfo);
        } else {
            Cache.selectedList.add(fileInfo);
        }

        if (clickItem_share_photos != null) {
            clickItem_share_photos.onItemClicked(files);
        }
    }

    /**
     * The first file seen in a folder creates a GroupFile with that file as name and count 1, and
     * each later file adds 1 and appends its info; three videos in one folder give one entry with
     * count 3, named after the first one found.
     */
    private void groupFile(File f) {
        if (mapData.get(f.getParent()) == null) {
            GroupFile objData = new GroupFile();
            objData.name = (f);
            objData.count = (1);
            P2PFileInfo fileInfo = new P2PFileInfo();
            fileInfo.name = f.getName();
            fileInfo.size = new File(f.getPath()).length();
            fileInfo.path = f.getPath();
            objData.files.add(fileInfo);
            mapData.put(f.getParent(), objData);
        } else {
            GroupFile objGroup = mapData.get(f.getParent());
            objGroup.count++;
            P2PFileInfo fileInfo = new P2PFileInfo();
            fileInfo.name = f.getName();
            fileInfo.size = new File(f.getPath()).length();
            fileInfo.path = f.getPath();
            objGroup.files.add(fileInfo);
        }
    }

    @Override
    public void onItemClicked(int position, String path, boolean longClick, File file) {
        // Shows the number of selected entries when the counter view has been set.
        if (btnSelectFile != null) {
            btnSelectFile.setText("" + Cache.selectedList.size());
        }
    }

    @Override
    public void onBackPressed() {
        // Fragments were added with addToBackStack, so super may only pop a fragment; finish
        // closes the activity anyway.
        super.onBackPressed();
        finish();
    }

    private String getCurrentPath() {
        // Reads the path last written by showFiles.
        return mPathView.getText().toString();
    }

    private void showFiles(String directory) {

        mPathView.setText(directory);

        // sort list of files
        List<File> files = mStorage.getFiles(directory);
        // Collections.sort is stable, so sorting by name first and then by folder keeps name order
        // inside the folder group and inside the file group.
        Collections.sort(files, new SortFileName());
        Collections.sort(files, new SortFolder());

        List<File> items = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            // Names starting with a dot are left out.
            if (!files.get(i).getName().startsWith(".")) {
                items.add(new File(files.get(i).getPath()));
            }
        }

    }

    public class SortFileName implements Comparator<File> {

        @Override
        public int compare(File f1, File f2) {
            // Comparison is case-sensitive, so uppercase names sort first: "Zebra" comes before
            // "apple".
            return f1.getName().compareTo(f2.getName());
        }
    }

    public class SortFolder implements Comparator<File> {

        @Override
        public int compare(File f1, File f2) {
            // Puts directories before files and treats two entries of the same kind as equal, so
            // earlier ordering is kept.
            if (f1.isDirectory() == f2.isDirectory())
                return 0;
            return f1.isDirectory() && !f2.isDirectory() ? -1 : 1;
        }
    }


    public static String mime(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // The result is null when MimeTypeMap knows no type for the extension.
        return extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : "";
    }

    public void eventDeleteFile(String path) {
        // Delegates deletion to the Storage helper.
        mStorage.deleteFile(path);
    }

    public String pathSdcard() {
        String sdCardPath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Marshmallow on, the SECONDARY_STORAGE value is only a starting guess; a
            // removable volume found below replaces it.
            sdCardPath = System.getenv("SECONDARY_STORAGE");
            File[] f = getExternalCacheDirs();
            for (File file : f) {
                // getExternalCacheDirs can hold null for a volume that is not available, hence the
                // null check.
                if (file != null && android.os.Environment.isExternalStorageRemovable(file)) {
                    // Cuts the app cache path back to the volume root:
                    // "/storage/XXXX-XXXX/Android/data/pkg/cache" gives "/storage/XXXX-XXXX".
                    sdCardPath = file.getPath().split("/Android")[0];
                    break;
                }
            }
            // With no removable volume and no environment value, the primary external storage path
            // is used.
            if (sdCardPath == null || sdCardPath.length() == 0) {
                sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } else {
            sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return sdCardPath;
    }

}
