/*
 * Finds recently modified files on the device and shows them grouped by day. LoadData collects
 * files from the media store's image, audio and video tables and from the Downloads tree into
 * allFileCouldLoad, then sorts them newest first and trims them. loadData groups them by day on a
 * second background task, and setListData installs a MainRecentFileAdapter. The grouped list is
 * saved with the instance state, so a recreated view shows it without reloading. The fragment
 * relays the adapter's selection list to the listener from setFileSelectedListener, and it relays
 * moving views to a HomeFragment parent.
 */
package copydata.cloneit.ui.home.recentFile;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.model.RecentFileModel;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.home.HomeFragment;
import copydata.cloneit.utils.AppStatus;
import copydata.cloneit.utils.DateTimeUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainRecentFileFragment extends BaseFragment implements LoadLargeDataListener<File>, LoadLargeDataListener.Moving<File> {
    private static final String TAG = "Log =>>> ";
    /**
     * Set by loadData's background step just before getRecentFiles reads it.
     */
    private List<File> storageRecentFiles;
    /**
     * The grouped result and what onSaveInstanceState stores; null until a load has finished.
     */
    private ArrayList<RecentFileModel> recentFileList;
    private ProgressBar progress;
    private RecyclerView recyclerView;
    /**
     * Creation time in milliseconds, used to log how long each stage took.
     */
    private long timeCreated;
    private LoadLargeDataListener<File> fileSelectedListener;
    private MainRecentListener listener;
    /**
     * Shared by LoadData's steps: created in onPreExecute, filled in doInBackground, sorted and
     * trimmed in onPostExecute.
     */
    private List<File> allFileCouldLoad;

    public interface MainRecentListener {
        void onRecentReady();
    }

    public void setFileSelectedListener(LoadLargeDataListener<File> loadLargeDataListener) {
        this.fileSelectedListener = loadLargeDataListener;
    }

    public void setListener(MainRecentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // If loading hasn't finished this stores null, and the recreated view then loads again.
        outState.putParcelableArrayList("put_array_object", recentFileList);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeCreated = System.currentTimeMillis();
        Log.d(TAG, "onCreate: xxxxxx " + timeCreated);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated onCreate: xxxxxx: " + (System.currentTimeMillis() - timeCreated));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup containerView, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewStubLayoutResource(), containerView, false);
        // Views are found before either branch below, since both setListData and loadData use
        // progress and recyclerView.
        mappingView(view);
        Log.d(TAG, "onCreateViewAfterViewStubInflated onCreate: xxxxxx: " + (System.currentTimeMillis() - timeCreated));
        recentFileList = savedInstanceState != null ? savedInstanceState.getParcelableArrayList("put_array_object") : null;
        if (recentFileList != null) {
            setListData(recentFileList);
        } else {
            new LoadData().execute();
        }
        return view;
    }

    private void mappingView(View view) {
        progress = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    @SuppressLint("StaticFieldLeak")
    class LoadData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            allFileCouldLoad = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Without a context or once detached nothing is queried; the empty list still flows
            // through loadData and yields no day rows.
            if (getContext() != null && !isDetached()) {
                getPhotos();
                getMusic();
                getVideo();
                getDownload();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            sortAllFileCouldLoad();
            loadData(allFileCouldLoad);
        }

        // Newest first, keeping at most 70 files
        private void sortAllFileCouldLoad() {
            Collections.sort(allFileCouldLoad, (file, t1) -> {
                // Compares instead of returning the difference, which as a long could overflow an
                // int; e.g. times 2000 and 1000 give -1, so the newer file comes first.
                long diff = file.lastModified() - t1.lastModified();
                if (diff > 0)
                    return -1;
                else if (diff == 0)
                    return 0;
                else
                    return 1;
            });
            if (allFileCouldLoad.size() > 70) {
                // subList is a view backed by the sorted list; only its first 70 entries are used
                // from here on.
                allFileCouldLoad = allFileCouldLoad.subList(0, 70);
            }
        }

        private void getPhotos() {
            getFileSize(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        private void getMusic() {
            getFileSize(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        }

        private void getVideo() {
            getFileSize(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }

        /**
         * Reads each row's file path column. Files of 100 bytes or less are skipped, which
         * includes paths that no longer exist, since File.length returns 0 for them. Returns how
         * many were added.
         */
        private int getFileSize(Uri uri) {
            int totalNum = 0;
            String[] columns = {MediaStore.MediaColumns.DATA};
            Cursor cursor = mBaseActivity.getContentResolver().query(uri, columns, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String url = cursor.getString(0);
                    File file = new File(url);
                    if (file.length() > 100) {
                        totalNum++;
                        allFileCouldLoad.add(file);
                    }
                }
                cursor.close();
            }
            return totalNum;
        }

        private void getDownload() {
            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            addFileToList(new File(root));
        }

        /**
         * Walks Downloads recursively without a size check. A download already added from the media
         * store is not added again. listFiles returns null for an unreadable directory, which is
         * skipped.
         */
        private void addFileToList(File dir) {
            File listFile[] = dir.listFiles();
            if (listFile == null) {
                return;
            }
            for (File file : listFile) {
                if (file.isFile()) {
                    if (!allFileCouldLoad.contains(file)) {
                        allFileCouldLoad.add(file);
                    }
                } else if (file.isDirectory()) {
                    addFileToList(file);
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    void loadData(List<File> storageRecentFiles) {
        // A second task keeps the grouping by day, which reads each file's date and checks that it
        // exists, off the main thread.
        new AsyncTask<Void, Void, ArrayList<RecentFileModel>>() {
            @Override
            protected void onPreExecute() {
                progress.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected ArrayList<RecentFileModel> doInBackground(Void... voids) {
                MainRecentFileFragment.this.storageRecentFiles = storageRecentFiles;
                return getRecentFiles();
            }

            @Override
            protected void onPostExecute(ArrayList<RecentFileModel> files) {
                // Both branches of addAds give the same models in the same order; the online
                // branch returns a copy.
                recentFileList = addAds(files);
                setListData(recentFileList);
            }

            private ArrayList<RecentFileModel> addAds(ArrayList<RecentFileModel> files) {
                if (AppStatus.getInstance().isOnline()) {
                    ArrayList<RecentFileModel> newList = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) {
                        newList.add(files.get(i));
                    }
                    return newList;
                } else {
                    return files;
                }
            }
        }.execute();
    }

    private void setListData(List<RecentFileModel> list) {
        // A task finishing after the fragment is destroyed or detached leaves the views untouched
        // and doesn't notify the listener.
        if (!mIsDestroyed && !isDetached()) {
            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // This fragment is the Moving listener, so selection and animation events from the
            // rows come back through onLoaded and onViewMoving.
            MainRecentFileAdapter recyclerAdapter = new MainRecentFileAdapter(list, this);
            recyclerView.setAdapter(recyclerAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            Log.d(TAG, "onRecentReady onCreate: xxxxxx: " + (System.currentTimeMillis() - timeCreated));
            if (listener != null) {
                listener.onRecentReady();
            }
        }
    }

    // Groups the sorted files into one model per day of last modification
    private ArrayList<RecentFileModel> getRecentFiles() {
        ArrayList<RecentFileModel> lstAll = new ArrayList<>();
        RecentFileModel folder = null;
        long oldDate = 0;
        long currentDate = 0;
        ArrayList<File> files = null;
        for (int i = 0; i < storageRecentFiles.size(); i++) {
            File file = storageRecentFiles.get(i);
            String path = file.getPath();
            currentDate = DateTimeUtility.getTimeStartOfDay(file.lastModified());

            // A new day group starts whenever the start-of-day changes, so the input must be
            // sorted for each day to form one group. Trace with days D1, D1, D2: f0 opens D1, f1
            // joins it, f2 closes D1 with two files and opens D2, and the last-index check adds
            // D2.
            if (oldDate != currentDate) {
                if (files != null) {
                    folder.setFiles(files);
                    lstAll.add(folder);
                }
                oldDate = currentDate;
                files = new ArrayList<>();

                folder = new RecentFileModel(currentDate);
            }
            File resultFile = new File(path);
            // Files that no longer exist are dropped, but their day group is still made, so a
            // group can hold an empty list.
            if (files != null && resultFile.exists()) {
                files.add(resultFile);
            }
            if (i == storageRecentFiles.size() - 1) {
                if (folder == null) {
                    folder = new RecentFileModel();
                }
                folder.setFiles(files);
                lstAll.add(folder);
            }
        }
        // Empty input returns an empty list, since the loop body never runs.
        return lstAll;
    }


    @Override
    public void onLoaded(List<File> files) {
        // setFileSelectedListener must be called before any selection change reaches here.
        fileSelectedListener.onLoaded(files);
    }

    @Override
    public void onViewMoving(View view) {
        // Outside a HomeFragment parent the view is not animated.
        if (getParentFragment() instanceof HomeFragment) {
            ((HomeFragment) getParentFragment()).makeFlyAnimation(view);
        }
    }

    /**
     * Layout inflated by onCreateView; it must contain the progress and recyclerView ids that
     * mappingView looks up.
     */
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_recent;
    }
}
