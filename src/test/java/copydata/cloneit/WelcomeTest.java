/*
 * Checks that the welcome screen saves the typed name and the tapped avatar, then opens the
 * bottom-bar home. The home's me tab shows both, and any later start of the welcome entry points
 * skips straight to home. The saved profile is the only thing that links the first activity to the
 * ones built after it.
 */
package copydata.cloneit;

import static org.junit.Assert.assertEquals;
import static copydata.cloneit.ui.main.EditProfileTest.shownColour;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import copydata.cloneit.tabhost.HomeActivityBottomBar;
import copydata.cloneit.ui.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Welcome: the name and avatar chosen on the first screen are kept and shown on the home's me tab; later starts go straight home. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void theNameAndAvatarChosenAreKeptAndTheHomeOpens() throws Exception {
        // The permissions are granted before setup(), so any check made during create and resume
        // already sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_PACKAGE_SIZE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TopActivity welcome = Robolectric.buildActivity(TopActivity.class).setup().get();
        RecyclerView avatars = welcome.findViewById(R.id.rcvItem);
        // Measuring and laying out the list by hand makes it bind view holders; without this,
        // findViewHolderForAdapterPosition would return null.
        avatars.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        avatars.layout(0, 0, 480, 800);
        ((EditText) welcome.findViewById(R.id.edtInput)).setText("Linh");
        // The avatar at adapter position 5 is the one the test expects the me tab to show later.
        avatars.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.itemView_Photo).performClick();
        welcome.findViewById(R.id.rlStart).performClick();
        // Start moves on to the bottom-bar home, and the intent it starts is reused below to build
        // that screen.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivityBottomBar.class.getName(), next.getComponent().getClassName());

        HomeActivityBottomBar home = Robolectric.buildActivity(HomeActivityBottomBar.class, next).setup().get();
        View me = home.findViewById(R.id.viewpagerHome);
        assertEquals("Linh", ((TextView) me.findViewById(R.id.tvName)).getText().toString());
        // shownColour reads the colour drawn on the avatar view, and the test expects this value
        // for the avatar at position 5.
        assertEquals(0xFF9CCC65, shownColour(me.findViewById(R.id.animal_top)));

        // A second TopActivity, built after the profile is saved, must forward to home at once.
        TopActivity again = Robolectric.buildActivity(TopActivity.class).setup().get();
        assertEquals(HomeActivityBottomBar.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // WelcomeActivity must also forward to home, so both entry points read the same saved
        // profile.
        WelcomeActivity entry = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(HomeActivityBottomBar.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }
}
