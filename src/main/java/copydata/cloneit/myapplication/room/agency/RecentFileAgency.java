/*
 * Runs Room operations for recent-file entries away from the main thread: writes and deletes go to
 * AsyncTask.execute, which runs tasks one at a time in submission order on the serial executor,
 * and getAll loads rows in the background, then passes them to the listener on the main thread.
 */
package copydata.cloneit.myapplication.room.agency;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.myapplication.model.RecentFileModel;
import copydata.cloneit.myapplication.room.handle.RecentFileInterface;
import copydata.cloneit.myapplication.room.handle.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public class RecentFileAgency extends BaseAgency<RecentFileModel> {

    private RoomListener<RecentFileModel> listener;
    /**
     * Fetched once per agency from the shared database instance at construction.
     */
    private RecentFileInterface recentFileInterface = RoomDatabase.getInstance(MyApplication.getInstance()).getRecentFileInterface();

    public RecentFileAgency(RoomListener<RecentFileModel> listener) {
        this.listener = listener;
    }

    public void insert(RecentFileModel... recentFileModel) {
        AsyncTask.execute(() -> recentFileInterface.insert(recentFileModel));
    }

    public void insert(ArrayList<RecentFileModel> recentFileModels) {
        AsyncTask.execute(() -> recentFileInterface.insert(recentFileModels));
    }

    public void insert(List<RecentFileModel> recentFileModels) {
        // The list is copied on the calling thread, then the write is posted once, so it
        // queues ahead of later tasks and caller edits made after this call are not included.
        insert(new ArrayList<>(recentFileModels));
    }

    public void format(){
        // Deletes every row; since tasks run serially, a getAll issued after this sees an empty
        // table.
        AsyncTask.execute(() -> recentFileInterface.deleteAll());
    }

    @SuppressLint("StaticFieldLeak")
    public void getAll() {
        new AsyncTask<Void, Void, List<RecentFileModel>>() {

            @Override
            protected List<RecentFileModel> doInBackground(Void... voids) {
                return recentFileInterface.getAll();
            }

            @Override
            protected void onPostExecute(List<RecentFileModel> recentFileModels) {
                // Runs on the main thread; the listener given to the constructor must be non-null
                // here.
                listener.onDataLoaded(recentFileModels);
            }

        }.execute();
    }
}
