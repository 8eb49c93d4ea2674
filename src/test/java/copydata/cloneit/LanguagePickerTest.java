/*
 * Lays out the language list so its rows are bound, taps the row at position 6 and checks that the
 * default Locale and the activity's configuration both switch to French and that the screen
 * finishes.
 */
package copydata.cloneit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Language picker: the language tapped becomes the app's language and the picker closes. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {
    /**
     * The default Locale is process-wide, so it is saved here and restored after each test.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(before);
    }

    @Test
    public void theTappedLanguageIsSet() {
        ActivityLanguageShareAnyWhere picker = Robolectric.buildActivity(ActivityLanguageShareAnyWhere.class).setup().get();
        RecyclerView rows = picker.findViewById(R.id.item_FileGet);
        // A RecyclerView binds no rows until it is measured and laid out; 4000 pixels of height
        // lets position 6 be bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        TextView france = rows.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.txtLanguage);
        assertEquals("FRANCE", france.getText().toString());

        france.performClick();

        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", picker.getResources().getConfiguration().locale.getLanguage());
        assertTrue(picker.isFinishing());
    }
}
