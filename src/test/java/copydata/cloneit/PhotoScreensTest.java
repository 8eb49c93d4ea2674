/*
 * Exercises the photo viewers, the images category, the photo picker and the saved-edits menu
 * under Robolectric. Each test checks what a screen puts into the static Cache.selectedList and
 * which screen it starts. Images and Shared are test content providers: Images serves rows from a
 * static path list and drops rows on delete, while Shared returns only a display name.
 * galleryPhoto instead inserts into Robolectric's FakeMediaProvider and writes the bytes where
 * that provider places the file. Tests that write files create them under storageRoot and delete
 * it in finally.
 */
package copydata.cloneit;

import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static copydata.cloneit.ui.fileManager.FileManagerTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.shortcut.ActivityViewEditter;
import copydata.cloneit.tabhost.intentlauncher.ActivityImageOpenIntentChoose;
import copydata.cloneit.ui.nav.fileimage.FileImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;

/** The older share app's photo screens: the two viewers of an image opened with the app, the images category and the saved-edits menu. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    /** MediaStore: the image rows by path; a delete by path drops the row. */
    public static class Images extends ContentProvider {
        /**
         * Shared by the provider instance Robolectric builds and the tests, so each test that
         * registers Images clears it first.
         */
        static final List<String> paths = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return uri; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        /**
         * args[0] is taken as the path, and only the row is dropped, never the file; a file that
         * disappears in a test was deleted by the screen itself.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { return paths.remove(args[0]) ? 1 : 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The second value is the path's index in the list; indexOf returns the first match,
            // so a repeated path would repeat the number. addRow throws unless the projection has
            // exactly two columns.
            for (String path : paths) cursor.addRow(new Object[]{path, paths.indexOf(path)});
            return cursor;
        }
    }

    /** Another app's own provider: it names the photo but has no file path to give. */
    public static class Shared extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The projection asked for is ignored: the cursor has only the display-name column, so
            // no file path can be read from it.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"beach.png"});
            return cursor;
        }
    }

    private static File picture(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // An 8x8 bitmap in one solid colour, stored as PNG, gives a small image that decodes; the
        // file keeps the given name even when it ends in .jpg, as city.jpg and edited.jpg do.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF1E88E5);
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return file;
    }

    /** A gallery's photo in MediaStore, under DCIM of the storage: the intent that opens it by its content Uri. */
    private static Intent galleryPhoto(byte[] bytes) throws Exception {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "beach.png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
        // The DATA column read back is the path the fake provider gives the new row; writing the
        // bytes there makes the content Uri point to a real file, which the second test expects
        // under root/DCIM.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            FileUtils.writeByteArrayToFile(new File(row.getString(0)), bytes);
        }
        // The intent carries only the content Uri and type, no file path, so a viewer has to
        // resolve the file itself.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/png");
    }

    @Before
    public void clear() {
        // Cache.selectedList is static and keeps items between tests, so it is emptied before each
        // one.
        Cache.selectedList.clear();
    }

    @Test
    public void aViewedPhotoIsShownAndSharedToTheSendScreenFromEitherViewer() throws Exception {
        File root = storageRoot();
        try {
            File photo = picture(new File(root, "DCIM"), "beach.png");
            PhotoIntentActivity viewer = Robolectric.buildActivity(PhotoIntentActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.fromFile(photo))).setup().get();
            ImageView image = viewer.findViewById(R.id.iv_photo);
            // The image loads after setup, so the test polls until the view has a drawable.
            waitFor(() -> image.getDrawable() != null);

            viewer.findViewById(R.id.info).performClick();
            TextView info = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            // Only the start of the info message is checked, the path followed by a size line; the
            // size format itself is not compared.
            assertTrue(info.getText().toString().startsWith("Path: " + photo.getPath() + "\nSize: "));

            // Share is expected to add the photo with its path and byte size to the selection and
            // to open RadarScanActivity.
            viewer.findViewById(R.id.share).performClick();
            assertEquals(photo.getPath(), Cache.selectedList.get(0).path);
            assertEquals(photo.length(), Cache.selectedList.get(0).size);
            assertEquals(RadarScanActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());

            // the other viewer of images opened with the app sends the same way
            Cache.selectedList.clear();
            ActivityImageOpenIntentChoose opened = Robolectric.buildActivity(ActivityImageOpenIntentChoose.class,
                    new Intent(Intent.ACTION_VIEW, Uri.fromFile(photo))).setup().get();
            opened.findViewById(R.id.share).performClick();
            assertEquals(photo.getPath(), Cache.selectedList.get(0).path);
            assertEquals(RadarScanActivity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void aGalleryPhotoOpenedByItsContentUriIsSentAsItsFileByEitherViewer() throws Exception {
        File root = storageRoot();
        try {
            // The PNG is made in the app's cache folder, outside the storage root, so only the
            // copy written by galleryPhoto can appear under DCIM.
            byte[] bytes = Files.readAllBytes(picture(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png").toPath());
            // galleryPhoto is called on each pass, so each viewer gets its own newly inserted row.
            for (Class<? extends Activity> viewer : List.of(PhotoIntentActivity.class, ActivityImageOpenIntentChoose.class)) {
                Cache.selectedList.clear();
                Robolectric.buildActivity(viewer, galleryPhoto(bytes)).setup().get().findViewById(R.id.share).performClick();
                // The sent item must be the real file in DCIM with the same bytes and size, not
                // the content Uri.
                File sent = new File(Cache.selectedList.get(0).path);
                assertEquals(new File(root, "DCIM").getAbsolutePath(), sent.getParent());
                assertArrayEquals(bytes, Files.readAllBytes(sent.toPath()));
                assertEquals(bytes.length, Cache.selectedList.get(0).size);
            }
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void aPhotoAnotherAppSharesWithoutAFilePathOpensInEitherViewerAndIsNotSent() {
        // Registered under the authority that the Uri below names.
        Robolectric.setupContentProvider(Shared.class, "copydata.cloneit.test.shared");
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://copydata.cloneit.test.shared/beach.png"), "image/png");
        PhotoIntentActivity viewer = Robolectric.buildActivity(PhotoIntentActivity.class, intent).setup().get();
        // Info and share are tapped on both viewers; nothing may be added to the selection and no
        // screen may start, since no file path can be found.
        viewer.findViewById(R.id.info).performClick();
        viewer.findViewById(R.id.share).performClick();
        ActivityImageOpenIntentChoose opened = Robolectric.buildActivity(ActivityImageOpenIntentChoose.class, intent).setup().get();
        opened.findViewById(R.id.share).performClick();

        assertTrue(Cache.selectedList.isEmpty());
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertNull(shadowOf(opened).getNextStartedActivity());
    }

    @Test
    public void theImagesAreListedAndTheChosenOneIsDeleted() throws Exception {
        File root = storageRoot();
        try {
            // Images reads paths at query time, so registering it before the files are added makes
            // no difference.
            Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
            Images.paths.clear();
            File beach = picture(new File(root, "DCIM"), "beach.png");
            File city = picture(new File(root, "DCIM"), "city.jpg");
            Images.paths.add(beach.getPath());
            Images.paths.add(city.getPath());
            FileImageActivity activity = Robolectric.buildActivity(FileImageActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recyclerListAlbum);
            // The grid is polled until both images are listed.
            waitFor(() -> grid.getAdapter().getItemCount() == 2);

            // onItemClick is called directly; position 0 is expected to be beach, the first path
            // added.
            activity.onItemClick(grid, 0);
            assertEquals(beach.getPath(), Cache.selectedList.get(0).path);
            // Delete opens a dialog whose btnDeletefile button confirms it.
            activity.findViewById(R.id.btnDelete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnDeletefile).performClick();

            // Since Images.delete leaves files alone, beach's removal from disk comes from the
            // screen; the selection must be emptied and the grid must drop to one item.
            assertFalse(beach.exists());
            assertTrue(city.exists());
            assertTrue(Cache.selectedList.isEmpty());
            waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerListAlbum)).getAdapter().getItemCount() == 1);
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void thePhotoPickerListsThePhotosAndATapChoosesOne() throws Exception {
        File root = storageRoot();
        try {
            Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
            Images.paths.clear();
            File beach = picture(new File(root, "DCIM"), "beach.png");
            Images.paths.add(beach.getPath());
            copydata.cloneit.ui.main.PhotoActivity picker = Robolectric.buildActivity(copydata.cloneit.ui.main.PhotoActivity.class).setup().get();
            RecyclerView grid = picker.findViewById(R.id.rcvListHome);
            waitFor(() -> grid.getAdapter().getItemCount() == 1);
            // measure(0, 0) passes UNSPECIFIED specs of size 0, and layout then fixes 480x800 so
            // row 0 is bound and has a view holder.
            grid.measure(0, 0);
            grid.layout(0, 0, 480, 800);
            // The tap goes to the ivPhoto view inside the row, not to the row itself.
            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPhoto).performClick();
            assertEquals(beach.getPath(), Cache.selectedList.get(0).path);
            // The selected item's name is the bare file name.
            assertEquals("beach.png", Cache.selectedList.get(0).name);
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void theSavedVideosOpenUnderTheirTitle() throws Exception {
        File root = storageRoot();
        try {
            // Only the .mp4 may be listed; the .txt in the same Movies folder must be left out.
            new File(root, "Movies").mkdirs();
            new File(root, "Movies/trip.mp4").createNewFile();
            new File(root, "Movies/notes.txt").createNewFile();
            SaveEditActivity save = Robolectric.buildActivity(SaveEditActivity.class).setup().get();
            // btnApps leads to the video list, as the Edit Video title checked below shows.
            save.findViewById(R.id.btnApps).performClick();
            Intent next = shadowOf(save).getNextStartedActivity();
            assertEquals(ActivityViewEditter.class.getName(), next.getComponent().getClassName());

            ActivityViewEditter list = Robolectric.buildActivity(ActivityViewEditter.class, next).setup().get();
            assertEquals("Edit Video", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
            ListView files = list.findViewById(R.id.lvFile);
            assertEquals(1, files.getAdapter().getCount());
            // The adapter's items are the bare file names.
            assertEquals("trip.mp4", files.getAdapter().getItem(0));
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    @Test
    public void theSavedPhotosOpenUnderTheirTitle() throws Exception {
        File root = storageRoot();
        try {
            // edited.jpg holds PNG data; the assertions cover only the name listed.
            picture(new File(root, "Pictures"), "edited.jpg");
            SaveEditActivity save = Robolectric.buildActivity(SaveEditActivity.class).setup().get();
            save.findViewById(R.id.btnPhotos).performClick();
            Intent next = shadowOf(save).getNextStartedActivity();
            assertEquals(ActivityViewEditter.class.getName(), next.getComponent().getClassName());

            ActivityViewEditter list = Robolectric.buildActivity(ActivityViewEditter.class, next).setup().get();
            assertEquals("Edit Photo", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
            ListView files = list.findViewById(R.id.lvFile);
            assertEquals(1, files.getAdapter().getCount());
            assertEquals("edited.jpg", files.getAdapter().getItem(0));
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }
}
