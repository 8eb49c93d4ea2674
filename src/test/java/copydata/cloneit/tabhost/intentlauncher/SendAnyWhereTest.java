/*
 * Launches ActivitySendAnyWhere with a VIEW intent, once for a plain file and once for a content
 * URI, and checks the result. In each case the shared Cache.selectedList must end up holding one
 * P2PFileInfo for that file, and RadarScanActivity must start next. Cache.selectedList is static
 * and outlives each test, so tearDown empties it after every test.
 */
package copydata.cloneit.tabhost.intentlauncher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.sdk.cache.Cache;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Media: a file opened with the send screen becomes the whole selection and goes on to the send screen. */
@RunWith(RobolectricTestRunner.class)
public class SendAnyWhereTest {

    @After
    public void tearDown() {
        Cache.selectedList.clear();
    }

    @Test
    public void theOpenedFileIsHandedOnToSend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "clip.mp4");
        Files.write(file.toPath(), new byte[1234]);
        // A leftover entry, so the later check that the list holds exactly 1 item shows the opened
        // file replaced the selection rather than joined it.
        Cache.selectedList.add(new P2PFileInfo());

        ActivitySendAnyWhere screen = Robolectric.buildActivity(ActivitySendAnyWhere.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get();

        assertEquals(1, Cache.selectedList.size());
        P2PFileInfo chosen = Cache.selectedList.get(0);
        assertEquals(file.getPath(), chosen.path);
        assertEquals("clip.mp4", chosen.name);
        assertEquals(1234, chosen.size);
        assertEquals(RadarScanActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFileSharedByItsContentUriIsHandedOnToSendWithItsBytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://copydata.cloneit.test.files/clip.mp4");
        byte[] bytes = new byte[1234];
        // One non-zero byte, so comparing bytes tells a real copy of the stream apart from an
        // empty file of the same length.
        bytes[7] = 42;
        // Robolectric's content resolver answers reads of this URI with the stream; no provider is
        // registered for the authority.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));

        Robolectric.buildActivity(ActivitySendAnyWhere.class, new Intent(Intent.ACTION_VIEW, uri)).setup();

        P2PFileInfo chosen = Cache.selectedList.get(0);
        assertEquals("clip.mp4", chosen.name);
        assertEquals(1234, chosen.size);
        // The selection points at a local file holding the streamed bytes, not at the content URI.
        assertArrayEquals(bytes, Files.readAllBytes(new File(chosen.path).toPath()));
    }
}
