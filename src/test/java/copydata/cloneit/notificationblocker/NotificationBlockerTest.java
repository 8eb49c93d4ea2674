/*
 * Robolectric tests of the notification blocker and ignore list, using two apps installed by
 * TestSupport. The first test ticks an app on the add-ignore screen and polls Room until it is
 * saved, then goes launcher, permission screen, blocker to tick the other app. It then feeds both
 * active notifications through NotificationBlockService. The second test starts without
 * notification access and checks that Allow opens the notification-access settings.
 */
package copydata.cloneit.notificationblocker;

import static copydata.cloneit.TestSupport.install;
import static copydata.cloneit.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import copydata.cloneit.R;
import copydata.cloneit.data.model.local.database.IgnoreDatabase;
import copydata.cloneit.data.model.local.database.NotificationDatabase;
import copydata.cloneit.ignorelist.ui.addignore.AddIgnoreActivity;
import copydata.cloneit.ignorelist.ui.listignore.IgnoreListActivity;

/** Notification blocker and ignore list: a blocked app's notifications are cancelled, an ignored app's stay; the ignore list is kept in Room; a later visit with access granted opens the blocker; without it, Allow opens notification-access settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBlockerTest {

    /** Clicks the check box of the list row that shows the label (the rows: the two apps and this one). */
    private static void tick(RecyclerView list, int label, int checkBox, String name) throws InterruptedException {
        waitFor(200, () -> list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(label)).getText().toString())) {
                row.findViewById(checkBox).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void blockedAppsNotificationsAreCancelledAndIgnoredAppsStay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.chatty", "Chatty", 0);
        install(app, "com.example.quiet", "Quiet", 0);
        // Runs pending main-looper work before the screens read the installed apps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The ignore list: Quiet is picked on the add screen, kept in Room and listed.
        AddIgnoreActivity add = Robolectric.buildActivity(AddIgnoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tick(add.findViewById(R.id.rcvUserApp), R.id.tv_name_ignore_list, R.id.checkbox_ignore_list, "Quiet");
        add.findViewById(R.id.btn_confirm_ignore).performClick();
        // The confirm button's save is not assumed to be immediate, so Room is polled until the
        // package is found.
        waitFor(200, () -> IgnoreDatabase.Companion.getDatabase(app).ignoreDao().isExists("com.example.quiet") != null);
        IgnoreListActivity ignored = Robolectric.buildActivity(IgnoreListActivity.class).setup().get();
        RecyclerView shown = ignored.findViewById(R.id.rcv_show_ignore_list);
        // The ignore list screen must show exactly the one saved app.
        waitFor(200, () -> shown.getAdapter().getItemCount() == 1);

        // A later visit (intro seen, notification access granted) opens the blocker, where Chatty is ticked.
        app.getSharedPreferences(LauncherNotification.NAME_SHARED_NOTIFICATION, 0).edit().putBoolean("isFirstNotification", false).commit();
        // Listing this app's service in enabled_notification_listeners is what makes the
        // permission screen treat access as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationBlockService.class.getName());
        LauncherNotification launcher = Robolectric.buildActivity(LauncherNotification.class).setup().get();
        // The permission screen is built from the launcher's started intent, and with access
        // granted it starts the blocker next.
        PermissionNotificationLockActivity permission = Robolectric.buildActivity(PermissionNotificationLockActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        Intent open = shadowOf(permission).getNextStartedActivity();
        assertEquals(NotificationBlockerActivity.class.getName(), open.getComponent().getClassName());
        NotificationBlockerActivity blocker = Robolectric.buildActivity(NotificationBlockerActivity.class, open).setup().get();
        tick(blocker.findViewById(R.id.rcv_notification_locker), R.id.name_notification_lock, R.id.checkbox_notification_locker, "Chatty");
        // The tick is saved to a different Room database than the ignore list, and the test polls
        // it the same way.
        waitFor(200, () -> NotificationDatabase.Companion.getDatabase(app).notificationDao().isExists("com.example.chatty") != null);

        NotificationBlockService service = Robolectric.buildService(NotificationBlockService.class).create().get();
        Notification notification = new Notification.Builder(app, "c").setContentTitle("hi").build();
        shadowOf(service).addActiveNotification("com.example.chatty", 1, notification);
        shadowOf(service).addActiveNotification("com.example.quiet", 2, notification);
        // getActiveNotifications returns an array, so the loop walks a fixed list even while the
        // service cancels notifications.
        for (StatusBarNotification posted : service.getActiveNotifications()) {
            service.onNotificationPosted(posted);
        }
        StatusBarNotification[] left = service.getActiveNotifications();
        // Only the ignored app's notification remains, while the blocked app's was cancelled.
        assertEquals(1, left.length);
        assertEquals("com.example.quiet", left[0].getPackageName());
    }

    @Test
    public void withoutAccessAllowOpensNotificationAccessSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // A fake settings activity is registered for the notification-listener settings action, so
        // the intent started from the dialog resolves.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.NotificationAccess";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), settings);
        Robolectric.buildActivity(PermissionNotificationLockActivity.class).setup();
        // Without access, the permission screen shows a dialog, and its accept button starts the
        // settings intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept_notification).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
