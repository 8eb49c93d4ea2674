/*
 * Lists the device's JPG, JPEG and PNG images in a three-column grid, lets the user toggle
 * pictures in and out of the static Cache.selectedList, and deletes the selected files through the
 * media store after a confirmation dialog. Loading takes two hops: getPictures starts an
 * asynchronous MediaStore query, QueryHandler.onQueryComplete filters the rows into PictureInfo
 * objects, and PictureHandler copies that list into picList and refreshes the adapter. The
 * selection lives in Cache rather than in the activity, so it is emptied after a delete and on
 * back. An interstitial ad loads at startup and can be shown on a grid tap while a preference flag
 * allows it.
 */
package copydata.cloneit.ui.nav.fileimage;

import android.app.Dialog;
import android.content.AsyncQueryHandler;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.ui.transfer.PrefUtil;
import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.ui.transfer.fragment.PictureFragment;
import copydata.cloneit.ui.transfer.view.ImageSelectAdapter;
import copydata.cloneit.ui.uientity.IInfo;
import copydata.cloneit.ui.uientity.PictureInfo;
import copydata.cloneit.utils.DeviceUtils;
import copydata.cloneit.utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileImageActivity extends AppCompatActivity implements OnSelectItemClickListenerShareit, ImageSelectAdapter.OnItemClickListener {
    /**
     * Back modes; within this class they are only stored and read through setTypeOnBack and
     * getTypeOnBack.
     */
    public enum TypeOnBack {
        EXIT,
        RETURN_PHOTO_ALBUM;
    }

    private static final String tag = PictureFragment.class.getSimpleName();

    /**
     * The adapter holds this same list, so it is cleared and refilled in place, and
     * notifyDataSetChanged then shows the new rows.
     */
    private List<IInfo> picList = new ArrayList<>();
    /**
     * Receives the filtered picture list from QueryHandler and applies it to the views on the main
     * thread.
     */
    private PictureHandler handler;
    /**
     * Created lazily by getPictures and reused for every later reload.
     */
    private QueryHandler queryHandler;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private ImageSelectAdapter adapter;
    private TypeOnBack mTypeOnBack;
    private InterstitialAd mInterstitialAd;
    /**
     * Points at this activity itself, and onItemClick reports each tap through it.
     */
    private OnSelectItemClickListenerShareit clickListener;

    private View view;
    /**
     * Its icon switches between two drawables depending on whether any file is selected.
     */
    AppCompatImageView deleteButton;
    AppCompatImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_imagenav);
        deleteButton = (AppCompatImageView) findViewById(R.id.btnDelete);
        backButton = (AppCompatImageView) findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mInterstitialAd = new InterstitialAd(FileImageActivity.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The handler must exist before getPictures runs, because the query result is posted to
        // it.
        handler = new PictureHandler(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerListAlbum);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The adapter starts empty, and the progress bar stays visible until the first query
        // result arrives.
        adapter = new ImageSelectAdapter(this, picList);
        adapter.setOnItemClickListener(this);
        this.clickListener = this;
        recyclerView.setAdapter(adapter);
        mInterstitialAd = new InterstitialAd(FileImageActivity.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnDelete();
            }
        });
        getPictures();
    }

    /**
     * Asks for confirmation and then deletes every file in Cache.selectedList. With an empty
     * selection it shows a toast and nothing else.
     */
    public void btnDelete() {
        if (Cache.selectedList.size() > 0) {
            int sizefolder = 0;
            for (int i = 0; i < Cache.selectedList.size(); i++) {
                sizefolder += (int) Cache.selectedList.get(i).size;
            }
            View view = getLayoutInflater().inflate(R.layout.dialog_alert_message, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(FileImageActivity.this);
            TextView txtTitle = (TextView) view.findViewById(R.id.tv_title);
            AppCompatTextView countText = (AppCompatTextView) view.findViewById(R.id.tv_Size);
            AppCompatTextView btnCancel = (AppCompatTextView) view.findViewById(R.id.btnCancel);
            AppCompatTextView btnDelete = (AppCompatTextView) view.findViewById(R.id.btnDeletefile);
            // Shows only the number of selected files. For example, three selected pictures give
            // "Contain:3 Files".
            countText.setText("Contain:" + Cache.selectedList.size() + " Files");
            builder.setView(view);
            Dialog dialog = new Dialog(this, R.style.CustomDialog);
            dialog = builder.create();
            // The anonymous listeners below need a final reference to the dialog they dismiss.
            final Dialog finalDialog = dialog;
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalDialog.dismiss();
                }
            });
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each selected path is removed through DeviceUtils.deleteFileFromMediaStore
                    // using this activity's content resolver.
                    for (int i = 0; i < Cache.selectedList.size(); i++) {
                        P2PFileInfo p2PFileInfo = Cache.selectedList.get(i);
                        File file = new File(p2PFileInfo.path);
                        DeviceUtils.deleteFileFromMediaStore(getContentResolver(), file);
                    }
                    finalDialog.dismiss();
                    // The list and the selection are emptied before the reload, so the icon is
                    // reset to its no-selection state.
                    picList.clear();
                    Cache.selectedList.clear();
                    deleteButton.setImageResource(R.drawable.ic_deletebigsize);
                    recyclerView = (RecyclerView) findViewById(R.id.recyclerListAlbum);
                    GridLayoutManager layoutManager = new GridLayoutManager(FileImageActivity.this, 3);
                    recyclerView.setLayoutManager(layoutManager);
                    progressBar = (ProgressBar) findViewById(R.id.progress_bar);
                    progressBar.setVisibility(View.VISIBLE);
                    // A fresh adapter is bound to the emptied picList, and the progress bar stays
                    // up until the new query result hides it.
                    adapter = new ImageSelectAdapter(FileImageActivity.this, picList);
                    adapter.setOnItemClickListener(FileImageActivity.this);
                    recyclerView.setAdapter(adapter);
                    getPictures();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showTextToast(getApplicationContext(), "Please select the file");
        }
    }

    public void setTypeOnBack(TypeOnBack typeOnBack) {
        this.mTypeOnBack = typeOnBack;
    }

    public TypeOnBack getTypeOnBack() {
        return mTypeOnBack;
    }

    /**
     * The home/up button finishes the activity. The method returns true for every menu item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Runs the MediaStore query off the main thread. AsyncQueryHandler delivers onQueryComplete on
     * the thread that created the handler.
     */
    private class QueryHandler extends AsyncQueryHandler {

        public QueryHandler(Context context) {
            super(context.getContentResolver());
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            List<IInfo> list = new ArrayList<>();
            if (cursor != null) {
                // Column 0 is DATA, the file path, because of the projection order set in
                // getPictures.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String path = cursor.getString(0);
                    // The suffix check ignores case, so a name like "IMG.JPG" is kept.
                    String lowerPath = path.toLowerCase(Locale.ROOT);
                    // Only these three suffixes pass. For example, "photo.gif" is skipped and
                    // "IMG.JPEG" is kept.
                    if (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".png") || lowerPath.endsWith(".jpeg")) {
                        File file = new File(path);
                        // Rows whose file no longer exists on disk are dropped.
                        if (file.exists()) {
                            PictureInfo pictureInfo = new PictureInfo();
                            pictureInfo.picPath = path;
                            pictureInfo.picSize = DeviceUtils.getFileSize(file.length());
                            pictureInfo.picName = DeviceUtils.getFileName(path);
                            // Duplicates are skipped as judged by PictureInfo's equals.
                            if (!list.contains(pictureInfo)) {
                                list.add(pictureInfo);
                            }
                        }
                    }
                    cursor.moveToNext();
                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            Log.d(tag, "pic size =" + list.size());
            // Code 0 is the only message code that PictureHandler acts on.
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = list;
            handler.sendMessage(msg);
        }
    }

    /**
     * Static, with a weak reference, so a pending message does not keep a finished activity alive.
     * A message that arrives after the activity is collected is dropped.
     */
    private static class PictureHandler extends Handler {
        private WeakReference<FileImageActivity> weakReference;

        public PictureHandler(FileImageActivity fileImageActivity) {
            weakReference = new WeakReference<>(fileImageActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            FileImageActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        activity.picList.clear();
                        // The cast relies on QueryHandler always sending an ArrayList.
                        activity.picList.addAll((ArrayList<IInfo>) msg.obj);
                        activity.progressBar.setVisibility(View.GONE);
                        activity.adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    /**
     * Queries with token 1 and the projection DATA then _ID, so column 0 is the path. Results come
     * newest-modified first.
     */
    private void getPictures() {
        if (queryHandler == null) {
            queryHandler = new QueryHandler(this);
        }
        queryHandler.startQuery(1, null, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media._ID},
                null, null, "date_modified DESC");
    }

    @Override
    public void onItemClickedShareIt(int position) {

    }

    /**
     * Toggles the tapped picture in Cache.selectedList, and may first show the interstitial ad.
     */
    @Override
    public void onItemClick(View view, int position) {
        // The ad is shown only while the "viewpageradapter" preference is true (the default) and
        // the ad has loaded. The flag is set to false only when the ad is shown, so if the ad is
        // not loaded yet, a later tap tries again.
        if (PrefUtil.getBoolean(this, "viewpageradapter", true)) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                PrefUtil.putBoolean(this, "viewpageradapter", false);
            }
        }
        PictureInfo info = (PictureInfo) adapter.getItem(position);
        // Builds the shared selection entry with type 1, and reads the size from disk at tap time.
        P2PFileInfo file = new P2PFileInfo();
        file.name = info.getFileName();
        file.type = 1;
        file.size = new File(info.getFilePath()).length();
        file.path = info.getFilePath();
        // Uses P2PFileInfo equality, so the first tap on a picture adds it and a second tap
        // removes it.
        if (Cache.selectedList.contains(file)) {
            Cache.selectedList.remove(file);
        } else {
            Cache.selectedList.add(file);
        }
        adapter.notifyDataSetChanged();
        clickListener.onItemClickedShareIt(1);
        // A blue icon shows that at least one file is selected.
        if (Cache.selectedList.size() > 0) {
            deleteButton.setImageResource(R.drawable.ic_btndeleteblue);
        } else {
            deleteButton.setImageResource(R.drawable.ic_deletebigsize);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the shared selection after leaving, so the next screen that reads Cache starts
        // with nothing selected.
        Cache.selectedList.clear();
    }
}
