/*
 * Opens the edit-done screen with a saved file path and check set to false. It then checks the
 * shown path, the hidden play icon, and that a tap on the Twitter button sends ACTION_VIEW to the
 * app's Play Store page.
 */
package copydata.cloneit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Edit done: the saved photo's place is shown, and sharing to an app that is not installed opens its store page. */
@RunWith(RobolectricTestRunner.class)
public class EditDoneTest {

    @Test
    public void theSavedPhotoIsShownAndAMissingAppIsOffered() {
        ActivityDoneAc done = Robolectric.buildActivity(ActivityDoneAc.class,
                new Intent().putExtra("url", "/sdcard/Pictures/edited.jpg").putExtra("check", false)).setup().get();
        assertEquals("( Save to:/sdcard/Pictures/edited.jpg)", ((TextView) done.findViewById(R.id.mTvUrl)).getText().toString());
        // With check passed as false, the play icon is expected to be GONE.
        assertEquals(View.GONE, done.findViewById(R.id.mImgPlay).getVisibility());

        done.findViewById(R.id.mImgTwitter).performClick();
        // No Twitter app is installed in the Robolectric package manager, so the tap is expected
        // to open the store link instead.
        Intent store = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.twitter.android", store.getDataString());
    }
}
