/*
 * Tests the recent files page in MainActivity's home. The first test writes three files to the
 * public Downloads dir, dated now, one day ago and three days ago. It then advances the main
 * looper past the delayed tab creation and finds MainRecentFileFragment among the child fragments
 * of the activity's fragments. Finally it reads the day headers in order. The second test destroys
 * the activity before the tabs come, then runs the pending tasks.
 */
package copydata.cloneit.ui.home.recentFile;

import static copydata.cloneit.ui.fileManager.FileManagerTest.file;
import static copydata.cloneit.ui.fileManager.FileManagerTest.storageRoot;
import static copydata.cloneit.ui.fileManager.FileManagerTest.waitFor;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.feature.activity.MainActivity;
import copydata.cloneit.utils.DateTimeUtility;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recent files: the file manager's home lists the recent files by day, newest first, and may be left before its tabs come. */
@RunWith(RobolectricTestRunner.class)
public class RecentFilesTest {

    @Test
    public void recentFilesAreListedNewestDayFirst() throws Exception {
        File root = storageRoot();
        try {
            // One day is 24 × 3600 × 1000 = 86,400,000 ms; the L suffix makes the arithmetic long.
            long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The files are written in the order old, new, mid, not in date order, so a list that
            // kept creation order would fail the check.
            file(downloads, "old.pdf", 4096).setLastModified(now - 3 * day);
            file(downloads, "new.pdf", 4096).setLastModified(now);
            file(downloads, "mid.txt", 4096).setLastModified(now - day);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the home tabs come after 500 ms

            // The page is searched two levels down, in each home fragment's child fragments; if
            // none matches, recent stays null and the next line throws.
            MainRecentFileFragment recent = null;
            for (Fragment home : activity.getSupportFragmentManager().getFragments())
                for (Fragment page : home.getChildFragmentManager().getFragments())
                    if (page instanceof MainRecentFileFragment) recent = (MainRecentFileFragment) page;
            RecyclerView days = recent.requireView().findViewById(R.id.recyclerView);
            // The adapter is set later, so it is polled for before the list is read.
            waitFor(() -> days.getAdapter() != null);
            // Measure and layout bind the rows; a height of 3000 leaves room for all three day
            // rows.
            days.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            days.layout(0, 0, 1000, 3000);
            List<String> dates = new ArrayList<>();
            for (int i = 0; i < days.getAdapter().getItemCount(); i++)
                dates.add(((TextView) days.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvDate)).getText().toString());
            // Expected order is today, one day ago, then three days ago. The strings come from the
            // same DateTimeUtility.formatDate, so the test does not depend on the date format.
            assertEquals(List.of(DateTimeUtility.formatDate(now), DateTimeUtility.formatDate(now - day),
                    DateTimeUtility.formatDate(now - 3 * day)), dates);
        } finally {
            FileUtils.deleteDirectory(root);
        }
    }

    /**
     * There is no assertion; the test passes if running the queued tasks after destroy throws
     * nothing.
     */
    @Test
    public void leavingTheHomeBeforeItsTabsComeDoesNotCrash() {
        // The activity is destroyed right after setup, before the looper idles, so the delayed tab
        // work is still queued.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the home tabs would come after 500 ms
    }
}
