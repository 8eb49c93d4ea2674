/*
 * Runs the sending side of a Bluetooth transfer: it starts a serial Bluetooth service and lets a
 * peer connect. Below Android P it shows a QR code of the local Bluetooth address, and on P and
 * above it lists bonded devices to tap instead. onCreate maps views, builds the exit dialog and
 * registers the connection listener. onStart either asks the user to enable Bluetooth, with the
 * answer arriving in onActivityResult, or starts the service directly. When a peer connects, the
 * selected files from Cache, plus one .vcf holding all selected contacts, are handed to
 * AdapterFileSend. Pressing back asks for confirmation while that adapter reports sending
 * unfinished.
 */
package copydata.cloneit.bluetooth.activity;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.R;
import copydata.cloneit.RadarView;
import copydata.cloneit.adapter.AdapterDeviceConnected;
import copydata.cloneit.feature.activity.bluetooth.BluetoothSPP;
import copydata.cloneit.bluetooth.adapter.AdapterFileSend;
import copydata.cloneit.feature.activity.bluetooth.activity.AllDeviceConnectedBluetoothActivity;
import copydata.cloneit.fragments.contacts.models.Contact;
import copydata.cloneit.materialFiles.app.AppActivityMain;
import copydata.cloneit.utils.FileController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SendBluetoothActivity extends AppActivityMain {
    private RelativeLayout relativeLayoutBack;
    private BluetoothSPP bluetoothSPP;
    private ImageView imageViewQrCode;
    private LinearLayout linearLayoutQrCode, linearLayoutInfoDeviceConnect, lnAndroidQ, linearLayoutContainerDeviceConnected;
    private TextView textViewNameDevice, textViewFullNameDevice, textViewTotalLengthFilesSend;
    private Dialog dialog;
    private RecyclerView recyclerViewSend, recyclerViewAllDeviceConnected;
    private AdapterDeviceConnected adapterDeviceConnected;
    /**
     * Holds the text of each contact vCard read by initVCardContact, one entry per contact, in the
     * order they were read.
     */
    private ArrayList<String> vCardContact = new ArrayList<>();
    /**
     * Points at the .vcf file last written by initVCardContact; onDeviceConnected adds it to the
     * send list only if it exists.
     */
    private File fileVCardContact;
    /**
     * File name for the contacts vCard, set anew on each connection, so all contacts of one
     * connection append into the same file.
     */
    private String vCardFileContact;
    private AdapterFileSend adapterFileSend;
    /**
     * Request codes that onActivityResult uses to tell the device-picker result from the
     * Bluetooth-enable result.
     */
    private static final int REQUEST_CHOOSE_DEVICE_CONNECTED = 10101;
    private static final int REQUEST_ENABLE_BT = 385;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Snapshot of the bonded devices shown in recyclerViewAllDeviceConnected.
     */
    private ArrayList<BluetoothDevice> listDevice = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_bluetooth);
        // Created before listenerView registers its listener on it and before onStart queries it.
        bluetoothSPP = new BluetoothSPP(SendBluetoothActivity.this);
        mappingView();

        // The bonded-device list is only built on P and above, matching the panels mappingView
        // shows there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            initRecyclerViewDeviceConnected();
        }

        initDialog();
        listenerView();

        rd = findViewById(R.id.rd);
        rd.setShowCircles(true);
        rd.startAnimation();
    }

    private void initRecyclerViewDeviceConnected() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Cleared first so that calling this again does not duplicate entries.
        listDevice.clear();
        listDevice.addAll(bluetoothAdapter.getBondedDevices());
        adapterDeviceConnected = new AdapterDeviceConnected(this, listDevice, onClickDevice);
        recyclerViewAllDeviceConnected.setAdapter(adapterDeviceConnected);

        // With no bonded devices the container is hidden, overriding the VISIBLE state mappingView
        // set on P and above.
        if (listDevice.isEmpty()) {
            linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
        } else {
            linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
        }
    }

    private void mappingView() {
        imageViewQrCode = findViewById(R.id.imageViewQrCode);
        linearLayoutInfoDeviceConnect = findViewById(R.id.linearLayoutInfoDeviceConnect);
        textViewNameDevice = findViewById(R.id.textViewNameDevice);
        textViewFullNameDevice = findViewById(R.id.textViewFullNameDevice);
        linearLayoutQrCode = findViewById(R.id.linearLayoutQrCode);
        recyclerViewSend = findViewById(R.id.recyclerViewSend);
        textViewTotalLengthFilesSend = findViewById(R.id.textViewTotalLengthFilesSend);
        relativeLayoutBack = findViewById(R.id.relativeLayoutBack);
        lnAndroidQ = findViewById(R.id.lnAndroidQ);
        linearLayoutContainerDeviceConnected = findViewById(R.id.linearLayoutContainerDeviceConnected);
        recyclerViewAllDeviceConnected = findViewById(R.id.recyclerViewAllDeviceConnected);

        // On P and above the QR panel gives way to lnAndroidQ and the bonded-device list; older
        // versions show only the QR panel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            linearLayoutQrCode.setVisibility(View.GONE);
            lnAndroidQ.setVisibility(View.VISIBLE);
            linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
        } else {
            linearLayoutQrCode.setVisibility(View.VISIBLE);
            lnAndroidQ.setVisibility(View.GONE);
            linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the local adapter's MAC address. On M and above it reads the adapter's private
     * mService field by reflection and calls its getAddress; below M it uses the public
     * getAddress. Any reflection failure is printed and leaves the empty string, which sends
     * control to the secure-settings fallback.
     */
    private String getBluetoothMacAddress() {
        String bluetoothMacAddress = "";
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Field mServiceField = bluetoothAdapter.getClass().getDeclaredField("mService");
                mServiceField.setAccessible(true);

                Object btManagerService = mServiceField.get(bluetoothAdapter);

                if (btManagerService != null) {
                    bluetoothMacAddress = (String) btManagerService.getClass().getMethod("getAddress").invoke(btManagerService);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            bluetoothMacAddress = bluetoothAdapter.getAddress();
        }

        // A null or empty result from either path falls back to the "bluetooth_address" secure
        // setting.
        if (bluetoothMacAddress == null || bluetoothMacAddress.isEmpty()) {
            bluetoothMacAddress = Settings.Secure.getString(this.getContentResolver(), "bluetooth_address");
        }
        Log.d("Main12345", "Bluetooth address: " + bluetoothMacAddress);
        return bluetoothMacAddress;
    }


    /**
     * Encodes text as a 400x400 UTF-8 QR code and shows it in imageViewQrCode. Pixels are stored
     * row-major, so the module at x=3, y=2 lands at index 2*400+3=803. Null or empty text does
     * nothing, and the progress bar stays visible.
     */
    public void createQR(String text) {
        ProgressBar pb = findViewById(R.id.progressBa_create_qr);
        int size = 400;

        if (text != null && !"".equals(text) && text.length() >= 1) {
            try {
                Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hints);
                int[] pixels = new int[size * size];
                int h = size;
                int w = size;
                int val = 0;
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        if (matrix.get(x, y)) {
                            // black pixel
                            val = Color.BLACK;
                        } else {
                            // white pixel
                            val = Color.WHITE;
                        }
                        // display each pixel of the QR - you can modify this to use Cavas drawing vector shape
                        pixels[y * w + x] = val;
                    }
                }

                Bitmap imageBitMap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                imageBitMap.setPixels(pixels, 0, size, 0, 0, size, size);

                // The progress bar is hidden on success and also in the WriterException branch, so
                // it never spins after an attempt.
                pb.setVisibility(View.GONE);
                imageViewQrCode.setImageBitmap(imageBitMap);


            } catch (WriterException e) {
                pb.setVisibility(View.GONE);
                e.printStackTrace();
            }


        }
    }

    @Override
    protected void onStart() {
        // If Bluetooth is off, the system enable prompt is shown and service start waits for
        // REQUEST_ENABLE_BT in onActivityResult. If the service is already available, nothing is
        // restarted and the QR is not redrawn.
        if (!bluetoothSPP.isBluetoothEnabled()) {
            //Show dialog bluetooth enable
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, REQUEST_ENABLE_BT);
        } else {
            if (!bluetoothSPP.isServiceAvailable()) {
                bluetoothSPP.setupService();
                bluetoothSPP.startService(true);
                // The QR payload is the word "Bluetooth", a space, then the MAC address.
                createQR("Bluetooth " + getBluetoothMacAddress());
            }
        }
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Stops the serial service before the activity is torn down.
        bluetoothSPP.stopService();
        super.onDestroy();
    }

    /**
     * Builds a non-cancelable, centered, wrap-content confirmation dialog. Cancel only dismisses
     * it; OK finishes the activity, abandoning any transfer in progress.
     */
    private void initDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit_share_bluetooth);
        // Makes the window background transparent so only the dialog layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        RelativeLayout relativeLayoutCancel = dialog.findViewById(R.id.relativeLayoutCancel);
        relativeLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        RelativeLayout relativeLayoutOK = dialog.findViewById(R.id.relativeLayoutOK);
        relativeLayoutOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called by onBackPressed while sending is unfinished.
     */
    public void showDialog() {
        dialog.show();

    }

    private void listenerView() {
        relativeLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only a successful connection changes the screen; it replaces the QR, alternate and
        // bonded-device panels with the connected-device info.
        bluetoothSPP.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            public void onDeviceConnected(String name, String address) {
                lnAndroidQ.setVisibility(View.GONE);
                linearLayoutQrCode.setVisibility(View.GONE);
                linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
                linearLayoutInfoDeviceConnect.setVisibility(View.VISIBLE);

                // Shows only the first character of the peer name as an initial.
                textViewNameDevice.setText(name.substring(0, 1));
                long totalLength = 0;
                File file;
                ArrayList<File> listFile = new ArrayList<>();

                // Selected paths that no longer exist are skipped, so they count neither in the
                // file list nor in totalLength.
                for (P2PFileInfo fileInfo : Cache.getInstance().selectedList) {
                    file = new File(fileInfo.path);
                    if (file.exists()) {

                        listFile.add(file);
                        totalLength = totalLength + file.length();
                    }
                }

                if (Cache.getInstance().selectedContactList != null && !Cache.getInstance().selectedContactList.isEmpty()) {
                    // The timestamp makes each connection's vCard file name distinct, for example
                    // Contacts_1700000000000.vcf.
                    vCardFileContact = "Contacts_" + System.currentTimeMillis() + ".vcf";

                    for (Contact contact : Cache.getInstance().selectedContactList) {
                        // Each contact is counted as a flat 1,000,000 bytes rather than its real
                        // vCard size, so 3 contacts add 3,000,000 to the shown total.
                        totalLength = totalLength + 1000000;
                        initVCardContact(contact);

                    }


                    // The .vcf is added once, after all contacts were appended, and only if a
                    // write actually created it.
                    if (fileVCardContact != null && fileVCardContact.exists()) {
                        listFile.add(fileVCardContact);
                    }
                }


                // Picks a singular or plural label from the final count, which includes the .vcf.
                if (listFile.size() == 1) {
                    textViewFullNameDevice.setText("Send 1 file to " + name);
                } else {
                    textViewFullNameDevice.setText("Send " + listFile.size() + " files to " + name);
                }

                textViewTotalLengthFilesSend.setText("Total: " + FileController.Companion.convertBytes(totalLength));


                // The adapter is attached after a 1000 ms delay, while recyclerViewSend is made
                // visible immediately, so the list is empty for that second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapterFileSend = new AdapterFileSend(SendBluetoothActivity.this, listFile, bluetoothSPP);
                        recyclerViewSend.setAdapter(adapterFileSend);

                    }
                }, 1000);

                recyclerViewSend.setVisibility(View.VISIBLE);
            }

            // Disconnect and connection failure leave the screen unchanged.
            public void onDeviceDisconnected() {
            }

            public void onDeviceConnectionFailed() {
            }
        });

    }

    /**
     * Tapping a bonded device connects to it by MAC address; pos is not used.
     */
    private AdapterDeviceConnected.OnClickDevice onClickDevice = new AdapterDeviceConnected.OnClickDevice() {
        @Override
        public void onClickBluetoothDevice(@NotNull BluetoothDevice device, int pos) {

            bluetoothSPP.connect(device.getAddress());
        }
    };

    /**
     * Reads one contact's vCard through the Contacts vCard URI built from its lookup key. With a
     * positive declared length it reads into a buffer of that size; otherwise it reads the whole
     * stream with readBytes. The text is appended to vCardContact and to the shared .vcf file. Any
     * exception is printed and swallowed, and the descriptor is closed in finally.
     */
    public void initVCardContact(Contact contact) {
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, contact.getLookupKey());
        AssetFileDescriptor fd = null;
        try {
            fd = getContentResolver().openAssetFileDescriptor(uri, "r");
            if (fd != null) {
                FileInputStream fis = fd.createInputStream();
                long length = fd.getDeclaredLength();

                // A declared length of AssetFileDescriptor.UNKNOWN_LENGTH (-1) or zero takes the
                // else branch.
                if (length > 0) {
                    byte[] buf = new byte[(int) length];
                    fis.read(buf);

                    String sendcontact = new String(buf);
                    vCardContact.add(sendcontact);

                    // Writes only if the Share_AnyFile directory exists or can be made; otherwise
                    // the text stays only in vCardContact and fileVCardContact is unchanged.
                    if (checkExistFileSend()) {
                        File file =
                                new File(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Share_AnyFile",
                                        vCardFileContact);
                        fileVCardContact = file;

                        // createNewFile leaves an existing file alone, and append mode adds this
                        // contact after earlier ones from the same connection.
                        file.createNewFile();
                        FileOutputStream fos = new FileOutputStream(file, true);
                        fos.write(sendcontact.getBytes());
                        fos.close();
                    }

                } else {
                    // Length unknown, so the stream is drained in chunks instead.
                    byte[] buf = readBytes(fis);

                    fis.read(buf);
                    String sendcontact = new String(buf);

                    vCardContact.add(sendcontact);
                    if (checkExistFileSend()) {
                        File file =
                                new File(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Share_AnyFile",
                                        vCardFileContact);
                        fileVCardContact = file;
                        file.createNewFile();
                        FileOutputStream fos = new FileOutputStream(file, true);
                        fos.write(sendcontact.getBytes());
                        fos.close();
                    }

                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the stream to its end in 1024-byte chunks, copying only the bytes each read returned.
     * For example, a 2500-byte stream is copied as 1024, 1024 and 452 bytes. The stream is not
     * closed here.
     */
    public byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        // this is storage overwritten on each iteration with bytes
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        // we need to know how may bytes were read to write them to the byteBuffer
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        // and then we can return your byte array.
        return byteBuffer.toByteArray();
    }

    /**
     * Returns true when Documents/Share_AnyFile already exists. Otherwise it returns whether
     * mkdirs managed to create it.
     */
    public boolean checkExistFileSend() {
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Share_AnyFile";
        File f = new File(path);


        if (!f.exists()) {
            return f.mkdirs();

        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // With no adapter there is no connection yet, so back simply finishes; a finished transfer
        // also finishes. Otherwise the confirmation dialog is shown unless it is already up, and
        // super is never called.
        if (adapterFileSend == null) {
            finish();
        } else if (adapterFileSend.isDoneSendFile()) {
            finish();
        } else if (dialog != null && !dialog.isShowing()) {
            showDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepting the prompt starts the service and draws the QR code, as onStart does when
        // Bluetooth is already on; declining shows only a snackbar.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                bluetoothSPP.setupService();
                bluetoothSPP.startService(true);
                createQR("Bluetooth " + getBluetoothMacAddress());
            } else {
                Snackbar
                        .make(findViewById(android.R.id.content), "Bluetooth was not enabled!", Snackbar.LENGTH_SHORT)
                        .show();
            }
        } else if (requestCode == REQUEST_CHOOSE_DEVICE_CONNECTED) {
            // The picker returns the chosen device in the "address" extra. A connection is
            // attempted only if Bluetooth is still on and the extra is present.
            if (resultCode == Activity.RESULT_OK) {
                if (bluetoothSPP.isBluetoothEnabled()) {
                    if (data != null) {
                        String address = data.getStringExtra("address");
                        if (address != null) {
                            bluetoothSPP.connect(address);
                        }
                    }
                } else {
                    Snackbar
                            .make(findViewById(android.R.id.content), "Bluetooth was not enabled!", Snackbar.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    /**
     * Radar animation started at the end of onCreate.
     */
    RadarView rd;

    /**
     * Opens the device picker; its answer comes back in onActivityResult under
     * REQUEST_CHOOSE_DEVICE_CONNECTED.
     */
    public void openAllDeviceConnected(View view) {
        Intent intent = new Intent(this, AllDeviceConnectedBluetoothActivity.class);
        startActivityForResult(intent, REQUEST_CHOOSE_DEVICE_CONNECTED);
    }
}
