/*
 * Runs the cache-cleaning screens under Robolectric against files written to the emulated external
 * storage, then checks which files they delete and what sizes they report. One test installs a
 * package, binds the detail screen to a CleanerService instance made by the test, and follows the
 * clean tap to SimpleActivity. The other two start BoostActivity on an emptied or seeded storage
 * root and check which screen it opens next. The result screen receives a Config under the extra
 * KEY_PARAMS1, and its junkSize is compared with the bytes the test wrote as junk.
 */
package copydata.cloneit;

import static copydata.cloneit.TestSupport.waitFor;
import static copydata.cloneit.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import copydata.cloneit.anylaze_storage.Config;
import copydata.cloneit.anylaze_storage.SimpleActivity;

/** Cache cleaner: the caches of installed apps are found, sized and cleared; residual junk is removed. */
@RunWith(RobolectricTestRunner.class)
public class CacheCleanTest {

    @Test
    public void appCachesAreFoundSizedAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package is registered with the shadow package manager so the cleaner sees an
        // installed app whose data folder, Android/data/com.example.cached, exists on storage.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.cached";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        File root = Environment.getExternalStorageDirectory();
        // Only the file under the cache folder counts as cache; the 512-byte file under files must
        // stay, so a reported size of 2048 rather than 2560 shows the two were told apart.
        File cached = write(new File(root, "Android/data/com.example.cached/cache/thumbs/a.bin"), 2048);
        File kept = write(new File(root, "Android/data/com.example.cached/files/b.bin"), 512);
        // The application holds write access to external storage for the whole test, from before
        // any screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A bind to CleanerService does not create a service by itself here, so this instance is
        // handed back to any bindService naming that component; the test can then read its
        // getCacheSize.
        CleanerService service = Robolectric.setupService(CleanerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CleanerService.class), service.onBind(null));

        DetailsCleanActivity screen = Robolectric.buildActivity(DetailsCleanActivity.class).setup().get();
        RecyclerView apps = screen.findViewById(R.id.rc_app);
        // The list fills in after setup, so the test polls until exactly the one installed app
        // appears.
        waitFor(300, () -> apps.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_details_cache).getVisibility());
        // 2048 bytes are shown as 2.0KB: 2048 / 1024 = 2.0, with one decimal.
        assertEquals("2.0KB", ((TextView) screen.findViewById(R.id.text_total_size_app)).getText().toString());
        assertEquals(2048, service.getCacheSize());

        // The shimmer text starts the clean; the result screen is started for a result, so the
        // poll peeks at activities started that way rather than plain starts.
        screen.findViewById(R.id.shimmer_text).performClick();
        waitFor(300, () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SimpleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2048, ((Config) next.getSerializableExtra("KEY_PARAMS1")).junkSize);
        // After the clean the cache file is gone, the files folder is untouched and the app list
        // is empty.
        assertFalse(cached.exists());
        assertTrue(kept.exists());
        assertEquals(0, apps.getAdapter().getItemCount());
    }

    /**
     * With the whole storage root deleted there is nothing to scan, and BoostActivity is expected
     * to open DoneActivity rather than SimpleActivity.
     */
    @Test
    public void withNoStorageToListTheDoneScreenOpens() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // deleteDirectory removes the root folder itself, not only what it holds.
        FileUtils.deleteDirectory(root);

        BoostActivity screen = Robolectric.buildActivity(BoostActivity.class).setup().get();
        waitFor(300, () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DoneActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void residualJunkIsSizedAndDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Two 1024-byte junk files, a .log under Logs and a .tmp under Download, sit beside a
        // 4096-byte .mp3 that must survive; the expected total is therefore 2048 plus the empty
        // folder.
        File log = write(new File(root, "Logs/run.log"), 1024);
        File temp = write(new File(root, "Download/part.tmp"), 1024);
        File kept = write(new File(root, "Download/song.mp3"), 4096);
        File empty = new File(root, "EmptyFolder");
        assertTrue(empty.mkdirs());
        // File.length of a directory is not defined by Java and differs between file systems, so
        // the expected total reads it rather than assuming a value.
        long folderSize = empty.length();

        BoostActivity screen = Robolectric.buildActivity(BoostActivity.class).setup().get();
        waitFor(300, () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SimpleActivity.class.getName(), next.getComponent().getClassName());
        // For example, with a folder length of 0 the expected junkSize is 2048; with 4096 it is
        // 6144.
        assertEquals(2048 + folderSize, ((Config) next.getSerializableExtra("KEY_PARAMS1")).junkSize);
        // Either total is far below a megabyte, so the unit shown is KB.
        assertEquals("KB", ((TextView) screen.findViewById(R.id.suffix)).getText().toString());
        assertFalse(log.exists());
        assertFalse(temp.exists());
        assertFalse(empty.exists());
        assertTrue(kept.exists());
    }
}
