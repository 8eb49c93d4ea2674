/*
 * Hosts the music picker screen. Four tab buttons switch between a sticky-header list of all
 * device audio, shown here, and three child fragments placed in a frame. On creation, a background
 * task queries MediaStore four times with different sort orders, fills four public static lists,
 * and then attaches the list adapter. Selections from the list, from header clicks and from the
 * child fragments are all forwarded to the listener given through setOnNameMusic. handleTextIcon
 * resets every tab to its off look before a click handler turns its own tab on.
 */
package copydata.cloneit.sendfile.music;

import android.annotation.SuppressLint;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eowise.recyclerview.stickyheaders.OnHeaderClickListener;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;
import com.snatik.storage.Storage;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.music.artist.ArtistFragment;
import copydata.cloneit.sendfile.music.foldersong.FolderSongFragment;
import copydata.cloneit.sendfile.music.single.SingleFragment;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends Fragment implements OnHeaderClickListener, SingleFragment.OnItemListener, FolderSongFragment.OnItemListener, ArtistFragment.OnItemListener {
    private View rootView;
    private RecyclerView mRecyclerView;

    private StickyHeadersAdapter mStickyHeadersAdapter;
    private ItemsMusicAdapter mItemsMusicAdapter;
    private StickyHeadersItemDecoration mStickyHeadersItemDecoration;

    /**
     * These lists are static, so every instance shares them. setData replaces all four with fresh
     * lists on each call, and they stay empty until the background task has run.
     */
    public static ArrayList<FilesInfo> lvTabFilesAudio;
    public static ArrayList<FilesInfo> mListSingle;
    public static ArrayList<FilesInfo> mListArtist;
    public static ArrayList<FilesInfo> mListSong;
    private ImageView mImgIcon;
    private ImageView mImgIcon1;
    private ImageView mImgIcon3;
    private ImageView mImgIcon4;
    private TextView mTvText1;
    private TextView mTvText2;
    private TextView mTvText3;
    private TextView mTvText4;
    private OnItemListener mListener;
    private RelativeLayout mRlAppInstall;
    private RelativeLayout mRlAppDownload;
    private RelativeLayout mRlDisk;
    private RelativeLayout mRlExtenal;
    private FrameLayout mFrameCollage;
    private Storage storage;
    private String key = null;
    private ProgressBar mProgress;
    private ArtistFragment mArtistFragment;

    public interface OnItemListener {
        void onItemClick(List<FilesInfo> lvSelect, boolean isIselect);
    }

    /**
     * Receives every selection change, so it must be set before the user selects anything.
     */
    public void setOnNameMusic(OnItemListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_music_send, container, false);
        // Keeps this fragment instance across configuration changes, so its fields and the running
        // task survive a rotation.
        setRetainInstance(true);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        mProgress = rootView.findViewById(R.id.mProgress);
        mRlAppInstall = rootView.findViewById(R.id.mRlSelect);
        mRlAppDownload = rootView.findViewById(R.id.mRlNext);

        mImgIcon = rootView.findViewById(R.id.mImgIcon);
        mImgIcon1 = rootView.findViewById(R.id.mImgIcon1);
        mTvText2 = rootView.findViewById(R.id.mTvText2);
        mTvText1 = rootView.findViewById(R.id.mTvText1);

        mTvText4 = rootView.findViewById(R.id.mTvText4);
        mTvText3 = rootView.findViewById(R.id.mTvText3);
        mImgIcon4 = rootView.findViewById(R.id.mImgIcon4);
        mImgIcon3 = rootView.findViewById(R.id.mImgIcon3);

        mRlExtenal = rootView.findViewById(R.id.mRlExtenal);
        mRlDisk = rootView.findViewById(R.id.mRlDisk);
        mFrameCollage = rootView.findViewById(R.id.mFrameCollage);

        storage = new Storage(getContext());
        // setupWordsList starts loading before the tabs are styled. handleTextIcon then turns all
        // tabs off, and the lines that follow turn the first tab back on to match the list shown
        // by showAppInstall.
        setupWordsList();
        handleTextIcon();
        showAppInstall();

        mRlAppInstall.setBackgroundResource(R.drawable.bg_left_on);
        mImgIcon.setImageResource(R.drawable.ic_audio_on);
        mTvText1.setTextColor(getResources().getColor(R.color.white));

        // Every tab click follows the same order: reset all tabs, show the tab's content, then
        // style its own background, icon and text as active. Styling before the reset would be
        // undone by it.
        mRlAppInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTextIcon();
                showAppInstall();

                mRlAppInstall.setBackgroundResource(R.drawable.bg_left_on);
                mImgIcon.setImageResource(R.drawable.ic_audio_on);
                mTvText1.setTextColor(getResources().getColor(R.color.white));

            }
        });

        mRlAppDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTextIcon();
                showAppDownload();
                mRlAppDownload.setBackgroundResource(R.drawable.bg_right_on);
                mImgIcon1.setImageResource(R.drawable.ic_person_on);
                mTvText2.setTextColor(getResources().getColor(R.color.white));
            }
        });

        mRlDisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTextIcon();
                showFragmentDisk();
                mRlDisk.setBackgroundResource(R.drawable.bg_center_on);
                mImgIcon3.setImageResource(R.drawable.ic_disk_on);
                mTvText3.setTextColor(getResources().getColor(R.color.white));
            }
        });

        mRlExtenal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTextIcon();
                showFragmentFolderSong();
                mRlExtenal.setBackgroundResource(R.drawable.bg_center_on);
                mImgIcon4.setImageResource(R.drawable.ic_folder_on);
                mTvText4.setTextColor(getResources().getColor(R.color.white));
            }
        });
        return rootView;
    }

    /**
     * Shows the list held here and hides the frame used by the child fragments. No fragment is
     * replaced, so the last child fragment stays in the hidden frame.
     */
    private void showAppInstall() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mFrameCollage.setVisibility(View.GONE);
    }

    /**
     * Hides the list and puts a new ArtistFragment into the frame on each click.
     */
    private void showAppDownload() {
        mRecyclerView.setVisibility(View.GONE);
        mFrameCollage.setVisibility(View.VISIBLE);
        replaceFragmentArtist();
    }

    private void showFragmentDisk() {
        mRecyclerView.setVisibility(View.GONE);
        mFrameCollage.setVisibility(View.VISIBLE);
        replaceFragmentDisk();
    }

    private void showFragmentFolderSong() {
        mRecyclerView.setVisibility(View.GONE);
        mFrameCollage.setVisibility(View.VISIBLE);
        replaceFragmentFolder();
    }

    /**
     * Sets all four tabs to their inactive colors, icons and backgrounds.
     */
    private void handleTextIcon() {
        mTvText1.setTextColor(getResources().getColor(R.color.blue1));
        mTvText2.setTextColor(getResources().getColor(R.color.blue1));
        mTvText3.setTextColor(getResources().getColor(R.color.blue1));
        mTvText4.setTextColor(getResources().getColor(R.color.blue1));

        mImgIcon.setImageResource(R.drawable.ic_audio_off);
        mImgIcon1.setImageResource(R.drawable.ic_person_off);
        mImgIcon3.setImageResource(R.drawable.ic_disk_off);
        mImgIcon4.setImageResource(R.drawable.ic_folder_off);

        mRlAppDownload.setBackgroundResource(R.drawable.bg_right_on_n);
        mRlAppInstall.setBackgroundResource(R.drawable.bg_left_on_n);
        mRlDisk.setBackgroundResource(R.drawable.bg_center_on_n);
        mRlExtenal.setBackgroundResource(R.drawable.bg_center_on_n);
    }

    /**
     * The adapter is created here but attached to the RecyclerView only when the background load
     * finishes, because its item count reads a list that stays null until setFiles.
     */
    private void setupWordsList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        mItemsMusicAdapter = new ItemsMusicAdapter(getContext(), new ItemsMusicAdapter.OnItemListener() {
            @Override
            public void onItemClick(List<FilesInfo> lvSelect, boolean isIselect) {
                // Passes row checkbox changes on, unchanged, to this fragment's listener.
                mListener.onItemClick(lvSelect, isIselect);
            }
        });
        setData();
        setupHeaders();
    }

    /**
     * Runs right after setData, so the headers adapter receives lvTabFilesAudio while it is still
     * empty; the task fills that same list object later.
     */
    private void setupHeaders() {
        mStickyHeadersAdapter = new HeadersAdapter(getContext());
        ((HeadersAdapter) mStickyHeadersAdapter).replaceItems(lvTabFilesAudio);
        mStickyHeadersItemDecoration = new StickyHeadersBuilder().setAdapter(mItemsMusicAdapter).setRecyclerView(mRecyclerView).setStickyHeadersAdapter(mStickyHeadersAdapter).setOnHeaderClickListener(this).build();
        mRecyclerView.addItemDecoration(mStickyHeadersItemDecoration);

    }

    @Override
    public void onHeaderClick(View view, long headerId) {
        if (!(mStickyHeadersAdapter instanceof HeadersAdapter)) {
            return;
        }

        HeadersAdapter adapter = (HeadersAdapter) mStickyHeadersAdapter;
        CheckBox checkBox = view.findViewById(R.id.header_checkbox);
        adapter.updateSelectedHeaders(headerId);

        boolean isSelected = adapter.isHeaderSelected(headerId);
        // The loop is bounded by the adapter's items but reads lvTabFilesAudio; after
        // onPostExecute both refer to the same list.
        for (int i = 0; i < mItemsMusicAdapter.getItems().size(); i++) {
            FilesInfo FilesInfo = lvTabFilesAudio.get(i);
            long id = adapter.getHeaderId(FilesInfo.getName());
            if (id == headerId) {
                mItemsMusicAdapter.updateSelectedItem(FilesInfo, isSelected);
            }
        }
        mItemsMusicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(List<FilesInfo> lvSelect, boolean isIselect) {
        mListener.onItemClick(lvSelect, isIselect);
    }

    /**
     * Loads all four lists off the main thread. The local lists are published in the static fields
     * before the task starts. The task fills those locals and, when it finishes, attaches them
     * only if the static field still holds this call's list.
     */
    @SuppressLint("StaticFieldLeak")
    private void setData() {
        final ArrayList<FilesInfo> audioList = new ArrayList<>();
        final ArrayList<FilesInfo> singleList = new ArrayList<>();
        final ArrayList<FilesInfo> artistList = new ArrayList<>();
        final ArrayList<FilesInfo> songList = new ArrayList<>();
        lvTabFilesAudio = audioList;
        mListSingle = singleList;
        mListArtist = artistList;
        mListSong = songList;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mProgress.setVisibility(View.VISIBLE);
            }

            @SuppressLint("NewApi")
            @Override
            protected Void doInBackground(Void... voids) {
                // Four separate MediaStore queries that differ mainly in sort order: title, album
                // over external and internal storage, artist, and album. Each returns an empty
                // list if the fragment has no context.
                List<FilesInfo> installed = getAllAudioFromDevice();
                List<FilesInfo> single = getAllAudioDisk();
                List<FilesInfo> artist = getAllAudioArtist();
                List<FilesInfo> song = getAllAudioSong();
                audioList.addAll(installed);
                singleList.addAll(single);
                artistList.addAll(artist);
                songList.addAll(song);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // A later setData call replaces lvTabFilesAudio with a new list. This older task
                // then stops here and leaves the progress bar and the adapter to the newer task.
                if (lvTabFilesAudio != audioList) {
                    return;
                }
                mProgress.setVisibility(View.GONE);
                mItemsMusicAdapter.setFiles(lvTabFilesAudio);
                mRecyclerView.setAdapter(mItemsMusicAdapter);

            }
        }.execute();
    }

    /**
     * Queries external audio for path, title, album and artist, sorted by title descending. Each
     * row becomes a FilesInfo whose thumb holds the file path. Returns an empty list when there is
     * no context or the query returns null.
     */
    private List<FilesInfo> getAllAudioFromDevice() {
        final List<FilesInfo> tempAudioList = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.TITLE,
                MediaStore.Audio.AudioColumns.ALBUM,
                MediaStore.Audio.ArtistColumns.ARTIST};



        if (getContext() != null) {
            // Column indexes 0 to 3 below follow the order of projection.
            Cursor c = getContext().getContentResolver().query(uri, projection, null, null, "title desc");
            if (c != null) {
                while (c.moveToNext()) {
                    FilesInfo audioModel = new FilesInfo();
                    String path = c.getString(0);
                    String name = c.getString(1);
                    String Album = c.getString(2);
                    String Artist = c.getString(3);
                    System.out.println("111111112 " + path + " ---- " + name + " --- " + Album + " ---- " + Artist);

                    audioModel.setName(name);
                    audioModel.setaAlbum(Album);
                    audioModel.setaArtist(Artist);
                    audioModel.setThumb(path);

                    tempAudioList.add(audioModel);
                }
                c.close();
            }
        }
        return tempAudioList;
    }

    /**
     * Same columns as getAllAudioFromDevice, sorted by album descending.
     */
    private List<FilesInfo> getAllAudioSong() {
        final List<FilesInfo> tempAudioList = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.TITLE,
                MediaStore.Audio.AudioColumns.ALBUM,
                MediaStore.Audio.ArtistColumns.ARTIST};

        if (getContext() != null) {
            Cursor c = getContext().getContentResolver().query(uri, projection, null, null, "album desc");
            if (c != null) {
                while (c.moveToNext()) {
                    FilesInfo audioModel = new FilesInfo();
                    String path = c.getString(0);
                    String name = c.getString(1);
                    String album = c.getString(2);
                    String artist = c.getString(3);

                    audioModel.setName(name);
                    audioModel.setaAlbum(album);
                    audioModel.setaArtist(artist);
                    audioModel.setThumb(path);
                    tempAudioList.add(audioModel);
                }
                c.close();
            }
        }
        return tempAudioList;
    }

    /**
     * Same columns, sorted by artist descending.
     */
    private List<FilesInfo> getAllAudioArtist() {
        final List<FilesInfo> arrArtist = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.TITLE,
                MediaStore.Audio.AudioColumns.ALBUM,
                MediaStore.Audio.ArtistColumns.ARTIST};



        if (getContext() != null) {
            Cursor c = getContext().getContentResolver().query(uri, projection, null, null, "artist desc");
            if (c != null) {
                while (c.moveToNext()) {
                    FilesInfo audioModel = new FilesInfo();
                    String path = c.getString(0);
                    String name = c.getString(1);
                    String album = c.getString(2);
                    String artist = c.getString(3);
                    audioModel.setName(name);
                    audioModel.setaAlbum(album);
                    audioModel.setaArtist(artist);
                    audioModel.setThumb(path);
                    arrArtist.add(audioModel);
                }
                c.close();
            }
        }
        return arrArtist;

    }

    /**
     * Combines external and internal audio into one list. MergeCursor yields all external rows
     * first, then the internal ones. Each part is sorted by album descending on its own, so the
     * combined list is not sorted across both parts.
     */
    private List<FilesInfo> getAllAudioDisk() {
        final List<FilesInfo> tempAudioList = new ArrayList<>();
        Uri externalUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Uri localInternalUri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.TITLE,
                MediaStore.Audio.AudioColumns.ALBUM,
                MediaStore.Audio.ArtistColumns.ARTIST
        };

        if (getContext() != null) {
            Cursor ecursor = getContext().getContentResolver().query(externalUri, projection, null, null, "album desc");
            Cursor icursor = getContext().getContentResolver().query(localInternalUri, projection, null, null, "album desc");
            Cursor[] arrCursor = {ecursor, icursor};
            Cursor AllcCursor = new MergeCursor(arrCursor);


            while (AllcCursor.moveToNext()) {
                FilesInfo audioModel = new FilesInfo();
                String path = AllcCursor.getString(0);
                String name = AllcCursor.getString(1);
                String album = AllcCursor.getString(2);
                String artist = AllcCursor.getString(3);
                audioModel.setName(name);
                audioModel.setaAlbum(album);
                audioModel.setaArtist(artist);
                audioModel.setThumb(path);

                tempAudioList.add(audioModel);
            }
            // Closing the merge cursor also closes both underlying cursors.
            AllcCursor.close();
        }
        return tempAudioList;
    }

    /**
     * Returns the text after the last dot: "song.mp3" gives "mp3". With no dot, lastIndexOf
     * returns -1, so the whole string is returned.
     */
    public String getExtension(String url) {
        String type = url.substring(url.lastIndexOf(".") + 1, url.length());
        return type;
    }

    /**
     * A new ArtistFragment replaces whatever is in the frame each time. commit only schedules the
     * transaction, so the listener set right after it is in place before the fragment is attached.
     */
    private void replaceFragmentArtist() {
        ArtistFragment fragment = new ArtistFragment();
        getFragmentManager().beginTransaction().replace(R.id.mFrameCollage, fragment).commit();
        fragment.setOnArtistOnClick(this);

    }

    /**
     * Same pattern, using SingleFragment for the disk tab.
     */
    private void replaceFragmentDisk() {
        SingleFragment fragment = new SingleFragment();
        getFragmentManager().beginTransaction().replace(R.id.mFrameCollage, fragment).commit();
        fragment.setOnSingleOnClick(this);
    }

    /**
     * Same pattern, using FolderSongFragment for the folder tab.
     */
    private void replaceFragmentFolder() {
        FolderSongFragment fragment = new FolderSongFragment();
        getFragmentManager().beginTransaction().replace(R.id.mFrameCollage, fragment).commit();
        fragment.setOnFolderOnClick(this);
    }

}
