/*
 * Scans external storage for image files, sorts them newest first, adds a date header before each
 * new day, and shows them in a grid whose headers span the full width. onCreateView builds the
 * grid and adapter, then calls setData, whose background task does the scan and hands the mixed
 * header/file list to the adapter on the UI thread. Checkbox selections toggle entries in the
 * shared Cache.selectedList and are forwarded to the listener given to setOnPhotoListener.
 * mListener is called without a null check, so setOnPhotoListener must be called before any
 * checkbox is used.
 */
package copydata.cloneit.sendfile.images;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.sendfile.FilesInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ActivityPhotoSort extends Fragment implements AdapterNewMovePhoto.OnFileItemListener, OnSelectItemClickListener {

    /**
     * Number of grid columns; a header row takes all of them and each image takes one.
     */
    private static int COLUMN_IMAGE = 2;
    private OnItemListener mListener;
    private String mMovingPath;
    private Storage mStorage;
    /**
     * Holds the list of HeaderFile and File objects last handed to the adapter; it is replaced
     * when the background scan finishes.
     */
    ArrayList<Object> lvTabFilesAudio = null;
    ProgressBar mProgress;
    AdapterNewMovePhoto adapterNewMove = null;
    private OnSelectItemClickListener share_music_click;

    View v;
    private PublisherAdView mPublisherAdView;


    public void setOnPhotoListener(OnItemListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_images, container, false);
        setRetainInstance(true);
        mProgress = v.findViewById(R.id.mProgress);
        rcvItem = v.findViewById(R.id.mRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), COLUMN_IMAGE);
        rcvItem.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows span the full width of the grid
                if (adapterNewMove != null) {
                    switch (adapterNewMove.getItemViewType(position)) {
                        case AdapterNewMovePhoto.HEADER_FILE:
                            return COLUMN_IMAGE;
                        default:
                            return 1;
                    }
                }
                // Until the adapter exists, every position spans a single column.
                return 1;
            }
        });

        adapterNewMove = new AdapterNewMovePhoto(getActivity());
        adapterNewMove.setOnItemClickListener(this);
        lvTabFilesAudio = new ArrayList<>();
        adapterNewMove.setListener(this);
        adapterNewMove.notifyDataSetChanged();
        rcvItem.setAdapter(adapterNewMove);
        try {
            // share_music_click is this fragment itself, so its call in onSelectCheckBox lands in
            // this class's empty onItemClicked.
            share_music_click = this;
        } catch (Exception e) {
            e.printStackTrace();
        }

        mStorage = new Storage(getActivity());
        setData();

        return v;
    }

    @SuppressLint("StaticFieldLeak")
    public void setData() {
        // Filled only inside doInBackground and read only in onPostExecute, which runs after
        // doInBackground has returned.
        final ArrayList<Object> items = new ArrayList<>();
        mProgress.setVisibility(View.VISIBLE);

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Recursive listing of the whole external storage, done off the UI thread because
                // it can take long.
                List<File> allFiles = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                List<File> finalFile = new ArrayList<>();
                for (int i = 0; i < allFiles.size(); i++) {
                    File fileitem = new File(allFiles.get(i).getPath());

                    // Keeps files with no hidden path segment ("/."), larger than 10 KB, with no
                    // "cache" in the path, and with extension png, jpg or gif; the match is
                    // case-sensitive, so a name ending in ".JPG" is left out.
                    if (!fileitem.getPath().contains("/.") && mStorage.getSize(fileitem, SizeUnit.KB) > 10 && !fileitem.getPath().contains("cache") && (getExtension(fileitem.getAbsolutePath()).equals("png") || getExtension(fileitem.getAbsolutePath()).equals("jpg") || getExtension(fileitem.getAbsolutePath()).equals("gif"))) {
                        finalFile.add(new File(fileitem.getPath()));
                    }
                }

                // Newest files first
                Collections.sort(finalFile, (a, b) -> {
                    // The times are taken crosswise (aTime from b), which gives descending order:
                    // if a was modified at 200 and b at 100, aTime=100 < bTime=200 returns -1, so
                    // a comes first.
                    long aTime = b.lastModified();
                    long bTime = a.lastModified();
                    if (aTime < bTime) {
                        return -1;
                    } else if (aTime == bTime) {
                        return 0;
                    } else {
                        return 1;
                    }
                });


                // Insert a date header whenever the day changes between consecutive files
                File prevFile = null;
                for (int i = 0; i < finalFile.size(); i++) {
                    File fileitem = new File(finalFile.get(i).getPath());
                    if (!fileitem.getPath().contains("cache") && (getExtension(fileitem.getAbsolutePath()).equals("png") || getExtension(fileitem.getAbsolutePath()).equals("jpg") || getExtension(fileitem.getAbsolutePath()).equals("bmp") || getExtension(fileitem.getAbsolutePath()).equals("gif") || getExtension(fileitem.getAbsolutePath()).equals("tiff") || getExtension(fileitem.getAbsolutePath()).equals("tga") || getExtension(fileitem.getAbsolutePath()).equals("ico") || getExtension(fileitem.getAbsolutePath()).equals("jp2"))) {
                        Date HeaderDate = new Date(fileitem.lastModified());
                        // With no previous file this falls back to the epoch, but i == 0 forces a
                        // header in that case anyway.
                        Date PrevDate = new Date(prevFile == null ? 0 : prevFile.lastModified());
                        // Day, month and year come from the deprecated Date getters in the default
                        // time zone, so files at 23:50 and at 00:10 the next day get separate
                        // headers.
                        if (i == 0 || HeaderDate.getDate() != PrevDate.getDate()
                                || HeaderDate.getMonth() != PrevDate.getMonth()
                                || HeaderDate.getYear() != PrevDate.getYear()) {
                            items.add(new HeaderFile(HeaderDate));
                        }
                        // Each file follows the header of its day, so the list reads header, that
                        // day's files, next header and so on.
                        items.add(new File(fileitem.getPath()));
                        prevFile = fileitem;
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the UI thread, so the adapter and progress bar are updated from there.
                lvTabFilesAudio = items;
                adapterNewMove.setFiles(items);
                rcvItem.setAdapter(adapterNewMove);
                mProgress.setVisibility(View.GONE);
            }
        }

                .execute();
    }

    public String getExtension(String url) {
        // Returns the text after the last dot, e.g. "/a/b.photo.jpg" gives "jpg"; with no dot,
        // lastIndexOf is -1 and the whole string comes back.
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }
    @Override
    public void onClick(File file) {
    }

    RecyclerView rcvItem;

    public interface OnItemListener {
        public void onItemClick(List<FilesInfo> files, boolean isSelected);
    }

    @Override
    public void onSelectCheckBox(List<FilesInfo> list, boolean is_check, String path) {
        // A fresh P2PFileInfo is built from the path; whether contains and remove find an earlier
        // entry depends on how P2PFileInfo defines equality.
        P2PFileInfo p2PFileInfo = new P2PFileInfo();
        File fileItem = new File(path);
        p2PFileInfo.name = fileItem.getName();
        p2PFileInfo.size = new File(fileItem.getPath()).length();
        p2PFileInfo.path = fileItem.getPath();

        // Toggles the file: a second tick on the same path removes what the first one added.
        if (Cache.selectedList.contains(p2PFileInfo)) {
            Cache.selectedList.remove(p2PFileInfo);
        } else {
            Cache.selectedList.add(p2PFileInfo);
        }

        // Redraws every item so the checkboxes reflect the updated selection.
        adapterNewMove.notifyDataSetChanged();

        share_music_click.onItemClicked(0, "gkhk",true,fileItem);
        // Passes the adapter's list and check state on to the owner of this fragment.
        mListener.onItemClick(list, is_check);
    }

    @Override
    public void onItemClicked(int pos, String title, boolean isCheck, File file) {

    }


}
