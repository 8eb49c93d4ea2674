/*
 * Checks the hotspot screen against saved settings. Values stored through SharingWiFi.putString
 * under ssd and pass prefill the fields. A raw ACTION_UP touch on the turn-on button starts the
 * hotspot flow, and three seconds of main-looper time let its delayed steps run. One case swaps in
 * a WifiManager whose hidden hotspot calls refuse, so the test can count how often the screen
 * polls.
 */
package copydata.cloneit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import copydata.cloneit.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Wi-Fi sharing: the hotspot name and password are shown again, and the ones given when turning it on are kept; a hotspot the system refuses is not waited for, and one it cannot start does not leave the progress dialog up. */
@RunWith(RobolectricTestRunner.class)
public class SharingWiFiTest {

    @Test
    public void theHotspotNameAndPasswordAreKept() {
        Application app = RuntimeEnvironment.getApplication();
        SharingWiFi.putString(app, "ssd", "OldName");
        SharingWiFi.putString(app, "pass", "secret123");
        // Values saved before setup appear in the fields of a newly built screen.
        SharingWiFi screen = Robolectric.buildActivity(SharingWiFi.class).setup().get();
        EditText name = screen.findViewById(R.id.tvssd);
        assertEquals("OldName", name.getText().toString());
        assertEquals("secret123", ((EditText) screen.findViewById(R.id.tvpassword)).getText().toString());
        Button turnOn = screen.findViewById(R.id.playMobileHost);
        assertTrue(turnOn.isEnabled());

        name.setText("PhoneHotspot");
        // A bare ACTION_UP event is dispatched rather than performClick, so the button's touch
        // handling is what runs.
        turnOn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("PhoneHotspot", SharingWiFi.getString(app, "ssd", ""));
        SharingWiFi again = Robolectric.buildActivity(SharingWiFi.class).setup().get();
        assertEquals("PhoneHotspot", ((EditText) again.findViewById(R.id.tvssd)).getText().toString());
    }

    @Test
    public void aHotspotTheSystemRefusesIsNotWaitedFor() {
        Application app = RuntimeEnvironment.getApplication();
        SharingWiFi.putString(app, "ssd", "PhoneHotspot");
        SharingWiFi.putString(app, "pass", "short");
        SharingWiFi screen = Robolectric.buildActivity(SharingWiFi.class).setup().get();
        // Replaced before the tap, so every hotspot call in the flow reaches RefusingWifi.
        RefusingWifi wifi = new RefusingWifi(screen);
        screen.wifiManager = wifi;
        Button turnOn = screen.findViewById(R.id.playMobileHost);
        turnOn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Zero polls: after a refused start the screen never asks whether the hotspot came up,
        // closes the progress dialog and shows the turn-on label again.
        assertEquals(0, wifi.polls);
        assertFalse(screen.progressDialog.isShowing());
        assertEquals("MOBILE HOTSPOT TURN ON", turnOn.getText().toString());
    }

    /** The hotspot calls of an Android version that has them, refusing to start (as it does for a password under eight characters). */
    public static class RefusingWifi extends WifiManager {
        int polls;

        RefusingWifi(SharingWiFi screen) {
            // Built on the service binder of the screen's own manager, read by reflection from its
            // mService field, so calls the subclass does not override still reach the platform's
            // service.
            super(screen, ReflectionHelpers.getField(screen.wifiManager, "mService"), Looper.getMainLooper());
        }

        public boolean setWifiApEnabled(WifiConfiguration config, boolean enabled) {
            return false;
        }

        public boolean isWifiApEnabled() {
            // Fails the test after 1000 polls, so a screen that keeps polling a refused hotspot
            // stops instead of looping through the three seconds of looper time.
            if (++polls > 1000) throw new AssertionError("still waiting for a hotspot the system refused");
            return false;
        }
    }

    @Test
    public void aHotspotThatCannotBeStartedClosesTheProgressDialog() {
        // The platform here has no hidden hotspot call, as on newer Android versions.
        Application app = RuntimeEnvironment.getApplication();
        SharingWiFi.putString(app, "ssd", "PhoneHotspot");
        SharingWiFi.putString(app, "pass", "secret123");
        SharingWiFi screen = Robolectric.buildActivity(SharingWiFi.class).setup().get();
        Button turnOn = screen.findViewById(R.id.playMobileHost);
        turnOn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Without the hidden call, starting fails, and the dialog must be closed with the button
        // back on its turn-on label.
        assertFalse(screen.progressDialog.isShowing());
        assertEquals("MOBILE HOTSPOT TURN ON", turnOn.getText().toString());
    }
}
