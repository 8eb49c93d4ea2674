/*
 * Runs the clean screen over one junk file and waits until a clean has scheduled an alarm. It then
 * delivers that alarm's broadcast to AlarmReceiver by hand and checks the notification it posts.
 * The broadcast intent stored in the alarm's PendingIntent is the link between the scheduling step
 * and the receiver step.
 */
package copydata.cloneit.activity.home;

import static copydata.cloneit.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowAlarmManager;

import copydata.cloneit.R;
import copydata.cloneit.activity.home.feature.clean.CleanActivity;

/** Clean reminder: after a clean, the alarm comes when the cool-down ends and its notification opens the clean screen. */
@RunWith(RobolectricTestRunner.class)
public class CleanReminderTest {

    @Test
    public void aCleanSetsTheReminderWhoseNotificationOpensTheCleanScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A small .tmp file under Download is the junk the clean is expected to remove.
        File junk = new File(Environment.getExternalStorageDirectory(), "Download/upload.tmp");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300]);
        }

        // Frames come as the clock moves on (the screen's shine and spin animations never end).
        ShadowChoreographer.setPaused(true);
        // With frames paused, waitFor's 100 ms looper steps are what let the screen scan and
        // animate.
        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class).setup().get();
        // The clean button only becomes clickable once the screen is ready; 300 tries allow up to
        // 30 seconds of looper time.
        waitFor(300, () -> clean.findViewById(R.id.relativeClean).isClickable());
        clean.findViewById(R.id.relativeClean).performClick();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The alarm is scheduled by the clean's own work, so the test polls until one appears.
        waitFor(300, () -> alarms.peekNextScheduledAlarm() != null);
        assertFalse(junk.exists());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The trigger must fall about ten minutes after now, with a minute either way: for now =
        // T, any value from T + 540000 to T + 660000 passes.
        assertEquals(System.currentTimeMillis() + 600_000, alarm.getTriggerAtMs(), 60_000);

        // The system hands the alarm's broadcast to its receiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The alarm's broadcast has to be addressed to AlarmReceiver, or the receiver call below
        // would not be the delivery the system makes.
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The test calls the receiver directly with the saved intent, since the alarm is not fired
        // by itself here.
        new AlarmReceiver().onReceive(app, fired);
        // The reminder is looked up under notification id 0.
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertNotNull(reminder);
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(CleanActivity.class.getName(), open.getComponent().getClassName());
        // The extra defaults to false here, so the test passes only if the content intent sets
        // hadPermission to true.
        assertTrue(open.getBooleanExtra("hadPermission", false));
    }
}
