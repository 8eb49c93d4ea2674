/*
 * Drives the junk cleaner end to end under Robolectric. Files of known sizes are written under
 * external storage and the screen is built. The JunkFileService start intent that the screen
 * queued is then taken from the shadow application and run by hand through a ServiceController,
 * because Robolectric records started services without running them. Results are read from the
 * screen's views, its adapter rows and cache size, a receiver registered for the service's update
 * action, and the live thread list. A second startCommand on the same controller stands for a
 * later request, such as the clean that follows a scan.
 */
package copydata.cloneit.ui.junkFile;

import static copydata.cloneit.TestSupport.waitFor;
import static copydata.cloneit.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import copydata.cloneit.R;
import copydata.cloneit.ui._base.BaseActivity;
import copydata.cloneit.ui.junkFile.activity.MainJunkActivity;
import copydata.cloneit.ui.junkFile.junkFile.JunkCategoryAdapter;
import copydata.cloneit.ui.junkFile.junkFile.JunkCategoryViewHolder;
import copydata.cloneit.ui.junkFile.junkFile.JunkFileActivity;
import copydata.cloneit.ui.junkFile.service.JunkFileService;

/** Junk clean: cache, temporary, log, APK and empty-folder junk is found, sized and deleted, a picture kept; the scan reports to the screen. */
@RunWith(RobolectricTestRunner.class)
public class JunkFileTest {

    /** The screen's junk service, started with the intent the screen last gave it. */
    private static Intent nextJunkServiceIntent(Application app) {
        // Pops started-service intents from the shadow queue until one names JunkFileService, so
        // any other service started before it is consumed and dropped. A copy of the recorded
        // intent is returned.
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (!JunkFileService.class.getName().equals(intent.getComponent().getClassName()));
        return new Intent(intent);
    }

    /**
     * Inflates a fresh holder of view type 0 under a throwaway FrameLayout parent, binds the row
     * at position into it and reads the given view's text, so each call shows what the adapter
     * binds now.
     */
    private static String row(JunkCategoryAdapter adapter, int position, int view) {
        JunkCategoryViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(view)).getText().toString();
    }

    @Test
    public void junkIsFoundSizedAndDeletedWhileTheScanReportsToTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = Environment.getExternalStorageDirectory();
        // Sizes are chosen so every total is unambiguous: cache 100, temp 200, log 300 and old.apk
        // 700 are junk, while notes.txt 400 and the picture 500 must stay.
        File cache = write(new File(root, "Download/cache_thumbs.dat"), 100);
        File temp = write(new File(root, "Download/upload.tmp"), 200);
        File log = write(new File(root, "Documents/app.log"), 300);
        File kept = write(new File(root, "Documents/notes.txt"), 400);
        File picture = write(new File(root, "Pictures/brand.logo.png"), 500);
        // Robolectric's MimeTypeMap holds only the mappings a test adds, so apk is mapped here
        // before the scan runs.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive");
        File apk = write(new File(root, "Download/old.apk"), 700);
        File emptyFolder = new File(root, "Empty");
        assertTrue(emptyFolder.mkdirs());

        JunkFileActivity screen = Robolectric.buildActivity(JunkFileActivity.class).setup().get();
        // Start id 1; the scan finishes off the test thread, hence the wait until the clean button
        // shows.
        ServiceController<JunkFileService> service =
                Robolectric.buildService(JunkFileService.class, nextJunkServiceIntent(app)).create().startCommand(0, 1);
        View clean = screen.findViewById(R.id.btnClean);
        waitFor(300, () -> clean.getVisibility() == View.VISIBLE);

        assertTrue(((TextView) screen.findViewById(R.id.tvProgress)).getText().toString().startsWith(root.getPath()));
        assertEquals("KB", ((TextView) screen.findViewById(R.id.tvType)).getText().toString());
        // Row 1 shows 700, which only old.apk gives; rows 2, 4 and 5 carry the cache's 100, the
        // log's 300 and the temp file's 200, and row 3 is not checked.
        JunkCategoryAdapter rows = screen.getViewModel().getAdapter();
        assertEquals("Junk folder", row(rows, 0, R.id.tvName));
        assertEquals("700", row(rows, 1, R.id.tvSize));
        assertEquals("Caches", row(rows, 2, R.id.tvName));
        assertEquals("100", row(rows, 2, R.id.tvSize));
        assertEquals("300", row(rows, 4, R.id.tvSize));
        assertEquals("200", row(rows, 5, R.id.tvSize));
        // The total is in bytes: 100 + 200 + 300 + 700 = 1300, plus whatever length the platform
        // reports for the empty folder; the kept 400 and 500 are left out.
        assertEquals(1300 + emptyFolder.length(), screen.getCacheSize());

        // The click queues a second service start, which is run on the same service with start id
        // 2; viewScanDone shows once cleaning ends.
        clean.performClick();
        service.withIntent(nextJunkServiceIntent(app)).startCommand(0, 2);
        waitFor(300, () -> screen.findViewById(R.id.viewScanDone).getVisibility() == View.VISIBLE);
        assertFalse(cache.exists());
        assertFalse(temp.exists());
        assertFalse(log.exists());
        assertFalse(apk.exists());
        assertFalse(emptyFolder.exists());
        assertTrue(kept.exists());
        assertTrue(picture.exists());
        assertEquals(0, screen.getCacheSize());
    }

    @Test
    public void aSecondScanReportsTheSameJunkAsTheFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        write(new File(Environment.getExternalStorageDirectory(), "Documents/app.log"), 300);
        // Collects the cacheSize of each scan-done broadcast, or -1 if the extra is missing;
        // updates carrying another key are ignored.
        List<Long> scans = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (JunkFileService.ACTION_SCAN_DONE.equals(intent.getStringExtra("key"))) scans.add(intent.getLongExtra("cacheSize", -1));
            }
        }, new IntentFilter(JunkFileService.ACTION_SCAN_FILE_UPDATE));
        // The service is run directly with the scan action, with no screen involved.
        ServiceController<JunkFileService> service = Robolectric.buildService(JunkFileService.class,
                new Intent(JunkFileService.ACTION_SCAN_FILE)).create().startCommand(0, 1);
        waitFor(300, () -> scans.size() == 1);
        Thread.sleep(100); // the scan thread ends just after its last broadcast

        // The second startCommand reuses the created service instance, so any total carried over
        // between runs would make the two reported sizes differ.
        service.startCommand(0, 2);
        waitFor(300, () -> scans.size() == 2);
        assertEquals(scans.get(0), scans.get(1));
    }

    @Test
    public void aScanOfManyThousandJunkFilesEndsInABroadcastThatFitsATransactionAndTheScreenSizesThemAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cacheFolder = new File(Environment.getExternalStorageDirectory(), "Android/media/com.example.gallery/cache_images");
        // 5000 one-byte files in one cache folder, enough entries that the size of the scan-done
        // broadcast matters.
        for (int i = 0; i < 5000; i++) write(new File(cacheFolder, "image_" + i), 1);
        List<Intent> done = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (JunkFileService.ACTION_SCAN_DONE.equals(intent.getStringExtra("key"))) done.add(intent);
            }
        }, new IntentFilter(JunkFileService.ACTION_SCAN_FILE_UPDATE));

        JunkFileActivity screen = Robolectric.buildActivity(JunkFileActivity.class).setup().get();
        Robolectric.buildService(JunkFileService.class, nextJunkServiceIntent(app)).create().startCommand(0, 1);
        waitFor(1200, () -> screen.findViewById(R.id.btnClean).getVisibility() == View.VISIBLE);

        Parcel parcel = Parcel.obtain();
        done.get(0).writeToParcel(parcel, 0); // as the system sends it to the screen
        assertTrue(parcel.dataSize() + " bytes", parcel.dataSize() < 1024 * 1024); // the binder's transaction buffer
        parcel.recycle();
        assertEquals("Caches", row(screen.getViewModel().getAdapter(), 2, R.id.tvName));
        // 5000 bytes shown in KB: 5000 / 1024 = 4.8828…, shown to two places as 4.88.
        assertEquals("4.88", row(screen.getViewModel().getAdapter(), 2, R.id.tvSize));
        // getCacheSize counts bytes: 5000 × 1.
        assertEquals(5000, screen.getCacheSize());
    }

    @Test
    public void aStoragePermissionRequestThatIsInterruptedIsToldAsCancelledNotAsGranted() {
        MainJunkActivity screen = Robolectric.buildActivity(MainJunkActivity.class).setup().get();
        List<String> told = new ArrayList<>();
        screen.checkUserPermission(new BaseActivity.PermissionListener() {
            @Override
            public void OnAcceptedAllPermission() {
                told.add("granted");
            }

            @Override
            public void OnNeverRequestPermission() {
                told.add("never");
            }

            @Override
            public void OnCancelPermission() {
                told.add("cancelled");
            }
        }, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE});
        // An interrupted request comes back with no permissions and no results.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        // Exactly one callback: the empty result is reported as cancelled, with no granted or
        // never-ask call alongside it.
        assertEquals(List.of("cancelled"), told);
    }

    @Test
    public void theThreadThatReportsTheScannedSizeEndsWithTheScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        write(new File(Environment.getExternalStorageDirectory(), "Documents/app.log"), 300);
        // Matches live threads by the nested class's name; Thread.getAllStackTraces lists only
        // threads still alive.
        Supplier<List<Thread>> sizeReporters = () -> Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getName().endsWith("JunkFileService$ListenerScanThread")).collect(Collectors.toList());
        List<Thread> before = sizeReporters.get(); // other tests' scans
        JunkFileActivity screen = Robolectric.buildActivity(JunkFileActivity.class).setup().get();
        Robolectric.buildService(JunkFileService.class, nextJunkServiceIntent(app)).create().startCommand(0, 1);
        waitFor(300, () -> screen.findViewById(R.id.btnClean).getVisibility() == View.VISIBLE);
        // Passes once every live reporter thread was already alive before this test, that is, once
        // the thread this scan started has ended within the wait.
        waitFor(50, () -> before.containsAll(sizeReporters.get()));
    }
}
