/*
 * Sets brightness high, turns on auto-rotation, Wi-Fi and Bluetooth, and opens the battery screen.
 * It then waits until the screen has turned brightness down to 0 and checks the other three are
 * off. Brightness is the value polled because it serves as the sign that the saving work has
 * finished.
 */
package copydata.cloneit.activity.home.feature.battery;

import static copydata.cloneit.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.net.wifi.WifiManager;
import android.provider.Settings;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Battery saver: brightness, Wi-Fi, Bluetooth and auto-rotation are turned down or off. */
@RunWith(RobolectricTestRunner.class)
public class BatterySaverTest {

    @Test
    public void savingSwitchesOffWhatDrainsTheBattery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WRITE_SETTINGS and BLUETOOTH_CONNECT are granted so the screen is allowed to change
        // system settings and the Bluetooth state.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.BLUETOOTH_CONNECT);
        ContentResolver settings = app.getContentResolver();
        // Every setting starts in the opposite state to the one expected, so each assertion proves
        // a change.
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS, 200);
        Settings.System.putInt(settings, Settings.System.ACCELEROMETER_ROTATION, 1);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.enable();

        Robolectric.buildActivity(BatteryActivity.class).setup();
        // The default of -1 keeps a missing setting from matching 0; up to 500 tries of 100 ms are
        // allowed.
        waitFor(500, () -> Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, -1) == 0);
        assertEquals(0, Settings.System.getInt(settings, Settings.System.ACCELEROMETER_ROTATION, -1));
        assertFalse(wifi.isWifiEnabled());
        assertFalse(bluetooth.isEnabled());
    }
}
