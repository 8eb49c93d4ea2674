/*
 * Runs the duplicate-photo screen against a test media provider and checks that only a
 * byte-identical copy is picked and deleted. Media serves rows from a static path list that the
 * image helper fills, and its delete removes both the row and the file. The test seeds one
 * identical pair and two near misses, one with the same size and one with the same fill byte.
 * After the delete dialog is confirmed, the group list is empty and the other three files remain.
 */
package copydata.cloneit;

import static copydata.cloneit.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Duplicate photos: identical images are found and the copies can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class DuplicatePhotoTest {

    /** The device's media store, holding the test's images: deleting a row deletes its file, as on a phone. */
    public static class Media extends ContentProvider {
        /**
         * Static so the helper, the test and the provider instance Robolectric builds share one
         * list; it outlives a single test, so the test clears it first.
         */
        static final List<String> paths = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // Each row holds the path and its parent folder's name, whatever the requested columns
            // are called; MatrixCursor.addRow throws unless exactly two columns were requested,
            // and selection, arguments and order are ignored.
            for (String path : paths) cursor.addRow(new Object[]{path, new File(path).getParentFile().getName()});
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // args[0] is taken as the file path; one row counts as deleted only if the path was
            // listed and its file was removed, and && skips the file delete when the path was not
            // listed.
            return paths.remove(args[0]) && new File(args[0]).delete() ? 1 : 0;
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Writes length bytes all equal to fill, so two images with the same fill and length have
     * identical content, and adds the file's path to Media.
     */
    private static File image(String path, byte fill, int length) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Media.paths.add(file.getPath());
        return file;
    }

    @Test
    public void identicalImagesAreFoundAndTheCopyIsDeleted() throws Exception {
        Media.paths.clear();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        File original = image("DCIM/a.jpg", (byte) 1, 2048);
        File copy = image("DCIM/Copies/a.jpg", (byte) 1, 2048);
        // b.jpg matches the pair in size but not in content, and c.jpg matches in fill byte but
        // not in size, so neither may join the group.
        File sameSize = image("Pictures/b.jpg", (byte) 2, 2048);
        File other = image("Pictures/c.jpg", (byte) 1, 1000);

        DuplicatiPhotoActivity screen = Robolectric.buildActivity(DuplicatiPhotoActivity.class).setup().get();
        RecyclerView groups = screen.findViewById(R.id.sectioned_recycler_view);
        SectionRecyclerViewAdapter adapter = (SectionRecyclerViewAdapter) groups.getAdapter();
        // A single group means only the a.jpg pair was matched.
        waitFor(200, () -> adapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lnDuplicate).getVisibility());
        // Only the copy under DCIM/Copies is expected to come checked; the DCIM original is left
        // unchecked and so kept.
        List<FileInfo> picked = adapter.getChecked();
        assertEquals(1, picked.size());
        assertEquals(copy.getPath(), picked.get(0).Path);

        // The delete button opens a confirmation dialog, and only its positive button starts the
        // delete.
        screen.findViewById(R.id.deletePhoto).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The ll view turning visible is the sign that the delete has finished.
        waitFor(200, () -> screen.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        assertFalse(copy.exists());
        assertTrue(original.exists() && sameSize.exists() && other.exists());
        assertEquals(0, adapter.getItemCount());
    }
}
