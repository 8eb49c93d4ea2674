/*
 * Binds the real ServiceReader to the cooler screen through Robolectric's bind-service mapping.
 * The test then works out the expected temperature from the reader's memory figures and checks
 * both the temperature text and the background colour. A tap runs the cooling to its end, after
 * which the done view shows and a value is saved under "cold".
 */
package copydata.cloneit.cpucooler.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import copydata.cloneit.R;
import copydata.cloneit.cpucooler.services.ServiceReader;

/** CPU cooler: the temperature comes from what the reader service measures, and a tap cools down to the done view. */
@RunWith(RobolectricTestRunner.class)
public class CPUCoolerTest {

    @Test
    public void temperatureIsReadFromTheReaderAndCoolingEnds() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceReader reader = Robolectric.buildService(ServiceReader.class).create().get();
        // Mapping the component to the reader's binder means the screen's bindService reaches this
        // same service instance, so the test and the screen read the same figures.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ServiceReader.class), reader.onBind(new Intent(app, ServiceReader.class)));

        CPUCoolerActivity screen = Robolectric.buildActivity(CPUCoolerActivity.class).setup().get();
        // Idling delivers the service connection and lets the screen show its first reading.
        shadowOf(Looper.getMainLooper()).idle();
        // Used memory as a percentage: 2,000 used of 8,000 total gives 25.
        float used = 100 * Float.parseFloat(reader.getMemUsed().get(0)) / reader.getMemTotal();
        // The percentage is turned into degrees: 25 × 1.2 = 30, minus 30 is 0, and divided by 1.8
        // that gives 0.0°C.
        double celsius = (used * 1.2 * 1f - 30) / 1.8;
        assertEquals(new DecimalFormat("##0.0").format(celsius) + "°C",
                ((TextView) screen.findViewById(R.id.tv_cooler_temperature)).getText().toString());
        // Above 28.5 degrees the background is the red colour, otherwise the blue one.
        assertEquals(app.getColor(celsius > 28.5 ? R.color.red_transparent : R.color.blue_cooler),
                ((ColorDrawable) screen.findViewById(R.id.root_view_cpu_cooler).getBackground()).getColor());

        screen.findViewById(R.id.relative_Clean_cooler).performClick();
        // Thirty seconds of looper time let the cooling progress reach 100% and swap the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("100%", ((TextView) screen.findViewById(R.id.tView_progress)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_cooler_temperature_success).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_cooler_temperature_end).getVisibility());
        assertNotNull(app.getSharedPreferences("cpu_cooler", Context.MODE_PRIVATE).getString("cold", null));
    }
}
