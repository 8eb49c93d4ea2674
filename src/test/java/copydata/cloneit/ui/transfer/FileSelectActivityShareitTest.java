/*
 * Builds the older file picker over a temporary directory set as external storage, filled with
 * files of known names and sizes, plus a stub media-store provider for pictures. The list helper
 * lays out the whole window and idles the main looper until a page's RecyclerView, found among
 * nested fragments, holds the expected rows. Assertions can then read and tap bound view holders.
 * Picks go into the static Cache.selectedList, which the Select count, the Select dialog and Send
 * read; Send passes the name extra on to RadarScanActivity.
 */
package copydata.cloneit.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.StorageUtil;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.filegroup.FragmentArchiveShare;
import copydata.cloneit.ui.transfer.filegroup.FragmentDocumentsShare;
import copydata.cloneit.ui.transfer.filegroup.FragmentEbookShare;
import copydata.cloneit.ui.transfer.fragment.FragmentBook;
import copydata.cloneit.ui.transfer.fragment.Fragmentfilehome;
import copydata.cloneit.ui.transfer.fragment.MusicFragment;
import copydata.cloneit.ui.transfer.fragment.PictureFragment;
import copydata.cloneit.ui.transfer.fragment.VideoFragment;
import copydata.cloneit.ui.transfer.videogroup.ActivityVideoGroup;
import copydata.cloneit.ui.transfer.videogroup.FragmentSdCardVideoFull;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pick files (older share app): the picker's pages list the phone's files by kind, and Send hands the picks on to the send screen. */
@RunWith(RobolectricTestRunner.class)
public class FileSelectActivityShareitTest {

    /** The device's media store, holding the test's pictures. */
    public static class Images extends ContentProvider {
        /**
         * Static, so tests fill it before the provider is set up, and tearDown empties it.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Each row carries only the path, and MatrixCursor.addRow needs one value per column,
            // so this answers queries that project a single column.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * The remaining calls are stubs: every Uri reads as image/jpeg, and writes change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void tearDown() {
        // Both lists are static and survive between tests, so they are emptied after each one.
        Cache.selectedList.clear();
        Images.paths.clear();
    }

    private static File file(File root, String path, int size) throws Exception {
        // Writes size zero bytes after creating missing parent folders; mkdirs returning false for
        // folders that already exist does no harm.
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** The list of the picker's page of that class, laid out, once it holds count rows. */
    private static RecyclerView list(FileSelectActivityShareit picker, Class<? extends Fragment> page, int id, int count) throws Exception {
        RecyclerView list = null;
        // Up to 500 rounds with a 10 ms sleep each, about five seconds, ending once a list whose
        // adapter holds at least count rows is found.
        for (int i = 0; i < 500 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            Thread.sleep(10);
            View root = picker.getWindow().getDecorView();
            // Each round measures and lays out the decor view at 480×1600 so pager pages make
            // their views, and idles the looper so posted list updates land.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 1600);
            shadowOf(Looper.getMainLooper()).idle();
            // The last matching fragment with a view wins; with View.NO_ID the fragment's root
            // view itself is taken as the RecyclerView.
            for (Fragment fragment : fragments(picker.getSupportFragmentManager()))
                if (page.isInstance(fragment) && fragment.getView() != null)
                    list = id == View.NO_ID ? (RecyclerView) fragment.getView() : fragment.getView().findViewById(id);
        }
        // A final layout of the list binds its rows so findViewHolderForAdapterPosition finds
        // them; the assertion then requires exactly count rows, not more.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    /** The fragments of that manager and, nested pages included, of their child managers. */
    private static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            // Only added fragments are descended into, since getChildFragmentManager throws for a
            // fragment not attached to a host.
            if (fragment.isAdded()) all.addAll(fragments(fragment.getChildFragmentManager()));
        }
        return all;
    }

    private static String name(RecyclerView list, int position) {
        // Needs the list laid out, as list() leaves it; for an unbound position the holder is
        // null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.nameApp)).getText().toString();
    }

    @Test
    public void pagesListFilesByKindAndSendHandsThePicksOn() throws Exception {
        File root = Files.createTempDirectory("sdcard").toFile();
        // A fresh temporary root per test keeps other tests' files out of the scans.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        File clip = file(root, "Movies/clip.mp4", 2_000_000);
        File song = file(root, "Music/song.mp3", 4096);
        file(root, "Documents/report.docx", 4096);
        File beach = file(root, "DCIM/beach.jpg", 4096);
        // Only beach.jpg is known to the stub media store, registered under the MediaStore
        // authority, so the picture page's album list gets one row.
        Images.paths.add(beach.getPath());
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);

        FileSelectActivityShareit picker = Robolectric.buildActivity(FileSelectActivityShareit.class,
                new Intent().putExtra("name", "Pixel")).setup().get();
        RecyclerView videos = list(picker, FragmentSdCardVideoFull.class, View.NO_ID, 1);
        RecyclerView songs = list(picker, MusicFragment.class, R.id.lvItem, 2); // a day header, then the song
        RecyclerView documents = list(picker, FragmentDocumentsShare.class, R.id.lvItem, 1);
        list(picker, PictureFragment.class, R.id.recyclerListAlbum, 1);
        assertEquals("clip.mp4", name(videos, 0));
        assertEquals("song.mp3", name(songs, 1));
        assertEquals("report.docx", name(documents, 0));

        // The video is picked by its check image and the song by its btnChangeLog button, and both
        // count, giving Select(2).
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgCheck).performClick();
        songs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnChangeLog).performClick();
        assertEquals("Select(2)", ((TextView) picker.findViewById(R.id.btnSelect)).getText().toString());

        picker.findViewById(R.id.btnSend).performClick();
        Intent send = shadowOf(picker).getNextStartedActivity();
        assertEquals(RadarScanActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("Pixel", send.getStringExtra("name"));
        // Compared as sets, so the order of picks does not matter.
        HashSet<String> picked = new HashSet<>();
        for (P2PFileInfo info : Cache.selectedList) picked.add(info.path);
        assertEquals(new HashSet<>(Arrays.asList(clip.getPath(), song.getPath())), picked);

        // Select shows the picks with their count and size; Clear drops them, and Send then only asks
        picker.findViewById(R.id.btnSelect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The size covers both picks: 2,000,000 + 4096 = 2,004,096 bytes, formatted by
        // StorageUtil.convertStorage.
        assertEquals("2 of " + StorageUtil.convertStorage(clip.length() + song.length()),
                ((TextView) dialog.findViewById(R.id.txtSize)).getText().toString());
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.lvItem)).getAdapter().getItemCount());
        dialog.findViewById(R.id.btnClear).performClick();
        assertEquals(0, Cache.selectedList.size());
        picker.findViewById(R.id.btnSend).performClick();
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals("Please select the file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesListNamesInAnyCaseSkipHiddenVideosAndHeadEachDayOfSongs() throws Exception {
        File root = Files.createTempDirectory("sdcard").toFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        file(root, "Movies/clip.mp4", 2_000_000);
        // The dot-prefixed video is hidden and left out, so the video page expects one row.
        file(root, "Movies/.secret.mp4", 2_000_000);
        file(root, "Music/a.mp3", 4096).setLastModified(new GregorianCalendar(2024, 2, 1, 12, 0).getTimeInMillis());
        file(root, "Music/B.MP3", 4096).setLastModified(new GregorianCalendar(2024, 3, 1, 12, 0).getTimeInMillis());
        file(root, "Documents/REPORT.PDF", 4096);
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);

        FileSelectActivityShareit picker = Robolectric.buildActivity(FileSelectActivityShareit.class,
                new Intent().putExtra("name", "Pixel")).setup().get();
        assertEquals("clip.mp4", name(list(picker, FragmentSdCardVideoFull.class, View.NO_ID, 1), 0));
        // the 1st of March and the 1st of April: a day header above each song
        RecyclerView songs = list(picker, MusicFragment.class, R.id.lvItem, 4);
        // Songs sit at rows 1 and 3 under their day headers, compared as a set since the order of
        // the days is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("a.mp3", "B.MP3")), new HashSet<>(Arrays.asList(name(songs, 1), name(songs, 3))));

        // Only top-level fragments are searched here; the home page's ebook button opens the
        // FragmentBook page, which lists the PDF.
        for (Fragment page : picker.getSupportFragmentManager().getFragments())
            if (page instanceof Fragmentfilehome) page.requireView().findViewById(R.id.btnebook).performClick();
        assertEquals("REPORT.PDF", name(list(picker, FragmentBook.class, R.id.lvItem, 1), 0));
    }

    @Test
    public void filePagesListUpperCaseNamesKeepPicksOnRescanAndClearResetsTheCount() throws Exception {
        File root = Files.createTempDirectory("sdcard").toFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // One file per file page (document, archive and ebook), each with an upper-case extension.
        file(root, "Documents/PLAN.XLSX", 4096);
        file(root, "Download/Backup.ZIP", 4096);
        file(root, "Books/Novel.PDF", 4096);

        FileSelectActivityShareit picker = Robolectric.buildActivity(FileSelectActivityShareit.class).setup().get();
        RecyclerView documents = list(picker, FragmentDocumentsShare.class, R.id.lvItem, 1);
        assertEquals("Backup.ZIP", name(list(picker, FragmentArchiveShare.class, R.id.lvItem, 1), 0));
        assertEquals("Novel.PDF", name(list(picker, FragmentEbookShare.class, R.id.lvItem, 1), 0));
        assertEquals("PLAN.XLSX", name(documents, 0));
        documents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnChangeLog).performClick();
        assertEquals("Select(1)", ((TextView) picker.findViewById(R.id.btnSelect)).getText().toString());

        // The file pages scan again (as when their views are made anew): the pick stays
        for (Fragment page : fragments(picker.getSupportFragmentManager())) {
            if (page instanceof FragmentDocumentsShare) ((FragmentDocumentsShare) page).setUpFile();
            if (page instanceof FragmentArchiveShare) ((FragmentArchiveShare) page).setUpFile();
            if (page instanceof FragmentEbookShare) ((FragmentEbookShare) page).setUpFile();
        }
        CountDownLatch scansDone = new CountDownLatch(1);
        AsyncTask.execute(scansDone::countDown); // the serial executor runs it after the scans
        assertTrue(scansDone.await(10, TimeUnit.SECONDS));
        // Idling the main looper delivers the scans' results to the pages before the selection is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Still one pick: the rescans neither dropped nor repeated it.
        assertEquals(1, Cache.selectedList.size());

        picker.findViewById(R.id.btnSelect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClear).performClick();
        // Clear in the Select dialog sets the button's count back to zero.
        assertEquals("Select(0)", ((TextView) picker.findViewById(R.id.btnSelect)).getText().toString());
    }

    @Test
    public void theVideoPageToldOfATickShowsTheCountOnSelect() throws Exception {
        File root = Files.createTempDirectory("sdcard").toFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        File clip = file(root, "Movies/clip.mp4", 2_000_000);

        FileSelectActivityShareit picker = Robolectric.buildActivity(FileSelectActivityShareit.class).setup().get();
        list(picker, FragmentSdCardVideoFull.class, View.NO_ID, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgCheck).performClick();
        // what its video list reports of the tick
        for (Fragment page : fragments(picker.getSupportFragmentManager()))
            if (page instanceof VideoFragment) ((VideoFragment) page).onItemClicked(0, "", true, clip);
        // The tap and the reported tick of one clip together leave a count of one.
        assertEquals("Select(1)", ((TextView) picker.findViewById(R.id.btnSelect)).getText().toString());
    }

    @Test
    public void videoScreenDropsItsAdSpinnerWhenNoAdLoads() throws Exception {
        // An empty storage root leaves no videos to list.
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("sdcard"));
        Robolectric.buildActivity(ActivityVideoGroup.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is cast to ProgressDialog, the screen's spinner; once the looper idles
        // with no ad loaded, it must be closed.
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
    }
}
