/*
 * Shows the device's images from MediaStore in a three-column grid and toggles tapped images in
 * the shared Cache.selectedList. getPictures starts an asynchronous query for image paths, newest
 * modified first. onQueryComplete keeps existing .jpg, .jpeg and .png files as PhotoModels and
 * sends them to PictureHandler. PictureHandler copies them into picList, the same list the adapter
 * holds, and refreshes the grid. A tap goes through onItemClick, which builds a P2PFileInfo for
 * the image and adds it to the selection or removes it.
 */
package copydata.cloneit.ui.main;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.main.model.PhotoModel;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.ui.transfer.fragment.PictureFragment;
import copydata.cloneit.ui.view.MyWindowManager;
import copydata.cloneit.utils.DeviceUtils;
import copydata.cloneit.utils.ViewUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoActivity extends AppCompatActivity implements AdapterPhoto.OnItemClickListener, OnSelectItemClickListenerShareit {

    /**
     * The log tag comes from PictureFragment, so this screen's log lines appear under that class
     * name.
     */
    private static final String tag = PictureFragment.class.getSimpleName();
    private Toolbar toolbarPhoto;

    RecyclerView     recyclerView;
    private          AdapterPhoto adapter;
    private          PictureHandler handler;

    /**
     * The adapter holds this exact list, so results must be copied into it with clear and addAll;
     * assigning a new list to the field would leave the adapter on the old one.
     */
    private List<PhotoModel> picList = new ArrayList<>();
    private View          view;
    private OnSelectItemClickListenerShareit clickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        toolbarPhoto = findViewById(R.id.toolbarPhoto);
        recyclerView  = findViewById(R.id.rcvListHome);

        handler = new PictureHandler(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AdapterPhoto(this);
        adapter.setDefaultList(picList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // The listener is this activity, so the call at the end of onItemClick goes to its own
        // onItemClickedShareIt.
        clickListener = PhotoActivity.this;

        setSupportActionBar(toolbarPhoto);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + getResources().getString(R.string.photo));

        // The query runs asynchronously, so the grid stays empty until onQueryComplete posts its
        // result.
        getPictures();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private QueryHandler queryHandler;
    private void getPictures() {
        if (queryHandler == null)
            queryHandler = new QueryHandler(this);
        // The column order matters, because onQueryComplete reads column 0 as the file path.
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
        };
        // The token and cookie are not read back in onQueryComplete; results are sorted by
        // modification date, newest first.
        queryHandler.startQuery(1, null,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
    }


    @Override
    public void onItemClick(View v, int position) {
        final PhotoModel photoModel = adapter.getItem(position);
        P2PFileInfo file = new P2PFileInfo();
        file.name = photoModel.getName();
        // File.length gives 0 when the file no longer exists.
        file.size = new File(photoModel.getPath()).length();
        file.path = photoModel.getPath();

        // The first tap adds the file and a second tap removes it; whether two entries for the
        // same path match depends on P2PFileInfo's equals.
        if (Cache.selectedList.contains(file)) {
            Cache.selectedList.remove(file);
        } else {
            Cache.selectedList.add(file);
            startFloating(v, position);
        }
        adapter.notifyDataSetChanged();
        clickListener.onItemClickedShareIt(0);
    }

    private void startFloating(View fileView, int position) {
        if (!MyWindowManager.isWindowShowing()) {
            int[] itemCenterXY = ViewUtils.getViewItemLocation(fileView);
            int itemX = itemCenterXY[0];
            int itemY = itemCenterXY[1];
        }
    }


    /**
     * Static, with only a weak reference to the activity, so a pending message does not keep a
     * closed activity in memory.
     */
    private static class PictureHandler extends Handler {
        private WeakReference<PhotoActivity> weakReference;

        public PictureHandler(PhotoActivity mainActivity) {
            weakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            PhotoActivity mainActivity = weakReference.get();
            // Drops the result when the activity has been collected or is finishing, so a closed
            // screen is not updated.
            if (mainActivity == null || this == null || mainActivity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    mainActivity.picList.clear();
                    // The message object is the ArrayList that onQueryComplete builds, which makes
                    // this cast hold.
                    mainActivity.picList.addAll((ArrayList<PhotoModel>) msg.obj);
                    mainActivity.adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onItemClickedShareIt(int itemPosition) {

    }

    /**
     * An inner class, so it can reach the activity's handler field when a query completes.
     */
    private class QueryHandler extends AsyncQueryHandler {
        public QueryHandler(Context context) {
            super(context.getContentResolver());
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor
                cursor) {
            List<PhotoModel> elist = new ArrayList<>();
            PhotoModel entity;
            String path;
            if (cursor != null) {
                // On an empty cursor moveToFirst leaves it after the last row, so the loop body
                // never runs and an empty list is posted.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    path = cursor.getString(0);
                    // The suffix test ignores case, so "IMG.JPG" is kept. The file must
                    // also still exist on disk.
                    String lowerPath = path.toLowerCase(Locale.ROOT);
                    if ((lowerPath.endsWith(".jpg") || lowerPath.endsWith(".png") ||
                            lowerPath.endsWith(".jpeg")) && (new File(path).exists())) {
                        entity = new PhotoModel();
                        entity.path = path;
                        entity.name = DeviceUtils.getFileName(path);

                        // Duplicate paths are dropped according to PhotoModel's equals.
                        if (!elist.contains(entity)) {
                            elist.add(entity);
                        }
                    }
                    cursor.moveToNext();
                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            Log.d(tag, "pic size =" + elist.size());
            // Message.obtain takes a message from the shared pool; PictureHandler was created in
            // onCreate, so it handles the message on the UI thread.
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = elist;
            handler.sendMessage(msg);
        }
    }

}
