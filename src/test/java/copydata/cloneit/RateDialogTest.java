/*
 * Shows RateDialog over a plain AppCompatActivity and records its callbacks in one-element arrays,
 * which the anonymous listener can write because the array references themselves are final. Not
 * now must be reported and leave the dialog showing. A rating of 4 must be reported as 4 and close
 * the dialog.
 */
package copydata.cloneit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rate dialog: "not now" is told and leaves it open; a rating is told and closes it. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @Test
    public void notNowThenARating() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // -1 can never be a RatingBar value, so it still being there would show the rating
        // callback never ran.
        float[] rated = {-1};
        boolean[] notNow = {false};
        RateDialog dialog = new RateDialog(activity, R.style.AppTheme, new RateDialog.OnDialogClick() {
            @Override
            public void onClickNot() {
                notNow[0] = true;
            }

            @Override
            public void onUpClickStart(float numb) {
                rated[0] = numb;
            }

            @Override
            public void onClickRate() {
            }
        });
        dialog.show();

        dialog.findViewById(R.id.btn_not_now).performClick();
        assertTrue(notNow[0]);
        assertTrue(dialog.isShowing());

        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        // setRating notifies the bar's change listener even when called from code, so the dialog
        // reacts as it would to a tap.
        assertEquals(4f, rated[0], 0f);
        assertFalse(dialog.isShowing());
    }
}
