/*
 * Drives FileManagerActivity to open a jpg, then drives the viewer it starts. onClicked shows a
 * PowerMenu popup; the main looper is idled so the popup is on screen, its first item is clicked,
 * and the started intent must target ImageDetailActivity. That intent then builds the viewer, and
 * the test checks its fullscreen flag, its name label and its delete flow. The delete ends with
 * the viewer finishing and its result carrying the file's path.
 */
package copydata.cloneit.ui.home.image;

import static copydata.cloneit.ui.fileManager.FileManagerTest.file;
import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.ui.fileManager.FileManagerActivity;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The image viewer: an image chosen in the file manager opens full screen, and its delete hands the path back. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    @Test
    public void anImageOpensFullScreen() throws Exception {
        File root = storageRoot();
        try {
            // The jpg mapping makes the manager treat the file as an image.
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
            File beach = file(new File(root, "Pictures"), "beach.jpg", 4096);
            FileManagerActivity manager = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
            // onClicked is called directly, with the results RecyclerView as the view, instead of
            // tapping a row.
            manager.onClicked(manager.findViewById(R.id.rvResult), beach);
            // Idling the main looper runs the posted work, so the popup exists before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(com.skydoves.powermenu.R.id.power_menu_listView);
            menu.performItemClick(null, 0, 0); // Open
            Intent open = shadowOf(manager).getNextStartedActivity();
            assertEquals(ImageDetailActivity.class.getName(), open.getComponent().getClassName());

            // The viewer is built from the very intent the manager started, so it gets the same
            // extras.
            ImageDetailActivity viewer = Robolectric.buildActivity(ImageDetailActivity.class, open).setup().get();
            // Checks the FLAG_FULLSCREEN bit in the window flags with a bitwise and.
            assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertEquals("beach.jpg", ((TextView) viewer.findViewById(R.id.tvName)).getText().toString());
            viewer.findViewById(R.id.relativeLayoutDelete).performClick();
            // btnDialogOk confirms the delete in the viewer's dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();
            // the viewer hands the path back for the caller to delete
            assertTrue(viewer.isFinishing());
            // The path comes back in the result under the "filePath" extra.
            assertEquals(beach.getPath(), shadowOf(viewer).getResultIntent().getStringExtra("filePath"));
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }
}
