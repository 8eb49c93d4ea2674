/*
 * Shows recent files as a list of day groups. loadData takes a file list and, on a background
 * task, groups consecutive files by the start of their modification day into RecentFileModel
 * entries. The result is stored and handed to setListData, which swaps the progress bar for the
 * list, installs a MainRecentFileAdapter and then notifies the MainRecentListener. The grouped
 * list is saved in the instance state and shown again from onCreateView, and data delivered
 * through onDataLoaded takes the same display path.
 */
package copydata.cloneit.myapplication.view.main;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.model.RecentFileModel;
import copydata.cloneit.myapplication.room.agency.BaseAgency;
import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.ui._base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainRecentFileFragment extends BaseFragment implements BaseAgency.RoomListener<RecentFileModel> {
    private ProgressBar progress;
    private RecyclerView recyclerView;
    /**
     * Holds the last grouped result, which onSaveInstanceState writes; it stays null until a load
     * finishes or a state is restored.
     */
    private ArrayList<RecentFileModel> sharecloud_recentFileModels;
    private List<File> sharecloud_storageRecentFiles;
    private MainRecentListener sharecloud_listener;

    public void setListener(MainRecentListener listener) {
        this.sharecloud_listener = listener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // This key must match the one read back in onCreateView.
        outState.putParcelableArrayList("PUT_ARRAY_OBJ", sharecloud_recentFileModels);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewStubLayoutResource(), container, false);
        progress = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.sharecloud_recyclerView);

        // On restore, the saved groups are shown at once without rerunning the grouping task.
        if (savedInstanceState != null) {
            sharecloud_recentFileModels = savedInstanceState.getParcelableArrayList("PUT_ARRAY_OBJ");
            setListData(sharecloud_recentFileModels);
        }
        return view;
    }

    @SuppressLint("StaticFieldLeak")
    void loadData(final List<File> recentFiles){
        new AsyncTask<Void, Void, ArrayList<RecentFileModel>>() {
            private long time;

            @Override
            protected void onPreExecute() {
                time = System.currentTimeMillis();
                // The views are null before onCreateView has run, so the spinner is skipped; both
                // views are toggled together.
                if (progress != null) {
                    progress.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            protected ArrayList<RecentFileModel> doInBackground(Void... voids) {
                // The list goes into the field on the worker thread because getRecentFiles reads
                // the field, not a parameter.
                sharecloud_storageRecentFiles = recentFiles;
                return getRecentFiles();
            }

            @Override
            protected void onPostExecute(ArrayList<RecentFileModel> recentFileModels) {
                sharecloud_recentFileModels = recentFileModels;
                setListData(recentFileModels);
                // Logs the load time in milliseconds, counted from onPreExecute.
                Log.d("Log =>>> ", "onPostExecute: " + (System.currentTimeMillis() - time));
            }
        }.execute();
    }

    private void setListData(List<RecentFileModel> recentFileModels){
        // The task can finish after the fragment is detached or destroyed, or before its views
        // exist. In that case the result is kept in the field but not shown.
        if (!mIsDestroyed && !isDetached() && progress != null) {
            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // Each call builds a new layout manager and adapter, so a reload replaces the whole
            // list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new MainRecentFileAdapter(this, recentFileModels));

            if (sharecloud_listener != null) {
                sharecloud_listener.onRecentReady();
            }
        }
    }

    // Groups the recent files by the day they were last modified
    private  ArrayList<RecentFileModel> getRecentFiles(){
        // Files of one day must be adjacent in the input, or that day gets a second group. For
        // example, days A, A, B give two groups: i=0 opens A, i=1 joins it, and i=2 closes A with
        // two files, opens B and, being last, closes B. An empty input returns an empty list.
        ArrayList<RecentFileModel> recentFiles = new ArrayList<>();

        long lastListTime = 0;
        ArrayList<File> dayFiles = null;
        RecentFileModel recentFileModel = null;
        for (int i = 0; i < sharecloud_storageRecentFiles.size(); i++) {
            File storageFile = sharecloud_storageRecentFiles.get(i);
            String path = storageFile.getPath();
            long time = storageFile.lastModified();
            long lastTime = DateTimeUtility.getTimeStartOfDay(time);
            if (lastListTime != lastTime){
                if (dayFiles != null) {
                    recentFileModel.setFiles(dayFiles);
                    recentFiles.add(recentFileModel);
                }
                dayFiles =  new ArrayList<>();
                recentFileModel = new RecentFileModel(lastTime);
                lastListTime = lastTime;
            }

            File file = new File(path);
            // Paths that no longer exist are dropped, so a group can end up with no files.
            if (dayFiles != null && file.exists()) {
                dayFiles.add(file);
            }

            if (i == sharecloud_storageRecentFiles.size() - 1){
                // A model without a day is made here only if no group was ever opened, because
                // every file's day value was 0; it then gets a null file list.
                if (recentFileModel == null) {
                    recentFileModel = new RecentFileModel();
                }
                recentFileModel.setFiles(dayFiles);
                recentFiles.add(recentFileModel);
            }
        }
        return recentFiles;
    }

    @Override
    public void onDataLoaded(List<RecentFileModel> data) {
        // Data from the RoomListener callback skips the grouping task and is shown as given.
        setListData(data);
    }

    protected int getViewStubLayoutResource() {
        return R.layout.fragment_main_recent_file;
    }

    public interface MainRecentListener {
        void onRecentReady();
    }
}
