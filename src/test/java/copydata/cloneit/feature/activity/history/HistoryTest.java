/*
 * Writes files into the Send and Receive folders under Documents/Share Files, opens the history
 * screen and checks its two tabs, the storage line and the rows each tab lists. Clicking a row is
 * checked against the view intent it starts: an APK goes through a FileProvider content URI with
 * read permission granted, while photos and songs go through plain file URIs with a wildcard type.
 * A touch on a row's send area puts that file alone in the Cache selection and starts
 * ChooseSendFileActivity. Storage is set up before and deleted after each test, so files never
 * carry over between tests.
 */
package copydata.cloneit.feature.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;
import copydata.cloneit.Start;
import copydata.cloneit.feature.activity.ChooseSendFileActivity;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.fileManager.FileManagerTest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The transfer history lists sent and received files, opens, installs and sends them again. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /** FileProvider keeps the storage root it first saw, so Documents lies in the root that every test of a run shares. */
    @Before
    public void storage() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(FileManagerTest.storageRoot().toPath());
    }

    /**
     * Deletes the whole shared root, so every folder that put makes is rebuilt by the test that
     * needs it.
     */
    @After
    public void dropStorage() throws Exception {
        FileUtils.deleteDirectory(FileManagerTest.storageRoot());
    }

    /**
     * Each file's content is its own name, so app.apk holds 7 bytes. mkdirs is allowed to fail
     * when the folder already exists, and the written file is returned so intent URIs can be
     * compared with it.
     */
    private static File put(String folder, String name) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Share Files/" + folder);
        dir.mkdirs();
        return Files.write(new File(dir, name).toPath(), name.getBytes()).toFile();
    }

    /**
     * Reads only the rows currently laid out, not the adapter's item count. Sorting with a null
     * comparator uses natural String order, so the assertion does not depend on the order the
     * screen lists files in.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewNameFile)).getText().toString());
        }
        names.sort(null);
        return names;
    }

    /**
     * Matches the name text exactly and returns the first such row. A missing file fails with its
     * name rather than a NullPointerException.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.textViewNameFile)).getText().toString())) return row;
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void sentAndReceivedFilesAreListedOpenedInstalledAndSentAgain() throws Exception {
        File apk = put("Send", "app.apk");
        File photo = put("Send", "photo.jpg");
        File song = put("Receive", "song.mp3");
        // setup() runs create, start and resume. Idling the main looper then runs work posted
        // during startup before any view is read.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = history.findViewById(R.id.tabLayout);
        assertEquals(history.getString(R.string.tv_send), tabs.getTabAt(0).getText().toString());
        assertEquals(history.getString(R.string.tv_receive), tabs.getTabAt(1).getText().toString());

        TextView location = history.findViewById(R.id.textViewLocation);
        assertEquals("Storage location: Phone storage/Share Files/Send", location.getText().toString());
        RecyclerView sent = history.findViewById(R.id.recycler_view_files);
        assertEquals(List.of("app.apk", "photo.jpg"), names(sent));
        row(sent, "app.apk").performClick();
        Intent install = Start.next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Only the APK is expected as a content URI under the "copydata.cloneit.provider"
        // authority, built the same way the app must build it.
        assertEquals(FileProvider.getUriForFile(history, "copydata.cloneit.provider", apk), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        row(sent, "photo.jpg").performClick();
        Intent image = Start.next();
        assertEquals("image/*", image.getType());
        assertEquals(Uri.fromFile(photo), image.getData());

        // The send area is driven by a raw down/up pair at the view's origin with identical times,
        // which is a tap with no movement and no delay.
        View send = row(sent, "photo.jpg").findViewById(R.id.linearLayoutSend);
        long now = SystemClock.uptimeMillis();
        send.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        send.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(ChooseSendFileActivity.class.getName(), Start.next().getComponent().getClassName());
        // Both checks together require the selection to hold exactly the photo and nothing left
        // from earlier.
        assertEquals(photo.getPath(), Cache.getInstance().selectedList.get(0).path);
        assertEquals(1, Cache.getInstance().selectedList.size());

        // Selecting the tab posts work, so the looper is idled before the location and list are
        // read.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Storage location: Phone storage/Share Files/Receive", location.getText().toString());
        // The receive tab's list has a different view id from the send tab's, so it is looked up
        // separately.
        RecyclerView received = history.findViewById(R.id.recyclerViewFiles);
        assertEquals(List.of("song.mp3"), names(received));
        row(received, "song.mp3").performClick();
        Intent audio = Start.next();
        assertEquals("audio/*", audio.getType());
        assertEquals(Uri.fromFile(song), audio.getData());
    }
}
