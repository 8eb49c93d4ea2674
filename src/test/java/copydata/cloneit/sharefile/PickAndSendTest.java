/*
 * Robolectric tests of the ShareFileActivity pick screen and its tab fragments. Files are written
 * under FileManagerTest.storageRoot(), with StatFs figures registered for that root and for the
 * data directory, and the root is deleted after each test. Audio is registered under the
 * MediaStore authority and serves only the static rows that song() adds. Tests show pages through
 * the ViewPager, tap rows with helpers that poll through waitFor, and read the "Select (n)"
 * counter. The first test also follows the links in the share intent and checks that each picked
 * file's bytes come back. The static lists in Audio, Cache, MusicFragment and
 * TabhostPagesTest.Media are shared across tests, so they are cleared where each test needs it.
 */
package copydata.cloneit.sharefile;

import static copydata.cloneit.ui.fileManager.FileManagerTest.fragment;
import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static copydata.cloneit.ui.fileManager.FileManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;
import copydata.cloneit.fragments.videos.list.SendVideoAdapter;
import copydata.cloneit.fragments.videos.list.SendVideoAdapterDefault;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.sendfile.apps.AppsFragment;
import copydata.cloneit.sendfile.file.FilesFragment;
import copydata.cloneit.sendfile.file.data.DataFragment;
import copydata.cloneit.sendfile.file.select.FileSelectFragment;
import copydata.cloneit.sendfile.images.ActivityPhotoSort;
import copydata.cloneit.sendfile.images.HeadersImageAdapter;
import copydata.cloneit.sendfile.images.ImagesFragment;
import copydata.cloneit.sendfile.music.MusicFragment;
import copydata.cloneit.sendfile.music.artist.ArtistFragment;
import copydata.cloneit.sendfile.music.foldersong.FolderSongFragment;
import copydata.cloneit.sendfile.video.FragmentSdCardVideoFull;
import copydata.cloneit.sendfile.video.FragmentSdCardVideoGroup;
import copydata.cloneit.sendfile.video.VideoFragment;
import copydata.cloneit.tabhost.TabhostPagesTest;
import copydata.cloneit.ui.listeners.ItemSelectListener;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** Pick files on the old send screen (documents, any file, apps, videos, photos, music) and send them: they reach a receiver on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PickAndSendTest {

    /** MediaStore's audio table on external storage. */
    public static class Audio extends ContentProvider {
        /**
         * Static, so song() can add rows without reaching a provider instance. It is cleared
         * before each test.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any other URI on this authority gets an empty cursor with the requested columns, so
            // only the external audio table has contents.
            if (!uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) return cursor;
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                // A projected column that the row lacks comes back as null.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    private File root;

    @Before
    public void storage() throws Exception {
        root = storageRoot();
        // Registers total, free and available block counts for the storage root and the data
        // directory, so StatFs calls on those paths get fixed figures.
        ShadowStatFs.registerStats(root, 1_000_000, 250_000, 250_000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);
        Audio.rows.clear();
        // Registered again before every test, after the rows are cleared, so each test starts with
        // an empty audio table.
        Robolectric.setupContentProvider(Audio.class, MediaStore.AUTHORITY);
        Cache.selectedList.clear();
    }

    @After
    public void dropStorage() throws Exception {
        // Deletes the whole storage root, so files from one test never show up in the next.
        FileUtils.deleteDirectory(root);
    }

    /**
     * Fills the file with random bytes seeded by the name's hash. The contents are therefore the
     * same for a given name on every run and differ between the files of one test, which lets the
     * first test match the bytes received against the files picked.
     */
    static File file(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        byte[] bytes = new byte[size];
        new Random(name.hashCode()).nextBytes(bytes);
        File f = new File(dir, name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /**
     * Adds an audio row with only the path, title, album and artist. The artist and album tabs
     * group songs by these values.
     */
    static void song(File f, String title, String album, String artist) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.AudioColumns.DATA, f.getPath());
        row.put(MediaStore.Audio.AudioColumns.TITLE, title);
        row.put(MediaStore.Audio.AudioColumns.ALBUM, album);
        row.put(MediaStore.Audio.AudioColumns.ARTIST, artist);
        Audio.rows.add(row);
    }

    /** Shows the page, as a tab tap does, and taps the view of a row of the list. */
    static void tapRow(ViewPager pager, int page, RecyclerView list, int row, int view) throws Exception {
        // The page is shown first, so its list is laid out. The wait then polls until the row's
        // view holder exists before clicking the view inside it.
        pager.setCurrentItem(page);
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(view).performClick();
    }

    /** The shown row whose text view reads the text. */
    static View row(RecyclerView list, int textView, String text) throws Exception {
        // A one-element array carries the match out of the lambda. Every poll rescans the laid-out
        // children, and when several rows match, the last one is kept.
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(textView);
                if (t != null && t.getText().toString().equals(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void pickedFilesReachTheReceiverOnThisMachine() throws Exception {
        // Six items to pick: two documents, one installed app whose apk is a file under the root,
        // a photo, a video of 1,200,000 bytes, and a song that also gets an audio row.
        File report = file(new File(root, "Documents"), "report.pdf", 3000);
        File notes = file(new File(root, "Documents"), "notes.md", 2000);
        File apk = file(root, "notes.apk", 4000);
        PackageInfo app = new PackageInfo();
        app.packageName = "org.example.notes";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.sourceDir = apk.getPath();
        app.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        File beach = file(new File(root, "DCIM"), "beach.jpg", 20_000);
        File clip = file(new File(root, "Movies"), "clip.mp4", 1_200_000);
        File song = file(new File(root, "Music"), "song.mp3", 5000);
        song(song, "Song", "Album", "Artist");

        ShareFileActivity activity = Robolectric.buildActivity(ShareFileActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);

        // Documents: the files tab's document row opens the document list
        FilesFragment files = fragment(activity, FilesFragment.class);
        // The count reads "1 mục" even though Documents holds two files; notes.md is picked later
        // through the storage browser instead.
        waitFor(() -> ((TextView) files.requireView().findViewById(R.id.mTvCount)).getText().toString().equals("1 mục"));
        files.requireView().findViewById(R.id.mLnFile).performClick();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DataFragment));
        // Ticks the first document row on page 0.
        tapRow(pager, 0, fragment(activity, DataFragment.class).requireView().findViewById(R.id.mRecycleView), 0, R.id.header_checkbox);
        // Any file: the internal storage row opens the storage browser
        files.requireView().findViewById(R.id.mRlIn).performClick();
        // The storage browser is a FileSelectFragment; it is looked up once the internal-storage
        // row has opened it.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FileSelectFragment));
        RecyclerView browser = fragment(activity, FileSelectFragment.class).requireView().findViewById(R.id.mRecycleView);
        // Opens the Documents folder in the browser, then ticks notes.md inside it.
        row(browser, R.id.mTvTitle, "Documents").performClick();
        row(browser, R.id.mTvTitle, "notes.md").findViewById(R.id.header_checkbox).performClick();
        // Apps: the card of an installed app
        pager.setCurrentItem(2);
        // On the apps page, one click on the Notes card picks the app.
        row(fragment(activity, AppsFragment.class).requireView().findViewById(R.id.mRecycleView), R.id.app_name, "Notes").performClick();
        // Videos: the list of the videos tab
        FragmentSdCardVideoFull videos = fragment(activity, FragmentSdCardVideoFull.class);
        // The video list is the fragment's root view and must hold the one clip before page 1 is
        // shown and its first row ticked.
        waitFor(() -> ((RecyclerView) videos.requireView()).getAdapter().getItemCount() == 1);
        tapRow(pager, 1, (RecyclerView) videos.requireView(), 0, R.id.imgCheck);
        // Photos: under the header of their day
        RecyclerView photos = fragment(activity, ActivityPhotoSort.class).requireView().findViewById(R.id.mRecyclerView);
        // Two items: the day header at position 0 and beach.jpg at position 1, which is the row
        // ticked on page 3.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        tapRow(pager, 3, photos, 1, R.id.imgCheck);
        // Music
        RecyclerView songs = fragment(activity, MusicFragment.class).requireView().findViewById(R.id.mRecyclerView);
        // The song list's adapter stays null until the songs are read, so the check waits for it
        // to exist and hold the one song.
        waitFor(() -> songs.getAdapter() != null && songs.getAdapter().getItemCount() == 1);
        tapRow(pager, 4, songs, 0, R.id.header_checkbox);

        // Six picks counted: report.pdf, notes.md, the Notes app, clip.mp4, beach.jpg and
        // song.mp3.
        assertEquals("Select (6)", ((TextView) activity.findViewById(R.id.mTvCount)).getText().toString());
        activity.findViewById(R.id.mRlNext).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The next button starts an activity whose EXTRA_INTENT is the send intent. That intent's
        // EXTRA_TEXT lists one link per file, separated by whitespace.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Set<String> received = new HashSet<>();
        // Each link is opened and its whole body read; Arrays.toString turns the bytes into a
        // string that can be compared in a set.
        for (String link : send.getStringExtra(Intent.EXTRA_TEXT).trim().split("\\s+")) {
            try (InputStream in = new URL(link).openStream()) {
                received.add(Arrays.toString(in.readAllBytes()));
            }
        }
        Set<String> picked = new HashSet<>();
        for (File f : new File[]{report, notes, apk, beach, clip, song}) picked.add(Arrays.toString(Files.readAllBytes(f.toPath())));
        // Set equality ignores order and requires that every picked file came back byte for byte
        // and that nothing else did.
        assertEquals(picked, received);
    }

    @Test
    public void tickingAFolderOnTheAlbumTabPicksAllItsVideos() throws Exception {
        // Two videos in Movies and one in DCIM/Camera give two folders of the sizes 2 and 1.
        file(new File(root, "Movies"), "a.mp4", 1_200_000);
        file(new File(root, "Movies"), "b.mp4", 1_200_000);
        file(new File(root, "DCIM/Camera"), "c.mp4", 1_200_000);

        ShareFileActivity activity = Robolectric.buildActivity(ShareFileActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        FragmentSdCardVideoFull videos = fragment(activity, FragmentSdCardVideoFull.class);
        // The full list must show all three videos before the second sort tab is selected to
        // switch to the folder view.
        waitFor(() -> ((RecyclerView) videos.requireView()).getAdapter().getItemCount() == 3);
        TabLayout sort = fragment(activity, VideoFragment.class).requireView().findViewById(R.id.tabSortView);
        sort.getTabAt(1).select();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentSdCardVideoGroup));
        ExpandableListView folders = (ExpandableListView) fragment(activity, FragmentSdCardVideoGroup.class).requireView();
        // The expandable list has one group row for each folder.
        waitFor(() -> folders.getChildCount() == 2);

        View movies = null;
        // Picks out the Movies group by its name, because the order of the groups is not checked.
        for (int i = 0; i < 2; i++) {
            View row = folders.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvName)).getText().toString().equals("Movies")) movies = row;
        }
        assertEquals("2", ((TextView) movies.findViewById(R.id.tvCount)).getText().toString());
        movies.findViewById(R.id.imgCheck).performClick();

        // Ticking the folder picks both of its videos, and nothing from the Camera folder.
        assertEquals("Select (2)", ((TextView) activity.findViewById(R.id.mTvCount)).getText().toString());
    }

    @Test
    public void tickingAnArtistOnTheArtistTabPicksAllTheirSongs() throws Exception {
        song(file(new File(root, "Music"), "a.mp3", 5000), "A", "First", "Ann");
        song(file(new File(root, "Music"), "b.mp3", 5000), "B", "Second", "Ann");
        // Ann has two songs and Bob has one, so ticking Ann must count two.
        song(file(new File(root, "Music"), "c.mp3", 5000), "C", "Third", "Bob");

        ShareFileActivity activity = Robolectric.buildActivity(ShareFileActivity.class).setup().get();
        // Opens the artist tab, waits for all three songs, and opens the songs of the first artist
        // row.
        RecyclerView songs = firstArtistsSongs(activity, 3);
        waitFor(() -> songs.findViewHolderForAdapterPosition(0) != null);

        // a tap on the header drawn above Ann's songs
        songs.draw(new Canvas(Bitmap.createBitmap(songs.getWidth(), songs.getHeight(), Bitmap.Config.ARGB_8888)));
        // Drawing the list first renders its header decoration. A down and an up at x 10, y 5,
        // near the list's top-left corner, then land on that header.
        long now = SystemClock.uptimeMillis();
        songs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 5, 0));
        songs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 5, 0));

        // The header tap picks both of Ann's songs.
        assertEquals("Select (2)", ((TextView) activity.findViewById(R.id.mTvCount)).getText().toString());
    }

    @Test
    public void aDocumentWithAnUpperCaseExtensionIsCounted() throws Exception {
        file(new File(root, "Documents"), "report.pdf", 3000);
        // The upper-case .PDF extension is counted next to the lower-case one, which makes "2
        // mục".
        file(new File(root, "Documents"), "SCAN.PDF", 3000);

        ShareFileActivity activity = Robolectric.buildActivity(ShareFileActivity.class).setup().get();
        FilesFragment files = fragment(activity, FilesFragment.class);
        waitFor(() -> ((TextView) files.requireView().findViewById(R.id.mTvCount)).getText().toString().equals("2 mục"));
    }

    @Test
    public void aVideoOverTwoGigabytesIsListed() throws Exception {
        new File(root, "Movies").mkdirs();
        try (RandomAccessFile big = new RandomAccessFile(new File(root, "Movies/big.mp4"), "rw")) {
            // setLength of 3L << 30 makes a file of 3,221,225,472 bytes, beyond Integer.MAX_VALUE
            // (2,147,483,647), without writing its contents.
            big.setLength(3L << 30);
        }

        ShareFileActivity activity = Robolectric.buildActivity(ShareFileActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView videos = (RecyclerView) fragment(activity, FragmentSdCardVideoFull.class).requireView();
        waitFor(() -> videos.findViewHolderForAdapterPosition(0) != null);
        // The row's size text must end in GB, showing the length was read without overflowing an
        // int.
        assertTrue(((TextView) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtSized)).getText().toString().endsWith("GB"));
    }

    @Test
    public void tickingOneSongOnTheArtistTabLeavesTheArtistsOtherSongsUnticked() throws Exception {
        song(file(new File(root, "Music"), "a.mp3", 5000), "A", "First", "Ann");
        song(file(new File(root, "Music"), "b.mp3", 5000), "B", "Second", "Ann");

        ShareFileActivity activity = Robolectric.buildActivity(ShareFileActivity.class).setup().get();
        RecyclerView songs = firstArtistsSongs(activity, 2);
        // Both songs belong to Ann, so the first artist's list holds exactly these two.
        assertTickingTheFirstSongLeavesTheSecondUnticked(activity, songs);
    }

    @Test
    public void sendingLetsTheScreenTurnOffAgain() throws Exception {
        song(file(new File(root, "Music"), "song.mp3", 5000), "Song", "Album", "Artist");
        ShareFileActivity activity = Robolectric.buildActivity(ShareFileActivity.class).setup().get();
        RecyclerView songs = fragment(activity, MusicFragment.class).requireView().findViewById(R.id.mRecyclerView);
        waitFor(() -> songs.getAdapter() != null && songs.getAdapter().getItemCount() == 1);
        // Ticks the one song on page 4 before the send starts.
        tapRow(activity.findViewById(R.id.viewpager), 4, songs, 0, R.id.header_checkbox);

        activity.findViewById(R.id.mRlNext).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // After the send starts, exactly one notification is posted and the latest wake lock is no
        // longer held.
        assertEquals(1, shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void aVideoListFilledAgainShowsOnlyTheNewVideosUnticked() throws Exception {
        File movies = new File(root, "Movies");
        // Three videos fill the list first, and a single new video fills it the second time.
        List<File> first = List.of(file(movies, "a.mp4", 3000), file(movies, "b.mp4", 3000), file(movies, "c.mp4", 3000));
        List<File> second = List.of(file(movies, "d.mp4", 3000));
        // A listener that ignores every call. The adapters only need one to be constructed, and
        // the test looks only at the rows.
        ItemSelectListener.ViewMoving<File> page = new ItemSelectListener.ViewMoving<File>() {
            @Override public void onViewMoving(View view) { }
            @Override public void onTouchView(MotionEvent event) { }
            @Override public void reloadAllFileSelected() { }
            @Override public void onSelected(File item, boolean isChecked) { }
        };
        SendVideoAdapter videos = new SendVideoAdapter(page);
        SendVideoAdapterDefault defaults = new SendVideoAdapterDefault(page);
        // the file manager's video page
        copydata.cloneit.ui.home.video.list.SendVideoAdapter home = new copydata.cloneit.ui.home.video.list.SendVideoAdapter(
                new copydata.cloneit.ui._listener.ItemSelectListener.ViewMoving<File>() {
                    @Override public void onViewMoving(View view) { }
                    @Override public void onSelected(File item, boolean selected) { }
                });

        // The two send-screen adapters and the file manager's adapter each get the same two
        // batches through refilled.
        for (RecyclerView list : new RecyclerView[]{refilled(videos, videos::setData, first, second), refilled(defaults, defaults::setData, first, second),
                refilled(home, home::setData, first, second)}) {
            // After the second batch, each list shows only d.mp4, and its checkbox is not carried
            // over from the a.mp4 that was ticked.
            assertEquals(1, list.getChildCount());
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("d.mp4", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
            assertFalse(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        }
    }

    @Test
    public void aDayHeaderTappedOnTheOldPhotoGridPicksThatDaysPhotoOnly() throws Exception {
        // The static image list of TabhostPagesTest.Media is used here; it is cleared before setup
        // and again at the end, so other tests do not see these rows.
        List<ContentValues> gallery = TabhostPagesTest.Media.images;
        gallery.clear();
        // This provider is registered under the MediaStore authority for this test and serves the
        // two photos put into gallery.
        Robolectric.setupContentProvider(TabhostPagesTest.Media.class, MediaStore.AUTHORITY);
        TabhostPagesTest.put(gallery, new File(root, "DCIM"), "beach.jpg");
        TabhostPagesTest.put(gallery, new File(root, "DCIM"), "park.jpg");
        File beach = new File(root, "DCIM/beach.jpg");
        // The two photos get modification times a month apart, so they fall under different day
        // headers.
        beach.setLastModified(new GregorianCalendar(2024, 2, 1, 12, 0).getTimeInMillis());
        new File(root, "DCIM/park.jpg").setLastModified(new GregorianCalendar(2024, 3, 1, 12, 0).getTimeInMillis());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // added without a container: the grid is not laid out, so no photo cell is built
        ImagesFragment photos = new ImagesFragment();
        // Added without a container, so the fragment gets a view but no photo cells are laid out.
        activity.getSupportFragmentManager().beginTransaction().add(photos, null).commitNow();
        // Waits until the grid has an adapter, which shows the fragment has read the gallery.
        waitFor(() -> ((RecyclerView) photos.requireView().findViewById(R.id.mRecyclerView)).getAdapter() != null);
        // A separate header adapter that holds only beach.jpg gives the header ID of position 0,
        // the ID the grid would report for beach's day.
        HeadersImageAdapter headers = new HeadersImageAdapter(activity);
        headers.replaceItems(List.of(beach));

        // what a tap on the header drawn above beach.jpg reports
        photos.onHeaderClick(LayoutInflater.from(activity).inflate(R.layout.item_header_sticky, null), headers.getHeaderId(0));

        // the grid names each photo it picks in a toast
        assertEquals(1, ShadowToast.shownToastCount());
        // Exactly one toast, and it names beach.jpg, so the photo from the other day was not
        // picked.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(beach.getPath()));
        gallery.clear();
    }

    @Test
    public void leavingTheOldPhotoGridWhileItReadsTheGalleryDoesNotCrash() throws Exception {
        // the gallery is read in the background only once the page is gone
        List<Runnable> reads = new ArrayList<>();
        // AsyncTask work is collected in reads instead of being run, so the gallery read can be
        // held back until after the fragment is removed.
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImagesFragment photos = new ImagesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(photos, null).commitNow();

        activity.getSupportFragmentManager().beginTransaction().remove(photos).commitNow();
        // Runs the held reads after removal and then idles the main looper so any results posted
        // back are handled. The test passes if nothing throws.
        for (Runnable read : reads) read.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the first videos in a list and ticks the first row, then fills the list with the second videos. */
    private static RecyclerView refilled(RecyclerView.Adapter<?> adapter, Consumer<List<File>> setData, List<File> first, List<File> second) throws Exception {
        // A fresh activity for each adapter, with the list as its content view, so the list is
        // measured and laid out.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(adapter);
        setData.accept(first);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Ticks the first row of the first batch before the list is filled again.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        setData.accept(second);
        // Waits until the list has been laid out again with the second batch, then hands it back
        // for the checks.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** Opens the music page's artist tab once the songs are read and taps the first artist. */
    private static RecyclerView firstArtistsSongs(ShareFileActivity activity, int songCount) throws Exception {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(4);
        MusicFragment music = fragment(activity, MusicFragment.class);
        // Waits for the static artist list to reach the expected song count, which shows the songs
        // are read before the artist tab is opened.
        waitFor(() -> MusicFragment.mListArtist.size() == songCount);
        // The music page's mRlNext button opens the ArtistFragment.
        music.requireView().findViewById(R.id.mRlNext).performClick();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ArtistFragment));
        View artist = fragment(activity, ArtistFragment.class).requireView();
        RecyclerView artists = artist.findViewById(R.id.mRecyclerViewFolder);
        waitFor(() -> artists.findViewHolderForAdapterPosition(0) != null);
        // A click on the first artist row fills the artist view's song list, and that list is
        // returned.
        artists.findViewHolderForAdapterPosition(0).itemView.performClick();
        return artist.findViewById(R.id.mRecyclerView);
    }

    @Test
    public void tickingOneSongOfAnAlbumOnTheFolderTabLeavesTheAlbumsOtherSongsUnticked() throws Exception {
        song(file(new File(root, "Music"), "a.mp3", 5000), "A", "First", "Ann");
        // Both songs share the album "First", so the first album row holds both of them.
        song(file(new File(root, "Music"), "b.mp3", 5000), "B", "First", "Ann");

        ShareFileActivity activity = Robolectric.buildActivity(ShareFileActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(4);
        MusicFragment music = fragment(activity, MusicFragment.class);
        // Waits for the static song list to hold both songs, then mRlExtenal opens the folder tab.
        waitFor(() -> MusicFragment.mListSong.size() == 2);
        music.requireView().findViewById(R.id.mRlExtenal).performClick();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FolderSongFragment));
        View folder = fragment(activity, FolderSongFragment.class).requireView();
        RecyclerView albums = folder.findViewById(R.id.mRecyclerViewFolder);
        waitFor(() -> albums.findViewHolderForAdapterPosition(0) != null);
        // A click on the first album row's main area fills the folder view's song list.
        albums.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRlMain).performClick();
        RecyclerView songs = folder.findViewById(R.id.mRecyclerView);
        assertTickingTheFirstSongLeavesTheSecondUnticked(activity, songs);
    }

    /** Ticks the first of two songs, draws the rows again, as on a scroll, and finds only one song picked. */
    private static void assertTickingTheFirstSongLeavesTheSecondUnticked(ShareFileActivity activity, RecyclerView songs) throws Exception {
        waitFor(() -> songs.findViewHolderForAdapterPosition(1) != null);
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header_checkbox).performClick();
        // notifyDataSetChanged rebinds every row, as a scroll would, so a tick state that leaks
        // between rows shows up on the second song.
        songs.getAdapter().notifyDataSetChanged();
        waitFor(() -> songs.findViewHolderForAdapterPosition(1) != null);
        assertFalse(((CheckBox) songs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.header_checkbox)).isChecked());
        // The counter must read one, matching the single song that was ticked.
        assertEquals("Select (1)", ((TextView) activity.findViewById(R.id.mTvCount)).getText().toString());
    }
}
