/*
 * Shows RewardDiaLog over a plain activity and checks what it does. With no ad its template is
 * hidden, its confetti starts a second particle system while the first is still running, and back
 * does not close it while the cross does. Preferences is built by hand from the default shared
 * preferences so the dialog reads the same store the app uses.
 */
package copydata.cloneit.activity.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import copydata.cloneit.R;
import copydata.cloneit.share.data.Preferences;
import nl.dionsegijn.konfetti.xml.KonfettiView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The reward dialog of the previous share version: looping confetti, no ad without one, only the cross closes it. */
@RunWith(RobolectricTestRunner.class)
public class RewardDiaLogTest {

    @Test
    public void confettiLoopsAndOnlyTheCrossClosesTheDialog() {
        Context context = RuntimeEnvironment.getApplication();
        // Preferences wraps the default shared preferences in RxSharedPreferences, as the dialog's
        // constructor requires.
        Preferences prefs = new Preferences(context,
                RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new RewardDiaLog(prefs, context).show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With no ad loaded, the ad template view is gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.viewTemplate).getVisibility());

        KonfettiView konfetti = dialog.findViewById(R.id.viewKonfetti);
        // After 100 ms of clock, one confetti system is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, konfetti.getActiveSystems().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // After a further 3000 ms (3.1 s in all), a second system runs alongside the first, which
        // shows the confetti repeats rather than playing once.
        assertEquals(2, konfetti.getActiveSystems().size());

        dialog.onBackPressed();
        // Back does not dismiss the dialog, so the cross is the only way to close it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.imageClose).performClick();
        assertFalse(dialog.isShowing());
    }
}
