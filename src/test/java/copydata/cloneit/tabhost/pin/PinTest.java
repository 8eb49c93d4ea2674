/*
 * Builds PinActivity, broadcasts ACTION_BATTERY_CHANGED with chosen extras and checks the text
 * each battery field shows.
 */
package copydata.cloneit.tabhost.pin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import copydata.cloneit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Battery screen: the battery's level, health, power source, type and temperature are shown as the system reports them. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {

    /**
     * Reads the text of the view with this id, which must be a TextView.
     */
    private static String text(PinActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theReportedBatteryIsShown() {
        PinActivity screen = Robolectric.buildActivity(PinActivity.class).setup().get();
        // Level over scale gives the percentage: 80 of 100 reads 80%. The broadcast goes out
        // through the activity's context so its registered receiver gets it.
        screen.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // Broadcast delivery is posted to the main looper, so the looper must be idled before any
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("80%", text(screen, R.id.tv_battery_level));
        assertEquals("Good", text(screen, R.id.tv_battery_health));
        assertEquals("AC power", text(screen, R.id.tv_power_source));
        assertEquals("Li-ion", text(screen, R.id.tv_battery_type));
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 305 is expected to read as 30
        // whole degrees.
        assertEquals("30", text(screen, R.id.tv_battery_temperature));
    }
}
