/*
 * Lists the mp3 files found under external storage, grouped by the day each was last modified, and
 * lets the user toggle them into a shared selection for transfer. onCreateView builds the adapter
 * and an empty list. setUpFile then walks storage on a background thread, fills that list with
 * HeaderFile day markers and File entries, and hands it to the adapter on the main thread.
 * onSelectCheckBox adds the file to Cache.selectedList or removes it, refreshes the rows, notifies
 * the host activity, and shows an interstitial ad at most once. The other methods wrap default
 * SharedPreferences and simple file-type and network checks.
 */
package copydata.cloneit.ui.transfer.fragment;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MusicFragment extends Fragment implements OnSelectItemClickListenerShareit, AdapterNewMoveAudio.OnFileItemListener {

    private static final String TAG = "TAG";
    private static final String ARG_SECTION_NUMBER = "section_number";
    private OnSelectItemClickListenerShareit clickListenerShareit;
    RecyclerView lvItem;
    ProgressBar pLoading;
    Storage storage;
    ArrayList<Object> appFiles = new ArrayList<>();
    AdapterNewMoveAudio adapterNewMove = null;
    List<File> lvData2 = null;
    private InterstitialAd mInterstitialAd;

    public static MusicFragment newInstance(int sectionNumber) {
        MusicFragment fragment = new MusicFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_music is the live app's music page now (a bare RecyclerView), so this older
        // page has its own layout.
        View view = inflater.inflate(R.layout.fragment_music_shareit, container, false);
        // Keeps this fragment instance across configuration changes, so its fields survive while
        // the view is rebuilt.
        setRetainInstance(true);
        lvItem = view.findViewById(R.id.lvItem);
        lvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        pLoading = view.findViewById(R.id.pLoading);
        storage = new Storage(getActivity());
        adapterNewMove = new AdapterNewMoveAudio(getActivity());
        adapterNewMove.setOnItemClickListener(this);
        // Must be created before setUpFile is called below, because the task captures this list as
        // the one it fills. A fresh list for each view means a rebuilt view starts without the old
        // entries.
        lvTabFilesAudio = new ArrayList<>();
        adapterNewMove.setListener(this);
        adapterNewMove.notifyDataSetChanged();
        lvItem.setAdapter(adapterNewMove);
        // Loaded early so it can be ready by the first selection; onSelectCheckBox shows it only
        // after loading has finished.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        setUpFile();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The host activity must implement OnSelectItemClickListenerShareit. Otherwise the
            // cast error is only printed, the field stays null, and the last call in
            // onSelectCheckBox throws NullPointerException.
            clickListenerShareit = (OnSelectItemClickListenerShareit) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    ArrayList<Object> lvTabFilesAudio = null;

    @Override
    public void onItemClickedShareIt(int i) {

    }

    public void setUpFile() {
        pLoading.setVisibility(View.VISIBLE);
        if (appFiles != null)
            appFiles.clear();
        // The directory listing and the filtering below both run in the background.
        final ArrayList<Object> target = lvTabFilesAudio;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Headers follow the order of this list as returned, not a sorted order.
                List<File> data = storage.getNestedFiles(storage.getExternalStorageDirectory());
                File file;
                File lastFile = null;
                AppFile apps;
                for (int i = 0; i < data.size(); i++) {
                    file = new File(data.get(i).getPath());
                    // Keeps files whose size in KB is above zero and whose text after the last dot
                    // is "mp3". The match ignores case, so "song.MP3" is kept too.
                    if (storage.getSize(file, com.snatik.storage.helpers.SizeUnit.KB) > 0 && getExtension(file.getPath()).equalsIgnoreCase("mp3")) {
                        apps = new AppFile();
                        apps.setFilePath(file.getPath());
                        apps.setFileName(file.getName());

                        // a date header goes before the first file and before each change of day
                        Date date = new Date(file.lastModified());
                        // lastFile is null until the first mp3 is kept, and then the comparison date
                        // is new Date(0). A null lastFile marks the first kept mp3.
                        Date lastDate = new Date(lastFile == null ? 0 : lastFile.lastModified());
                        // Year, month and day are compared, so each new calendar day gets a header.
                        if (lastFile == null || date.getDate() != lastDate.getDate() || date.getMonth() != lastDate.getMonth() || date.getYear() != lastDate.getYear()) {
                            target.add(new HeaderFile(date));
                        }
                        target.add(new File(file.getPath()));
                        lastFile = file;
                    }
                }
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pLoading.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                pLoading.setVisibility(View.GONE);
                // Runs on the main thread. The adapter receives target only here, so the
                // background loop never fills a list the adapter is displaying.
                adapterNewMove.setFiles(target);
                lvItem.setAdapter(adapterNewMove);
                lvItem.setHasFixedSize(true);
                lvItem.setFocusable(false);
            }
        }.execute();

    }

    /**
     * Returns the text after the last dot, so "/music/song.mp3" gives "mp3". With no dot,
     * lastIndexOf returns -1 and the whole path comes back; a dot in a folder name also counts, so
     * "/a.b/readme" gives "b/readme".
     */
    public String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    /**
     * These preference helpers use the activity's default SharedPreferences, so the fragment must
     * be attached. The put methods use apply, which writes in the background.
     */
    public int getInt(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt(key, value).apply();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Activity.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public String getString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(key, value).apply();
    }

    /**
     * The MIME type is guessed from the extension alone, and an unknown extension gives null and
     * so false: "photo.jpg" counts as an image, but "photo" does not.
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
        return PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean(key, value).apply();
    }

    @Override
    public void onSelectCheckBox(String path) {
        // The flag defaults to true and is cleared only after the ad is actually shown, so a later
        // selection retries if the ad was not loaded yet. Because the flag is stored in
        // preferences, it stays false on later launches.
        if (getBoolean("viewpageradapter", true)) {
            if (mInterstitialAd.isLoaded() == true) {
                mInterstitialAd.show();
                putBoolean("viewpageradapter", false);
            }
        }
        File file = new File(path);
        // A new P2PFileInfo is built on every call, so whether the toggle below finds an earlier
        // entry depends on how P2PFileInfo defines equals.
        P2PFileInfo p2PFileInfo = new P2PFileInfo();
        p2PFileInfo.name = file.getName();
        // File.length() returns 0 for a path that no longer exists.
        p2PFileInfo.size = new File(file.getPath()).length();
        p2PFileInfo.path = file.getPath();
        if (Cache.selectedList.contains(p2PFileInfo)) {
            Cache.selectedList.remove(p2PFileInfo);
        } else {
            Cache.selectedList.add(p2PFileInfo);
        }
        // Redraws every row so the marks follow Cache.selectedList, then reports the change to the
        // host activity.
        adapterNewMove.notifyDataSetChanged();
        clickListenerShareit.onItemClickedShareIt(1);
    }
}
