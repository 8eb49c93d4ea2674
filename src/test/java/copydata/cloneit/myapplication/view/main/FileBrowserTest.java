package copydata.cloneit.myapplication.view.main;

import static copydata.cloneit.ui.fileManager.FileManagerTest.file;
import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static copydata.cloneit.ui.fileManager.FileManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.view.SplashActivity;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The older file browser: the splash opens the main screen, whose categories count the downloads and whose recent list deletes a file. */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {

    @Test
    public void downloadsAreCountedListedAsRecentAndDeletedFromTheirSheet() throws Exception {
        File root = storageRoot();
        try {
            File notes = file(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt", 4096);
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
            ShadowDialog.getLatestDialog().findViewById(R.id.sharecloud_btnUninstall).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();
            assertFalse(notes.exists());
            assertEquals(0, days.getAdapter().getItemCount());
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
    }
}
