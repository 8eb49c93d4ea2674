/*
 * Shows the music library by artist in two RecyclerViews. One is a song list with sticky,
 * checkable artist headers, built at once from MusicFragment.mListArtist. The other is a
 * per-artist list filled from MediaStore by a background task. onCreateView wires the song list
 * first, then starts LoadAlbum, whose onPostExecute builds the artist adapter from albumList.
 * Tapping an artist row hides that list and shows the song list. Song and header selections reach
 * the host through the OnItemListener given to setOnArtistOnClick.
 */
package copydata.cloneit.sendfile.music.artist;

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
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.music.MusicFragment;
import copydata.cloneit.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArtistFragment extends Fragment implements OnHeaderClickListener {
    private View rootView;

    private StickyHeadersItemDecoration mStickyHeadersItemDecoration;
    private StickyHeadersAdapter mStickyHeadersAdapter;
    private RecyclerView mRecyclerView, mRecyclerViewFolder;
    private ItemsArtistAdapter mItemsMusicAdapter;
    private FoldersArtistAdapter mAdapter;

    /**
     * Rows for the artist list, one map per artist. It is cleared in onPreExecute, filled on the
     * background thread, and handed by reference to FoldersArtistAdapter once loading ends.
     */
    private ArrayList<HashMap<String, String>> albumList = new ArrayList<HashMap<String, String>>();
    private LoadAlbum loadAlbumTask;

    private OnItemListener mListener;

    /**
     * Must be set before any song or header is selected, because the relay in setupWordsList calls
     * mListener without a null check.
     */
    public void setOnArtistOnClick(OnItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_artist, container, false);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        mRecyclerViewFolder = rootView.findViewById(R.id.mRecyclerViewFolder);
        // The song list and its headers are ready at once from MusicFragment.mListArtist; only the
        // artist list waits for the query started below.
        setupWordsList();
        loadAlbumTask = new LoadAlbum();
        loadAlbumTask.execute();
        return rootView;
    }

    private void setupWordsList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Forwards each selection change unchanged to the host listener; the list holds only the
        // song just changed, not every selected song.
        mItemsMusicAdapter = new ItemsArtistAdapter(getContext(), new ItemsArtistAdapter.OnItemListener() {
            @Override
            public void onItemClick(List<FilesInfo> list, boolean select) {
                mListener.onItemClick(list, select);
            }
        });
        // setData runs before setupHeaders, so the decoration is built against an adapter that
        // already has its files; getItemCount would fail on a null list.
        setData();
        setupHeaders();
    }

    private void setUpAdapter() {
        RecyclerViewUtils.Create().setUpVertical(getContext(), mRecyclerViewFolder);
        // Any row tap swaps the two lists; the callback carries no row, so the song list shown is
        // the same whichever artist was tapped.
        mAdapter = new FoldersArtistAdapter(getContext(), albumList, new FoldersArtistAdapter.OnItemFolderClickListener() {
            @Override
            public void onItemClick() {
                mRecyclerViewFolder.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        });
        mRecyclerViewFolder.setAdapter(mAdapter);
    }

    private void setupHeaders() {
        mStickyHeadersAdapter = new HeadersArtistAdapter(getContext());
        ((HeadersArtistAdapter) mStickyHeadersAdapter).replaceItems(MusicFragment.mListArtist);
        mStickyHeadersItemDecoration = new StickyHeadersBuilder()
                .setAdapter(mItemsMusicAdapter)
                .setRecyclerView(mRecyclerView)
                .setStickyHeadersAdapter(mStickyHeadersAdapter)
                .setOnHeaderClickListener(this)
                .build();
        // Add decoration for sticky headers
        mRecyclerView.addItemDecoration(mStickyHeadersItemDecoration);
    }

    private void setData() {
        mItemsMusicAdapter.setFiles(MusicFragment.mListArtist);
        mRecyclerView.setAdapter(mItemsMusicAdapter);
    }

    @Override
    public void onHeaderClick(View header, long headerId) {
        if (!(mStickyHeadersAdapter instanceof HeadersArtistAdapter)) {
            return;
        }
        HeadersArtistAdapter headersArtistAdapter = (HeadersArtistAdapter) mStickyHeadersAdapter;

        CheckBox checkBox = header.findViewById(R.id.header_checkbox);

        // Update adapters
        headersArtistAdapter.updateSelectedHeaders(headerId);
        // Read back after the update, so select is the header's new state and every matching song
        // follows it.
        boolean select = headersArtistAdapter.isHeaderSelected(headerId);
        // getItems returns the list passed to setFiles, which is MusicFragment.mListArtist itself,
        // so index i names the same song in both.
        for (int i = 0; i < mItemsMusicAdapter.getItems().size(); i++) {
            FilesInfo music = MusicFragment.mListArtist.get(i);
            // Only songs whose artist maps to the clicked header id change. Each change also fires
            // the host listener once with that single song.
            if (headersArtistAdapter.getHeaderId(music.getaArtist()) == headerId) {
                mItemsMusicAdapter.updateSelectedItem(music, select);
            }
        }
        // Rebinds all rows so their checkboxes match selectedIds.
        mItemsMusicAdapter.notifyDataSetChanged();
    }

    class LoadAlbum extends AsyncTask<String, Void, String> {
        private FragmentActivity activity;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Captured on the main thread before the background work, which passes it to the
            // content resolver and to FuncArtistSong.
            activity = getActivity();
            // Drops rows from an earlier run before doInBackground appends new ones.
            albumList.clear();
        }

        @Override
        protected String doInBackground(String... args) {

            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Audio.AudioColumns.DATA,
                    MediaStore.Audio.Media.ALBUM, MediaStore.Audio.AudioColumns.DATE_MODIFIED, MediaStore.Audio.Media.ARTIST};
            // The selection closes the parenthesis placed around it and appends GROUP BY ARTIST,
            // so the query yields one row per artist, sorted by artist descending. Path, album and
            // date come from whichever row the grouping keeps.
            Cursor cursor = activity.getContentResolver().query(uri, projection, MediaStore.Audio.Media.DATA + " IS NOT NULL" + ") GROUP BY (" + MediaStore.Audio.Media.ARTIST, null, MediaStore.Audio.Media.ARTIST + " desc");

            Cursor cursor1 = new MergeCursor(new Cursor[]{cursor});
            while (cursor1.moveToNext()) {
                String path = cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
                String album = cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                String date = cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATE_MODIFIED));
                // Index 3 is ARTIST, the fourth entry of projection.
                String artist = cursor1.getString(3);
                String count = FuncArtistSong.getCount(activity, artist);
                String time = FuncArtistSong.converToTime(date);
                // FoldersArtistAdapter later reads these maps by the keys artist, date and path.
                HashMap<String, String> mapping = FuncArtistSong.mappingInbox(album, path, date, time, count, artist);
                albumList.add(mapping);

            }
            cursor1.close();
            // The result string is unused; onPostExecute only needs the filled albumList.
            return "";
        }

        protected void onPostExecute(String args) {
            // Runs on the main thread after albumList is complete, so the artist adapter is
            // created only once its rows exist.
            setUpAdapter();
        }
    }

    public interface OnItemListener {
        void onItemClick(List<FilesInfo> list, boolean isSelect);
    }


}
