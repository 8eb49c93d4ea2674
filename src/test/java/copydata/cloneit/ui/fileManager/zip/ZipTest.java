/*
 * Tests the zip category page of FileCategoryDetailActivity under Robolectric. Each test builds a
 * temporary storage tree with the shared storageRoot and file helpers, clears the static
 * ZipViewModel.listZipFiles, opens the activity for the Zip type and reads the ZipFragment's count
 * label. The first test also lays out the list, taps its row and inspects the intent that was
 * started. The second test saves the state of a stopped activity and rebuilds the activity from
 * that bundle. Both delete the storage root in finally, so no files reach the next test.
 */
package copydata.cloneit.ui.fileManager.zip;

import static copydata.cloneit.ui.fileManager.FileManagerTest.file;
import static copydata.cloneit.ui.fileManager.FileManagerTest.fragment;
import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static copydata.cloneit.ui.fileManager.FileManagerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.model.MainCategoryModel;
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Zip: the archives on storage are listed on a fresh start, and one opens. */
@RunWith(RobolectricTestRunner.class)
public class ZipTest {

    /**
     * Passes the category under the "put_object" extra and runs setup, which takes the activity
     * through create, start and resume; the icon is always ic_zip, whatever type is given.
     */
    private static FileCategoryDetailActivity open(MainCategoryModel.Type type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCategoryDetailActivity.class)
                .putExtra("put_object", new MainCategoryModel(type, R.drawable.ic_zip));
        return Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theArchiveIsListedAndOpens() throws Exception {
        File root = storageRoot();
        try {
            // Only one of these two files is a zip, so a count of one shows that the pdf is left
            // out.
            file(new File(root, "Download"), "photos.zip", 4096);
            file(new File(root, "Documents"), "report.pdf", 4096);
            // The field is static and lives across tests in the same JVM, so a value left by an
            // earlier test would otherwise carry over.
            ZipViewModel.listZipFiles = null; // no storage scan ran before

            FileCategoryDetailActivity activity = open(MainCategoryModel.Type.Zip);
            ZipFragment zip = fragment(activity, ZipFragment.class);
            assertEquals("(1)", text(zip, R.id.tvDocSize));
            RecyclerView list = zip.requireView().findViewById(R.id.rcZipList);
            // A RecyclerView binds no view holders until it is measured and laid out; without this
            // step findViewHolderForAdapterPosition(0) would return null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            assertEquals(1, list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The started intent wraps the real view intent under Intent.EXTRA_INTENT, so the test
            // unwraps it before checking the action and the data.
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // Only the end of the URI is checked, so the test holds whatever scheme or path prefix
            // the page builds.
            assertTrue(view.getData().toString().endsWith("photos.zip"));
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    /** After process death the page comes back with its saved state but a new view model. */
    @Test
    public void thePageRestoredAfterProcessDeathListsTheArchives() throws Exception {
        File root = storageRoot();
        try {
            file(new File(root, "Download"), "photos.zip", 4096);
            ZipViewModel.listZipFiles = null;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCategoryDetailActivity.class)
                    .putExtra("put_object", new MainCategoryModel(MainCategoryModel.Type.Zip, R.drawable.ic_zip));
            // The activity is paused and stopped before saveInstanceState, the order Android
            // follows before a process may be killed.
            ActivityController<FileCategoryDetailActivity> first = Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup();
            Bundle saved = new Bundle();
            first.pause().stop().saveInstanceState(saved);

            // A second activity built from the same intent but restored from the saved bundle gets
            // its fragments back from state while its view model starts new.
            FileCategoryDetailActivity activity = Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup(saved).get();
            assertEquals("(1)", text(fragment(activity, ZipFragment.class), R.id.tvDocSize));
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }
}
