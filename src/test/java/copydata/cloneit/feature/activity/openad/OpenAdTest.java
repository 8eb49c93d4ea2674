package copydata.cloneit.feature.activity.openad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import copydata.cloneit.Start;
import copydata.cloneit.common.MyApplication;
import copydata.cloneit.feature.activity.SettingActivity;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Coming back to the app shows the app-open ad screen, which goes on when no ad loads. */
@RunWith(RobolectricTestRunner.class)
public class OpenAdTest {

    @Test
    public void returnToTheAppShowsTheOpenAdScreenThatGoesOnWithoutAnAd() {
        // The system starts the app's providers; Robolectric leaves them to the test. This one makes
        // ProcessLifecycleOwner follow the app's screens.
        Robolectric.setupContentProvider(InitializationProvider.class);
        MyApplication.getInstance().setOpenBackground(true); // as remote config turns it on
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        assertNull(shadowOf(MyApplication.getInstance()).getNextStartedActivity()); // not on the first start

        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the app is in the background
        screen.restart().resume();
        Intent ad = Start.next();
        assertEquals(OpenAdActivity.class.getName(), ad.getComponent().getClassName());
        Activity openAd = Start.start(ad);
        assertTrue(openAd.isFinishing()); // the ad stand-in loads none: back to the screen left
    }

    @Test
    public void theOpenAdScreenGoesOnWhenAnotherLoadIsUnderway() {
        ActivityController<OpenAdActivity> screen = Robolectric.buildActivity(OpenAdActivity.class);
        MyApplication.getInstance().getOpenBackground().loadAd(screen.get(), loaded -> Unit.INSTANCE); // the next ad, as after a shown one
        screen.setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
    }
}
