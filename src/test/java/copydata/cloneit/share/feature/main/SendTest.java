/*
 * Robolectric tests of the send screen and the screens it opens. DeviceStore is registered under
 * both the MediaStore and the contacts authorities and serves the rows that the @Before method
 * inserts; that method also writes files to external storage and installs one package. The io
 * scheduler is replaced by trampoline and Room's executor runs each task inline, so the sync and
 * the live queries finish on the test thread. The computation scheduler is replaced by the
 * TestScheduler, so timers fire only when settle moves that clock and idles the main looper. Each
 * test drives MainActivity, SearchActivity, DetailActivity, ChooseSendFileActivity or the web
 * service through taps, then checks the DAO's selection, the static Cache.selectedList and the
 * intents that were started.
 */
package copydata.cloneit.share.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.guo.duoduo.httpserver.service.WebService;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.bluetooth.activity.SendBluetoothActivity;
import copydata.cloneit.Start;
import copydata.cloneit.feature.activity.ChooseSendFileActivity;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone;
import copydata.cloneit.feature.activity.shareFiles.ShareFilesActivity;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.share.common.ConfigApp;
import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.common.base.LsViewHolder;
import copydata.cloneit.share.data.db.AppDatabase;
import copydata.cloneit.share.data.db.query.LsFileDao;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.data.manager.CursorManagerImpl;
import copydata.cloneit.share.data.manager.PermissionManagerImpl;
import copydata.cloneit.share.data.repository.SyncRepositoryImpl;
import copydata.cloneit.share.domain.interactor.SyncContacts;
import copydata.cloneit.share.domain.interactor.SyncFiles;
import copydata.cloneit.share.domain.interactor.SyncFirstTime;
import copydata.cloneit.share.domain.model.LsFile;
import copydata.cloneit.share.domain.model.SyncProgress;
import copydata.cloneit.share.domain.model.category.FileCategory;
import copydata.cloneit.share.domain.model.sendfile.SendFile;
import copydata.cloneit.share.feature.detail.DetailActivity;
import copydata.cloneit.share.feature.main.apps.AppsFragment;
import copydata.cloneit.share.feature.main.contacts.ContactsFragment;
import copydata.cloneit.share.feature.main.files.StorageAdapter;
import copydata.cloneit.share.feature.main.images.ImagesFragment;
import copydata.cloneit.share.feature.main.musics.MusicsFragment;
import copydata.cloneit.share.feature.main.videos.VideosFragment;
import copydata.cloneit.share.feature.search.SearchActivity;
import copydata.cloneit.utils.FileController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import kotlin.Unit;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Send: pick files by category, search them and review the selection, on files, an app
 * and a contact that the test puts on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTest {

    /** MediaStore and the contacts provider of the device: the rows the test inserts. */
    public static class DeviceStore extends ContentProvider {
        /**
         * One list per URI path, so the images, videos, audio, contacts and phones URIs each act
         * as their own table. Each insert stores a copy made with the ContentValues copy
         * constructor, so the caller can go on changing its own object without altering the stored
         * row.
         */
        private final Map<String, List<ContentValues>> rows = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        /**
         * getType answers null, and delete and update change nothing and report zero rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.computeIfAbsent(uri.getPath(), k -> new ArrayList<>()).add(new ContentValues(values));
            // Hands back the table URI itself, not a URI for the new row, so a caller cannot
            // address the inserted row by an ID.
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are the caller's projection, in the caller's order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A path with no inserted rows yields an empty cursor rather than null.
            for (ContentValues row : rows.getOrDefault(uri.getPath(), new ArrayList<>())) {
                // Filtering is reduced to one equality test: the first word of the selection is
                // taken as a column name and compared with args[0] as a string, and any operators
                // after it are ignored. For example, a selection of "contact_id = ?" with args
                // {"7"} keeps the phone row, because its CONTACT_ID getAsString is "7". The
                // contact's _ID is stored as 7L, and getAsString turns that into "7" as well.
                if (selection != null && !args[0].equals(row.getAsString(selection.split(" ")[0]))) continue;
                Object[] values = new Object[projection.length];
                // A projected column that the row lacks comes back as null in that position.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /** The clock of the app's Rx timers (debounces); the test moves it. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void putFilesOnTheDevice() throws Exception {
        // The sync and Room's live queries run at once on the caller's thread, the timers on the test's clock.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Any timer scheduled on Schedulers.computation(), such as a debounce, waits until the
        // test calls clock.advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Room's LiveData and the arch components dispatch through ArchTaskExecutor. This delegate
        // runs disk and main-thread work at once and always claims to be on the main thread, so
        // observers fire synchronously.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // The storage and contacts permissions are granted up front, so the app's permission
        // checks let the sync read media and contacts.
        shadowOf(app).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // The same provider class is registered under both authorities, so MediaStore queries and
        // contacts queries are both answered by DeviceStore.
        Robolectric.setupContentProvider(DeviceStore.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(DeviceStore.class, ContactsContract.AUTHORITY);
        // One item for each media category. The sizes the store reports (2 MB, 60 MB and 40 MB)
        // are what the send limit sees, while the files on disk hold only their names. The video
        // and the song together reach the 100,000,000-byte total that the send test expects to be
        // refused.
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "beach.jpg", 2_000_000);
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "holiday.mp4", 60_000_000);
        media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "song.mp3", 40_000_000);
        // report.pdf is written to disk only and is never inserted into the store. The first test
        // still expects the sync to list it under FileCategory.Other.
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        documents.mkdirs();
        Files.write(new File(documents, "report.pdf").toPath(), "report".getBytes());

        // The contact's _ID of 7 and the phone row's CONTACT_ID of "7" link the two rows, which
        // lets the sync give Alice the number +100200300.
        ContentValues alice = new ContentValues();
        alice.put(ContactsContract.Contacts._ID, 7L);
        alice.put(ContactsContract.Contacts.DISPLAY_NAME, "Alice");
        alice.put(ContactsContract.Contacts.LOOKUP_KEY, "alice-key");
        app.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, alice);
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, "7");
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, "+100200300");
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);

        // The 4096-byte apk in the cache directory becomes the installed package's source and
        // public source dir, so the app category can list "Notes" and read a real file.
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

    @After
    public void reset() {
        // Puts back the default Rx schedulers and Room's default executor. Cache.selectedList is
        // static, so it is cleared to keep one test's selection out of the next test.
        RxJavaPlugins.reset();
        ArchTaskExecutor.getInstance().setDelegate(null);
        Cache.selectedList.clear();
    }

    /**
     * Writes a file under folder/name on external storage and inserts a matching store row under
     * uri, with its bucket, display name, path, size, a fixed modification time and a duration.
     * The duration is set even for images.
     */
    private void media(Uri uri, String folder, String name, long size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        // The file's bytes are its own name. The web-share test relies on this when it compares
        // the served bodies with file names.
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

    /**
     * Keeps the DAO's order, so equality with a List also checks the order of the rows.
     */
    private static List<String> labels(List<LsFile> files) {
        List<String> labels = new ArrayList<>();
        for (LsFile file : files) labels.add(file.getLabel());
        return labels;
    }

    @Test
    public void syncFilesListsEachCategoryAndSelectingChangesTheSelection() {
        // An in-memory database that allows main-thread queries, because every query here runs on
        // the test thread.
        LsFileDao dao = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build().lsFileDao();
        SyncRepositoryImpl repo = new SyncRepositoryImpl(app, dao, new ConfigApp(app),
                new CursorManagerImpl(new PermissionManagerImpl(app), app));
        Preferences prefs = new Preferences(app, RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app)));
        new SyncFiles(repo, new SyncFirstTime(prefs)).execute(Unit.INSTANCE);
        // The sync marks the first run as done through the preferences. The loop yields for at
        // most ten seconds until isFirstTime turns false; under trampoline it is usually false
        // already.
        long end = System.currentTimeMillis() + 10_000;
        while (prefs.isFirstTime().get() && System.currentTimeMillis() < end) Thread.yield();
        // blockingFirst reads the progress subject's current value, which must be Idle once the
        // sync has ended.
        assertEquals(SyncProgress.Idle.INSTANCE, repo.syncProgress().blockingFirst());

        assertEquals(List.of("beach.jpg"), labels(dao.getAll(FileCategory.Image, false)));
        assertEquals(1, dao.getAll(FileCategory.Image, true).size()); // the day's header
        assertEquals(List.of("holiday.mp4"), labels(dao.getAll(FileCategory.Video, false)));
        assertEquals(List.of("song.mp3"), labels(dao.getAll(FileCategory.Music, false)));
        assertTrue(labels(dao.getAll(FileCategory.App, false)).contains("Notes"));
        // The contact's addresses come from the phone row that shares its contact ID.
        LsFile alice = dao.getAll(FileCategory.Contact, false).get(0);
        assertEquals(List.of("+100200300"), alice.getAddresses());
        assertTrue(labels(dao.getAll(FileCategory.Other, false)).contains("report.pdf"));

        // Selects the whole video category and the one song by its ID. getAllSelect(true, false)
        // must then return exactly those two, and unselectAll(false) must empty the selection.
        dao.selectAll(FileCategory.Video, true);
        dao.select(dao.getAll(FileCategory.Music, false).get(0).getId(), true);
        assertEquals(java.util.Set.of("holiday.mp4", "song.mp3"), new java.util.HashSet<>(labels(dao.getAllSelect(true, false))));
        dao.unselectAll(false);
        assertTrue(dao.getAllSelect(true, false).isEmpty());
    }
    @Test
    public void aSyncThatFailsStillEndsSoTheSpinnersStopAndALaterSyncCanRun() {
        // a database that refuses every write and read, as a full or broken storage does
        LsFileDao broken = (LsFileDao) Proxy.newProxyInstance(LsFileDao.class.getClassLoader(), new Class<?>[]{LsFileDao.class},
                (proxy, method, args) -> { throw new IllegalStateException("disk I/O error"); });
        SyncRepositoryImpl repo = new SyncRepositoryImpl(app, broken, new ConfigApp(app),
                new CursorManagerImpl(new PermissionManagerImpl(app), app));
        Preferences prefs = new Preferences(app, RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app)));
        // The failure must not escape execute, or the test stops here. The progress must then
        // report that it is no longer running and that the music tab is synced.
        new SyncFiles(repo, new SyncFirstTime(prefs)).execute(Unit.INSTANCE);
        assertFalse(repo.syncProgress().blockingFirst().getRunning());
        assertTrue(repo.syncProgress().blockingFirst().getSyncedMusics()); // the tabs' spinners hide
        // The contacts sync runs on the same broken repository and has to end the same way, so it
        // is not left marked as running.
        new SyncContacts(repo, new PermissionManagerImpl(app)).execute(Unit.INSTANCE);
        assertFalse(repo.syncContactsProgress().blockingFirst().getRunning());
        assertTrue(repo.syncContactsProgress().blockingFirst().getSyncedContacts());
    }

    @Test
    public void aRecycledFileRowBoundToAFolderOrAnUnknownFileNoLongerShowsThePreviousFilesIcon() throws Exception {
        Preferences prefs = new Preferences(app, RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app)));
        // The adapter is built on its own, without any activity, and its Navigator is backed by
        // the default shared preferences.
        StorageAdapter adapter = new StorageAdapter(app, new Navigator(app, prefs));
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        File unknown = new File(documents, "notes.xyz");
        Files.write(unknown.toPath(), "notes".getBytes());
        // The rows are the apk written in setup, the Documents folder, and a file with an
        // extension no icon maps to.
        adapter.setData(List.of(new File(app.getCacheDir(), "notes.apk"), documents, unknown));
        // A single view holder is bound to different positions in turn, as RecyclerView does when
        // it recycles a row.
        LsViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        ImageView icon = row.itemView.findViewById(R.id.image);
        adapter.onBindViewHolder(row, 0);
        // getCreatedFromResId tells which drawable resource the ImageView was last given.
        assertEquals(R.drawable.ic_apk_, shadowOf(icon.getDrawable()).getCreatedFromResId());
        adapter.onBindViewHolder(row, 1); // the same row now shows the folder
        assertEquals(R.drawable.ic_folder, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Binds the apk again first, so the unknown file replaces the apk icon rather than the
        // folder icon.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 2); // and then a file of no known kind
        assertEquals(R.drawable.icon_file_large, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Lets the app's timers and the main looper run. */
    private void settle() {
        // Each round moves the Rx clock one second and then idles the main looper one second. The
        // second round runs work queued by the first, such as a debounced emission that then posts
        // to the main thread. One second is more than the search's 500 ms debounce.
        for (int i = 0; i < 2; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The screen that the app started since the last call, or null. */
    private Intent started() {
        settle();
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // screen started, or null when there is none.
        return shadowOf(app).getNextStartedActivity();
    }

    /** A press and release on the view (the app's buttons act on touches). */
    private static void tap(View view) {
        // A down and then an up at (0, 0) with time zero, sent straight through
        // dispatchTouchEvent, so touch listeners see a whole press.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The send screen with the device's files synced into its tabs. */
    private MainActivity main() {
        // setup() takes the activity through create, start, resume and visible. settle() then lets
        // the sync and the debounced list updates reach the tabs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * Returns the view of the first attached fragment of the given type, and fails with an
     * AssertionError when none is attached. requireView also throws if that fragment has no view
     * yet.
     */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.requireView();
        }
        throw new AssertionError(type + " is not shown");
    }

    /** The rows that a list shows, by their labels. */
    private static Map<String, View> rows(RecyclerView list) {
        // Reads only the children the list currently has laid out. Children without an R.id.label
        // view, such as headers, are skipped, and when two rows share a label the later row wins.
        Map<String, View> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.label);
            if (label != null) rows.put(label.getText().toString(), list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void selectAllCountsTheSelectionAndSendKeepsUnder100MbAndHandsItOn() {
        MainActivity main = main();
        View videos = page(main, VideosFragment.class);
        View musics = page(main, MusicsFragment.class);
        // The select buttons act on touches, so tap is used here rather than performClick.
        tap(videos.findViewById(R.id.select));
        tap(musics.findViewById(R.id.select));
        settle();
        assertEquals("Unselect all", ((TextView) videos.findViewById(R.id.select)).getText().toString());
        // Two files, holding the video's 60 MB and the song's 40 MB, formatted by the app's own
        // convertBytes, so the test does not depend on the unit text.
        assertEquals("2 file selected, " + FileController.Companion.convertBytes(100_000_000L) + " in total", text(main, R.id.textViewNumberFile));

        // 60 MB and 40 MB make 100 MB: refused
        tap(main.findViewById(R.id.relativeLayoutSend));
        // The limit refuses a total equal to 100,000,000 bytes, and the toast is the only sign of
        // the refusal.
        assertEquals("You are only allowed to send 100MB at a time!", ShadowToast.getTextOfLatestToast());
        // started() settles first, so a screen started after a delay would still show up here.
        assertNull(started());

        tap(musics.findViewById(R.id.select)); // unselect all the music
        settle();
        // With only the video left, the total is 60,000,000 bytes, under the limit.
        assertEquals("1 file selected, " + FileController.Companion.convertBytes(60_000_000L) + " in total", text(main, R.id.textViewNumberFile));
        tap(main.findViewById(R.id.relativeLayoutSend));
        // The send button hands the selection over through the static Cache.selectedList as
        // P2PFileInfo entries with name, size and path.
        Intent choose = started();
        assertEquals(ChooseSendFileActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(1, Cache.selectedList.size());
        P2PFileInfo sent = Cache.selectedList.get(0);
        assertEquals("holiday.mp4", sent.name);
        assertEquals(60_000_000L, sent.size);
        assertTrue(sent.path.endsWith("Movies/holiday.mp4"));
    }

    @Test
    public void searchListsTheFilesWhoseNameMatchesAndATapSelectsOne() {
        MainActivity main = main();
        // The search field is clicked, not tapped; the started intent goes to Start.start and the
        // result is used as the SearchActivity.
        main.findViewById(R.id.textSearch).performClick();
        SearchActivity search = (SearchActivity) Start.start(started());
        ((EditText) search.findViewById(R.id.search)).setText("HOLI");
        settle();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount()); // the category's header and the file
        // A tap on the row's click area selects the file in the database that MainActivity uses.
        rows(list).get("holiday.mp4").findViewById(R.id.viewClicks).performClick();
        settle();
        assertEquals(List.of("holiday.mp4"), labels(main.getLsFileDao().getAllSelect(true, false)));

        ((EditText) search.findViewById(R.id.search)).setText("ali"); // a contact has no path
        settle();
        // The contact row is selected through its checkbox, and the selection then holds both a
        // file and a contact.
        rows(list).get("Alice").findViewById(R.id.checkbox).performClick();
        settle();
        assertEquals(java.util.Set.of("holiday.mp4", "Alice"), new java.util.HashSet<>(labels(main.getLsFileDao().getAllSelect(true, false))));
    }

    @Test
    public void detailListsTheSelectionAndRemovingAFileUnselectsIt() {
        MainActivity main = main();
        tap(page(main, VideosFragment.class).findViewById(R.id.select));
        tap(page(main, MusicsFragment.class).findViewById(R.id.select));
        // Opens the detail screen after both categories were selected through their select
        // buttons.
        main.findViewById(R.id.viewDetailFile).performClick();
        DetailActivity detail = (DetailActivity) Start.start(started());
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        settle();
        // The detail list shows exactly the selected rows, here the video and the song.
        assertEquals(java.util.Set.of("holiday.mp4", "song.mp3"), rows(list).keySet());

        // Removing a row unselects it in the database, and the list and the count text both
        // follow.
        rows(list).get("song.mp3").findViewById(R.id.relativeRemoveFile).performClick();
        settle();
        assertEquals(java.util.Set.of("holiday.mp4"), rows(list).keySet());
        assertEquals("1 file selected, " + FileController.Companion.convertBytes(60_000_000L) + " in total", text(detail, R.id.textViewNumberFile));
        assertEquals(List.of("holiday.mp4"), labels(main.getLsFileDao().getAllSelect(true, false)));
    }

    @Test
    public void theChosenMethodIsReturnedToTheSendScreenOrStartedAtOnce() {
        MainActivity main = main();
        tap(page(main, VideosFragment.class).findViewById(R.id.select));

        // the send card asks for the method first, and the send button then starts it
        tap(main.findViewById(R.id.relativeLayoutSendFile));
        // The request intent is kept, because receiveResult matches the result to this request.
        Intent asked = started();
        ChooseSendFileActivity choose = (ChooseSendFileActivity) Start.start(asked);
        // In this ask-for-a-method mode the history card is hidden.
        assertEquals(View.INVISIBLE, choose.findViewById(R.id.relativeLayoutHistory).getVisibility());
        // Picking the network option finishes the chooser with a result intent whose SEND_FILE
        // extra is SendFile.NET_WORK.
        tap(choose.findViewById(R.id.constrainLayoutNetwork));
        assertTrue(choose.isFinishing());
        assertEquals(SendFile.NET_WORK, shadowOf(choose).getResultIntent().getSerializableExtra("SEND_FILE"));
        // Gives the chooser's result back to MainActivity, so the send button now uses the method
        // that was picked.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        settle();
        tap(main.findViewById(R.id.relativeLayoutSend));
        Intent radar = started();
        assertEquals(RadarScanActivity.class.getName(), radar.getComponent().getClassName());
        // The radar screen receives the name extra, and the single selected video sits in
        // Cache.selectedList.
        assertEquals("Share It", radar.getStringExtra("name"));
        assertEquals(1, Cache.selectedList.size());

        // opened to send at once (as the send button does before a method is chosen), it starts the method
        Intent direct = new Intent(app, ChooseSendFileActivity.class).putExtra("isChooseSendFile", false);
        choose = (ChooseSendFileActivity) Start.start(direct);
        // The QR-code option opens ShareFilesActivity, and the network option opens the radar
        // screen.
        tap(choose.findViewById(R.id.constrainLayoutQrCode));
        assertEquals(ShareFilesActivity.class.getName(), started().getComponent().getClassName());
        tap(choose.findViewById(R.id.constrainLayoutNetwork));
        assertEquals(RadarScanActivity.class.getName(), started().getComponent().getClassName());
        choose.findViewById(R.id.relativeLayoutBack).performClick(); // leaving drops the selection
        assertTrue(Cache.selectedList.isEmpty());
    }

    @Test
    public void theBluetoothChoiceStartsTheBluetoothSendFromMainAndFromDetail() {
        MainActivity main = main();
        tap(page(main, VideosFragment.class).findViewById(R.id.select));
        tap(main.findViewById(R.id.relativeLayoutSendFile));
        Intent asked = started();
        ChooseSendFileActivity choose = (ChooseSendFileActivity) Start.start(asked);
        // The bluetooth option is visible in this mode, and picking it returns SendFile.BLUETOOTH.
        assertEquals(View.VISIBLE, choose.findViewById(R.id.linearLayoutBluetooth).getVisibility());
        tap(choose.findViewById(R.id.constrainLayoutBluetooth));
        assertEquals(SendFile.BLUETOOTH, shadowOf(choose).getResultIntent().getSerializableExtra("SEND_FILE"));
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        settle();
        // After the result comes back, the send button opens the bluetooth sender.
        tap(main.findViewById(R.id.relativeLayoutSend));
        assertEquals(SendBluetoothActivity.class.getName(), started().getComponent().getClassName());

        main.findViewById(R.id.viewDetailFile).performClick();
        DetailActivity detail = (DetailActivity) Start.start(started());
        tap(detail.findViewById(R.id.viewSend)); // Detail opens the choice to start the send at once
        // The chooser opened from the detail screen goes straight to the bluetooth sender once
        // that option is picked.
        tap(((ChooseSendFileActivity) Start.start(started())).findViewById(R.id.constrainLayoutBluetooth));
        assertEquals(SendBluetoothActivity.class.getName(), started().getComponent().getClassName());
        // The selection is still the one video, so going through the detail screen did not add it
        // a second time.
        assertEquals(1, Cache.selectedList.size());
    }

    /** A file that the media store lists without a path on the disk. */
    private void noPath(Uri uri, String name) {
        // No BUCKET_DISPLAY_NAME is put, and DATA is put as an explicit null, so a query
        // projecting these columns gets nulls back for them.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.putNull(MediaStore.MediaColumns.DATA);
        values.put(MediaStore.MediaColumns.SIZE, 1000L);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_000L);
        values.put(MediaStore.MediaColumns.DURATION, 1000L);
        app.getContentResolver().insert(uri, values);
    }

    @Test
    public void aSongAVideoAndAPictureWithNoPathShowTheirOwnRowsAndCanBePicked() {
        noPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "nopath.mp3");
        noPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "nopath.mp4");
        noPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "nopath.jpg");
        MainActivity main = main();
        // Each row is found by its label, so each item must show its own display name even though
        // it has no path.
        View song = rows(page(main, MusicsFragment.class).findViewById(R.id.recyclerView)).get("nopath.mp3");
        View video = rows(page(main, VideosFragment.class).findViewById(R.id.recyclerView)).get("nopath.mp4");
        for (View row : new View[]{song, video}) {
            assertNotNull("the row shows its own name", row);
            // The click has no file to open and must not throw. The checkbox click must then
            // select the row.
            row.findViewById(R.id.viewClicks).performClick(); // nothing to open
            row.findViewById(R.id.checkbox).performClick();
        }
        // Ticks every laid-out row of the picture grid that has a checkbox. That covers beach.jpg
        // and nopath.jpg, and rows without a checkbox are skipped.
        RecyclerView pictures = page(main, ImagesFragment.class).findViewById(R.id.recyclerView);
        for (int i = 0; i < pictures.getChildCount(); i++) {
            View tick = pictures.getChildAt(i).findViewById(R.id.checkbox);
            if (tick != null) tick.performClick();
        }
        settle();
        // All four items must be selected: the two pictures, the song and the video without a
        // path.
        assertEquals(java.util.Set.of("nopath.mp3", "nopath.mp4", "nopath.jpg", "beach.jpg"),
                new java.util.HashSet<>(labels(main.getLsFileDao().getAllSelect(true, false))));
    }

    @Test
    public void aTabWithNoFilesOffersSelectAll() {
        MainActivity main = main();
        // Empties the table after the sync, and settle then lets the live queries push the empty
        // lists to the tabs.
        main.getLsFileDao().deleteAll(); // as a device with none of each kind
        settle();
        for (Class<? extends Fragment> type : List.of(ImagesFragment.class, VideosFragment.class, AppsFragment.class,
                MusicsFragment.class, ContactsFragment.class)) {
            // Each of the five tabs must offer "Select all" even though it has nothing to select.
            // The fragment's class name is the assertion message.
            assertEquals(type.getSimpleName(), "Select all", ((TextView) page(main, type).findViewById(R.id.select)).getText().toString());
        }
    }

    @Test
    public void aSearchClearedBeforeItRunsShowsNothingAndAnUninstalledAppStillLists() {
        MainActivity main = main();
        main.findViewById(R.id.textSearch).performClick();
        SearchActivity search = (SearchActivity) Start.start(started());
        EditText field = search.findViewById(R.id.search);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Clearing the text before the debounce fires must leave the list hidden, not showing the
        // results for "HOLI".
        field.setText("HOLI");
        field.setText(""); // within the 500 ms
        settle();
        assertEquals(View.GONE, list.getVisibility());

        // the app was removed since the sync and its icon is no longer kept
        shadowOf(app.getPackageManager()).deletePackage("com.example.notes");
        main.getConfigApp().getAppIcons().clear();
        field.setText("notes");
        settle();
        assertTrue(rows(list).containsKey("Notes"));
    }

    @Test
    public void webShareOpenedFromTheDrawerListsAndServesTheTickedFiles() throws Exception {
        MainActivity main = main();
        tap(page(main, VideosFragment.class).findViewById(R.id.select));
        tap(page(main, MusicsFragment.class).findViewById(R.id.select));
        settle();
        // The web-sharing entry in the drawer starts the web-sharing activity, which in turn
        // starts WebService.
        main.findViewById(R.id.linearLayoutWebSharing).performClick();
        ActivityController<?> web = Robolectric.buildActivity(ActivityConnectJioPhone.class, started()).setup();
        // The service's start intent is read back from the application instead of being built by
        // hand.
        Intent start = shadowOf(app).getNextStartedService();
        // Opening a ServerSocket on port 0 gets a port from the system. The socket is closed at
        // once, and the port number is passed to the service as EXTRA_PORT.
        try (ServerSocket free = new ServerSocket(0)) {
            start.putExtra(WebService.EXTRA_PORT, free.getLocalPort());
        }
        // create and then startCommand with flags 0 and start ID 1, which makes the service
        // listen.
        ServiceController<WebService> server = Robolectric.buildService(WebService.class, start).create().startCommand(0, 1);
        try {
            // The port is read back from WebService, so the URL uses whatever port the server
            // actually bound.
            String address = "http://127.0.0.1:" + WebService.getPort() + "/";
            String page = new String(new URL(address).openStream().readAllBytes());
            assertTrue(page, page.contains("holiday.mp4") && page.contains("song.mp3"));
            java.util.Set<String> served = new java.util.HashSet<>();
            // files/0 and files/1 are fetched and kept as a set, because the order the files are
            // served in is not checked.
            for (int i = 0; i < 2; i++) served.add(new String(new URL(address + "files/" + i).openStream().readAllBytes()));
            assertEquals(java.util.Set.of("holiday.mp4", "song.mp3"), served); // each file holds its name
        } finally {
            // Both are destroyed in finally, so the server stops even when an assertion fails.
            web.destroy();
            server.destroy();
        }
    }
}
