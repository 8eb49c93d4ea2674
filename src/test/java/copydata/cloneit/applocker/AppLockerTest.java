/*
 * Drives the app locker from start to finish under Robolectric: it creates a five-dot pattern,
 * locks one installed package through its row in the list, switches locking on so the lock service
 * starts in the foreground, then brings the package to the front so the unlock screen opens. That
 * screen must refuse a wrong pattern and accept the one that was created. Each step takes the
 * intent the previous screen or switch started and builds the next activity or service from it, so
 * the steps only work in this order. A second test checks that recreating the list screen still
 * leaves a single app-list fragment.
 */
package copydata.cloneit.applocker;

import static copydata.cloneit.TestSupport.install;
import static copydata.cloneit.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowUsageStatsManager;

import copydata.cloneit.R;
import copydata.cloneit.applocker.db.CommLockInfoManager;
import copydata.cloneit.applocker.module.lock.GestureSelfUnlockActivity;
import copydata.cloneit.applocker.module.main.AppLockerActivity;
import copydata.cloneit.applocker.module.main.UserAppFragment;
import copydata.cloneit.applocker.module.pwd.CreatePwdActivity;
import copydata.cloneit.applocker.module.setting.LockSettingActivity;
import copydata.cloneit.applocker.service.LockService;
import copydata.cloneit.applocker.utils.SpUtil;
import copydata.cloneit.applocker.widget.LockPatternView;

/** App locker: a pattern is set, an app is locked from the list, locking runs in the foreground, the locked app asks for the pattern, a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
public class AppLockerTest {

    /** Draws the dots (0-8, row by row) on the pattern view with one finger stroke. */
    private static void draw(LockPatternView view, int... dots) {
        // The view gets a fixed size of 300 by 300 so each of the nine dots sits in its own
        // 100-pixel cell; the touch coordinates below depend on this layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // A dot index maps to the centre of its cell. Dot 5 is column 5 % 3 = 2 and row 5 / 3
            // = 1, so x = 2.5 × 100 = 250 and y = 1.5 × 100 = 150.
            float x = (dots[i] % 3 + 0.5f) * 100, y = (dots[i] / 3 + 0.5f) * 100;
            // The first dot starts the stroke with a down event, and each later dot extends it
            // with a move event.
            view.onTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up event ends the stroke, so the next call to draw begins a separate pattern.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void patternIsSetAnAppIsLockedFromTheListThenItAsksForThePatternAndAWrongOneIsRefused() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        String locked = "com.example.locked";
        // The package is registered before any screen opens, so the list built later has exactly
        // one row.
        install(app, locked, "Locked", 0);

        CreatePwdActivity create = Robolectric.buildActivity(CreatePwdActivity.class).setup().get();
        LockPatternView createView = create.findViewById(R.id.lock_pattern_view);
        // Three dots are too few for a new pattern, so the tip shows the too-short message and the
        // test goes on drawing.
        draw(createView, 0, 1, 2);
        assertEquals(app.getString(R.string.lock_pattern_too_short), ((TextView) create.findViewById(R.id.lock_tip)).getText().toString());
        // The same five-dot pattern is drawn twice, first to enter it and then to confirm it. Only
        // after this is the creation flag true and the list screen started.
        draw(createView, 0, 1, 2, 5, 8);
        draw(createView, 0, 1, 2, 5, 8);
        assertTrue(SpUtil.getInstance().getBoolean("LOCK_CREATE", false));
        // The list is opened from the intent the create screen started, so it gets the same extras
        // it would get in the app.
        Intent list = shadowOf(create).getNextStartedActivity();
        assertEquals(AppLockerActivity.class.getName(), list.getComponent().getClassName());

        // The list shows the app; its row's box locks it.
        AppLockerActivity locker = Robolectric.buildActivity(AppLockerActivity.class, list).setup().get();
        // The list view may appear after setup, so waitFor keeps checking until it exists.
        waitFor(200, () -> locker.findViewById(R.id.recyclerViewListLock) != null);
        RecyclerView apps = locker.findViewById(R.id.recyclerViewListLock);
        // A RecyclerView only makes its rows once it has been measured and laid out; 480 by 800
        // leaves room for the single row.
        apps.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 480, 800);
        assertEquals(1, apps.getChildCount());
        // Clicking the row's checkbox stores the lock, and a new CommLockInfoManager then reads it
        // back.
        apps.getChildAt(0).findViewById(R.id.checkbox_app_locker).performClick();
        assertTrue(new CommLockInfoManager(app).isLocked(locked));

        // Locking is switched on in the settings: the lock service runs in the foreground.
        locker.findViewById(R.id.img_setting_app_lock).performClick();
        // Settings is built from the intent the locker started. Its switch starts LockService,
        // which is then built from that started intent and must post a foreground notification.
        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class, shadowOf(locker).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.switch_compat).performClick();
        LockService service = Robolectric.buildService(LockService.class, shadowOf(app).getNextStartedService()).create().get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // A locked app comes to the front: the lock service asks for the pattern.
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // A move-to-foreground event for the locked package, stamped with the current wall-clock
        // time, is what the service reads from usage stats.
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(locked).setTimeStamp(System.currentTimeMillis())
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        Thread.sleep(5); // the service asks for the events before its wall-clock now, which must pass the event's
        // Idling the main looper for a second lets the service poll usage stats and start the
        // unlock screen, with the package name as an extra.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(GestureSelfUnlockActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(locked, ask.getStringExtra("lock_package_name"));

        ActivityController<GestureSelfUnlockActivity> unlock = Robolectric.buildActivity(GestureSelfUnlockActivity.class, ask).setup();
        LockPatternView unlockView = unlock.get().findViewById(R.id.unlock_lock_view);
        // Dots 0, 3, 6, 7 differ from the created pattern, so the screen stays open and shows the
        // wrong-pattern tip.
        draw(unlockView, 0, 3, 6, 7);
        assertFalse(unlock.get().isFinishing());
        assertEquals(app.getString(R.string.lock_wrong_pattern), ((TextView) unlock.get().findViewById(R.id.lock_tip)).getText().toString());
        // Drawing the created pattern again finishes the unlock screen and records the package in
        // LockService as unlocked.
        draw(unlockView, 0, 1, 2, 5, 8);
        assertTrue(unlock.get().isFinishing());
        assertEquals(locked, LockService.getUnlocked());
    }

    @Test
    public void theAppListIsShownOnceAfterTheScreenIsRecreated() throws InterruptedException {
        install(RuntimeEnvironment.getApplication(), "com.example.locked", "Locked", 0);
        ActivityController<AppLockerActivity> locker = Robolectric.buildActivity(AppLockerActivity.class).setup();
        waitFor(200, () -> locker.get().findViewById(R.id.recyclerViewListLock) != null);
        // recreate destroys the activity and builds it again from saved state, so a fragment added
        // on every create would be counted twice.
        locker.recreate();
        waitFor(200, () -> locker.get().findViewById(R.id.recyclerViewListLock) != null);
        // Counting the UserAppFragment instances in the fragment manager shows whether the list
        // was added more than once.
        assertEquals(1, locker.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserAppFragment).count());
    }
}
