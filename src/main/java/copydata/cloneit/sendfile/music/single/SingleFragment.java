/*
 * Shows the device's audio albums first. Tapping a folder switches to a checkable track list with
 * sticky album headers, and selection changes are forwarded to a listener set by the host.
 * onCreateView starts LoadAlbum, which queries external and internal audio grouped by album into
 * albumList in the background, then builds the folder adapter and mListCount on the UI thread. Any
 * folder tap shows the track list built over the shared MusicFragment.mListSingle, whichever album
 * was tapped.
 */
package copydata.cloneit.sendfile.music.single;

import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.eowise.recyclerview.stickyheaders.OnHeaderClickListener;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.CoutInfo;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.music.MusicFragment;
import copydata.cloneit.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleFragment extends Fragment implements OnHeaderClickListener {
    private ArrayList<HashMap<String, String>> albumList = new ArrayList<HashMap<String, String>>();
    private RecyclerView mRecyclerView, mRecyclerViewFolder;
    private View rootView;
    private FoldersAdapter mAdapter;
    private LoadAlbum loadAlbumTask;
    private ItemsSingleAdapter mItemsMusicAdapter;
    private StickyHeadersItemDecoration mStickyHeadersItemDecoration;
    private StickyHeadersAdapter mStickyHeadersAdapter;

    private ArrayList<CoutInfo> mListCount;
    /**
     * Set through setOnSingleOnClick; it must be set before any track is checked, since checks are
     * forwarded to it without a null test.
     */
    private OnItemListener mListener;

    public void setOnSingleOnClick(OnItemListener onItemListener) {
        this.mListener = onItemListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_single, container, false);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        mRecyclerViewFolder = rootView.findViewById(R.id.mRecyclerViewFolder);

        // Filled in onPostExecute, after the folder adapter exists but before any folder tap,
        // which is when setupHeaders hands it to HeadersSingleAdapter.
        mListCount = new ArrayList<>();
        loadAlbumTask = new LoadAlbum();
        loadAlbumTask.execute();
        return rootView;
    }


    private void setUpAdapter() {
        RecyclerViewUtils.Create().setUpVertical(getContext(), mRecyclerViewFolder);

        mAdapter = new FoldersAdapter(getContext(), albumList, new FoldersAdapter.OnFolderItemClickListener() {
            @Override
            public void onItemClick() {
                mRecyclerViewFolder.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // Builds the track adapter and its headers anew on each folder tap.
                setupWordsList();

            }
        });
        mRecyclerViewFolder.setAdapter(mAdapter);

    }

    private void setupWordsList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mItemsMusicAdapter = new ItemsSingleAdapter(getContext(), new ItemsSingleAdapter.OnItemListener() {
            @Override
            public void onItemClick(List<FilesInfo> files, boolean isCheck) {
                mListener.onItemClick(files, isCheck);
            }
        });
        // setData runs first so the adapter handed to the header builder already has its file list
        // and is attached.
        setData();
        setupHeaders();
    }

    private void setupHeaders() {
        mStickyHeadersAdapter = new HeadersSingleAdapter(getContext(), mListCount);
        ((HeadersSingleAdapter) mStickyHeadersAdapter).replaceItems(MusicFragment.mListSingle);
        mStickyHeadersItemDecoration = new StickyHeadersBuilder().setAdapter(mItemsMusicAdapter).setRecyclerView(mRecyclerView)
                .setStickyHeadersAdapter(mStickyHeadersAdapter).setOnHeaderClickListener(this).build();
        mRecyclerView.addItemDecoration(mStickyHeadersItemDecoration);

    }

    private void setData() {
        mItemsMusicAdapter.setFiles(MusicFragment.mListSingle);
        mRecyclerView.setAdapter(mItemsMusicAdapter);
    }


    // As headers are clicked, select or deselect all items in the corresponding section
    @Override
    public void onHeaderClick(View header, long headerId) {

        if (!(mStickyHeadersAdapter instanceof HeadersSingleAdapter)) return;
        HeadersSingleAdapter headersAdapter = (HeadersSingleAdapter) mStickyHeadersAdapter;

        CheckBox headerCheckBox = header.findViewById(R.id.header_checkbox);
        // The header's state is updated first and then read back, so the loop below applies the
        // header's new state.
        headersAdapter.updateSelectedHeaders(headerId);
        boolean checked = headersAdapter.isHeaderSelected(headerId);

        // The loop bound counts the adapter's list but reads MusicFragment.mListSingle; both are
        // the same list because setData handed it to the adapter. A track belongs to this header
        // when its album's header id matches. Each match goes through updateSelectedItem, which
        // also fires the host listener.
        for (int i = 0; i < mItemsMusicAdapter.getItems().size(); i++) {
            FilesInfo key = MusicFragment.mListSingle.get(i);
            if (headersAdapter.getHeaderId(key.getaAlbum()) == headerId) {
                mItemsMusicAdapter.updateSelectedItem(key, checked);
            }
        }

        // Rebinds every row so the checkboxes pick up the ids just added or removed.
        mItemsMusicAdapter.notifyDataSetChanged();

    }

    class LoadAlbum extends AsyncTask<String, Void, String> {
        private FragmentActivity activity;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Captured on the UI thread so the background query has a content resolver. albumList
            // is cleared here so a rerun does not append to old rows.
            activity = getActivity();
            albumList.clear();
        }

        @Override
        protected String doInBackground(String... args) {
            String xml = "";


            String path = null, album = null, temp = null, artist = null, date = null, count = null;
            Uri uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Uri uriInternal = android.provider.MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.ARTIST};
            // The selection closes the WHERE clause's parenthesis and appends GROUP BY album, so
            // rows are grouped by album and then sorted by album name descending.
            Cursor cursorExternal = activity.getContentResolver().query(uri, projection, MediaStore.Audio.Media.DATA + " IS NOT NULL) GROUP BY (" + MediaStore.Audio.Media.ALBUM, null, MediaStore.Audio.Media.ALBUM
                    + " desc");
            Cursor cursorInternal = activity.getContentResolver().query(uriInternal, projection, MediaStore.Audio.Media.DATA + " IS NOT NULL) GROUP BY (" + MediaStore.Audio.Media.ALBUM, null, MediaStore.Audio.Media.ALBUM
                    + " desc");

            // MergeCursor walks all external rows and then all internal ones, so external albums
            // come before internal ones in albumList.
            Cursor cursor = new MergeCursor(new Cursor[]{cursorExternal, cursorInternal});

            while (cursor.moveToNext()) {
                path = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

                album = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                date = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                artist = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));

                // Function.converToTime and Function.getCount run for each album row on the
                // background thread, and their results go into the row map with the raw fields.
                temp = Function.converToTime(date);

                count = Function.getCount(activity, album);

                albumList.add(Function.mappingInbox(album, path, date, temp, count, artist));

            }
            cursor.close();
            return xml;
        }

        @Override
        protected void onPostExecute(String xml) {
            // Runs on the UI thread after the query; the folder adapter shares albumList rather
            // than copying it.
            setUpAdapter();

            for (int i = 0; i < albumList.size(); i++) {
                CoutInfo coutInfo = new CoutInfo();
                coutInfo.setName(albumList.get(i).get("album_name"));
                // The count field takes the map's "date" value, the same value the folder rows
                // show in brackets.
                coutInfo.setCount(albumList.get(i).get("date"));
                mListCount.add(coutInfo);
            }

        }
    }

    public interface OnItemListener {
        void onItemClick(List<FilesInfo> files, boolean isCheck);
    }
}
