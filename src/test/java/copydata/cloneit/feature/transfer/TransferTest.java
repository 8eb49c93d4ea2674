package copydata.cloneit.feature.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs 8-10: a sender finds a receiver on the network and its files arrive whole in Share Files/Receive. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private File a;
    private File b;

    /** What a side was told, in order. */
    private static class Told implements WifiTransfer.Listener {
        volatile int done = -1;
        volatile Exception error;
        volatile int lastPercent = -1;
        @Override public void onBegin(String sender, List<String> names, List<Long> sizes) {}
        @Override public void onProgress(int index, int percent) { lastPercent = percent; }
        @Override public void onFileDone(int index, File file) {}
        @Override public void onDone(int count) { done = count; }
        @Override public void onError(Exception e) { error = e; }
    }

    @Before
    public void twoFiles() throws IOException {
        File dir = new File(app.getCacheDir(), "pick");
        dir.mkdirs();
        a = new File(dir, "a.txt");
        Files.write(a.toPath(), "hello over the air".getBytes(StandardCharsets.UTF_8));
        b = new File(dir, "b.bin");
        byte[] bytes = new byte[300_000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        Files.write(b.toPath(), bytes);
    }

    @Test
    public void aReceiverFoundOnTheNetworkSavesTheSameFiles() throws Exception {
        try (DatagramSocket free = new DatagramSocket(0)) {
            WifiTransfer.setDiscoveryPort(free.getLocalPort());
        }
        WifiTransfer.setScanAddress(loopback);
        File receiveFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "Share Files/Receive");
        Told receiverTold = new Told();
        WifiTransfer.Receiver receiver = new WifiTransfer.Receiver("Phone B", receiveFolder, receiverTold);
        receiver.start();
        try {
            List<WifiTransfer.Peer> found = WifiTransfer.discover(app, 2000);
            assertEquals(1, found.size());
            assertEquals("Phone B", found.get(0).getName());

            Told senderTold = new Told();
            WifiTransfer.send(found.get(0), "Phone A", Arrays.asList(a, b), Arrays.asList(a.getName(), b.getName()), senderTold);
            assertEquals(2, senderTold.done);
            assertEquals(100, senderTold.lastPercent);
            long end = System.currentTimeMillis() + 5000;
            while (receiverTold.done != 2 && System.currentTimeMillis() < end) Thread.sleep(20);
            assertEquals(2, receiverTold.done);
            for (File f : new File[]{a, b}) {
                assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(receiveFolder, f.getName()).toPath()));
            }
        } finally {
            receiver.stop();
        }
    }

    @Test
    public void aRefusedConnectionIsTold() throws IOException {
        int closedPort;
        try (ServerSocket free = new ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        Told told = new Told();
        WifiTransfer.send(new WifiTransfer.Peer("nobody", loopback, closedPort), "me",
                Collections.singletonList(a), Collections.singletonList(a.getName()), told);
        assertNotNull(told.error);
        assertTrue(told.done < 0);
    }
}
