/*
 * Robolectric tests that run the app's transfer paths end to end over loopback sockets. Each test
 * fills the static Cache.selectedList as the send screens would, then drives one path: the share
 * screen's link and QR code fetched by DownloadService, the browser page served by WebService, the
 * tutorial dialogs, or WifiTransfer's discovery and streaming to a Receiver. The selection is
 * shared static state, so it is cleared after every test. The WifiTransfer tests also set its
 * discovery port and scan address first. Background threads do the work while the helper until
 * keeps idling the main looper, so callbacks they post reach the screens.
 */
package copydata.cloneit.feature.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.guo.duoduo.httpserver.service.WebService;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.feature.activity.TutorialActivity;
import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone;
import copydata.cloneit.feature.activity.shareFiles.ShareFilesActivity;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.share.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A sender finds a receiver on the network and its files arrive whole in Share Files/Receive; the selection shared
 * as a link and QR code, fetched by the download service; web share; the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * Robolectric's application for this test. It supplies the cache directory, the system
     * services and the shadow that records started activities and services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every socket in these tests binds or connects here, so no traffic leaves the host.
     */
    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    /**
     * Rewritten by twoFiles before each test, so a test that changes them cannot affect the next
     * one.
     */
    private File a;
    private File b;

    /** What a side was told, in order. */
    private static class Told implements WifiTransfer.Listener {
        /**
         * Stays -1 until onDone arrives, so a check for a value below zero means the side was
         * never told it finished.
         */
        volatile int done = -1;
        volatile Exception error;
        /**
         * Holds only the newest percent. The stalled-sender test waits for this to reach 1.
         */
        volatile int lastPercent = -1;
        @Override public void onBegin(String sender, List<String> names, List<Long> sizes) {}
        @Override public void onProgress(int index, int percent) { lastPercent = percent; }
        @Override public void onFileDone(int index, File file) {}
        @Override public void onDone(int count) { done = count; }
        @Override public void onError(Exception e) { error = e; }
    }

    /**
     * Writes a short text file and a 300,000-byte file whose byte i is (byte)(i * 7). For example,
     * byte 37 is 259 truncated to 3. The bytes vary, so a shifted, truncated or swapped copy fails
     * the byte-for-byte comparisons.
     */
    @Before
    public void twoFiles() throws IOException {
        File dir = new File(app.getCacheDir(), "pick");
        // The return value is ignored because the directory can already exist from an earlier
        // test.
        dir.mkdirs();
        a = new File(dir, "a.txt");
        Files.write(a.toPath(), "hello over the air".getBytes(StandardCharsets.UTF_8));
        b = new File(dir, "b.bin");
        byte[] bytes = new byte[300_000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        Files.write(b.toPath(), bytes);
    }

    @After
    public void dropTheSelection() {
        // Cache.selectedList is static and outlives the test instance. Without this, one test's
        // files would stay selected in the next test.
        Cache.selectedList.clear();
    }

    /** The selection of the send screens, as their send buttons leave it. */
    private void select(File... files) {
        for (File file : files) {
            P2PFileInfo info = new P2PFileInfo();
            info.name = file.getName();
            info.path = file.getPath();
            info.size = file.length();
            info.type = 1;
            Cache.selectedList.add(info);
        }
    }

    /** Runs the main looper until the app's own threads (server, upload, download) have done their part, 10 s at most. */
    private static void until(BooleanSupplier done) {
        // The deadline is wall-clock time, because the server, upload and download threads run in
        // real time and not on the paused looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs whatever the background threads have posted to the main thread, such as a
            // screen's text update, before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Checks the condition once more, so a wait that runs out fails the test here and not at a
        // later, less clear assertion.
        assertTrue(done.getAsBoolean());
    }

    private static byte[] get(String url) throws IOException {
        // Reads the whole response body, and closing the stream ends the request even if the read
        // fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void theSelectionIsSharedAsALinkAndQrAndTheDownloadServiceFetchesIt() throws Exception {
        select(a, b);
        ShareFilesActivity share = Robolectric.buildActivity(ShareFilesActivity.class).setup().get();
        TextView shown = share.findViewById(R.id.download_apk);
        // The screen shows R.string.transfer_uploading or similar text until its server is ready,
        // so the test waits for a loopback link rather than reading the text at once.
        until(() -> shown.getText().toString().startsWith("http://127.0.0.1:"));
        String link = shown.getText().toString();

        // The QR code is read back from the pixels of the bitmap the screen actually set on the
        // ImageView, not from the link string, so a code drawn from stale or different text fails.
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imag)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText()); // the image is the code alone

        // Copy, email and SMS must each carry the exact link shown on screen.
        share.findViewById(R.id.relativeLayoutCopy).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        share.findViewById(R.id.relativeLayoutEmail).performClick();
        // getNextStartedActivity removes the intent from the queue, so each click's intent is read
        // in turn.
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals(link, mail.getStringExtra(Intent.EXTRA_TEXT));
        share.findViewById(R.id.relativeLayoutSms).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertEquals(link, sms.getStringExtra("sms_body"));

        // the other phone's download service fetches the link into Share Files/Receive and tells it is done
        DownloadService.Companion.start(app, link);
        // start only queues a service intent. Robolectric does not run started services, so the
        // test builds the service from that queued intent and delivers the start command itself.
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The download finishing is detected only through the notification title the service
        // posts.
        until(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Download success!".equals(n.extras.getString(Notification.EXTRA_TITLE))));
        // The saved file is named after the link's last path segment and placed in Documents under
        // Share Files/Receive.
        File received = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "Share Files/Receive/" + Uri.parse(link).getLastPathSegment());
        // The download is expected to be a zip with one entry per selected file, in selection
        // order, each with the file's name and identical bytes.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(received.toPath()))) {
            for (File sent : new File[]{a, b}) {
                ZipEntry entry = zip.getNextEntry();
                assertEquals(sent.getName(), entry.getName());
                assertArrayEquals(Files.readAllBytes(sent.toPath()), zip.readAllBytes());
            }
        }
    }

    @Test
    public void theDownloadServiceSurvivesARestartAndStaysUntilItsLastDownloadEnds() throws Exception {
        // restarted by the system after its process was killed, with no intent
        assertEquals(Service.START_STICKY, Robolectric.buildService(DownloadService.class).create().get().onStartCommand(null, 0, 1));

        // Port 0 picks a free port and the backlog is 1. The connection is accepted by the OS, but
        // nothing ever reads or replies, so the first download hangs.
        ServerSocket silent = new ServerSocket(0, 1, loopback); // takes the call, never answers
        // The URL is built from the silent socket's port.
        DownloadService.Companion.start(app, "http://127.0.0.1:" + silent.getLocalPort() + "/Share_files/slow.zip");
        // The service is created and given startId 1.
        ServiceController<DownloadService> service =
                Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        DownloadService.Companion.start(app, "not a link/Share_files/bad.zip"); // fails at once
        // The failing request goes to the same service instance with startId 2. While the first
        // download is still open, the service must not stop itself just because this one ended.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(service.get()).isStoppedBySelf()); // the first is still running
        // Closing the socket ends the hanging download. Only after this is the service expected to
        // stop itself.
        silent.close();
        until(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void twoFilesOfTheSameNameAreSharedInOneZip() throws Exception {
        // A second file named a.txt in another directory, so the selection holds two entries with
        // the same name.
        File other = new File(app.getCacheDir(), "other/a.txt");
        other.getParentFile().mkdirs();
        Files.write(other.toPath(), "another a".getBytes(StandardCharsets.UTF_8));
        select(a, other);
        ShareFilesActivity share = Robolectric.buildActivity(ShareFilesActivity.class).setup().get();
        TextView shown = share.findViewById(R.id.download_apk);
        // The test waits only until the uploading text is replaced. It then checks that the
        // replacement is a link, and the assertion message shows the text if it is not.
        until(() -> !shown.getText().toString().equals(app.getString(R.string.transfer_uploading)));
        assertTrue(shown.getText().toString(), shown.getText().toString().startsWith("http://127.0.0.1:"));
    }

    @Test
    public void aBrowserAtTheShownAddressListsAndDownloadsTheSelection() throws Exception {
        // The Wi-Fi connection info is faked to report the loopback address, so the address the
        // screen shows is reachable from this test.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(loopback);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        select(a, b);
        ActivityController<ActivityConnectJioPhone> screen = Robolectric.buildActivity(ActivityConnectJioPhone.class).setup();
        // The screen's setup queues the WebService start intent, which the test takes to run the
        // server itself.
        Intent start = shadowOf(app).getNextStartedService();
        // A free port is found by binding to port 0 and then releasing it, so WebService can bind
        // that port.
        try (ServerSocket free = new ServerSocket(0)) {
            start.putExtra(WebService.EXTRA_PORT, free.getLocalPort());
        }
        ServiceController<WebService> server = Robolectric.buildService(WebService.class, start).create().startCommand(0, 1);
        try {
            // Lets the screen's posted work run so its URL text is filled in before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String url = ((TextView) screen.get().findViewById(R.id.textViewUrlConnectWebShare)).getText().toString();
            // The shown address must use the port the service reports and end at the root path.
            assertEquals("http://127.0.0.1:" + WebService.getPort() + "/", url);
            String page = new String(get(url), StandardCharsets.UTF_8);
            assertTrue(page.contains("a.txt") && page.contains("b.bin"));
            // Index 1 is b, the second file selected, so files/1 must return b's exact bytes.
            assertArrayEquals(Files.readAllBytes(b.toPath()), get(url + "files/1"));
        } finally {
            // Both are destroyed even when an assertion fails, so the server's port and the screen
            // are released.
            screen.destroy();
            server.destroy();
        }
    }

    @Test
    public void theTutorialShowsThePageOfEachMethodAndPagesThrough() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Tapping the hotspot entry opens the first tutorial page.
        tutorial.findViewById(R.id.constrainLayoutHotspot).performClick();
        int[] titles = {R.string.transfer_tutorial_hotspot_title, R.string.transfer_tutorial_bluetooth_title,
                R.string.transfer_tutorial_qr_title};
        // Each pass reads the newest dialog, checks its title, presses the positive button and
        // idles the looper so the next page is showing before the next pass reads it.
        for (int title : titles) {
            AlertDialog page = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(page.isShowing());
            TextView shown = page.findViewById(androidx.appcompat.R.id.alertTitle);
            assertEquals(tutorial.getString(title), shown.getText().toString());
            page.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the three pages, the network page is shown, and its negative button closes it.
        AlertDialog last = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(tutorial.getString(R.string.transfer_tutorial_network_title),
                ((TextView) last.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        last.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!last.isShowing());
    }

    @Test
    public void aReceiverFoundOnTheNetworkSavesTheSameFiles() throws Exception {
        // Discovery is given a UDP port that was just free, so it does not collide with another
        // process.
        try (DatagramSocket free = new DatagramSocket(0)) {
            WifiTransfer.setDiscoveryPort(free.getLocalPort());
        }
        // Discovery is pointed at loopback, so the local Receiver is the one found.
        WifiTransfer.setScanAddress(loopback);
        File receiveFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "Share Files/Receive");
        Told receiverTold = new Told();
        // Saves into Documents under Share Files/Receive, the folder the download test also uses.
        WifiTransfer.Receiver receiver = new WifiTransfer.Receiver("Phone B", receiveFolder, receiverTold);
        receiver.start();
        try {
            List<WifiTransfer.Peer> found = WifiTransfer.discover(app, 2000);
            assertEquals(1, found.size());
            assertEquals("Phone B", found.get(0).getName());

            Told senderTold = new Told();
            // The sender's listener already shows done and 100 percent when send returns, so send
            // completes the whole transfer before returning.
            WifiTransfer.send(found.get(0), "Phone A", Arrays.asList(a, b), Arrays.asList(a.getName(), b.getName()), senderTold);
            assertEquals(2, senderTold.done);
            assertEquals(100, senderTold.lastPercent);
            // The receiver reports on its own thread, so its done count is polled for up to 5 s.
            long end = System.currentTimeMillis() + 5000;
            while (receiverTold.done != 2 && System.currentTimeMillis() < end) Thread.sleep(20);
            assertEquals(2, receiverTold.done);
            for (File f : new File[]{a, b}) {
                // Each file must arrive under its sent name with identical bytes.
                assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(receiveFolder, f.getName()).toPath()));
            }
        } finally {
            // Stops the receiver even on failure so its sockets are released before the next test.
            receiver.stop();
        }
    }

    @Test
    public void aStoppedReceiverDropsTheFileOfAStalledSender() throws Exception {
        try (DatagramSocket free = new DatagramSocket(0)) {
            WifiTransfer.setDiscoveryPort(free.getLocalPort());
        }
        // This receiver saves into the cache directory, away from the Documents folder used by the
        // other receive test.
        File receiveFolder = new File(app.getCacheDir(), "receive");
        Told told = new Told();
        WifiTransfer.Receiver receiver = new WifiTransfer.Receiver("Phone B", receiveFolder, told);
        receiver.start();
        // The socket stays open until after receiver.stop, so the receiver is stopped mid-file
        // rather than seeing the stream end.
        try (Socket sender = new Socket(loopback, receiver.getPort())) {
            DataOutputStream out = new DataOutputStream(sender.getOutputStream());
            // Writes the frame by hand in the order the receiver reads it: magic string, sender
            // name, file count, then each file's name and length followed by its bytes. writeUTF
            // puts a two-byte length before each string.
            out.writeUTF(WifiTransfer.MAGIC);
            out.writeUTF("Phone A");
            out.writeInt(1);
            out.writeUTF("big.bin");
            // The file claims 1000 bytes but only 10 follow, which is 1 percent, so a lastPercent
            // of 1 shows the receiver has read them.
            out.writeLong(1000);
            out.write(new byte[10]); // then the sender stalls
            out.flush();
            long end = System.currentTimeMillis() + 5000;
            while (told.lastPercent != 1 && System.currentTimeMillis() < end) Thread.sleep(20);
            receiver.stop(); // the receive screen closes
            // The unfinished file must be deleted after the stop. The test waits up to 2 s because
            // this happens on the receiver's thread.
            File partial = new File(receiveFolder, "big.bin");
            end = System.currentTimeMillis() + 2000;
            while (partial.exists() && System.currentTimeMillis() < end) Thread.sleep(20);
            assertFalse(partial.exists());
        }
    }

    @Test
    public void aRefusedConnectionIsTold() throws IOException {
        int closedPort;
        // The port is found by binding and then closing, so nothing listens on it and the
        // connection is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        Told told = new Told();
        WifiTransfer.send(new WifiTransfer.Peer("nobody", loopback, closedPort), "me",
                Collections.singletonList(a), Collections.singletonList(a.getName()), told);
        // The refusal reaches the listener through onError, while onDone is never called and done
        // stays at -1.
        assertNotNull(told.error);
        assertTrue(told.done < 0);
    }
}
