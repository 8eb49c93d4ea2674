/*
 * Shows a two-column grid of video entries, starting from a list passed in the fragment arguments,
 * and can rescan storage for .mp4 files through loadData. A tap opens MyPlayerActivity. The
 * spinner menu can play a file, toggle it into Cache.selectedList and open RadarScanActivity, or
 * ask before deleting it. A long press toggles the file in Cache.selectedList and notifies the
 * host activity. The adapter holds the same videoItems list that loadData empties and refills in
 * place. Small helpers read and write flags such as checkLoad and "video" in the default
 * SharedPreferences.
 */
package copydata.cloneit.tabhost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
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

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class FragmentAlbumVideosDetail extends Fragment implements adapterVideo.OnItemClickListenerCheckBox, OnSelectItemClickListenerShareit {
    /**
     * Preference key that loadData sets to 1 once a scan has finished while the fragment is still
     * attached.
     */
    public static final String checkLoad = "load12o0382";
    View itemView;
    RecyclerView recyclerView;
    /**
     * The adapter built in onCreateView keeps a reference to this list, so loadData changes its
     * contents rather than assigning a new list.
     */
    List<Object> videoItems = new ArrayList<>();
    adapterVideo adapter = null;
    ProgressBar progressBar;
    private OnSelectItemClickListenerShareit clickListener;
    private boolean _hasLoadedOnce = false;
    private Boolean isStarted = false;
    private Boolean isVisible = false;
    List<File> primaryFiles = null;
    List<File> secondaryFiles = null;
    Storage storage;
    /**
     * Path picked through the spinner "Delete" action; it is kept until the okay button of the
     * confirm dialog uses it and resets it to null.
     */
    private String pendingDeletePath;

    /**
     * Creates a FragmentVideos, not a FragmentAlbumVideosDetail, and stores the given index under
     * "index" in its arguments.
     */
    public static FragmentVideos newInstance(int index) {

        FragmentVideos f = new FragmentVideos();

        // Supply index input as an argument.

        Bundle args = new Bundle();

        args.putInt("index", index);

        f.setArguments(args);

        return f;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_album_videos_detail, container, false);
        // Replaces the initial empty list with the list passed under "keyObjectVideos";
        // getArguments() must be non-null at this point or the call throws.
        videoItems = (ArrayList<Object>) getArguments().getSerializable("keyObjectVideos");

        itemView = view.findViewById(R.id.viewITEMVideos);
        itemView.setVisibility(View.GONE);
        // Keeps this instance across configuration changes, so fields such as videoItems and
        // selectedCount survive a rotation.
        setRetainInstance(true);
        storage = new Storage(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.lvItem);
        adapter = new adapterVideo(getActivity(), videoItems);
        // Routes the adapter's tap, spinner and long-press callbacks to the methods below.
        adapter.setOnItemClickListenerCheckBox(FragmentAlbumVideosDetail.this);
        progressBar = (ProgressBar) view.findViewById(R.id.pLoading);
        recyclerView.setAdapter(adapter);
        // Two columns per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        recyclerView.setLayoutManager(layoutManager);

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
     * Clears the list, collects nested files and keeps only videos on a background thread, then
     * fills the list and refreshes the grid when done.
     */
    public void loadData() {
        // The list is emptied before the scan starts, so the grid stays blank until onPostExecute
        // adds the results.
        progressBar.setVisibility(View.VISIBLE);
        if (videoItems != null) {
            videoItems.clear();
            adapter.notifyDataSetChanged();
        }
        // Resolved on the UI thread, because pathSdcard needs getActivity().
        final String sdcardPath = pathSdcard();

        (new AsyncTask() {
            final List<Object> foundItems = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            protected Object doInBackground(Object[] objects) {
                // Walks every nested file under primary external storage. The card path is walked
                // as a second root only when the equals check on the line below fails; otherwise
                // secondaryFiles keeps its existing value.
                primaryFiles = storage.getNestedFiles(storage.getExternalStorageDirectory());
                if (!storage.getExternalStorageDirectory().equals(sdcardPath)) {
                    secondaryFiles = storage.getNestedFiles(sdcardPath);
                }
                for (int i = 0; i < primaryFiles.size(); i++) {
                    File fi = new File(primaryFiles.get(i).getPath());

                    // A file is kept only if its size is above 0 KB, its full path has no "cache"
                    // anywhere in it, and its extension is exactly "mp4". Because the match is
                    // case-sensitive, "clip.MP4" is skipped, and so is every file under a folder
                    // such as "mycache".
                    double sizeKb = storage.getSize(fi, SizeUnit.KB);
                    // Items are collected on the worker thread and added to the list in
                    // onPostExecute.
                    if (sizeKb > 0 && !fi.getPath().contains("cache") && getExtension(fi.getPath()).equals("mp4")) {
                        AppFile appFile = new AppFile();
                        appFile.setFilePath(fi.getPath());
                        appFile.setFileName(fi.getName());
                        foundItems.add(appFile);
                    }
                }

                // Null until a scan has set it, so the card loop is skipped when no second root
                // was ever walked.
                if (secondaryFiles != null) {
                    for (int i = 0; i < secondaryFiles.size(); i++) {
                        File fi = new File(secondaryFiles.get(i).getPath());

                        double sizeKb = storage.getSize(fi, SizeUnit.KB);
                        if (sizeKb > 0 && !fi.getPath().contains("cache") && getExtension(fi.getPath()).equals("mp4")) {
                            AppFile appFile = new AppFile();
                            appFile.setFilePath(fi.getPath());
                            appFile.setFileName(fi.getName());
                            foundItems.add(appFile);
                        }
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                new ObjectNewMove();
                progressBar.setVisibility(View.GONE);
                // Results are appended on the UI thread. The adapter is then attached again and
                // told to redraw.
                videoItems.addAll(foundItems);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // putInt needs an activity for its preferences, so the flag is not written if the
                // fragment was detached while the scan ran.
                if (getActivity() != null) {
                    putInt(checkLoad, 1);
                }
            }

        }).execute();


    }

    /**
     * Returns the text after the last dot. "a/b.mp4" gives "mp4". With no dot, lastIndexOf gives
     * -1, so the whole string comes back.
     */
    public String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    /**
     * From API 23 on, starts from the SECONDARY_STORAGE environment value. The first removable
     * external cache dir replaces it, cut before "/Android", so
     * "/storage/1234-5678/Android/data/pkg/cache" becomes "/storage/1234-5678". A null or empty
     * result, and any older API, falls back to primary external storage.
     */
    public String pathSdcard() {
        String sdCardPath = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sdCardPath = System.getenv("SECONDARY_STORAGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (File f : getActivity().getExternalCacheDirs()) {

                    // getExternalCacheDirs can return null entries for volumes that are not
                    // mounted, so those are skipped.
                    if (f != null && Environment.isExternalStorageRemovable(f)) {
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

    /**
     * Counts only the long-press toggles made in this fragment; it is not the size of
     * Cache.selectedList.
     */
    int selectedCount = 0;

    @Override
    public void onItemClickCheckBox(int position) {
        // A plain tap plays the video, passing its path and the value 1 under "keytrimeplayvideo".
        AppFile item = (AppFile) videoItems.get(position);
        Intent intent = new Intent(getActivity(), MyPlayerActivity.class);
        intent.putExtra("urlVideo1232", item.getFilePath());
        intent.putExtra("keytrimeplayvideo", 1);
        startActivity(intent);
    }

    @Override
    public void onItemSpinner(String path, int position, String selectItem) {
        // Acts only on the exact strings "Play", "Send" and "Delete"; any other value does
        // nothing.
        if (selectItem != null) {
            if (selectItem.equals("Play")) {
                AppFile item = (AppFile) videoItems.get(position);
                Intent intent = new Intent(getActivity(), MyPlayerActivity.class);
                intent.putExtra("urlVideo1232", item.getFilePath());
                startActivity(intent);
            } else if (selectItem.equals("Send")) {
                // Toggles the file in the shared selection, then opens RadarScanActivity whether
                // the file was added or removed. Whether a fresh info object matches an existing
                // entry depends on P2PFileInfo's equals.
                File file = new File(path);
                P2PFileInfo info = new P2PFileInfo();
                info.name = file.getName();
                info.type = 1;
                info.size = new File(file.getPath()).length();
                info.path = file.getPath();
                if (Cache.selectedList.contains(info)) {
                    Cache.selectedList.remove(info);
                } else {
                    Cache.selectedList.add(info);
                }
                Intent intentSend = new Intent(getActivity(), RadarScanActivity.class);
                startActivity(intentSend);
            } else if (selectItem.equals("Delete")) {
                // Kept in a field because the dialog callback that deletes the file runs later.
                pendingDeletePath = path;
                confirmDelete();
            }

        }
    }

    @Override
    public void onItemLongClick(int postion) {
        // Reads the item through the adapter rather than videoItems.
        AppFile appfile = (AppFile) adapter.getItem(postion);
        P2PFileInfo info = new P2PFileInfo();
        info.name = new File(appfile.getFilePath()).getName();
        info.type = 1;
        info.size = new File(appfile.getFilePath()).length();
        info.path = appfile.getFilePath();
        if (Cache.selectedList.contains(info)) {
            Cache.selectedList.remove(info);
            selectedCount = selectedCount - 1;
        } else {
            selectedCount = selectedCount + 1;
            Cache.selectedList.add(info);
        }

        // The "video" flag is only ever cleared here, once this fragment's own count drops to zero
        // or below.
        if (selectedCount <= 0) {
            putInt("video", 0);
        }

        adapter.notifyDataSetChanged();
        // Tells the host activity that the selection changed. This needs clickListener to have
        // been set in onAttach.
        clickListener.onItemClickedShareIt(1);

    }

    /**
     * Does nothing in this class.
     */
    @Override
    public void onItemClickedShareIt(int position) {

    }

    @Override
    public void onDestroy() {
        // Clears the "video" flag when the fragment is destroyed.
        putInt("video", 0);
        super.onDestroy();
    }

    /**
     * Builds the confirmation dialog from a custom layout; the cancel view only dismisses it.
     */
    public void confirmDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_confirm_delete, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        AppCompatTextView cancelButton = (AppCompatTextView) dialogView.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The view with id btnOkay dismisses the dialog, deletes the picked file, then calls
        // loadData to rescan storage.
        AppCompatTextView okayButton = (AppCompatTextView) dialogView.findViewById(R.id.btnOkay);
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The delete result is ignored, and loadData rescans storage even when there was
                // no pending path.
                if (pendingDeletePath != null) {
                    new File(pendingDeletePath).delete();
                    pendingDeletePath = null;
                }
                loadData();
            }

        });

        dialog.show();
    }

    /**
     * This and the other preference helpers use the activity's default SharedPreferences, so they
     * need an attached fragment. The put variants write asynchronously through apply().
     */
    public int getInt(String pref, int defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return prefs.getInt(pref, defValue);
    }

    public void putInt(String pref, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        prefs.edit().putInt(pref, value).apply();
    }

    @Override
    public void onDetach() {
        super.onDetach();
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
     * Judges the type from the file name alone; an unknown extension gives a null MIME type and so
     * false.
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

}
