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
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.view.SplashActivity;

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
            File notes = file(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt", 4096);
            Files.write(notes.toPath(), "shopping: bread, milk".getBytes());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INSTALL_PACKAGES, Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.FOREGROUND_SERVICE);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent main = shadowOf(splash).getNextStartedActivity();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();

            RecyclerView categories = activity.findViewById(R.id.frameCategory).findViewById(R.id.sharecloud_recyclerView);
            waitFor(() -> categories.getAdapter() != null);
            layOut(categories);
            TextView download = categories.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvCount);
            assertEquals("1 items", download.getText().toString());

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
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sharecloud_btnUninstall) != null);
            Dialog sheet = ShadowDialog.getLatestDialog();
            // the share sheet takes taps a second after the device's start (its clock starts at 0.1 s here)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            sheet.findViewById(R.id.sharecloud_btnShare).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sharecloud_btnCreateLink) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.sharecloud_btnCreateLink).performClick();
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            try (InputStream in = new URL(send.getStringExtra(Intent.EXTRA_TEXT).trim()).openStream()) {
                assertArrayEquals(Files.readAllBytes(notes.toPath()), in.readAllBytes());
            }

            sheet.findViewById(R.id.sharecloud_btnUninstall).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();
            assertFalse(notes.exists());
            assertEquals(0, days.getAdapter().getItemCount());
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }
}
