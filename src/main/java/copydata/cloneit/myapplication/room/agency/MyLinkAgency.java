/*
 * Wraps the link table's Room DAO so inserts, clearing and loading run off the main thread on
 * AsyncTask, with getAll returning rows through the listener on the main thread.
 */
package copydata.cloneit.myapplication.room.agency;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.myapplication.model.MyLinkModel;
import copydata.cloneit.myapplication.room.handle.MyLinkInterface;
import copydata.cloneit.myapplication.room.handle.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public class MyLinkAgency extends BaseAgency<MyLinkModel> {

    private RoomListener<MyLinkModel> listener;
    /**
     * The DAO is fetched from the shared database when each agency is built.
     */
    private MyLinkInterface myLinkInterface = RoomDatabase.getInstance(MyApplication.getInstance()).getMyLinkInterface();

    public MyLinkAgency(RoomListener<MyLinkModel> listener) {
        this.listener = listener;
    }

    /**
     * Leaves listener null, so getAll needs the other constructor; insert and format work without
     * it.
     */
    public MyLinkAgency() {

    }

    public void insert(MyLinkModel... myLinkModels) {
        AsyncTask.execute(() -> myLinkInterface.insert(myLinkModels));
    }

    public void insert(ArrayList<MyLinkModel> myLinkModels) {
        AsyncTask.execute(() -> myLinkInterface.insert(myLinkModels));
    }

    public void insert(List<MyLinkModel> myLinkModels) {
        // The copy is made on a background task, which then posts the write as a second task, so a
        // getAll started right after can run before the rows are stored.
        AsyncTask.execute(() -> insert(new ArrayList<>(myLinkModels)));
    }

    public void format(){
        AsyncTask.execute(() -> myLinkInterface.deleteAll());
    }

    @SuppressLint("StaticFieldLeak")
    public void getAll() {
        new AsyncTask<Void, Void, List<MyLinkModel>>() {

            @Override
            protected List<MyLinkModel> doInBackground(Void... voids) {
                return myLinkInterface.getAll();
            }

            @Override
            protected void onPostExecute(List<MyLinkModel> linkModels) {
                listener.onDataLoaded(linkModels);
            }

        }.execute();
    }
}
