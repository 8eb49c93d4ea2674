/*
 * Seeds the received-pictures folder Share_AnyFile/Picture with two images and two other files,
 * then opens the photo list from the receive menu. It checks that only the two images are listed
 * and that tapping a row opens PhotoNewActivity with that file's full path under the url extra.
 */
package copydata.cloneit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Receive menus and received files: the received files of the kind chosen are listed, and a photo opens. */
@RunWith(RobolectricTestRunner.class)
public class ReceivedFilesTest {

    @Test
    public void receivedPhotosAreListedAndOpen() throws Exception {
        File received = new File(Environment.getExternalStorageDirectory(), "Share_AnyFile/Picture");
        received.mkdirs();
        // Each file holds its own name as bytes, so none is empty; the .mp3 and the .txt must not
        // appear in the list.
        for (String name : new String[]{"beach.png", "cat.jpg", "song.mp3", "notes.txt"}) {
            Files.write(new File(received, name).toPath(), name.getBytes());
        }

        ReceiverActivity menu = Robolectric.buildActivity(ReceiverActivity.class).setup().get();
        menu.findViewById(R.id.btnPhoto).performClick();
        // The list screen is built from the intent the menu started, so it gets whatever the photo
        // button put into it.
        ActivityFileReceiver list = Robolectric.buildActivity(ActivityFileReceiver.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.item_FileGet);
        // A RecyclerView binds no rows until measured and laid out; 800 pixels of height binds
        // both rows so their view holders can be read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Names go into a set because the order of the listing is not asserted.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            shown.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.nameApp)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("beach.png", "cat.jpg")), shown);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoNewActivity.class.getName(), open.getComponent().getClassName());
        // The expected path is built from the name shown in row 0, since either image may come
        // first.
        assertEquals(new File(received, ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameApp)).getText().toString()).getPath(),
                open.getStringExtra("url"));
        // Building the viewer from that intent checks that it starts with it without throwing.
        Robolectric.buildActivity(PhotoNewActivity.class, open).setup();
    }
}
