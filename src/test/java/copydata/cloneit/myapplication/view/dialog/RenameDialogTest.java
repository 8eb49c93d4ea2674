/*
 * Robolectric test of RenameDialog's OK button: with the field empty it shows a toast and keeps
 * the dialog open, and with a typed name it passes that name to the listener.
 */
package copydata.cloneit.myapplication.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import copydata.cloneit.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rename: an empty name is refused; a typed one reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class RenameDialogTest {

    @Test
    public void anEmptyNameIsRefused() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<String> names = new ArrayList<>();
        // The listener adds each accepted name to the list, so the list shows exactly what was
        // passed and how many times.
        RenameDialog dialog = new RenameDialog(activity, "holiday", names::add);
        dialog.show();

        // The dialog was built with "holiday", yet this first click is refused, so that name is
        // not what the field starts with.
        dialog.findViewById(R.id.xender_btnOk).performClick();
        assertTrue(names.isEmpty());
        assertEquals("Please enter new name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edt)).setText("beach");
        dialog.findViewById(R.id.xender_btnOk).performClick();
        // Only the typed name reaches the listener, once.
        assertEquals(List.of("beach"), names);
    }
}
