package copydata.cloneit.share.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import copydata.cloneit.share.common.ConfigApp;
import copydata.cloneit.share.data.db.AppDatabase;
import copydata.cloneit.share.data.db.query.LsFileDao;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.data.manager.CursorManagerImpl;
import copydata.cloneit.share.data.manager.PermissionManagerImpl;
import copydata.cloneit.share.data.repository.SyncRepositoryImpl;
import copydata.cloneit.share.domain.interactor.SyncFiles;
import copydata.cloneit.share.domain.interactor.SyncFirstTime;
import copydata.cloneit.share.domain.model.LsFile;
import copydata.cloneit.share.domain.model.SyncProgress;
import copydata.cloneit.share.domain.model.category.FileCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import kotlin.Unit;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 4-6 (send: pick files by category, search them, review the selection), on files, an app
 * and a contact that the test puts on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTest {

    /** MediaStore and the contacts provider of the device: the rows the test inserts. */
    public static class DeviceStore extends ContentProvider {
        private final Map<String, List<ContentValues>> rows = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.computeIfAbsent(uri.getPath(), k -> new ArrayList<>()).add(new ContentValues(values));
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows.getOrDefault(uri.getPath(), new ArrayList<>())) {
                if (selection != null && !args[0].equals(row.getAsString(selection.split(" ")[0]))) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void putFilesOnTheDevice() throws Exception {
        shadowOf(app).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Robolectric.setupContentProvider(DeviceStore.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(DeviceStore.class, ContactsContract.AUTHORITY);
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "beach.jpg", 2_000_000);
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "holiday.mp4", 60_000_000);
        media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "song.mp3", 40_000_000);
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        documents.mkdirs();
        Files.write(new File(documents, "report.pdf").toPath(), "report".getBytes());

        ContentValues alice = new ContentValues();
        alice.put(ContactsContract.Contacts._ID, 7L);
        alice.put(ContactsContract.Contacts.DISPLAY_NAME, "Alice");
        alice.put(ContactsContract.Contacts.LOOKUP_KEY, "alice-key");
        app.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, alice);
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, "7");
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, "+100200300");
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);

        File apk = new File(app.getCacheDir(), "notes.apk");
        Files.write(apk.toPath(), new byte[4096]);
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        notes.applicationInfo.sourceDir = apk.getPath();
        notes.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(notes);
    }

    private void media(Uri uri, String folder, String name, long size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_000L);
        values.put(MediaStore.MediaColumns.DURATION, 1000L);
        app.getContentResolver().insert(uri, values);
    }

    private static List<String> labels(List<LsFile> files) {
        List<String> labels = new ArrayList<>();
        for (LsFile file : files) labels.add(file.getLabel());
        return labels;
    }

    @Test
    public void syncFilesListsEachCategoryAndSelectingChangesTheSelection() {
        LsFileDao dao = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build().lsFileDao();
        SyncRepositoryImpl repo = new SyncRepositoryImpl(app, dao, new ConfigApp(app),
                new CursorManagerImpl(new PermissionManagerImpl(app), app));
        Preferences prefs = new Preferences(app, RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app)));
        new SyncFiles(repo, new SyncFirstTime(prefs)).execute(Unit.INSTANCE);
        long end = System.currentTimeMillis() + 10_000;
        while (prefs.isFirstTime().get() && System.currentTimeMillis() < end) Thread.yield();
        assertEquals(SyncProgress.Idle.INSTANCE, repo.syncProgress().blockingFirst());

        assertEquals(List.of("beach.jpg"), labels(dao.getAll(FileCategory.Image, false)));
        assertEquals(1, dao.getAll(FileCategory.Image, true).size()); // the day's header
        assertEquals(List.of("holiday.mp4"), labels(dao.getAll(FileCategory.Video, false)));
        assertEquals(List.of("song.mp3"), labels(dao.getAll(FileCategory.Music, false)));
        assertTrue(labels(dao.getAll(FileCategory.App, false)).contains("Notes"));
        LsFile alice = dao.getAll(FileCategory.Contact, false).get(0);
        assertEquals(List.of("+100200300"), alice.getAddresses());
        assertTrue(labels(dao.getAll(FileCategory.Other, false)).contains("report.pdf"));

        dao.selectAll(FileCategory.Video, true);
        dao.select(dao.getAll(FileCategory.Music, false).get(0).getId(), true);
        assertEquals(java.util.Set.of("holiday.mp4", "song.mp3"), new java.util.HashSet<>(labels(dao.getAllSelect(true, false))));
        dao.unselectAll(false);
        assertTrue(dao.getAllSelect(true, false).isEmpty());
    }
}
