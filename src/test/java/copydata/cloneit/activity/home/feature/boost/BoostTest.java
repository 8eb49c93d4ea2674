/*
 * Installs two user apps and one system app with recent usage, opens the boost screen, and checks
 * that only the user apps are listed. One row is unticked, and boosting stops the remaining ticked
 * app. The list, the count shown and the package handed to ActivityManager all come from the same
 * adapter data.
 */
package copydata.cloneit.activity.home.feature.boost;

import static copydata.cloneit.TestSupport.install;
import static copydata.cloneit.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowUsageStatsManager;

import copydata.cloneit.R;

/** Phone boost: the user apps that ran lately are listed, and boosting stops the ticked ones. */
@RunWith(RobolectricTestRunner.class)
public class BoostTest {

    /**
     * Uses the package name as the label, and records daily usage from a minute ago up to now, so
     * the app counts as having run lately.
     */
    private static void ran(Application app, String packageName, int flags) {
        install(app, packageName, packageName, flags);
        long now = System.currentTimeMillis();
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).setLastTimeUsed(now).build());
    }

    @Test
    public void recentUserAppsAreListedAndTheTickedOnesStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Allowing the usage-stats app-op for the app's own uid lets the screen read the usage
        // recorded by ran.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ran(app, "com.example.game", 0);
        ran(app, "com.example.chat", 0);
        // The FLAG_SYSTEM app also has recent usage, so the count of 2 below shows that system
        // apps are left out.
        ran(app, "com.example.system", ApplicationInfo.FLAG_SYSTEM);

        // Frames come as the clock moves on (the screen's shine and spin animations never end).
        ShadowChoreographer.setPaused(true);
        BoostActivity boost = Robolectric.buildActivity(BoostActivity.class).setup().get();
        RecyclerView apps = boost.findViewById(R.id.recyclerView);
        // The adapter is set only after the background scan, so the test polls for it.
        waitFor(500, () -> apps.getAdapter() != null);
        assertEquals(2, apps.getAdapter().getItemCount());
        // The count label must agree with the adapter: 2 rows, 2 ticked.
        assertEquals("2", ((TextView) boost.findViewById(R.id.numberApps)).getText().toString());

        // All rows come ticked; the last one is unticked (the one a kill of every listed app would stop last).
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        // Manual measure and layout make the list bind holders so row 1 can be clicked.
        apps.layout(0, 0, 1080, 1200);
        // Tapping row 1 unticks it, and the count drops from 2 to 1.
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1", ((TextView) boost.findViewById(R.id.numberApps)).getText().toString());
        // The package still ticked is read from row 0 of the adapter's data.
        String ticked = ((AppAdapter) apps.getAdapter()).getData().get(0).packageName;

        boost.findViewById(R.id.boost).performClick();
        // getBackgroundPackage gives the last package passed to killBackgroundProcesses, which
        // must be the ticked one.
        assertEquals(ticked, shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
        TextView cleaned = boost.findViewById(R.id.numberAppsClean);
        // The success text appears after the boost work, so it is polled for up to 500 tries.
        waitFor(500, () -> cleaned.getText().toString().equals("1 app cleaned successfully!"));
    }
}
