/*
 * Shows the device's JPG, PNG and JPEG images in a two-column grid loaded from MediaStore.
 * onCreateView starts an AsyncQueryHandler query sorted by most recently modified. QueryHandler
 * filters the rows into AppFile items and posts them to PictureHandler, which replaces the
 * contents of pictureItems and refreshes the adapter. A tap opens ViewPagerImageActivity at the
 * tapped index. A long press toggles the file in the shared Cache.selectedList and notifies the
 * host activity. The "picture" and checkLoad preference flags are reset to 0 during teardown.
 */
package copydata.cloneit.tabhost;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.adapter.adapterPicture;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragmentPictures extends Fragment implements adapterPicture.OnItemClickListenerCheckBox, OnSelectItemClickListenerShareit {
    /**
     * Preference key that onDestroy resets to 0.
     */
    public static final String checkLoad = "photo12o0382";
    RecyclerView recyclerView;
    View itemView;
    FloatingActionButton floatingButton;
    /**
     * The adapter holds this same list; PictureHandler clears and refills it in place, so the
     * reference must never be reassigned.
     */
    List<Object> pictureItems = new ArrayList<>();
    adapterPicture adapter = null;
    private boolean _hasLoadedOnce = false;
    private Boolean isStarted = false;
    private Boolean isVisible = false;
    List<File> primaryFiles = null;
    List<File> secondaryFiles = null;
    Storage storage;
    /**
     * Created in onCreateView before getPictures runs, so query results always have a handler to
     * receive them.
     */
    private PictureHandler handler;
    private OnSelectItemClickListenerShareit clickListener;

    public static FragmentPictures newInstance(int index) {

        FragmentPictures f = new FragmentPictures();


        // Supply index input as an argument.

        Bundle args = new Bundle();

        args.putInt("index", index);

        f.setArguments(args);

        return f;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pictures, container, false);
        // Keeps this instance across configuration changes, so the fields survive a rotation.
        setRetainInstance(true);

        storage = new Storage(getActivity());
        handler = new PictureHandler(this);
        floatingButton = (FloatingActionButton) view.findViewById(R.id.floating_action_button);
        floatingButton.setVisibility(View.GONE);

        itemView = view.findViewById(R.id.viewITEMPhoto);
        itemView.setVisibility(View.GONE);
        recyclerView = (RecyclerView) view.findViewById(R.id.lvItem);
        adapter = new adapterPicture(getActivity(), pictureItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListenerCheckBox(FragmentPictures.this);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        recyclerView.setLayoutManager(layoutManager);

        // A new query starts each time the view is created.
        getPictures();

        return view;

    }

    @Override
    public void onAttach(Activity activity) {

        try {
            // If the host activity does not implement the interface, the cast exception is printed
            // and clickListener stays null.
            clickListener = (OnSelectItemClickListenerShareit) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onAttach(activity);
    }

    /**
     * Deletes the MediaStore rows whose DATA column equals the file's absolute path, and repeats
     * the delete if the file still exists. It never calls File.delete; it returns true only when
     * the file is gone afterwards.
     */
    public static boolean delete(Context context, final File file) {
        final String where = MediaStore.MediaColumns.DATA + "=?";
        final String[] selectionArgs = new String[]{
                file.getAbsolutePath()
        };
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(filesUri, where, selectionArgs);
        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgs);
        }
        return !file.exists();
    }

    /**
     * Returns the text after the last dot: "x/pic.png" gives "png", and a path with no dot comes
     * back whole.
     */
    public String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    /**
     * From API 23 on, prefers the first removable external cache dir, cut before "/Android", over
     * the SECONDARY_STORAGE value. A null or empty result, and any older API, falls back to
     * primary external storage.
     */
    public String pathSdcard() {
        String sdCardPath = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sdCardPath = System.getenv("SECONDARY_STORAGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (File f : getActivity().getExternalCacheDirs()) {

                    if (Environment.isExternalStorageRemovable(f)) {
                        sdCardPath = f.getPath().split("/Android")[0];
                        break;
                    }
                }
            }

            if (sdCardPath == null || sdCardPath.length() == 0) {
                sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } else {
            sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return sdCardPath;

    }

    @Override
    public void onItemClickCheckBox(int postionClick) {
        Intent intent = new Intent(getActivity(), ViewPagerImageActivity.class);
        // A copy of the whole list goes to the pager in memory, the tapped index under "postiont".
        ViewPagerImageActivity.imageList = new ArrayList<>(pictureItems);
        intent.putExtra("postiont", postionClick);
        startActivity(intent);
    }

    /**
     * Counts only this fragment's long-press toggles; it is not the size of Cache.selectedList.
     */
    int selectedCount = 0;

    @Override
    public void onItemLongClick(int position) {
        // Builds the shared selection entry from the adapter item, taking the size from the file
        // on disk at this moment.
        AppFile appFile = (AppFile) adapter.getItem(position);
        P2PFileInfo info = new P2PFileInfo();
        info.name = appFile.getFileName();
        info.type = 1;
        info.size = new File(appFile.getFilePath()).length();
        info.path = appFile.getFilePath();
        // Whether a fresh info object matches an existing entry depends on P2PFileInfo's equals.
        if (Cache.selectedList.contains(info)) {
            Cache.selectedList.remove(info);
            selectedCount = selectedCount - 1;
        } else {
            selectedCount = selectedCount + 1;
            Cache.selectedList.add(info);
        }

        // The "picture" flag is only cleared here, never set, once the count reaches zero or
        // below.
        if (selectedCount <= 0) {
            putInt("picture", 0);
        }
        adapter.notifyDataSetChanged();
        // Tells the host activity that the selection changed; this needs clickListener to have
        // been set in onAttach.
        clickListener.onItemClickedShareIt(1);
    }

    @Override
    public void onDestroyView() {
        // Clears "picture" every time the view is torn down; onDestroy separately clears
        // checkLoad.
        putInt("picture", 0);
        super.onDestroyView();
    }

    @Override
    public void onItemClickedShareIt(int position) {
        // Redraws the grid when the host reports a selection change, so the checked state shown
        // matches Cache.selectedList.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        putInt(FragmentPictures.checkLoad, 0);
        super.onDestroy();
    }

    /**
     * This and the other preference helpers use the activity's default SharedPreferences and need
     * an attached fragment. The put variants write asynchronously through apply().
     */
    public int getInt(String pref, int defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return prefs.getInt(pref, defValue);
    }

    public void putInt(String pref, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        prefs.edit().putInt(pref, value).apply();
    }

    /**
     * True only when there is an active network and it reports itself as connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public String getString(String pref, String defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return prefs.getString(pref, defValue);
    }

    public void putString(String pref, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        prefs.edit().putString(pref, value).apply();
    }

    /**
     * Judges the type from the file name alone; an unknown extension gives false.
     */
    public boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    public boolean getBoolean(String pref, boolean defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return prefs.getBoolean(pref, defValue);
    }

    public void putBoolean(String pref, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        prefs.edit().putBoolean(pref, value).apply();
    }

    /**
     * Created on first use by getPictures and reused on later calls.
     */
    private QueryHandler queryHandler;

    /**
     * An inner, non-static class, so it can reach the fragment's handler field when a query
     * completes.
     */
    private class QueryHandler extends AsyncQueryHandler {

        public QueryHandler(Context context) {
            // Cache the ContentResolver for the AsyncQueryHandler to work with.
            super(context.getContentResolver());
        }

        /**
         * Collects existing jpg/png/jpeg files from the cursor and posts them to the UI handler.
         */
        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // A local list that shadows the field. It is built here and handed over through a
            // message, so the adapter's list changes only inside PictureHandler.
            List<Object> pictureItems = new ArrayList<>();
            if (cursor != null) {
                // On an empty cursor, moveToFirst leaves it after the last row, so the loop body
                // never runs.
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    // Column 0 is DATA, because that is the first column in the projection passed
                    // by getPictures.
                    String path = cursor.getString(0);
                    // The check ignores case, so "IMG.JPG" is kept. Entries whose file no
                    // longer exists are dropped.
                    String lowerPath = path.toLowerCase(Locale.ROOT);
                    if (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".png") || lowerPath.endsWith(".jpeg")) {
                        File f = new File(path);
                        if (f.exists()) {
                            AppFile appFile = new AppFile();
                            appFile.setFilePath(path);
                            appFile.setFileSizeString(DeviceUtils.getFileSize(f.length()));
                            appFile.setFileName(DeviceUtils.getFileName(path));
                            // Whether a duplicate is caught depends on AppFile's equals.
                            if (!pictureItems.contains(appFile)) {
                                pictureItems.add(appFile);
                            }
                        }
                    }
                    cursor.moveToNext();
                }

            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // The message is sent even when the cursor was null, in which case the grid is cleared
            // to empty.
            Message msg = Message.obtain();
            msg.what = PictureHandler.REFRESH_UI;
            msg.obj = pictureItems;
            handler.sendMessage(msg);
        }
    }

    /**
     * Queries external images with token 1, no cookie and no selection, asking for the DATA and
     * _ID columns, newest DATE_MODIFIED first.
     */
    private void getPictures() {
        if (queryHandler == null) {
            queryHandler = new QueryHandler(getActivity());
        }

        queryHandler.startQuery(1, null, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media._ID},
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * A static class that holds the fragment through a WeakReference, so a pending message does
     * not keep a destroyed fragment in memory.
     */
    private static class PictureHandler extends Handler {
        public static final int REFRESH_UI = 0;

        private WeakReference<FragmentPictures> weakReference;

        public PictureHandler(FragmentPictures fragment) {
            this.weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            FragmentPictures fragment = weakReference.get();
            // Drops the message when the fragment has been collected or detached, or its activity
            // is finishing.
            if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {

                switch (msg.what) {
                    case REFRESH_UI:
                        // Clearing and then adding keeps the same list instance that the adapter
                        // was built with.
                        fragment.pictureItems.clear();
                        fragment.pictureItems.addAll((List<Object>) msg.obj);
                        fragment.adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

}
