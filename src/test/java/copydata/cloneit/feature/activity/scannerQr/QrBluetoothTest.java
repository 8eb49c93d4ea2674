/*
 * Drives the QR scanner, the scan result screen, the download service and the Bluetooth send and
 * receive screens under Robolectric. Each test starts from setUp, which grants camera and
 * Bluetooth permissions, declares Bluetooth hardware and turns the shadow adapter on. scanner()
 * builds the scanner and fires its preview surface callbacks, and show() then draws text as a QR
 * code into a preview frame for the shadow camera. The Bluetooth tests exchange length-prefixed
 * frames over a peer's shadow RFCOMM socket streams. Because the app also works on its own
 * threads, waitFor pumps the main looper between polls. Cache.selectedList is static and shared,
 * so each send test clears it before filling it.
 */
package copydata.cloneit.feature.activity.scannerQr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.sun.net.httpserver.HttpServer;

import copydata.cloneit.R;
import copydata.cloneit.Start;
import copydata.cloneit.bluetooth.activity.SendBluetoothActivity;
import copydata.cloneit.feature.activity.bluetooth.activity.AllDeviceConnectedBluetoothActivity;
import copydata.cloneit.feature.activity.bluetooth.activity.ReceiveBluetoothActivity;
import copydata.cloneit.feature.activity.resultsQr.ResultScannerQrActivity;
import copydata.cloneit.feature.activity.scannerQr.camera.CameraManager;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.service.DownloadService;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

/** QR codes read by the camera (a share link downloads), files received and sent over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class QrBluetoothTest {
    /**
     * A new test instance is made per test, so these are fetched again each time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    @Before
    public void setUp() {
        // Granting permissions up front means no screen stops to request them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(adapter).setEnabled(true);
    }

    /** Runs the main thread until find gives something (the app also works on its own threads). */
    private static <T> T waitFor(Callable<T> find) throws Exception {
        // Polls up to 200 rounds, each advancing the looper's clock by 50 ms, for about 10 s of
        // looper time. Any non-null result counts except Boolean.FALSE, so the same helper serves
        // both boolean conditions and lookups that return null until found.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T found = find.call();
            if (found != null && !Boolean.FALSE.equals(found)) {
                return found;
            }
            // idleFor only moves the fake clock. This real sleep is what gives the app's own
            // threads time to progress.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Reads a 4-byte big-endian length, then exactly that many bytes. For example, the frame for
     * "12" is 00 00 00 02 followed by '1' and '2'. readFully blocks until every byte arrives and
     * throws EOFException if the stream ends first. The bytes are decoded with the default
     * charset.
     */
    private static String frame(DataInputStream in) throws Exception {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes);
    }

    /**
     * Depth-first search that returns the first SurfaceView in child order, or null. The loop
     * condition ends at once for a view that is not a group.
     */
    private static SurfaceView surface(View view) {
        if (view instanceof SurfaceView) return (SurfaceView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SurfaceView found = surface(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The scanner, once the system has made its preview surface. */
    private static ActivityController<QrCodeActivity> scanner() {
        ActivityController<QrCodeActivity> scanner = Robolectric.buildActivity(QrCodeActivity.class).setup();
        SurfaceHolder holder = shadowOf(surface(scanner.get().getWindow().getDecorView())).getFakeSurfaceHolder();
        // The callback list is copied first, so a callback that adds or removes callbacks cannot
        // change the list being iterated.
        new ArrayList<>(((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()).forEach(callback -> callback.surfaceCreated(holder));
        return scanner;
    }

    /** The camera previews a frame that holds text as a QR code; gives the screen the scanner goes on to. */
    private static Intent show(ActivityController<QrCodeActivity> scanner, String text) throws Exception {
        // Uses the camera the scanner has already opened, so scanner() must run first.
        Camera camera = CameraManager.get().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is square, as tall as the preview, and sits in the top-left corner. With a
        // 640x480 preview it is 480x480.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        // NV21 holds width*height brightness bytes plus half as many colour bytes, for example
        // 640*480*3/2 = 460800. Filling with 0xFF makes the frame white, and each dark module sets
        // its brightness byte at y*width+x to 0.
        byte[] frame = new byte[size.width * size.height * 3 / 2]; // NV21: the brightness plane first
        Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) frame[y * size.width + x] = 0;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // The next intent is read before the scanner is paused, stopped and destroyed, and that
        // intent is what the caller gets.
        Intent next = Start.next();
        scanner.pause().stop().destroy();
        return next;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void scannedTextIsShownCopiedAndShared() throws Exception {
        Intent result = show(scanner(), "Meet at gate 5");
        assertEquals(ResultScannerQrActivity.class.getName(), result.getComponent().getClassName());
        Activity screen = Start.start(result);
        assertEquals("Meet at gate 5", text(screen, R.id.textViewResultQrScanner));
        assertEquals("Copy", text(screen, R.id.textViewOpenOrCopy));
        // For plain text the same card acts as the copy action, which puts the scanned text on the
        // clipboard.
        screen.findViewById(R.id.cardViewOpenBrowser).performClick();
        assertEquals("Meet at gate 5", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.relativeLayoutShare).performClick();
        // Sharing is expected to start a chooser whose EXTRA_INTENT carries the ACTION_SEND
        // intent, and its text is the scan with a fixed prefix.
        Intent share = Start.next().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Follow url to download files: Meet at gate 5", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void flashTogglesAndAScannedUrlOpensInTheBrowser() throws Exception {
        ActivityController<QrCodeActivity> scanner = scanner();
        ImageView flash = scanner.get().findViewById(R.id.imageView_flash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps closer than 500 ms count once
        scanner.get().findViewById(R.id.relativeLayout_flash).performClick();
        // The flash state is read back from the camera parameters, and the icon from the resource
        // the drawable was created from.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, CameraManager.get().getCamera().getParameters().getFlashMode());
        assertEquals(R.drawable.ic_flash_on_black_24dp, shadowOf(flash.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps closer than 500 ms count once
        scanner.get().findViewById(R.id.relativeLayout_flash).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, CameraManager.get().getCamera().getParameters().getFlashMode());
        assertEquals(R.drawable.ic_flash_off_black_24dp, shadowOf(flash.getDrawable()).getCreatedFromResId());

        // The scanner used for the flash taps is reused for this scan, and show() destroys it
        // afterwards.
        Activity screen = Start.start(show(scanner, "https://example.org/page"));
        assertEquals("Open in browser", text(screen, R.id.textViewOpenOrCopy));
        screen.findViewById(R.id.cardViewOpenBrowser).performClick();
        Intent browser = Start.next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.org/page"), browser.getData());
    }

    @Test
    public void aScannedShareLinkIsDownloadedIntoTheReceiveFolder() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the link is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Replies 200 with a 5-byte length, writes "hello" and closes the exchange. Any other path
        // finds no context.
        server.createContext("/Share_files/note.txt", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        try {
            String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/Share_files/note.txt";
            // The result screen is started directly with the link as its "result" extra, without
            // the camera, and a link of this form is labelled for download.
            Activity screen = Start.start(new Intent(app, ResultScannerQrActivity.class).putExtra("result", link));
            assertEquals("Download files", text(screen, R.id.textViewOpenOrCopy));
            screen.findViewById(R.id.cardViewOpenBrowser).performClick();
            // The click only records the service start. Here the service is built from that intent
            // and onStartCommand runs with flags 0 and start id 1.
            Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            // The expected location comes from the app's own Preferences over the default shared
            // preferences, so it follows whatever receiverFolder resolves to.
            File saved = new File(new Preferences(app, RxSharedPreferences.create(
                    PreferenceManager.getDefaultSharedPreferences(app))).receiverFolder(), "note.txt");
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            // The file is read only after the success notification, since the download runs off
            // the main thread.
            waitFor(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(
                    n -> "Download success!".equals(n.extras.getString(Notification.EXTRA_TITLE))));
            assertEquals("hello", new String(Files.readAllBytes(saved.toPath())));
        } finally {
            // The server stops in finally with no delay, even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void scannedBluetoothCodeReceivesTheSendersFiles() throws Exception {
        BluetoothDevice peer = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(peer).setName("Peer");
        // The address in the code matches the peer made above, and the scan must carry it to the
        // receive screen as the "address" extra.
        Intent receive = show(scanner(), "Bluetooth 66:77:88:99:AA:BB");
        assertEquals(ReceiveBluetoothActivity.class.getName(), receive.getComponent().getClassName());
        assertEquals("66:77:88:99:AA:BB", receive.getStringExtra("address"));

        Activity receiver = Start.start(receive);
        waitFor(() -> "P".equals(text(receiver, R.id.textViewNameDevice))); // connected to Peer
        // Bytes written to the feeder become what the app reads from its socket's input stream.
        DataOutputStream out = new DataOutputStream(
                shadowOf(peer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getInputStreamFeeder());
        // Count, name, size, index, then content, each as a 4-byte length and its bytes, in the
        // same format that frame() reads.
        for (String frame : Arrays.asList("1", "note.txt", "5", "0", "hello")) { // as the sender writes them
            out.writeInt(frame.length());
            out.write(frame.getBytes());
        }
        out.flush();
        // The file is expected under Share_AnyFile in external storage, not in the history's
        // Documents folders.
        File saved = new File(Environment.getExternalStorageDirectory(), "Share_AnyFile/note.txt");
        waitFor(saved::exists);
        assertEquals("hello", new String(Files.readAllBytes(saved.toPath())));
        assertEquals("Receive 1 file from Peer", text(receiver, R.id.textViewFullNameDevice));
        RecyclerView files = receiver.findViewById(R.id.recyclerViewFileReceive);
        // Rows bind asynchronously, so the holder at position 0 is polled until it exists.
        assertEquals("note.txt", ((TextView) waitFor(() -> files.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(R.id.textViewNameFile)).getText().toString());
    }

    @Test
    public void aReceivedFileThatCannotBeSavedIsReportedAsNotSaved() throws Exception {
        BluetoothDevice peer = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(peer).setName("Peer");
        // A plain file takes the folder's path, so that folder cannot be created.
        new File(Environment.getExternalStorageDirectory(), "Share_AnyFile").createNewFile(); // no folder can be made there
        Activity receiver = Start.start(new Intent(app, ReceiveBluetoothActivity.class).putExtra("address", "66:77:88:99:AA:BB"));
        waitFor(() -> "P".equals(text(receiver, R.id.textViewNameDevice)));
        DataOutputStream out = new DataOutputStream(
                shadowOf(peer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getInputStreamFeeder());
        for (String frame : Arrays.asList("1", "note.txt", "5", "0", "hello")) {
            out.writeInt(frame.length());
            out.write(frame.getBytes());
        }
        out.flush();
        // The lookup returns null until the snackbar is shown, which keeps waitFor polling.
        assertEquals("Could not save note.txt, please check the storage!", waitFor(() -> {
            TextView message = receiver.findViewById(com.google.android.material.R.id.snackbar_text);
            return message == null ? null : message.getText().toString();
        }));
    }

    @Test
    public void sendScreenShowsItsCodeAndSendsTheSelection() throws Exception {
        String mac = "00:11:22:33:44:55";
        // The code the screen shows is expected to carry this secure setting's value.
        Settings.Secure.putString(app.getContentResolver(), "bluetooth_address", mac);
        BluetoothDevice peer = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(peer).setName("Peer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(peer));
        // Clearing first drops selections left by other tests, since the list is static.
        Cache.selectedList.clear();
        for (String name : new String[] {"photo.txt", "song.txt", "notes.txt"}) {
            File file = new File(app.getFilesDir(), name);
            try (FileWriter writer = new FileWriter(file)) {
                // "hi photo.txt" is 12 bytes, "hi song.txt" 11 and "hi notes.txt" 12, which are
                // the size frames expected below.
                writer.write("hi " + name);
            }
            P2PFileInfo info = new P2PFileInfo();
            info.path = file.getPath();
            Cache.selectedList.add(info);
        }

        SendBluetoothActivity sender = Robolectric.buildActivity(SendBluetoothActivity.class).setup().get();
        // The drawn bitmap is decoded with ZXing so the test compares what the code actually
        // holds.
        Bitmap qr = ((BitmapDrawable) ((ImageView) sender.findViewById(R.id.imageViewQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String shown = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("Bluetooth " + mac, shown);

        RecyclerView devices = sender.findViewById(R.id.recyclerViewAllDeviceConnected);
        // Clicking the first bonded device's row starts the transfer to it.
        waitFor(() -> devices.findViewHolderForAdapterPosition(0)).itemView.performClick();
        // The sink reads what the app writes to its socket's output stream.
        DataInputStream sink = new DataInputStream(
                shadowOf(peer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink());
        // Count, names, sizes, then each file's index and bytes, each one length-prefixed frame.
        List<String> frames = new ArrayList<>();
        // 13 frames are 1 count, 3 names, 3 sizes and 3 pairs of index and content. Waiting for
        // available bytes before each read keeps readFully from blocking while the looper still
        // needs pumping.
        while (frames.size() < 13) {
            waitFor(() -> sink.available() > 0);
            frames.add(frame(sink));
        }
        assertEquals(Arrays.asList("3", "photo.txt", "song.txt", "notes.txt", "12", "11", "12",
                "0", "hi photo.txt", "1", "hi song.txt", "2", "hi notes.txt"), frames);
        assertEquals("Send 3 files to Peer", ((TextView) sender.findViewById(R.id.textViewFullNameDevice)).getText().toString());
    }

    @Test
    public void aBondedDeviceWithoutANameIsListedOnTheSendScreen() throws Exception {
        // The device is given no name, and its short-name view is expected to be empty.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("12:34:56:78:9A:BC")));
        Cache.selectedList.clear();
        SendBluetoothActivity sender = Robolectric.buildActivity(SendBluetoothActivity.class).setup().get();
        RecyclerView devices = sender.findViewById(R.id.recyclerViewAllDeviceConnected);
        assertEquals("", ((TextView) waitFor(() -> devices.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(R.id.textViewShortName)).getText().toString());
    }

    @Test
    public void anEmptyFileIsSentInFullAndBackThenLeaves() throws Exception {
        BluetoothDevice peer = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(peer).setName("Peer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(peer));
        Cache.selectedList.clear();
        // A zero-byte file still has to reach "100%" on its row.
        File empty = new File(app.getFilesDir(), "empty.txt");
        empty.createNewFile();
        P2PFileInfo info = new P2PFileInfo();
        info.path = empty.getPath();
        Cache.selectedList.add(info);

        SendBluetoothActivity sender = Robolectric.buildActivity(SendBluetoothActivity.class).setup().get();
        RecyclerView devices = sender.findViewById(R.id.recyclerViewAllDeviceConnected);
        waitFor(() -> devices.findViewHolderForAdapterPosition(0)).itemView.performClick();
        RecyclerView files = sender.findViewById(R.id.recyclerViewSend);
        // The holder is checked for null first, because it is missing until the row binds.
        waitFor(() -> files.findViewHolderForAdapterPosition(0) != null && "100%".equals(((TextView) files
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewPercentFile)).getText().toString()));
        sender.onBackPressed();
        assertTrue(sender.isFinishing());
    }

    @Test
    public void theDeviceListFillsOnceBluetoothIsTurnedOnForIt() throws Exception {
        BluetoothDevice peer = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(peer).setName("Peer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(peer));
        // With Bluetooth off at launch, the screen asks to enable it. Turning the adapter on and
        // returning RESULT_OK should then fill the list.
        shadowOf(adapter).setEnabled(false);
        AllDeviceConnectedBluetoothActivity list = Robolectric.buildActivity(AllDeviceConnectedBluetoothActivity.class).setup().get();
        Intent ask = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        shadowOf(adapter).setEnabled(true);
        shadowOf(list).receiveResult(ask, Activity.RESULT_OK, null);
        RecyclerView devices = list.findViewById(R.id.recyclerViewAllDeviceConnected);
        assertEquals("Peer", ((TextView) waitFor(() -> devices.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(R.id.textViewNameDevice)).getText().toString());
    }

    @Test
    public void onlyAReceivedFilesRowOffersToOpenIt() throws Exception {
        BluetoothDevice peer = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(peer).setName("Peer");
        Activity receiver = Start.start(new Intent(app, ReceiveBluetoothActivity.class).putExtra("address", "66:77:88:99:AA:BB"));
        waitFor(() -> "P".equals(text(receiver, R.id.textViewNameDevice)));
        DataOutputStream out = new DataOutputStream(
                shadowOf(peer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getInputStreamFeeder());
        // two files are announced, the bytes of the first one come
        for (String frame : Arrays.asList("2", "first.txt", "second.txt", "5", "6", "0", "hello")) {
            out.writeInt(frame.length());
            out.write(frame.getBytes());
        }
        out.flush();
        waitFor(new File(Environment.getExternalStorageDirectory(), "Share_AnyFile/first.txt")::exists);
        RecyclerView files = receiver.findViewById(R.id.recyclerViewFileReceive);
        // notifyDataSetChanged rebinds the rows. The second pass checks that the open button's
        // visibility survives rebinding, waiting again for holders because rebinding happens on
        // the looper.
        for (int pass = 0; pass < 2; pass++) { // as shown, then with the rows bound again
            View received = waitFor(() -> files.findViewHolderForAdapterPosition(0)).itemView;
            View pending = waitFor(() -> files.findViewHolderForAdapterPosition(1)).itemView;
            assertEquals(View.VISIBLE, received.findViewById(R.id.relativeLayoutOpenFile).getVisibility());
            assertTrue(pending.findViewById(R.id.relativeLayoutOpenFile).getVisibility() != View.VISIBLE);
            files.getAdapter().notifyDataSetChanged();
        }
    }
}
