/*
 * Checks the tab home of the share flow. The first tab's rows open send, receive, files and clean,
 * and show storage use as a percentage. The second tab shows a stored cleaned-bytes count as
 * number and unit, and opens history and about. row() is the way into every row: it finds the
 * fragment of a given tab class and forces its RecyclerView to lay out so the row's views exist.
 * started() takes the next activity intent so each tap is matched with the screen it opened.
 */
package copydata.cloneit.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import copydata.cloneit.R;
import copydata.cloneit.SessionManager;
import copydata.cloneit.activity.home.feature.about.AboutActivity;
import copydata.cloneit.activity.home.feature.clean.CleanActivity;
import copydata.cloneit.activity.home.ui.HomeFragment;
import copydata.cloneit.activity.home.ui.MeFragment;
import copydata.cloneit.feature.activity.ReceiveActivity;
import copydata.cloneit.feature.activity.history.HistoryActivity;
import copydata.cloneit.feature.activity.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The previous share version's home: the grid opens send, receive, files and clean; the me tab shows the byte counts and opens its screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Idling the main looper first lets pending fragment transactions and pager work finish, so
     * the fragment list is complete.
     */
    private static View row(HomeActivity home, Class<? extends Fragment> tab, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Only the first fragment that is an instance of the tab class is used.
            if (!tab.isInstance(fragment)) continue;
            RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
            // Scrolling comes before an exact 480 by 4000 measure and layout; that tall height is
            // enough to bind the requested position.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            return list.findViewHolderForAdapterPosition(position).itemView;
        }
        // If no fragment of that class is attached, the test fails with the tab's name.
        throw new AssertionError(tab + " not shown");
    }

    private static String started(HomeActivity home) {
        // getNextStartedActivity removes the intent from the queue, so each call returns the
        // activity started by the most recent tap.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gridOpensTheShareScreensAndMeTabShowsWhatWasCleaned() {
        // 3 × 1024 × 1024 = 3145728 bytes, which the me tab is expected to show as 3.0 with the
        // unit MiB.
        SessionManager.getInstance().setTotalBytesClean(3L * 1024 * 1024);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Position 0 of the home tab holds the send, receive and files buttons, and position 1
        // holds the storage row.
        View top = row(home, HomeFragment.class, 0);
        top.findViewById(R.id.view_send).performClick();
        assertEquals(ShareActivity.class.getName(), started(home));
        top.findViewById(R.id.view_receiver).performClick();
        assertEquals(ReceiveActivity.class.getName(), started(home));
        top.findViewById(R.id.view_files).performClick();
        assertEquals(HistoryActivity.class.getName(), started(home));
        View storage = row(home, HomeFragment.class, 1);
        String used = ((TextView) storage.findViewById(R.id.progress)).getText().toString();
        // The storage figure is only checked for shape, one or more digits followed by a percent
        // sign, because its value depends on the device's storage.
        assertTrue(used, used.matches("\\d+%"));
        storage.findViewById(R.id.view_clean).performClick();
        assertEquals(CleanActivity.class.getName(), started(home));

        ((ViewPager) home.findViewById(R.id.homePager)).setCurrentItem(1);
        // Switching the pager to item 1 has to happen before row() so the me fragment is attached
        // when it is searched.
        View me = row(home, MeFragment.class, 0);
        assertEquals("Share AnyWhere", ((TextView) me.findViewById(R.id.name)).getText().toString());
        assertEquals("3.0", ((TextView) me.findViewById(R.id.bytes_clean1)).getText().toString());
        assertEquals("MiB", ((TextView) me.findViewById(R.id.format_clean1)).getText().toString());
        me.findViewById(R.id.view_history).performClick();
        assertEquals(HistoryActivity.class.getName(), started(home));
        // Row 1 of the me tab is fetched afresh because it holds a different view from row 0.
        row(home, MeFragment.class, 1).findViewById(R.id.view_about).performClick();
        assertEquals(AboutActivity.class.getName(), started(home));
    }
}
