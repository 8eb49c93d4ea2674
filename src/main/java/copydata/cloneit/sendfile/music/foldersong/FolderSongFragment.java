/*
 * Shows two lists, one of albums and one of songs, and forwards song check changes to the receiver
 * set with setOnFolderOnClick. onCreateView first wires the song list from MusicFragment.mListSong
 * with sticky headers. It then starts LoadAlbum, which queries MediaStore audio grouped by album
 * in the background, builds one map per album and sorts them. Back on the main thread, LoadAlbum
 * attaches those maps to the album list. Tapping an album hides the album list and shows the song
 * list. Tapping a header toggles every song under that header.
 */
package copydata.cloneit.sendfile.music.foldersong;

import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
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
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.MapComparator;
import copydata.cloneit.sendfile.music.MusicFragment;
import copydata.cloneit.sendfile.music.single.Function;
import copydata.cloneit.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FolderSongFragment extends Fragment implements OnHeaderClickListener {
    private RecyclerView mRecyclerView;
    private ItemsFolderSongAdapter mItemsMusicAdapter;
    private StickyHeadersAdapter mStickyHeadersAdapter;
    private StickyHeadersItemDecoration mStickyHeadersItemDecoration;
    private View rootView;

    /**
     * LoadAlbum fills this off the main thread, and setUpAdapter passes this same object to
     * FoldersSongAdapter, so the adapter shows exactly the maps built here.
     */
    private ArrayList<HashMap<String, String>> albumList = new ArrayList<>();
    private FoldersSongAdapter mAdapter;
    private RecyclerView mRecyclerViewFolder;
    private LoadAlbum loadAlbumTask;
    private OnItemListener mListener;

    /**
     * The callback in setupWordsList calls this receiver directly, so it must be set before any
     * song or header checkbox changes.
     */
    public void setOnFolderOnClick(OnItemListener mListener) {
        this.mListener = mListener;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_folder_song, container, false);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        mRecyclerViewFolder = rootView.findViewById(R.id.mRecyclerViewFolder);
        // The song list is wired before the album task starts, so it is ready when an album click
        // makes it visible.
        setupWordsList();
        loadAlbumTask = new LoadAlbum();
        loadAlbumTask.execute();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (loadAlbumTask != null) {
            // cancel(false) lets a running query finish, but AsyncTask then calls onCancelled
            // instead of onPostExecute, so setUpAdapter does not touch the destroyed views.
            loadAlbumTask.cancel(false);
        }
        super.onDestroyView();
    }


    private void setUpAdapter() {
        RecyclerViewUtils.Create().setUpVertical(getContext(), mRecyclerViewFolder);
        mAdapter = new FoldersSongAdapter(getContext(), albumList, new FoldersSongAdapter.OnItemFolderClickListener() {
            @Override
            public void onItemClick() {
                // The click only swaps which list is visible; the callback carries no album, so
                // the song list keeps showing the whole MusicFragment.mListSong set in setData.
                mRecyclerViewFolder.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        });
        mRecyclerViewFolder.setAdapter(mAdapter);
    }

    private void setupWordsList() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mItemsMusicAdapter = new ItemsFolderSongAdapter(getContext(), new ItemsFolderSongAdapter.OnItemListener() {
            @Override
            public void onItemClick(List<FilesInfo> mFiles, boolean isChecked) {
                mListener.onItemClick(mFiles, isChecked);
            }
        });
        // setData attaches the adapter with its files before setupHeaders hands that same adapter
        // to StickyHeadersBuilder.
        setData();
        setupHeaders();
    }

    private void setupHeaders() {
        mStickyHeadersAdapter = new HeadersFolderSongAdapter(getContext());
        ((HeadersFolderSongAdapter) mStickyHeadersAdapter).replaceItems(MusicFragment.mListSong);
        mStickyHeadersItemDecoration = new StickyHeadersBuilder()
                .setAdapter(mItemsMusicAdapter)
                .setRecyclerView(mRecyclerView)
                .setStickyHeadersAdapter(mStickyHeadersAdapter)
                .setOnHeaderClickListener(this)
                .build();
        mRecyclerView.addItemDecoration(mStickyHeadersItemDecoration);
    }

    private void setData() {
        mItemsMusicAdapter.setFiles(MusicFragment.mListSong);
        mRecyclerView.setAdapter(mItemsMusicAdapter);
    }

    @Override
    public void onHeaderClick(View header, long headerId) {
        // Only HeadersFolderSongAdapter can track selected headers, so any other header adapter
        // leaves the click ignored.
        if (!(mStickyHeadersAdapter instanceof HeadersFolderSongAdapter)) {
            return;
        }
        HeadersFolderSongAdapter adapter = (HeadersFolderSongAdapter) mStickyHeadersAdapter;
        CheckBox headerCheckBox = header.findViewById(R.id.header_checkbox);
        // The toggle comes first and the resulting state is read after it, so a second click on
        // the same header unchecks its songs.
        adapter.updateSelectedHeaders(headerId);
        boolean isChecked = adapter.isHeaderSelected(headerId);
        List<FilesInfo> mFileInfos = mItemsMusicAdapter.getItems();
        // setData stored the MusicFragment.mListSong reference itself, so index i names the same
        // song in both lists.
        for (int i = 0; i < mFileInfos.size(); i++) {
            final FilesInfo mFileInfo = MusicFragment.mListSong.get(i);
            long itemHeaderId = adapter.getHeaderId(mFileInfo.getaAlbum());
            if (itemHeaderId == headerId) {
                // Each match also fires the listener through updateSelectedItem, so a header with
                // five songs sends five one-song callbacks.
                mItemsMusicAdapter.updateSelectedItem(mFileInfo, isChecked);
            }
        }
        // One full rebind after the loop refreshes every row checkbox from the adapter's selected
        // ids.
        mItemsMusicAdapter.notifyDataSetChanged();

    }

    class LoadAlbum extends AsyncTask<String, Void, String> {
        private Context appContext;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The application context is taken on the main thread while the fragment is attached,
            // so the background query does not use the fragment's context.
            appContext = getContext().getApplicationContext();
            // Clearing here, before doInBackground runs, keeps a repeated load from appending
            // copies of earlier albums.
            albumList.clear();
        }

        @Override
        protected String doInBackground(String... args) {
            String xml = "";
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.ARTIST};
            // The selection closes the provider's parenthesis to append a GROUP BY on album
            Cursor c1 = appContext.getContentResolver().query(uri, projection, MediaStore.Audio.Media.DATA + " IS NOT NULL) GROUP BY (" + MediaStore.Audio.Media.ALBUM, null, null);
            Cursor c = new MergeCursor(new Cursor[]{c1});
            while (c.moveToNext()) {
                String path = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                String album = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                String timeStamp = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                String artist = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                String count = Function.getCount(appContext, album);
                HashMap<String, String> song = FunctionSong.mappingInbox(album, path, timeStamp, FunctionSong.converToTime(timeStamp), count, artist);
                albumList.add(song);
            }
            c.close();
            // Sorts with MapComparator on the "timestamp" key and the "dsc" option, before any
            // adapter sees the list.
            Collections.sort(albumList, new MapComparator("timestamp", "dsc"));

            // The returned string is always empty, and onPostExecute does not read it.
            return xml;
        }

        @Override
        protected void onPostExecute(String args) {

            // Runs on the main thread once all albums are loaded and sorted.
            setUpAdapter();


        }
    }

    /**
     * Gets the songs whose check state changed and their new state, as forwarded from
     * ItemsFolderSongAdapter.
     */
    public interface OnItemListener {
        public void onItemClick(List<FilesInfo> mFiles, boolean isChecked);
    }

}
