/*
 * Robolectric tests of the older main screen and its share bottom sheet, run on a temporary
 * storage root made and deleted by FileManagerTest's helpers. The first test follows one
 * downloaded file from the splash through the category count, the nested recent list, a shared
 * link whose bytes are fetched back, and deletion. The other two open ShareBottomSheet directly
 * and check its Wi-Fi and Bluetooth buttons. layOut is called at each level because view holders
 * exist only after a RecyclerView is laid out.
 */
package copydata.cloneit.myapplication.view.main;

import static copydata.cloneit.ui.fileManager.FileManagerTest.file;
import static copydata.cloneit.ui.fileManager.FileManagerTest.layOut;
import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static copydata.cloneit.ui.fileManager.FileManagerTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.myapplication.view.SplashActivity;
import copydata.cloneit.myapplication.view.bottomsheet.ShareBottomSheet;
import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The older file browser: the splash opens the main screen, whose categories count the downloads and whose recent list shares a file by a link and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {

    @Test
    public void downloadsAreCountedListedAsRecentSharedByLinkAndDeletedFromTheirSheet() throws Exception {
        File root = storageRoot();
        try {
            // The file's content is replaced with known text right after, so the fetched link can
            // be compared with it byte for byte.
            File notes = file(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt", 4096);
            Files.write(notes.toPath(), "shopping: bread, milk".getBytes());
            // These permissions are granted so the splash goes on to the main screen.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INSTALL_PACKAGES, Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.FOREGROUND_SERVICE);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The main screen is built from the intent the splash started, so it receives what the
            // splash passes.
            Intent main = shadowOf(splash).getNextStartedActivity();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();

            // Both lists use the same RecyclerView id, so each lookup is scoped to its frame
            // first.
            RecyclerView categories = activity.findViewById(R.id.frameCategory).findViewById(R.id.sharecloud_recyclerView);
            waitFor(() -> categories.getAdapter() != null);
            layOut(categories);
            // Adapter position 4 is the downloads category here, and it counts the single file.
            TextView download = categories.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvCount);
            assertEquals("1 items", download.getText().toString());

            // The recent list nests three RecyclerViews (day, kind, then files), and each level is
            // laid out before its first holder is read.
            RecyclerView days = activity.findViewById(R.id.frameRecentFile).findViewById(R.id.sharecloud_recyclerView);
            waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1);
            layOut(days);
            RecyclerView kinds = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sharecloud_recyclerView);
            layOut(kinds);
            RecyclerView files = kinds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sharecloud_recyclerView);
            layOut(files);
            View row = files.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("notes.txt", ((TextView) row.findViewById(R.id.xender_tvTitle)).getText().toString());

            row.performClick();
            // The tap opens the sheet on the main thread, so the test waits until the sheet with
            // its delete button is the latest dialog.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sharecloud_btnUninstall) != null);
            Dialog sheet = ShadowDialog.getLatestDialog();
            // the share sheet takes taps a second after the device's start (its clock starts at 0.1 s here)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            sheet.findViewById(R.id.sharecloud_btnShare).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sharecloud_btnCreateLink) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.sharecloud_btnCreateLink).performClick();
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does. Its
            // text is the link, trimmed before it is opened.
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            try (InputStream in = new URL(send.getStringExtra(Intent.EXTRA_TEXT).trim()).openStream()) {
                assertArrayEquals(Files.readAllBytes(notes.toPath()), in.readAllBytes());
            }

            // Delete and then confirm. The file must be gone and the recent list left with no day
            // groups.
            sheet.findViewById(R.id.sharecloud_btnUninstall).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();
            assertFalse(notes.exists());
            assertEquals(0, days.getAdapter().getItemCount());
        } finally {
            // Removes the temporary storage root even when an assertion fails.
            FileUtils.deleteDirectory(root);
        }
    }

    /** The sheet opened right after the device's start takes its first tap. */
    @Test
    public void theShareSheetTakesATapAtOnce() throws Exception {
        File root = storageRoot();
        try {
            File notes = file(root, "notes.txt", 10);
            // Unlike the other tests, the clock is not advanced here, so the Wi-Fi button must act
            // on the sheet's first tap.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShareBottomSheet sheet = ShareBottomSheet.getInstance("text/plain", notes.getPath());
            sheet.showNow(activity.getSupportFragmentManager(), null);
            sheet.getDialog().findViewById(R.id.sharecloud_btnWifi).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(RadarScanActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Clears the static selection shared by other tests, along with the storage root.
            Cache.selectedList.clear();
            FileUtils.deleteDirectory(root);
        }
    }

    /** Bluetooth gets the file itself to send, as a Uri it can look up. */
    @Test
    public void bluetoothIsHandedTheFile() throws Exception {
        File root = storageRoot();
        try {
            File notes = file(root, "notes.txt", 21);
            // A fake Bluetooth send target is registered for text/plain, so the sheet's Bluetooth
            // button finds an activity to start.
            ResolveInfo bluetooth = new ResolveInfo();
            bluetooth.activityInfo = new ActivityInfo();
            bluetooth.activityInfo.packageName = "com.android.bluetooth";
            bluetooth.activityInfo.name = "com.android.bluetooth.opp.BluetoothOppLauncherActivity";
            bluetooth.activityInfo.applicationInfo = new ApplicationInfo();
            bluetooth.activityInfo.applicationInfo.packageName = "com.android.bluetooth";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.android.bluetooth"), bluetooth);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Moves the clock past the first second, as the first test does, before the sheet is
            // shown.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            ShareBottomSheet sheet = ShareBottomSheet.getInstance("text/plain", notes.getPath());
            sheet.showNow(activity.getSupportFragmentManager(), null);
            sheet.getDialog().findViewById(R.id.btnBluetooth).performClick();
            // The Uri handed over must resolve through the content resolver to a row with the
            // file's own name and size.
            Uri stream = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
            try (Cursor c = activity.getContentResolver().query(stream, null, null, null, null)) {
                c.moveToFirst();
                assertEquals("notes.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                assertEquals(notes.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
            }
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }
}
