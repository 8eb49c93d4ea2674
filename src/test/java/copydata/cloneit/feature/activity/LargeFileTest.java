/*
 * Creates files on either side of the 50 MB limit under the test storage root, opens
 * LargeFileActivity and waits for its scan to fill the list. One row is checked by its name and
 * deleted through the confirm dialog. The test then checks the files on disk and the list count,
 * and the storage root is removed afterwards.
 */
package copydata.cloneit.feature.activity;

import static copydata.cloneit.ui.fileManager.FileManagerTest.file;
import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static copydata.cloneit.ui.fileManager.FileManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Large files: files of 50 MB and more are listed, and the chosen one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class LargeFileTest {

    @Test
    public void filesOf50MbAndMoreAreListedAndTheChosenOneIsDeleted() throws Exception {
        File root = storageRoot();
        try {
            // The sizes straddle the limit. 60,000,000 and 50,000,000 bytes are listed, while
            // 49,999,999 is one byte short, so two rows are expected.
            File film = file(new File(root, "Movies"), "film.mp4", 60_000_000);
            File backup = file(new File(root, "Download"), "backup.zip", 50_000_000);
            file(new File(root, "Music"), "song.mp3", 49_999_999);
            LargeFileActivity activity = Robolectric.buildActivity(LargeFileActivity.class).setup().get();

            RecyclerView list = activity.findViewById(R.id.recyclerViewLargeFile);
            // The scan fills the adapter later, so the test waits for the first item before
            // checking the count.
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(2, list.getAdapter().getItemCount());
            // Measuring and laying out makes the RecyclerView bind both rows, so
            // findViewHolderForAdapterPosition can return them.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            // Row order is not assumed, so the film's row is found by its name text.
            for (int i = 0; i < 2; i++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                if (((TextView) row.findViewById(R.id.textViewNameFile)).getText().toString().equals("film.mp4")) {
                    ((CheckBox) row.findViewById(R.id.checkBoxFile)).setChecked(true);
                }
            }
            TextView delete = activity.findViewById(R.id.buttonDeleteLargeFile);
            // Checking a box has to enable the delete button.
            assertTrue(delete.isEnabled());
            delete.performClick();
            // Files are deleted only after OK is tapped in the confirm dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();

            assertFalse(film.exists());
            assertTrue(backup.exists());
            // The deleted file's row leaves the list, and only the backup remains.
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }
}
