/*
 * Scans external storage in the background for video files and hands them to one of two child
 * fragments, chosen by a two-tab bar: a flat list, or the same videos grouped by parent folder. A
 * file is kept when its name does not start with a dot, its path has no "cache", it is over 1 MB
 * and it has one of eleven lowercase video extensions. The results live in lvTabFilesAudio (flat)
 * and mapData (groups). checkTabToSetData passes whichever set matches the visible child, both on
 * tab change and when the scan ends. Checkbox taps toggle entries in the shared
 * Cache.selectedList.
 */
package copydata.cloneit.ui.transfer.fragment;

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
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.videogroup.AdapterSdCardVideos;
import copydata.cloneit.ui.transfer.videogroup.FragmentSdCardVideoFull;
import copydata.cloneit.ui.transfer.videogroup.FragmentSdCardVideoGroup;
import copydata.cloneit.ui.transfer.videogroup.InterfaceMoveFileSdcard;
import copydata.cloneit.ui.transfer.videogroup.OnSelectItemClickListener;
import copydata.cloneit.ui.transfer.videogroup.object.GroupFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoFragment extends Fragment implements AdapterSdCardVideos.OnFileItemListener, OnSelectItemClickListener {
    AppCompatTextView btnSelectFile;
    View view;
    /**
     * Flat list of found videos, typed Object for the child's setter. It is replaced with an empty
     * list at view creation and at each setData, so a child sees an empty list until the scan
     * finishes.
     */
    ArrayList<Object> lvTabFilesAudio = null;

    Map<String, GroupFile> mapData = new HashMap<>();

    private Storage mStorage;
    private RecyclerView mRecyclerView;
    private TextView mPathView;
    private String mMovingPath;
    /**
     * Written on the background thread: filedata holds every nested file under external storage,
     * and files holds the first-pass candidates.
     */
    List<File> filedata = null;
    List<File> files = null;

    private TabLayout tabSortVideo;
    /**
     * The child shown in R.id.frameLayout; checkTabToSetData reads its runtime type to choose
     * which data set to pass.
     */
    private Fragment currentFragment;
    private InterfaceMoveFileSdcard clickItem_share_photos;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.videoframent, container, false);
        // Keeps this fragment instance, and so its fields, across configuration changes of the
        // host activity.
        setRetainInstance(true);
        mStorage = new Storage(getActivity());

        tabSortVideo = view.findViewById(R.id.tabSortView);
        // The count is shown on the host picker's Select label; this layout has none of its own.
        btnSelectFile = getActivity().findViewById(R.id.btnSelect);
        lvTabFilesAudio = new ArrayList<>();
        mStorage = new Storage(getActivity());
        // Tabs and the first child are set up before the scan starts, so a child is in place when
        // onPostExecute calls checkTabToSetData.
        setupTabLayout();
        setData();
        return view;
    }

    private void setupTabLayout() {
        // Tab order fixes the index tested below: position 0 is the flat Videos list, and any
        // other position is the folder Album view.
        tabSortVideo.addTab(tabSortVideo.newTab().setCustomView(customTab("Videos",R.drawable.bg_radius_left)));
        tabSortVideo.addTab(tabSortVideo.newTab().setCustomView(customTab("Album",R.drawable.bg_radius_right)));

        currentFragment = new FragmentSdCardVideoFull();
        // Data goes to the new child before the transaction attaches it; before the scan ends,
        // that data is the empty list.
        checkTabToSetData();
        // The first child gets no back-stack entry, while each tab switch below adds one;
        // commitAllowingStateLoss lets the commit run even after state has been saved.
        getFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, currentFragment)
                .commitAllowingStateLoss();
        tabSortVideo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new child instance is made on each selection, so checkTabToSetData must refill
                // it every time.
                if (tab.getPosition()==0){
                    currentFragment = new FragmentSdCardVideoFull();
                }else {
                    currentFragment = new FragmentSdCardVideoGroup();
                }
                checkTabToSetData();
                getFragmentManager().beginTransaction()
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

    private View customTab(String text,int background) {
        AppCompatTextView tab = (AppCompatTextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_item, tabSortVideo, false);
        tab.setText(text);
        tab.setBackground(ResourcesCompat.getDrawable(getResources(),background,null));
        return tab;
    }


    @SuppressLint("StaticFieldLeak")
    public void setData() {
        lvTabFilesAudio = new ArrayList<>();
        // The file walk runs off the main thread and collects into found; fields and children are
        // updated only in onPostExecute, on the main thread.
        new AsyncTask<Void, Void, Void>() {
            private final List<File> found = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                filedata =  mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                files = new ArrayList<>();
                for (int i = 0; i < filedata.size(); i++) {
                    File file = new File(filedata.get(i).getPath());
                    // First pass: skips names starting with a dot, files of 10 KB or less, and any
                    // path containing "cache", including folder names such as
                    // /Download/cachefiles/.
                    if (file.getName().startsWith(".") || mStorage.getSize(file, SizeUnit.KB) <= 10 || file.getPath().contains("cache"))
                        continue;
                    // The extension match is case-sensitive: clip.MP4 yields "MP4" and is skipped,
                    // and a name with no dot yields the whole path and is skipped too.
                    if (!(
                            getExtension(file.getAbsolutePath()).equals("mp4")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("3gp")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("avi")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("flv")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("m4v")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("mkv")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("mov")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("mpeg")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("ogv")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("wmv")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("webm")))
                        continue;
                    files.add(new File(file.getPath()));
                }

                for (int i = 0; i < files.size(); i++) {
                    File file = new File(files.get(i).getPath());
                    // Second pass raises the size floor to 1 MB, so a 500 KB mp4 passes the 10 KB
                    // test above but is dropped here. Its extension list is the same as the first
                    // pass's, so every file reaching that test matches.
                    if (mStorage.getSize(file, SizeUnit.MB) <= 1 || file.getPath().contains("cache"))
                        continue;
                    if (getExtension(file.getAbsolutePath()).equals("mp4")
                            ||
                            getExtension(file.getAbsolutePath()).equals("3gp")
                            ||
                            getExtension(file.getAbsolutePath()).equals("avi")
                            ||
                            getExtension(file.getAbsolutePath()).equals("flv")
                            ||
                            getExtension(file.getAbsolutePath()).equals("m4v")
                            ||
                            getExtension(file.getAbsolutePath()).equals("mkv")
                            ||
                            getExtension(file.getAbsolutePath()).equals("mov")
                            ||
                            getExtension(file.getAbsolutePath()).equals("mpeg")
                            ||
                            getExtension(file.getAbsolutePath()).equals("ogv")
                            ||
                            getExtension(file.getAbsolutePath()).equals("wmv")
                            ||
                            getExtension(file.getAbsolutePath()).equals("webm")) {
                        // Each kept video is collected here and later goes into both views: the
                        // flat list and its folder group.
                        File file_tmp = new File(file.getPath());
                        found.add(file_tmp);
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // mapData is replaced before grouping, so groups from an earlier scan do not pile
                // up in the new one.
                lvTabFilesAudio = new ArrayList<Object>(found);
                mapData = new HashMap<>();
                for (File f : found) {
                    groupFile(f);
                }
                checkTabToSetData();
            }
        }.execute();
    }

    /**
     * Passes the flat list to a Videos child or the folder map to an Album child; any other child,
     * or null, gets nothing.
     */
    private void checkTabToSetData() {

        if (currentFragment instanceof FragmentSdCardVideoFull){
            ((FragmentSdCardVideoFull)currentFragment).setLvTabFilesAudio(lvTabFilesAudio);
            return;
        }
        if (currentFragment instanceof FragmentSdCardVideoGroup){
            ((FragmentSdCardVideoGroup)currentFragment).setLvTabFilesAudio(mapData);
            return;
        }
    }

    @Override
    public void onClick(File file) {

    }

    /**
     * Returns the text after the last dot: "/sdcard/a.b/clip.mp4" gives "mp4". With no dot,
     * lastIndexOf gives -1, so the whole path is returned.
     */
    public String getExtension(String path) {
        return path.substring(path.lastIndexOf(".") + 1, path.length());
    }

    @Override
    public void onSelectCheckBox(String filePath) {
        // Toggles the path in the shared selection. Each tap builds a fresh object, so contains
        // and remove match through P2PFileInfo's equals. The size is read from disk at tap time.
        P2PFileInfo fileAudio = new P2PFileInfo();
        File file = new File(filePath);
        fileAudio.name = file.getName();
        fileAudio.size = new File(file.getPath()).length();
        fileAudio.path = file.getPath();
        if (Cache.selectedList.contains(fileAudio)) {
            Cache.selectedList.remove(fileAudio);
        } else {
            Cache.selectedList.add(fileAudio);
        }
        if (clickItem_share_photos != null) {
            clickItem_share_photos.onItemClicked(file);
        }
    }

    // Groups files by their parent folder
    private void groupFile(File file) {
        // Example: three videos in /DCIM/Camera give one entry keyed "/DCIM/Camera" with count 3
        // and three file entries, and name holds the first one found.
        if (mapData.get(file.getParent()) == null) {
            GroupFile groupFile = new GroupFile();
            groupFile.name = file;
            groupFile.count = 1;

            P2PFileInfo fileAudio = new P2PFileInfo();
            fileAudio.name = file.getName();
            fileAudio.size = new File(file.getPath()).length();
            fileAudio.path = file.getPath();

            groupFile.files.add(fileAudio);

            mapData.put(file.getParent(), groupFile);

        } else {
            GroupFile groupFile = mapData.get(file.getParent());
            groupFile.count = groupFile.count + 1;

            P2PFileInfo fileAudio = new P2PFileInfo();
            fileAudio.name = file.getName();
            fileAudio.size = new File(file.getPath()).length();
            fileAudio.path = file.getPath();

            groupFile.files.add(fileAudio);
        }

    }

    /**
     * Puts directories before other files and treats two of the same kind as equal, so a stable
     * sort keeps the existing order within each kind.
     */
    public class SortFolder implements Comparator<File> {
        @Override
        public int compare(File o1, File o2) {
            if (o1.isDirectory() == o2.isDirectory()) {
                return 0;
            } else if (o1.isDirectory() && !o2.isDirectory()) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    /**
     * String.compareTo orders by UTF-16 code unit, so "Zoo" sorts before "apple".
     */
    public class SortFileName implements Comparator<File> {
        @Override
        public int compare(File o1, File o2) {
            return o1.getName().compareTo(o2.getName());
        }
    }

    @Override
    public void onItemClicked(int postion, String key, boolean isSelect, File file) {
        // Shows how many files are currently selected across the shared cache, as the host does.
        btnSelectFile.setText("Select(" + Cache.selectedList.size() + ")");
    }

    /**
     * getMimeTypeFromExtension returns null for an extension the platform does not know.
     */
    public static String mime(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : "";
    }

    /**
     * Only the file on disk is deleted; lvTabFilesAudio, mapData and Cache.selectedList are left
     * unchanged.
     */
    public void eventDeleteFile(String file_path) {
        mStorage.deleteFile(file_path);
    }
}
