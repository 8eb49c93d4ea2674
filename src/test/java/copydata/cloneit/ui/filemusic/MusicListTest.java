/*
 * Tests FileMusicVideoActivity against a hand-made MediaStore provider. Files is registered under
 * MediaStore.AUTHORITY and keeps its rows in a static list. song() creates a real file and adds a
 * row for it, so the disk and the provider agree. Queries keep only the rows whose MIME type is
 * among the selection args, so the video row is left out when audio is asked for. The tests select
 * a row, confirm the delete in the dialog, then check the files on disk, the count label and the
 * delete icon. Each test clears the rows first because the list is shared.
 */
package copydata.cloneit.ui.filemusic;

import static copydata.cloneit.ui.fileManager.FileManagerTest.file;
import static copydata.cloneit.ui.fileManager.FileManagerTest.layOut;
import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static copydata.cloneit.ui.fileManager.FileManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Music list of this version: the device's mp3 files from MediaStore are listed, and a chosen one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class MusicListTest {

    /** MediaStore's files table: rows by path and MIME type. */
    public static class Files extends ContentProvider {
        /**
         * The list is static so that song() and the instance Robolectric creates see the same
         * rows; it outlives each test, which is why every test clears it.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * insert appends the values unchanged and returns the URI it was given.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { rows.add(values); return uri; }
        /**
         * update changes nothing and reports 0 rows.
         */
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> args[0].equals(row.getAsString(MediaStore.MediaColumns.DATA)));
            return before - rows.size();
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                if (!Arrays.asList(args).contains(row.getAsString(MediaStore.MediaColumns.MIME_TYPE))) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    /**
     * The row holds the file's path, its name, its length as SIZE and the given MIME type.
     */
    private static File song(File dir, String name, String mime) throws Exception {
        File f = file(dir, name, 4096);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, f.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.SIZE, f.length());
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // The row is added to the list directly rather than through insert.
        Files.rows.add(row);
        return f;
    }

    @Test
    public void mp3FilesAreListedAndTheChosenOneIsDeleted() throws Exception {
        File root = storageRoot();
        try {
            Files.rows.clear();
            // Registers Files for the MediaStore authority, so queries and deletes through the
            // content resolver reach it.
            Robolectric.setupContentProvider(Files.class, MediaStore.AUTHORITY);
            // Maps mp3 to audio/mpeg, so lookups by extension give the same MIME type as the rows.
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg");
            File music = new File(root, "Music");
            File song = song(music, "song.mp3", "audio/mpeg");
            File tune = song(music, "tune.mp3", "audio/mpeg");
            // The video row fails the audio MIME filter, so the expected count is 2, not 3.
            song(new File(root, "Movies"), "film.mp4", "video/mp4");
            FileMusicVideoActivity activity = Robolectric.buildActivity(FileMusicVideoActivity.class).setup().get();

            waitFor(() -> activity.sizeText.getText().toString().equals("Audio: 2(File)"));
            RecyclerView list = activity.findViewById(R.id.lvItem);
            layOut(list);
            // No row order is assumed; the adapter item is matched by file name, so only song.mp3
            // is selected.
            for (int i = 0; i < 2; i++) // the row's check button, and its tick shows
                if (((AppFile) activity.adapter.getItem(i)).getFileName().equals("song.mp3")) {
                    list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnChangeLog).performClick();
                    // The list is laid out again so the clicked row is rebound before its tick is
                    // checked.
                    layOut(list);
                    assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkItem).getVisibility());
                }
            // deleteButton opens a confirm dialog, and its btnDeletefile carries out the delete.
            activity.deleteButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDeletefile).performClick();

            // Only the selected file is gone from disk; the unselected one stays.
            assertFalse(song.exists());
            assertTrue(tune.exists());
            // The label drops from 2 to 1 once the list has reloaded.
            waitFor(() -> activity.sizeText.getText().toString().equals("Audio: 1(File)"));
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    /** After the delete, nothing is selected, and the delete icon says so. */
    @Test
    public void theDeleteIconShowsNothingSelectedAfterTheDelete() throws Exception {
        File root = storageRoot();
        try {
            Files.rows.clear();
            Robolectric.setupContentProvider(Files.class, MediaStore.AUTHORITY);
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg");
            song(new File(root, "Music"), "song.mp3", "audio/mpeg");
            FileMusicVideoActivity activity = Robolectric.buildActivity(FileMusicVideoActivity.class).setup().get();
            waitFor(() -> activity.sizeText.getText().toString().equals("Audio: 1(File)"));
            RecyclerView list = activity.findViewById(R.id.lvItem);
            layOut(list);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnChangeLog).performClick();
            // With one row selected, the delete icon is the blue drawable; getCreatedFromResId
            // tells which resource built the drawable.
            assertEquals(R.drawable.ic_btndeleteblue, shadowOf(activity.deleteButton.getDrawable()).getCreatedFromResId());

            activity.deleteButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDeletefile).performClick();
            // After the delete the icon returns to ic_deletebigsize, the drawable shown when
            // nothing is selected.
            assertEquals(R.drawable.ic_deletebigsize, shadowOf(activity.deleteButton.getDrawable()).getCreatedFromResId());
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }
}
