/*
 * Serves a chosen file over HTTP. The test writes a file and puts it in the static selection list,
 * then opens the SendPc screen. It then runs the WebService start intent that the screen queued
 * and fetches the file over a loopback connection, comparing the status and the bytes.
 */
package copydata.cloneit.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.guo.duoduo.httpserver.service.WebService;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Share to a PC: the phone's web server serves the files chosen to send to an HTTP client. */
@RunWith(RobolectricTestRunner.class)
public class SendPcTest {
    /**
     * Kept so tearDown can destroy the service after each test; it stays null when a test fails
     * before starting it.
     */
    private ServiceController<WebService> server;

    @After
    public void tearDown() {
        if (server != null) server.destroy();
        // Cache.selectedList is static and outlives each test, so picks are cleared to keep later
        // tests from seeing them.
        Cache.selectedList.clear();
    }

    @Test
    public void theWebServerServesTheChosenFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] bytes = "minutes of the meeting".getBytes(StandardCharsets.UTF_8);
        File file = new File(app.getFilesDir(), "minutes.txt");
        Files.write(file.toPath(), bytes);
        P2PFileInfo chosen = new P2PFileInfo();
        chosen.name = file.getName();
        chosen.path = file.getPath();
        chosen.size = bytes.length;
        Cache.selectedList.add(chosen);

        Robolectric.buildActivity(SendPc.class).setup();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(WebService.class.getName(), start.getComponent().getClassName());
        server = Robolectric.buildService(WebService.class, start).create().startCommand(0, 1);

        // The only file chosen sits at position 0 of the selection, which the path's last segment
        // matches.
        HttpURLConnection pc = (HttpURLConnection) new URL("http://127.0.0.1:" + WebService.getPort() + "/files/0").openConnection();
        assertEquals(200, pc.getResponseCode());
        try (InputStream in = pc.getInputStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
