/*
 * Scans external storage in the background for video files and shows them in two child fragments
 * switched by a tab bar: a flat list and a grouping by parent folder. onCreateView builds the
 * tabs, shows the flat fragment at once, then starts setData. When the scan finishes, the flat
 * list and the folder map are rebuilt together on the main thread and handed to both fragments.
 * Selection callbacks from the children are passed upward through the OnItemListener set by
 * setOnNameVideo, which has to be set before any child reports a selection.
 */
package copydata.cloneit.sendfile.video;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.images.OnSelectItemClickListener;
import copydata.cloneit.sendfile.video.object.GroupFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoFragment extends Fragment implements OnSelectItemClickListener, FragmentSdCardVideoFull.OnItemClickListener, FragmentSdCardVideoGroup.OnItemClickListener {
    private TextView mPathView;
    private String mMovingPath;
    private Storage mStorage;
    private TabLayout tabSortVideo;
    View view;
    /**
     * Flat list of found video Files shown by the Videos tab; it is replaced with a new list on
     * each setData run.
     */
    ArrayList<Object> lvTabFilesAudio = null;
    private FragmentSdCardVideoFull mFragmentSdCardVideoFull;
    private FragmentSdCardVideoGroup mFragmentSdCardVideoGroup;
    ProgressBar mProgress;
    AppCompatTextView btnSelectFile;
    private OnItemListener mListener;

    public void setOnNameVideo(OnItemListener listener) {
        this.mListener = listener;
    }

    private RecyclerView mRecyclerView;
    /**
     * Maps a folder path to its GroupFile for the Album tab, filled by groupFile from the same
     * files as the flat list.
     */
    Map<String, GroupFile> mapData = new HashMap<>();
    List<File> filedata = null;
    List<File> files = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.videoframent, container, false);
        // Keeps this instance, and so its fields, across configuration changes; onCreateView still
        // runs again and starts a fresh scan.
        setRetainInstance(true);
        mProgress = view.findViewById(R.id.mProgress);
        mStorage = new Storage(getActivity());
        tabSortVideo = view.findViewById(R.id.tabSortView);
        lvTabFilesAudio = new ArrayList<>();
        mStorage = new Storage(getActivity());
        mFragmentSdCardVideoFull = new FragmentSdCardVideoFull();
        mFragmentSdCardVideoGroup = new FragmentSdCardVideoGroup();
        mFragmentSdCardVideoFull.setOnItemListener(this);
        mFragmentSdCardVideoGroup.setOnItemListener(this);
        // The tabs are set up before setData, so the flat fragment first gets the empty list made
        // above; the scan later replaces the field and hands over the new list in onPostExecute.
        setupTabLayout();
        setData();
        return view;
    }

    private void setupTabLayout() {
        tabSortVideo.addTab(tabSortVideo.newTab().setCustomView(customTab("Videos", R.drawable.bg_radius_left)));
        tabSortVideo.addTab(tabSortVideo.newTab().setCustomView(customTab("Album", R.drawable.bg_radius_right)));
        mFragmentSdCardVideoFull.setLvTabFilesAudio(lvTabFilesAudio);
        getFragmentManager().beginTransaction().
                replace(R.id.frameLayout, mFragmentSdCardVideoFull).addToBackStack(null).commitAllowingStateLoss();
        tabSortVideo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each switch hands over whatever the fields hold now; before the scan finishes
                // that is an empty list or map, and onPostExecute updates both fragments when it
                // ends.
                if (tab.getPosition() == 0) {
                    mFragmentSdCardVideoFull.setLvTabFilesAudio(lvTabFilesAudio);
                    getFragmentManager().beginTransaction().
                            replace(R.id.frameLayout, mFragmentSdCardVideoFull).addToBackStack(null).commitAllowingStateLoss();
                } else {
                    mFragmentSdCardVideoGroup.setLvTabFilesAudio(mapData);
                    getFragmentManager().beginTransaction().
                            replace(R.id.frameLayout, mFragmentSdCardVideoGroup).addToBackStack(null).commitAllowingStateLoss();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * index is a drawable resource id, not a position, and is set as the label's background.
     */
    private View customTab(String title, int index) {
        AppCompatTextView view = (AppCompatTextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_item, tabSortVideo, false);
        view.setText(title);
        view.setBackground(ResourcesCompat.getDrawable(getResources(), index, null));
        return view;
    }

    @SuppressLint("StaticFieldLeak")
    public void setData() {
        // A new list and map each run keep a rescan from appending to the previous result.
        lvTabFilesAudio = new ArrayList<>();
        mapData = new HashMap<>();
        final List<File> found = new ArrayList<>();
        final ArrayList<Object> list = lvTabFilesAudio;
        mProgress.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
            @Override
            protected Void doInBackground(Void... strings) {
                // Runs off the main thread and lists every nested file under external storage
                // before filtering; filedata and files are fields, shared with any other run still
                // going.
                filedata = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                files = new ArrayList<>();
                for (int i = 0; i < filedata.size(); i++) {
                    File f = new File(filedata.get(i).getPath());
                    // First pass keeps a file only if its path has no "/." (nothing named as or
                    // inside a hidden entry), it is larger than 10 KB, its path doesn't contain
                    // "cache", and its extension is one of eleven video types; the match is
                    // case-sensitive, so "clip.MP4" is dropped.
                    if (!f.getPath().contains("/.") && mStorage.getSize(f, SizeUnit.KB) > 10 && !f.getPath().contains("cache") && (getExtension(f.getAbsolutePath()).equals("mp4") || getExtension(f.getAbsolutePath()).equals("3gp") || getExtension(f.getAbsolutePath()).equals("avi") || getExtension(f.getAbsolutePath()).equals("flv") ||
                            getExtension(f.getAbsolutePath()).equals("m4v") || getExtension(f.getAbsolutePath()).equals("mkv") || getExtension(f.getAbsolutePath()).equals("mov") || getExtension(f.getAbsolutePath()).equals("mpeg") || getExtension(f.getAbsolutePath()).equals("ogv") || getExtension(f.getAbsolutePath()).equals("wmv") ||
                            getExtension(f.getAbsolutePath()).equals("webm"))){
                        files.add(new File(f.getPath()));
                    }
                }
                for (int i = 0; i < files.size(); i++) {
                    File f = new File(files.get(i).getPath());
                    // Second pass over the kept files raises the size floor to more than 1 MB.
                    // Each file that passes is later added to both the flat list and the folder map, so
                    // the two tabs always hold the same files.
                    if (mStorage.getSize(f, SizeUnit.MB) > 1 && !f.getPath().contains("cache") && (getExtension(f.getAbsolutePath()).equals("mp4") || getExtension(f.getAbsolutePath()).equals("3gp") || getExtension(f.getAbsolutePath()).equals("avi") || getExtension(f.getAbsolutePath()).equals("flv") ||
                            getExtension(f.getAbsolutePath()).equals("m4v") || getExtension(f.getAbsolutePath()).equals("mkv") || getExtension(f.getAbsolutePath()).equals("mov") || getExtension(f.getAbsolutePath()).equals("mpeg") || getExtension(f.getAbsolutePath()).equals("ogv") || getExtension(f.getAbsolutePath()).equals("wmv") ||
                            getExtension(f.getAbsolutePath()).equals("webm"))){
                        found.add(new File(f.getPath()));
                    }
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the main thread, so the results are handed to the child
                // fragments and the progress bar is hidden here. A run overtaken by a newer one
                // leaves the newer run's list and map alone.
                if (list != lvTabFilesAudio) {
                    return;
                }
                // Each file goes into the flat list and into its folder's group in the same loop,
                // keeping the order of the scan.
                for (File mImageVideo : found) {
                    lvTabFilesAudio.add(mImageVideo);
                    groupFile(mImageVideo);
                }
                mFragmentSdCardVideoFull.setLvTabFilesAudio(lvTabFilesAudio);
                mFragmentSdCardVideoGroup.setLvTabFilesAudio(mapData);
                mProgress.setVisibility(View.GONE);
            }
        }.execute();
    }

    /**
     * Returns the text after the last dot: "/sdcard/movies/clip.mp4" gives "mp4"; with no dot,
     * lastIndexOf is -1 and the whole string comes back, which matches no video type.
     */
    public String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }
    /**
     * Groups files by parent directory path. The first file seen in a folder creates its
     * GroupFile, is stored as its name, and sets count to 1; each later file in the same folder
     * increments count. Every file is also added to files as a P2PFileInfo with its name, byte
     * length and path. Example: /v/a.mp4 then /v/b.mp4 give one entry under /v with count 2 and
     * two infos.
     */
    private void groupFile(File file) {
        if (mapData.get(file.getParent()) == null) {
            GroupFile groupFile = new GroupFile();
            groupFile.name = file;
            groupFile.count = 1;
            P2PFileInfo info = new P2PFileInfo();
            info.name = file.getName();
            info.size = new File(file.getPath()).length();
            info.path = file.getPath();
            groupFile.files.add(info);
            mapData.put(file.getParent(), groupFile);
        } else {
            GroupFile groupFile = mapData.get(file.getParent());
            groupFile.count++;
            P2PFileInfo info = new P2PFileInfo();
            info.name = file.getName();
            info.size = new File(file.getPath()).length();
            info.path = file.getPath();
            groupFile.files.add(info);
        }
    }

    @Override
    public void onItemClicked(int itemsSelected, String title, boolean isSelectAll, File file) {
        // Shows the number of entries in the shared selection cache rather than itemsSelected.
        btnSelectFile.setText(Cache.selectedList.size() + "");
    }

    @Override
    public void onItemClick(List<FilesInfo> files, boolean isSelectAll, String path) {
        // Forwards a child's selection upward, dropping the path argument.
        mListener.onItemClick(files,isSelectAll);
    }
    /**
     * Receiver of selections from either child fragment, set through setOnNameVideo.
     */
    public interface OnItemListener {
        void onItemClick(List<FilesInfo> files, boolean isSelectAll);
    }

}
