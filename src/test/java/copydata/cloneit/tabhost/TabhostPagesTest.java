/*
 * Drives the older home-tab screens end to end under Robolectric. The album, photo and video pages
 * read rows from an in-test MediaStore provider. The storage, network, apps, big-files and
 * file-type pages read shadowed system services or files under a temporary storage root. Tests
 * that touch storage create that root, build files in it, and delete the whole tree in a finally
 * block. Media rows live in static lists, so each media test clears them before registering the
 * provider, and tearDown empties the shared send selection after every test.
 */
package copydata.cloneit.tabhost;

import static copydata.cloneit.ui.fileManager.FileManagerTest.file;
import static copydata.cloneit.ui.fileManager.FileManagerTest.fragment;
import static copydata.cloneit.ui.fileManager.FileManagerTest.layOut;
import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static copydata.cloneit.ui.fileManager.FileManagerTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.lib.DonutProgress;
import copydata.cloneit.libvideo.EasyVideoPlayer;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tab.All_Apps;
import copydata.cloneit.tab.BigsFragment;
import copydata.cloneit.local.ActivityLocalHome;
import copydata.cloneit.tab.HomeActivity;
import copydata.cloneit.tabhost.deviceInfo.DeviceInfoActivity;
import copydata.cloneit.tabhost.file.FragmentFile;
import copydata.cloneit.tabhost.file.HomeFileActivity;
import copydata.cloneit.tabhost.intentlauncher.ActivityVideoPlayIntentChoose;
import copydata.cloneit.tabhost.wishlist.FragmentWishListApp;
import copydata.cloneit.tabhost.wishlist.FragmentWishListMusic;
import copydata.cloneit.tabhost.wishlist.FragmentWishListVideo;
import copydata.cloneit.tabhost.wishlist.WishListAdapter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;

/** Pages of the older home tabs: albums, storage, the video opened with the app, the apps list. */
@RunWith(RobolectricTestRunner.class)
public class TabhostPagesTest {
    /**
     * Application context used to reach the shadowed activity, Wi-Fi and package services, the
     * content resolver, and the files and cache directories.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** MediaStore's image and video tables: rows by bucket, path and id. */
    public static class Media extends ContentProvider {
        /**
         * Static, so rows added by put are visible to whichever provider instance Robolectric
         * creates; they persist across tests until a test clears them.
         */
        public static final List<ContentValues> images = new ArrayList<>();
        public static final List<ContentValues> videos = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        /**
         * Builds a cursor whose columns are exactly the requested projection. Each cell is filled
         * from the row's value under that column name, and is null where the row lacks it.
         * Selection, arguments and sort order are ignored, so rows come back in insertion order.
         * The projection must be non-null, because its length sizes each row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any URI whose path contains "video" reads the video table; every other URI, the
            // image one included, reads the images.
            for (ContentValues row : uri.getPath().contains("video") ? videos : images) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    /**
     * Adds one media row for a file created in dir. The bucket is the directory's last name
     * (DCIM/Camera gives "Camera"), and the data column holds the created file's path. The id is
     * the row's 1-based position in that table as a string, so the third row added gets "3".
     */
    public static void put(List<ContentValues> table, File dir, String name) throws Exception {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        row.put(MediaStore.MediaColumns.DATA, file(dir, name, 2048).getPath());
        row.put(MediaStore.MediaColumns._ID, String.valueOf(table.size() + 1));
        table.add(row);
    }

    @After
    public void tearDown() {
        // Cache.selectedList is static and outlives each test. Clearing it keeps the size checks
        // in later tests from counting earlier selections.
        Cache.selectedList.clear();
    }

    @Test
    public void albumPagesListThePhotosAndVideosByFolderAndOpenAPhoto() throws Exception {
        File root = storageRoot();
        try {
            Media.images.clear();
            Media.videos.clear();
            // Registers the provider under the MediaStore authority so the pages' media queries
            // reach these tables. The lists are read at query time, so rows added after this call
            // are still returned.
            Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
            File camera = new File(root, "DCIM/Camera");
            put(Media.images, camera, "a.jpg");
            put(Media.images, new File(root, "Pictures/Shots"), "b.jpg");
            put(Media.images, camera, "c.jpg");
            put(Media.videos, new File(root, "Movies"), "m.mp4");
            put(Media.videos, new File(root, "Clips"), "n.mp4");

            ActivityViewPagerPhoto photos = Robolectric.buildActivity(ActivityViewPagerPhoto.class).setup().get();
            // The pager adds its fragments asynchronously, so the test polls until at least one
            // exists before looking one up.
            waitFor(() -> !photos.getSupportFragmentManager().getFragments().isEmpty());
            FragmentAlbumPicture albums = fragment(photos, FragmentAlbumPicture.class);
            // Three images sit in two folders: a.jpg and c.jpg share Camera, and b.jpg is in
            // Shots. That gives two albums, with Camera first and holding both of its photos.
            assertEquals(2, albums.albums.size());
            assertEquals("Camera", albums.albums.get(0).getName());
            assertEquals(2, albums.albums.get(0).getAlbumPhotos().size());
            assertEquals("Shots", albums.albums.get(1).getName());
            layOut(albums.albumRecyclerView);
            // Tapping the first album and then idling the main looper lets the switch to the album
            // detail complete before that fragment is looked up.
            albums.albumRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            FragmentAlbumDetail camerasPhotos = fragment(photos, FragmentAlbumDetail.class);
            assertEquals(2, camerasPhotos.pictureAdapter.getItemCount());
            // Position 1 of the Camera album is c.jpg, the second Camera row in insertion order.
            assertEquals(new File(camera, "c.jpg").getPath(), ((AppFile) camerasPhotos.pictureAdapter.getItem(1)).getFilePath());
            layOut(camerasPhotos.recyclerView);
            camerasPhotos.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivPhoto).performClick();
            // The activity Robolectric recorded as started is launched for real. This checks that
            // the viewer opens on the tapped photo: two pages, with item 1 current.
            ViewPagerImageActivity viewer = Robolectric.buildActivity(ViewPagerImageActivity.class, shadowOf(photos).getNextStartedActivity()).setup().get();
            assertEquals(2, viewer.viewPager.getAdapter().getCount());
            assertEquals(1, viewer.viewPager.getCurrentItem());

            ActivityViewPagerVideo videos = Robolectric.buildActivity(ActivityViewPagerVideo.class).setup().get();
            waitFor(() -> !videos.getSupportFragmentManager().getFragments().isEmpty());
            FragmentAlbumVideos videoAlbums = fragment(videos, FragmentAlbumVideos.class);
            assertEquals(2, videoAlbums.albums.size());
            assertEquals("Movies", videoAlbums.albums.get(0).getName());
            // Video albums keep folder order as well: Movies was added before Clips.
            assertEquals("Clips", videoAlbums.albums.get(1).getName());
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void tappingAPhotoAmongThousandsOpensThePagerOnItThroughAnIntentTheSystemCanCarry() throws Exception {
        File root = storageRoot();
        try {
            Media.images.clear();
            Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
            File camera = new File(root, "DCIM/Camera");
            // 3000 rows in one folder would make an intent that carried every path large. The test
            // checks that the viewer still gets all of them.
            for (int i = 0; i < 3000; i++) put(Media.images, camera, "IMG_2024010" + i + ".jpg");

            ActivityViewPagerPhoto photos = Robolectric.buildActivity(ActivityViewPagerPhoto.class).setup().get();
            waitFor(() -> !photos.getSupportFragmentManager().getFragments().isEmpty());
            FragmentPictures grid = fragment(photos, FragmentPictures.class);
            // Loading is asynchronous, so the grid is polled until all 3000 items have arrived.
            waitFor(() -> grid.pictureItems.size() == 3000);
            layOut(grid.recyclerView);
            grid.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivPhoto).performClick();
            Intent open = shadowOf(photos).getNextStartedActivity();
            Parcel parcel = Parcel.obtain();
            open.writeToParcel(parcel, 0);
            // Serialising the intent into a Parcel measures what the system would have to carry.
            // It must stay under 1024 × 1024 = 1,048,576 bytes, the scale of the binder
            // transaction buffer.
            assertTrue(parcel.dataSize() < 1024 * 1024);
            parcel.recycle();

            ViewPagerImageActivity viewer = Robolectric.buildActivity(ViewPagerImageActivity.class, open).setup().get();
            // The viewer still pages over all 3000 photos and opens at the tapped position 1.
            assertEquals(3000, viewer.viewPager.getAdapter().getCount());
            assertEquals(1, viewer.viewPager.getCurrentItem());
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void photoAndVideoPagesListMediaWithNoFolderNameOrAnUpperCaseName() throws Exception {
        File root = storageRoot();
        try {
            Media.images.clear();
            Media.videos.clear();
            Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
            put(Media.images, root, "a.jpg");
            put(Media.images, root, "B.JPG");
            put(Media.videos, root, "m.mp4");
            put(Media.videos, root, "n.mp4");
            // Nulling the bucket after put leaves rows that have a path but no folder name. The
            // upper-case B.JPG must still be listed alongside a.jpg.
            for (ContentValues row : Media.images) row.putNull(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
            for (ContentValues row : Media.videos) row.putNull(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);

            ActivityViewPagerPhoto photos = Robolectric.buildActivity(ActivityViewPagerPhoto.class).setup().get();
            waitFor(() -> !photos.getSupportFragmentManager().getFragments().isEmpty());
            FragmentPictures grid = fragment(photos, FragmentPictures.class);
            waitFor(() -> grid.pictureItems.size() == 2);
            FragmentAlbumPicture albums = fragment(photos, FragmentAlbumPicture.class);
            // Both folderless photos land in a single album, rather than being dropped or split
            // apart.
            assertEquals(1, albums.albums.size());
            assertEquals(2, albums.albums.get(0).getAlbumPhotos().size());

            ActivityViewPagerVideo videos = Robolectric.buildActivity(ActivityViewPagerVideo.class).setup().get();
            waitFor(() -> !videos.getSupportFragmentManager().getFragments().isEmpty());
            FragmentAlbumVideos videoAlbums = fragment(videos, FragmentAlbumVideos.class);
            assertEquals(1, videoAlbums.albums.size());
            // The folderless videos are grouped the same way: one album holding both.
            assertEquals(2, videoAlbums.albums.get(0).getAlbumPhotos().size());
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void aVideoDeletedOnConfirmIsGoneFromDiskAndGrid() throws Exception {
        File root = storageRoot();
        try {
            Media.images.clear();
            Media.videos.clear();
            Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
            File movies = new File(root, "Movies");
            put(Media.videos, movies, "m.mp4");
            put(Media.videos, movies, "n.mp4");
            put(Media.videos, movies, "o.mp4");
            File m = new File(movies, "m.mp4"), n = new File(movies, "n.mp4");

            ActivityViewPagerVideo screen = Robolectric.buildActivity(ActivityViewPagerVideo.class).setup().get();
            waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
            FragmentVideos page = fragment(screen, FragmentVideos.class);
            waitFor(() -> page.videoItems.size() == 3);
            // Laying out the list binds its view holders, so the card icon on each row can be
            // inspected.
            layOut(page.recyclerView);
            // no SD card: internal videos carry no card icon
            assertEquals(View.GONE, page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sdcard).getVisibility());
            // Picks "Delete" from the row menu for m.mp4 at position 0, which opens a confirmation
            // dialog; btnOkay on the latest dialog confirms it.
            page.onItemSpinner(m.getPath(), 0, "Delete");
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
            assertFalse(m.exists());
            // The file leaves the disk right away, but the grid refreshes asynchronously, so its
            // count is polled from 3 down to 2.
            waitFor(() -> page.videoItems.size() == 2);

            FragmentAlbumVideos albums = fragment(screen, FragmentAlbumVideos.class);
            // Opening album 0 and idling the looper brings up the album detail, where n.mp4 is
            // then deleted the same way. The album's list is then polled down to a single item.
            albums.onItemClick(0);
            shadowOf(Looper.getMainLooper()).idle();
            FragmentAlbumVideosDetail album = fragment(screen, FragmentAlbumVideosDetail.class);
            album.onItemSpinner(n.getPath(), 1, "Delete");
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
            assertFalse(n.exists());
            waitFor(() -> album.videoItems.size() == 1);
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void storageScreenShowsRamAndInternalStorageAsComputed() {
        // Registers 1000 total, 250 free and 250 available blocks for the data directory; the
        // internal-storage figures are computed from these.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB total and 1L << 30 is 1 GiB available. The long literal matters: 4 <<
        // 30 as an int would overflow to 0.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        ActivityStorage screen = Robolectric.buildActivity(ActivityStorage.class).setup().get();

        // Used RAM is total minus available, 4 GiB − 1 GiB = 3 GiB, shown as "3 GB" after a tab.
        assertEquals("Used:\t3 GB", ((TextView) screen.findViewById(R.id.tv_used_memory)).getText().toString());
        // The RAM ring shows used over total: 3 / 4 = 75%.
        assertEquals(75f, ((DonutProgress) screen.findViewById(R.id.donut_ram_usage)).getProgress(), 0.01);
        // 1000 blocks of 4096 bytes, 250 of them free
        assertEquals("Total:\t3.9 MB", ((TextView) screen.findViewById(R.id.tv_total_intmemory)).getText().toString());
        // Free space is 250 × 4096 = 1,024,000 bytes, which is 1,000 KB at 1024 bytes per KB. The
        // total is 4,096,000 bytes, about 3.906 MB at 1,048,576 bytes per MB, shown to one decimal
        // as 3.9.
        assertEquals("Free:\t1,000 KB", ((TextView) screen.findViewById(R.id.tv_free_intmemory)).getText().toString());
        // Internal usage is (1000 − 250) / 1000 = 75%.
        assertEquals(75f, ((DonutProgress) screen.findViewById(R.id.donut_internal_storage)).getProgress(), 0.01);
    }

    @Test
    public void aVideoOpenedWithTheAppPlaysAndIsHandedOnToSend() throws Exception {
        // A 1234-byte file, so the size reported for the sent entry can be checked against it.
        File clip = file(app.getFilesDir(), "clip.mp4", 1234);
        // Registers a 10,000 ms clip with no preparation delay. The data source is built from the
        // plain path, so the shadow media player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(clip.getPath())), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(clip), "video/mp4");

        ActivityVideoPlayIntentChoose screen = Robolectric.buildActivity(ActivityVideoPlayIntentChoose.class, view).setup().get();
        // Idling runs the player's queued preparation and start before isPlaying is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((EasyVideoPlayer) screen.findViewById(R.id.player)).isPlaying());

        screen.findViewById(R.id.llSend).performClick();
        // Send puts exactly one entry in the shared selection, carrying the file's path and its
        // 1234-byte size, and then opens the radar scan screen.
        assertEquals(1, Cache.selectedList.size());
        P2PFileInfo sent = Cache.selectedList.get(0);
        assertEquals(clip.getPath(), sent.path);
        assertEquals(1234, sent.size);
        assertEquals(RadarScanActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVideoOpenedByItsContentUriIsSentWithItsBytesFromEitherSendControlAndBackLeaves() throws Exception {
        Uri uri = Uri.parse("content://copydata.cloneit.test.videos/clip.mp4");
        byte[] bytes = new byte[1234];
        // Setting one byte to 42 keeps the expected content distinguishable from a file of zeros.
        bytes[7] = 42;
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes)); // one stream for each send
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ActivityVideoPlayIntentChoose screen = Robolectric.buildActivity(ActivityVideoPlayIntentChoose.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4")).setup().get();

        // The send button below the picture, then the player's own "Send" control over it.
        for (View send : new View[] {screen.findViewById(R.id.llSend), ((ViewGroup) screen.findViewById(R.id.player)).getChildAt(1)}) {
            send.performClick();
            // A content URI has no file path, so the sent entry's path must name a readable file.
            // That file's bytes must equal the provider's, and it must be named clip.mp4 and be
            // 1234 bytes long.
            P2PFileInfo sent = Cache.selectedList.get(0);
            assertEquals("clip.mp4", sent.name);
            assertEquals(1234, sent.size);
            assertArrayEquals(bytes, Files.readAllBytes(new File(sent.path).toPath()));
            assertEquals(RadarScanActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }

        screen.findViewById(R.id.btnBack).performClick();
        // Back finishes the player screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appsPageListsTheInstalledApps() throws Exception {
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        // A 4096-byte file serves as the package's source APK, so its path exists on disk.
        notes.applicationInfo.sourceDir = file(app.getCacheDir(), "notes.apk", 4096).getPath();
        shadowOf(app.getPackageManager()).installPackage(notes);
        // an app whose label is styled text is listed too
        copydata.cloneit.ui.fileapk.ApkManagerTest.installSketch();

        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        All_Apps apps = fragment(screen, All_Apps.class);
        RecyclerView list = apps.getView().findViewById(R.id.lvItem);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.nameApp)).getText().toString());
        // Rows show the label with ".apk" appended. The listed names are the failure message, so a
        // miss shows what was actually listed.
        assertTrue(names.toString(), names.contains("Notes.apk"));
        assertTrue(names.toString(), names.contains("Sketch.apk"));
    }
    @Test
    public void bigFilesPageDeletesTheTappedFileAndListsTheRestOnceWhileRescansWait() throws Exception {
        File root = storageRoot();
        CountDownLatch gate = new CountDownLatch(1);
        try {
            // 20 << 20 and 30 << 20 are 20 MiB and 30 MiB, and the page is expected to list
            // exactly these two files.
            File film = file(new File(root, "Movies"), "film.mp4", 20 << 20);
            File backup = file(new File(root, "Download"), "backup.zip", 30 << 20);
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            waitFor(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty());
            RecyclerView list = fragment(controller.get(), BigsFragment.class).getView().findViewById(R.id.btnRcvList);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

            // scans queue behind a busy task: the page is restarted twice, then a row is deleted
            AsyncTask.SERIAL_EXECUTOR.execute(() -> { try { gate.await(); } catch (InterruptedException ignored) { } });
            // The gate task holds the serial executor, so each of the two stop–start cycles queues
            // a rescan that cannot run until the gate opens. The list still shows the first scan
            // when the row is deleted.
            controller.pause().stop().start().resume();
            controller.pause().stop().start().resume();
            layOut(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            // Row order is not fixed, so the tapped file is chosen from the name shown in row 0.
            File tapped = ((TextView) row.itemView.findViewById(R.id.nameApp)).getText().toString().equals("film.mp4") ? film : backup;
            // The row's button opens a confirmation dialog; its positive button deletes the file.
            row.itemView.findViewById(R.id.btnChangeLog).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Opening the gate lets the queued rescans run, one at a time.
            gate.countDown();
            CountDownLatch scanned = new CountDownLatch(1);
            // The serial executor runs tasks in submission order. Once this marker task has run,
            // every rescan queued before it has finished.
            AsyncTask.SERIAL_EXECUTOR.execute(scanned::countDown);
            scanned.await();
            // Rescan results are posted to the main thread, so it is idled before the list is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(!tapped.exists() && (tapped == film ? backup : film).exists());
            layOut(list);
            // Despite the two queued rescans, the remaining file appears exactly once.
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals((tapped == film ? backup : film).getName(), ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameApp)).getText().toString());
        } finally {
            gate.countDown();
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void fileTabsListTheirTypeAndSendTheChosenFile() throws Exception {
        File root = storageRoot();
        try {
            File docs = new File(root, "Documents");
            File report = file(docs, "report.pdf", 3000);
            file(docs, "notes.txt", 100);
            file(new File(root, "Download"), "manual.pdf", 5000);

            HomeFileActivity screen = Robolectric.buildActivity(HomeFileActivity.class).setup().get();
            ((ViewPager) screen.findViewById(R.id.viewPagerApps)).setCurrentItem(2);
            // Page 2 is the PDF tab. Idling lets the pager attach and show it, and the visible
            // FragmentFile is then picked out by its user-visible hint.
            shadowOf(Looper.getMainLooper()).idle();
            FragmentFile pdfs = null;
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f.getUserVisibleHint() && f instanceof FragmentFile) pdfs = (FragmentFile) f;
            RecyclerView list = pdfs.getView().findViewById(R.id.rcvItem);
            // report.pdf and manual.pdf, from two different folders, make 2 rows; notes.txt is not
            // listed.
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            layOut(list);
            // Row order is not fixed, so the position of report.pdf is searched for by name.
            int row = -1;
            for (int i = 0; i < 2; i++)
                if (((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtName)).getText().toString().equals("report.pdf")) row = i;
            ((Spinner) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.moreSpinner)).setSelection(2);
            // Spinner entry 2 is the send action; idling lets the selection reach its listener
            // before the selection is checked.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, Cache.selectedList.size());
            // The entry sent is the tapped report, found among the PDFs from both folders.
            assertEquals(report.getPath(), Cache.selectedList.get(0).path);
            assertEquals(RadarScanActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void networkPageShowsTheWifiConnection() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        // 192 and 168 exceed Java's byte range of −128 to 127, so they are cast; as bytes they
        // still encode the same address bits.
        shadowOf(info).setInetAddress(java.net.InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 5}));
        shadowOf(info).setLinkSpeed(72);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(new ArrayList<>());

        DeviceInfoActivity screen = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();

        // The SSID is expected in double quotes, the form WifiInfo uses for named networks.
        assertEquals("\"Home\"", ((TextView) screen.findViewById(R.id.ssid)).getText().toString());
        assertEquals("192.168.1.5", ((TextView) screen.findViewById(R.id.ip)).getText().toString());
        assertEquals("72", ((TextView) screen.findViewById(R.id.speed)).getText().toString());
    }

    @Test
    public void localHomeTitlesTheChosenSection() {
        ActivityLocalHome screen = Robolectric.buildActivity(ActivityLocalHome.class).setup().get();
        // The title follows the bottom-navigation selection: it starts on the first section, and
        // selecting the gifts item changes it.
        assertEquals("Shop", screen.getSupportActionBar().getTitle().toString());

        ((BottomNavigationView) screen.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_gifts);
        assertEquals("Photo", screen.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void wishListPagesAreTheAppsTheVideosAndTheMusicInTurn() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The adapter is built directly on a bare FragmentActivity's fragment manager, with three
        // titles giving three pages.
        WishListAdapter pages = new WishListAdapter(screen.getSupportFragmentManager(), List.of("Apps", "Videos", "Music"), screen);

        assertEquals(FragmentWishListApp.class, pages.getItem(0).getClass());
        assertEquals(FragmentWishListVideo.class, pages.getItem(1).getClass());
        assertEquals(FragmentWishListMusic.class, pages.getItem(2).getClass());
    }
}
