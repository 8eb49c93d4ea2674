package copydata.cloneit.feature.activity.scannerQr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.bluetooth.activity.SendBluetoothActivity;
import copydata.cloneit.sdk.cache.Cache;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileWriter;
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

/** Jobs 11 and 12 and Bluetooth send: QR codes read by the camera, files received and sent over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class QrBluetoothTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(adapter).setEnabled(true);
    }

    /** Runs the main thread until find gives something (the app also works on its own threads). */
    private static <T> T waitFor(Callable<T> find) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T found = find.call();
            if (found != null && !Boolean.FALSE.equals(found)) {
                return found;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static String frame(DataInputStream in) throws Exception {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes);
    }

    @Test
    public void sendScreenShowsItsCodeAndSendsTheSelection() throws Exception {
        String mac = "00:11:22:33:44:55";
        Settings.Secure.putString(app.getContentResolver(), "bluetooth_address", mac);
        BluetoothDevice peer = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(peer).setName("Peer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(peer));
        File file = new File(app.getFilesDir(), "photo.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("hello");
        }
        P2PFileInfo info = new P2PFileInfo();
        info.path = file.getPath();
        Cache.selectedList.clear();
        Cache.selectedList.add(info);

        SendBluetoothActivity sender = Robolectric.buildActivity(SendBluetoothActivity.class).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) sender.findViewById(R.id.imageViewQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String shown = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("Bluetooth " + mac, shown);

        RecyclerView devices = sender.findViewById(R.id.recyclerViewAllDeviceConnected);
        waitFor(() -> devices.findViewHolderForAdapterPosition(0)).itemView.performClick();
        DataInputStream sink = new DataInputStream(
                shadowOf(peer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink());
        // Count, name, size, then the file's index and bytes, each one length-prefixed frame.
        waitFor(() -> sink.available() >= 5 * 4 + 1 + 9 + 1 + 1 + 5);
        List<String> frames = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            frames.add(frame(sink));
        }
        assertEquals(Arrays.asList("1", "photo.txt", "5", "0", "hello"), frames);
        assertEquals("Send 1 file to Peer", ((TextView) sender.findViewById(R.id.textViewFullNameDevice)).getText().toString());
    }
}
