/*
 * Exercises the storage screens against a fake external storage and a fake MediaStore. Files and
 * SlowFiles stand in for the MediaStore files table: media() writes a real file, registers its
 * extension's MIME type, and appends a row to a static list that query() filters by MIME type.
 * Because that list and Cache.selectedList are static, tests clear them first. The tests check the
 * counts and formatted sizes, what the cleaner deletes or keeps, and that a screen closed before
 * its queries answer or a file already deleted does no harm.
 */
package copydata.cloneit.anylaze_storage;

import static copydata.cloneit.TestSupport.waitFor;
import static copydata.cloneit.TestSupport.write;
import static copydata.cloneit.ui.fileManager.FileManagerTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.anylazer.ActivitySpaceAnylazer;
import copydata.cloneit.ui.bigsfile.BigsFileActivity;

/** Storage analyser: the space of each category and folder is shown as the code computes it. */
@RunWith(RobolectricTestRunner.class)
public class StorageAnalyserTest {

    /** MediaStore's files table: rows by path and MIME type. */
    public static class Files extends ContentProvider {
        /**
         * The static list is shared by Files and SlowFiles and by every test, and it persists
         * between queries until a test clears it.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        /**
         * The other operations are stubs; only query returns data.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return uri; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are exactly the requested projection, in the same order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                // Only the selection arguments are read: a row is kept when its MIME type is one
                // of them, while the selection text, sort order and URI are ignored.
                if (!Arrays.asList(args).contains(row.getAsString(MediaStore.MediaColumns.MIME_TYPE))) continue;
                Object[] values = new Object[projection.length];
                // Each column is copied by name, and a column the row lacks becomes null.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    /** The same table, whose queries wait until the test opens the gate. */
    public static class SlowFiles extends Files {
        /**
         * A single count opens the gate for good, so every later query passes at once.
         */
        static final CountDownLatch gate = new CountDownLatch(1);

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            try {
                // A query blocks for up to 10 seconds; if the gate is still shut when that time is
                // up, the query carries on anyway.
                gate.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked because query cannot throw checked
                // exceptions.
                throw new IllegalStateException(e);
            }
            return super.query(uri, projection, selection, args, sort);
        }
    }

    /**
     * Registering the extension's MIME mapping lets code that guesses a type from the file name
     * agree with the row's MIME_TYPE.
     */
    private static void media(String path, int bytes, String extension, String mime) throws IOException {
        File file = write(new File(Environment.getExternalStorageDirectory(), path), bytes);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(extension, mime);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // SIZE holds the real length of the written file, so the sizes shown can be checked
        // against the bytes written.
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        Files.rows.add(row);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void junkApksAndBigFilesAreCountedSizedAndCleaned() throws Exception {
        // The cleaner's selection is static, so it is cleared before any file is scanned.
        Cache.selectedList.clear();
        File root = Environment.getExternalStorageDirectory();
        File empty = new File(root, "Empty");
        // mkdirs returns false when the folder already exists, so a folder left over from an
        // earlier test fails here.
        assertTrue(empty.mkdirs());
        File log = write(new File(root, "Logs/run.log"), 1000);
        File apk = write(new File(root, "Download/old.apk"), 3000);
        File big = new File(root, "Movies/film.mp4");
        big.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // setLength makes a 31 MiB (32505856-byte) file without writing its content.
            file.setLength(31L * 1024 * 1024);
        }
        // total = folder length + 1000 + 3000 + 32505856; the folder's length depends on the file
        // system, so it is read rather than written as a fixed number.
        long total = empty.length() + 1000 + 3000 + big.length();

        ActivityAnylazeStorageNew screen = Robolectric.buildActivity(ActivityAnylazeStorageNew.class).setup().get();
        // The heading changes once the scan finishes; 4 issues equals the three category counts
        // below (2 + 1 + 1) and the four list rows.
        waitFor(300, () -> text(screen, R.id.txtissues).equals("Found 4 issues"));
        assertEquals("2", text(screen, R.id.txtCountFileEmpty));
        assertEquals("1", text(screen, R.id.txtCountApk));
        assertEquals("1", text(screen, R.id.txtCountBigFile));
        // The 32505856-byte file is shown as 31.0 MB, which means the size is divided by 1024
        // twice.
        assertEquals("31.0 MB", text(screen, R.id.txtScanSize));
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.rlItem)).getAdapter().getItemCount());

        screen.findViewById(R.id.btnCleaner).performClick();
        // The cleaner is started for a result, so the intent is taken from the for-result queue.
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SimpleActivity.class.getName(), next.getComponent().getClassName());
        // junkSize equals total, which includes the big file's length, even though the big file
        // stays on disk.
        assertEquals(total, ((Config) next.getSerializableExtra("KEY_PARAMS1")).junkSize);
        assertFalse(empty.exists());
        assertFalse(log.exists());
        assertFalse(apk.exists());
        assertTrue(big.exists());
    }

    @Test
    public void freeSpaceAndTheSizeOfEachCategoryAreShown() throws Exception {
        Files.rows.clear();
        // The provider is registered under MediaStore's authority, so the screen's MediaStore
        // queries reach Files.
        Robolectric.setupContentProvider(Files.class, MediaStore.AUTHORITY);
        media("DCIM/a.jpg", 1024, "jpg", "image/jpeg");
        media("Pictures/b.png", 2048, "png", "image/png");
        media("Movies/clip.mp4", 3 * 1024 * 1024, "mp4", "video/mp4");
        media("Music/song.mp3", 512, "mp3", "audio/mpeg");
        // The arguments are 1000 blocks in all, 500 free and 250 available, with ShadowStatFs's
        // 4096-byte blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 250);

        ActivitySpaceAnylazer screen = Robolectric.buildActivity(ActivitySpaceAnylazer.class).setup().get();
        // 250 × 4096 = 1024000 B = 1000.0 KB and 1000 × 4096 = 4096000 B ≈ 3.9 MB, so the label
        // shows available space over total space.
        assertEquals("internal storage-1000.0 KB/3.9 MB", text(screen, R.id.txtStorage));
        // Music is the value polled; 512 B shows that sizes under a kilobyte are printed in bytes.
        waitFor(300, () -> text(screen, R.id.txt_connect_music).equals("All Music : 512 B"));
        // Photos are 1024 + 2048 = 3072 B = 3.0 KB, summed over both image MIME types.
        assertEquals("Photos : 3.0 KB", text(screen, R.id.txt_connect_photo_2));
        assertEquals("Videos : 3.0 MB", text(screen, R.id.txt_connect_video_2));
        // Each file's name comes from the row's DISPLAY_NAME.
        assertEquals("clip.mp4", text(screen, R.id.txtContentmusic_3));
        assertEquals("song.mp3", text(screen, R.id.txtContentmusic));
    }

    /** The storage screen closed before its photo and video queries answer: their answers are dropped, nothing crashes. */
    @Test
    public void closingTheStorageScreenBeforeItsQueriesAnswerDoesNotCrash() throws Exception {
        Files.rows.clear();
        Robolectric.setupContentProvider(SlowFiles.class, MediaStore.AUTHORITY);
        media("DCIM/a.jpg", 1024, "jpg", "image/jpeg");
        media("Movies/clip.mp4", 2048, "mp4", "video/mp4");

        // The screen is destroyed while the gate is still shut, so its queries cannot have
        // answered yet.
        Robolectric.buildActivity(ActivitySpaceAnylazer.class).setup().pause().stop().destroy();
        SlowFiles.gate.countDown();
        CountDownLatch answered = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time in the order submitted, so this latch counts
        // down only after every task queued on it earlier has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(answered::countDown);
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // Idling delivers any posted results to the destroyed screen; the test passes if nothing
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After the screen is turned, a log file the user unticks is kept by the cleaner. */
    @Test
    public void anUntickedFileIsKeptAfterTheScreenTurns() throws Exception {
        Cache.selectedList.clear();
        File log = write(new File(Environment.getExternalStorageDirectory(), "Logs/run.log"), 1000);
        ActivityController<ActivityAnylazeStorageNew> controller = Robolectric.buildActivity(ActivityAnylazeStorageNew.class).setup();
        // The first scan has to finish before recreate, so the turn happens while results are
        // already on screen.
        waitFor(300, () -> text(controller.get(), R.id.txtissues).equals("Found 1 issues"));
        controller.recreate();
        ActivityAnylazeStorageNew screen = controller.get();
        // The recreated activity is a new instance, and the test waits for it to show the same
        // single issue.
        waitFor(300, () -> text(screen, R.id.txtissues).equals("Found 1 issues"));

        RecyclerView list = screen.findViewById(R.id.rlItem);
        // layOut forces the list to bind so row 0's checkbox exists.
        layOut(list);
        // Tapping the checkbox unticks the log file, which starts out selected.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.apps_select_check).performClick();
        screen.findViewById(R.id.btnCleaner).performClick();
        assertTrue(log.exists());
        // Clearing again keeps this test's selection from reaching later tests.
        Cache.selectedList.clear();
    }

    /** A big file the user ticked and deleted is no longer selected: delete then asks nothing more. */
    @Test
    public void aDeletedBigFileIsNoLongerSelected() throws Exception {
        Cache.selectedList.clear();
        Files.rows.clear();
        Robolectric.setupContentProvider(Files.class, MediaStore.AUTHORITY);
        // 11 << 20 = 11534336 bytes (11 MiB), a size the big-files screen lists.
        media("Movies/film.mp4", 11 << 20, "mp4", "video/mp4");
        BigsFileActivity screen = Robolectric.buildActivity(BigsFileActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.btnRcvList);
        waitFor(300, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        // Tapping btnChangeLog ticks the file before delete is pressed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnChangeLog).performClick();
        screen.findViewById(R.id.btnDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming deletes the file, and the list then drops to 0 rows.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(300, () -> list.getAdapter().getItemCount() == 0);

        screen.findViewById(R.id.btnDelete).performClick();
        // With nothing selected any more, delete shows no new dialog, so the latest dialog is
        // still the earlier confirmation.
        assertSame(confirm, ShadowDialog.getLatestDialog());
    }
}
