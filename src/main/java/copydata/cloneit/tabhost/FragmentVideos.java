/*
 * Lists MP4 videos from device storage in a two-column grid and lets the user play, send, select
 * or delete them. On view creation, QueryHandler asks MediaStore for video paths in the background
 * and passes the filtered list to PictureHandler, which replaces videoItems and refreshes the
 * adapter. loadData instead walks the storage trees in an AsyncTask and replaces the same list
 * when it finishes. Send and long-press selections toggle entries in the shared
 * Cache.selectedList, and long presses also notify the host activity through clickListener. The
 * preference helpers read and write the default SharedPreferences and need an attached activity.
 */
package copydata.cloneit.tabhost;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.adapter.adapterVideo;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class FragmentVideos extends Fragment implements adapterVideo.OnItemClickListenerCheckBox, OnSelectItemClickListenerShareit {

    /**
     * Holds AppFile entries; positions match the adapter's, and both loadData and PictureHandler
     * clear it and refill it on the main thread.
     */
    List<Object> videoItems = new ArrayList<Object>();
    List<File> primaryFiles = null;
    List<File> secondaryFiles = null;

    /**
     * Preference key that loadData sets to 1 after a scan completes while the fragment is
     * attached.
     */
    public static final String checkLoad = "load12o0382";
    /**
     * Created in onCreateView; QueryHandler posts its results here.
     */
    private PictureHandler handler;
    private boolean _hasLoadedOnce = false;
    adapterVideo videoAdapter = null;
    ProgressBar progressBar;
    private Boolean isStarted = false;
    private Boolean isVisible = false;
    private QueryHandler queryHandler;
    /**
     * Net count of long-press toggles in this fragment; the Send action changes Cache.selectedList
     * without touching it.
     */
    int selectedCount = 0;
    private OnSelectItemClickListenerShareit clickListener;
    /**
     * Set by the Delete action and consumed, then cleared, by the OK button in confirmDelete.
     */
    private String pendingDeletePath;

    /**
     * The index goes into the arguments under "index"; nothing in this class reads it back.
     */
    public static FragmentVideos newInstance(int index) {
        FragmentVideos f = new FragmentVideos();

        // Supply index input as an argument.
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);

        return f;
    }

    public FragmentVideos() {

    }

    FloatingActionButton floatingActionButton;
    View itemVideosView;
    Storage storage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        storage = new Storage(getActivity());
        handler = new PictureHandler(this);
        floatingActionButton = (FloatingActionButton) view.findViewById(R.id.floating_action_button);
        floatingActionButton.setVisibility(View.GONE);
        itemVideosView = view.findViewById(R.id.viewITEMVideos);
        itemVideosView.setVisibility(View.GONE);
        // Keeps this instance across configuration changes, so videoItems, selectedCount and the
        // handlers survive activity recreation.
        setRetainInstance(true);
        recyclerView = (RecyclerView) view.findViewById(R.id.lvItem);
        // The adapter is built on videoItems, so later changes to that list appear only after a
        // notifyDataSetChanged call.
        videoAdapter = new adapterVideo(getActivity(), videoItems);
        videoAdapter.setOnItemClickListenerCheckBox(this);
        progressBar = (ProgressBar) view.findViewById(R.id.pLoading);
        recyclerView.setAdapter(videoAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Starts the MediaStore query last, after the adapter is attached; the grid stays empty
        // until PictureHandler delivers the results.
        getVideo();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity must implement OnSelectItemClickListenerShareit; otherwise the cast
        // failure is caught, clickListener stays null, and onItemLongClick's callback cannot be
        // delivered.
        try {
            clickListener = (OnSelectItemClickListenerShareit) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    /**
     * Rescans storage: primary external storage, plus the removable card when its root differs. A
     * file is kept when its size in KB is above zero, its path has no "cache", and its text after
     * the last dot is exactly "mp4". The file listing and the filtering run in the background.
     */
    public void loadData() {
        progressBar.setVisibility(View.VISIBLE);
        // Resolved on the calling thread before the task starts, because pathSdcard needs
        // getActivity().
        final String sdcardPath = pathSdcard();
        new AsyncTask() {
            // Filled off the main thread and copied into videoItems only in onPostExecute, so the
            // adapter's list is never changed from the worker.
            private final List<Object> foundItems = new ArrayList<Object>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected Object doInBackground(Object[] objects) {
                primaryFiles = storage.getNestedFiles(storage.getExternalStorageDirectory());
                if (!storage.getExternalStorageDirectory().equals(sdcardPath)) {
                    secondaryFiles = storage.getNestedFiles(sdcardPath);
                }
                for (int i = 0; i < primaryFiles.size(); i++) {
                    File file = new File(primaryFiles.get(i).getPath());
                    if (storage.getSize(file, SizeUnit.KB) > 0) {
                        if (!file.getPath().contains("cache") && getExtension(file.getPath()).equals("mp4")) {
                            AppFile videoModel = new AppFile();
                            videoModel.setFilePath(file.getPath());
                            videoModel.setFileName(file.getName());
                            foundItems.add(videoModel);
                        }
                    }
                }
                if (secondaryFiles != null) {
                    for (int i = 0; i < secondaryFiles.size(); i++) {
                        File file = new File(secondaryFiles.get(i).getPath());
                        if (storage.getSize(file, SizeUnit.KB) > 0) {
                            if (!file.getPath().contains("cache") && getExtension(file.getPath()).equals("mp4")) {
                                AppFile videoModel = new AppFile();
                                videoModel.setFilePath(file.getPath());
                                videoModel.setFileName(file.getName());
                                foundItems.add(videoModel);
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute((Void) o);
                new ObjectNewMove();
                progressBar.setVisibility(View.GONE);
                videoItems.clear();
                // The whole result replaces the old contents, so deleted files drop out and
                // nothing is duplicated.
                videoItems.addAll(foundItems);
                recyclerView.setAdapter(videoAdapter);
                videoAdapter.notifyDataSetChanged();
                // putInt needs an attached activity for getDefaultSharedPreferences; if the
                // fragment was detached during the scan, the flag is not written.
                if (getActivity() != null) {
                    putInt(checkLoad, 1);
                }

            }
        }.execute();
    }

    /**
     * Returns everything after the last dot, compared case-sensitively by callers: "/a.b/clip.mp4"
     * gives "mp4", "clip.MP4" gives "MP4" and is rejected, and a path with no dot is returned
     * whole because lastIndexOf gives -1.
     */
    public String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());

    }

    /**
     * On API 23 and above it starts from the SECONDARY_STORAGE variable, then takes the first
     * removable external cache dir cut before "/Android" (e.g.
     * "/storage/card/Android/data/app/cache" becomes "/storage/card"). It falls back to primary
     * external storage when nothing is found, and always uses primary storage below API 23.
     */
    public String pathSdcard() {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            path = System.getenv("SECONDARY_STORAGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                File[] dirs = getActivity().getExternalCacheDirs();
                for (File file : dirs) {
                    if (file != null && Environment.isExternalStorageRemovable(file)) {
                        path = file.getPath().split("/Android")[0];
                        break;
                    }
                }
            }
            if (path == null || path.length() == 0) {
                path = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();//phone memory
        }
        return path;
    }

    @Override
    public void onItemClickCheckBox(int pos) {
        // Opens the player for videoItems[pos], passing its path and an extra int of 1.
        AppFile item = (AppFile) videoItems.get(pos);
        Intent intent = new Intent(getActivity(), MyPlayerActivity.class);
        intent.putExtra("urlVideo1232", item.getFilePath());
        intent.putExtra("keytrimeplayvideo", 1);
        startActivity(intent);
    }

    @Override
    public void onItemSpinner(String url, int pos, String typeSpinner) {
        // Only "Play", "Send" and "Delete" do anything, and a null type is ignored; Play reads the
        // path from videoItems[pos], while Send and Delete use the url argument.
        if (typeSpinner != null) {
            if (typeSpinner.equals("Play")) {
                AppFile item = (AppFile) videoItems.get(pos);
                Intent intent = new Intent(getActivity(), MyPlayerActivity.class);
                intent.putExtra("urlVideo1232", item.getFilePath());
                startActivity(intent);
            } else if (typeSpinner.equals("Send")) {
                File videoFile = new File(url);
                P2PFileInfo fileInfo = new P2PFileInfo();
                fileInfo.name = videoFile.getName();
                fileInfo.type = 1;
                fileInfo.size = new File(videoFile.getPath()).length();
                fileInfo.path = videoFile.getPath();
                // Toggles the entry; contains and remove match entries through P2PFileInfo.equals,
                // so an entry counts as the same only if that equality holds.
                if (Cache.selectedList.contains(fileInfo)) {
                    Cache.selectedList.remove(fileInfo);
                } else {
                    Cache.selectedList.add(fileInfo);
                }
                // The scan screen opens after every Send, including one that has just removed the
                // file from the selection.
                startActivity(new Intent(getActivity(), RadarScanActivity.class));

            } else if (typeSpinner.equals("Delete")) {
                // Nothing is deleted here; the file is removed only if the user confirms in the
                // dialog.
                pendingDeletePath = url;
                confirmDelete();
            }
        }
    }

    @Override
    public void onItemLongClick(int pos) {
        // Reads the item from the adapter rather than from videoItems.
        final AppFile item = (AppFile) videoAdapter.getItem(pos);
        P2PFileInfo fileInfo = new P2PFileInfo();
        fileInfo.name = item.getFileName();
        fileInfo.type = 1;
        fileInfo.size = new File(item.getFilePath()).length();
        fileInfo.path = item.getFilePath();

        if (Cache.selectedList.contains(fileInfo)) {
            Cache.selectedList.remove(fileInfo);

            selectedCount--;
        } else {
            Cache.selectedList.add(fileInfo);
            selectedCount++;
        }
        // Using <= 0 also catches a count pushed below zero, e.g. deselecting a file that was
        // added through Send, and then resets the "video" preference.
        if (selectedCount <= 0) {
            putInt("video", 0);

        }
        videoAdapter.notifyDataSetChanged();
        // Always reports 1, not pos, to the host.
        clickListener.onItemClickedShareIt(1);
    }

    RecyclerView recyclerView;

    /**
     * startQuery runs on a worker thread, and onQueryComplete is called back on the thread that
     * created this handler, here the main thread.
     */
    private class QueryHandler extends AsyncQueryHandler {

        public QueryHandler(Context context) {
            super(context.getContentResolver());
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            List<AppFile> listVideo = new ArrayList<AppFile>();
            File file;
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Column 0 is MediaStore DATA, the first entry of the projection in getVideo.
                    String strFile = cursor.getString(0);
                    // Keeps only rows whose path ends in lowercase ".mp4" and whose file still
                    // exists, so stale MediaStore rows are skipped.
                    if (strFile.endsWith(".mp4")) {
                        file = new File(strFile);
                        if (file.exists()) {
                            AppFile video = new AppFile();
                            video.setFilePath(strFile);
                            video.setFileSizeString(DeviceUtils.getFileSize(file.length()));
                            video.setFileName(DeviceUtils.getFileName(strFile));
                            // The duplicate check depends on AppFile.equals; order follows the
                            // query's newest-modified-first sort.
                            if (!listVideo.contains(video)) {
                                listVideo.add(video);
                            }
                        }
                    }
                    cursor.moveToNext();
                }
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // what 0 is the only code PictureHandler acts on, and obj carries the finished list.
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = listVideo;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the "video" preference before the fragment is destroyed.
        putInt("video", 0);
        super.onDestroy();
    }

    public void confirmDelete() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_confirm_delete, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        AppCompatTextView tvCancel = (AppCompatTextView) dialogView.findViewById(R.id.btnCancel);
        AppCompatTextView tvOk = (AppCompatTextView) dialogView.findViewById(R.id.btnOkay);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (pendingDeletePath != null) {
                    new File(pendingDeletePath).delete();
                    pendingDeletePath = null;
                }
                // Rescans the filesystem, not MediaStore, so the list reflects the deletion even
                // if the media index has not caught up.
                loadData();
            }
        });
        dialog.show();

    }

    /**
     * Static, and holds the fragment through a WeakReference, so queued messages do not keep a
     * destroyed fragment alive; a message is dropped if the fragment is gone or its activity is
     * missing or finishing.
     */
    private static class PictureHandler extends Handler {

        private WeakReference<FragmentVideos> weakReference;

        public PictureHandler(FragmentVideos videos) {
            weakReference = new WeakReference<FragmentVideos>(videos);
        }

        @Override
        public void handleMessage(Message msg) {
            final FragmentVideos fragment = weakReference.get();
            if (fragment == null || fragment.getActivity() == null
                    || fragment.getActivity().isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    fragment.videoItems.clear();
                    // msg.obj is the list built in onQueryComplete, and it replaces whatever
                    // loadData or an earlier query put there.
                    fragment.videoItems.addAll((ArrayList) msg.obj);
                    fragment.videoAdapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Required by the interface but left empty; selection events go to the host activity instead.
     */
    @Override
    public void onItemClickedShareIt(int pos) {

    }

    /**
     * get Int
     **/

    public int getInt(String key, int defValue) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return sharedPrefs.getInt(key, defValue);
    }

    /**
     * put Int
     **/

    public void putInt(String key, int value) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        sharedPrefs.edit().putInt(key, value).apply();
    }


    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * get String
     **/
    public String getString(String key, String defValue) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return sharedPrefs.getString(key, defValue);
    }

    /**
     * put String
     **/
    public void putString(String key, String value) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPrefs.edit().putString(key, value).apply();
    }

    public boolean isImageFile(String path) {
        // Guessed from the name's extension only, without reading the file; an unknown extension
        // gives null and thus false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * get Boolean
     **/
    public boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return sharedPrefs.getBoolean(key, defValue);
    }

    /**
     * put Boolean
     **/
    public void putBoolean(String key, boolean value) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPrefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Creates the QueryHandler once and reuses it, then queries every external video row with
     * token 1 and no cookie, newest modified first.
     */
    private void getVideo() {
        if (queryHandler == null) {
            queryHandler = new QueryHandler(getActivity());
        }
        queryHandler.startQuery(1, null,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media._ID,},
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
