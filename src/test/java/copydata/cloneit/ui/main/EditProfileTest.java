package copydata.cloneit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Welcome, profile and avatar: the name and the avatar chosen are kept and shown when the profile opens again, the avatar also after an edit of the name alone. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /** The colour in the middle of what the image view shows, once Glide has loaded it. */
    public static int shownColour(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Drawable shown = view.getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, 48, 48);
        shown.draw(new Canvas(bitmap));
        return bitmap.getPixel(24, 24);
    }

    @Test
    public void theChosenNameAndAvatarAreKeptAndShownAndANameEditKeepsTheAvatar() throws Exception {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.edtInput);
        assertEquals("ShareIt", name.getText().toString());
        RecyclerView avatars = edit.findViewById(R.id.rcvItem);
        avatars.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        avatars.layout(0, 0, 480, 800);
        avatars.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.itemView_Photo).performClick();
        name.setText("Linh");
        edit.findViewById(R.id.ivDone).performClick();
        assertTrue(edit.isFinishing());

        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("Linh", ((EditText) again.findViewById(R.id.edtInput)).getText().toString());
        assertEquals(0xFF9CCC65, shownColour(again.findViewById(R.id.animal_top)));

        // a second edit of the name alone keeps the avatar
        ((EditText) again.findViewById(R.id.edtInput)).setText("Linh T.");
        again.findViewById(R.id.ivDone).performClick();
        EditProfileActivity third = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("Linh T.", ((EditText) third.findViewById(R.id.edtInput)).getText().toString());
        assertEquals(0xFF9CCC65, shownColour(third.findViewById(R.id.animal_top)));
    }
}
