/*
 * Receives files over a Bluetooth serial link and shows their progress. Setup runs in onCreate, or
 * in onActivityResult after the user agrees to turn Bluetooth on; both paths bind views, start the
 * serial service, list bonded and scanned devices, and register listeners. A connection starts
 * from a tapped device, a device picked on another screen, or an "address" extra. The sender first
 * reports file names and lengths, which build the receive list. Each file's bytes then arrive by
 * list position and are saved to external storage once complete.
 */
package copydata.cloneit.bluetooth.activity;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.android.material.snackbar.Snackbar;

import copydata.cloneit.R;
import copydata.cloneit.adapter.AdapterDeviceConnected;
import copydata.cloneit.bluetooth.BluetoothSPP;
import copydata.cloneit.bluetooth.adapter.AdapterFileReceive;
import copydata.cloneit.bluetooth.controller.BluetoothController;
import copydata.cloneit.bluetooth.view.DeviceRecyclerViewAdapter;
import copydata.cloneit.bluetooth.view.ListInteractionListener;
import copydata.cloneit.utils.FileController;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

/**
 * Also serves as the scan list's listener: item clicks connect, and the loading callbacks toggle
 * the progress bar and the open-Bluetooth card.
 */
@AndroidEntryPoint
public class ReceiveBluetoothActivity extends Hilt_ReceiveBluetoothActivity implements
        ListInteractionListener<BluetoothDevice> {

    /**
     * Request code for the bonded-device picker screen; onActivityResult reads the "address" extra
     * that comes back from it.
     */
    private static final int REQUEST_CHOOSE_DEVICE_CONNECTED = 10101;
    /**
     * Null until the sender's file list arrives; chunk handling and back handling both check for
     * null.
     */
    private AdapterFileReceive adapterFileReceive;
    private BluetoothSPP bluetoothSPP;
    /**
     * Folder under the external storage root where createFile places received files.
     */
    private static final String DEFAULT_FOLDER_RECEIVER = "Share_AnyFile";
    private AdapterDeviceConnected adapterDeviceConnected;

    private RecyclerView recyclerViewFileReceive;
    private BluetoothAdapter bluetoothAdapter;
    private TextView textViewNameDevice;
    private TextView textViewFullNameDevice;
    private TextView textViewWaitMinute;
    private TextView textViewTotalLengthFilesReceive;
    private RelativeLayout relativeLayoutBack;
    private LinearLayout linearLayoutInfoDeviceConnect;
    private LinearLayout linearLayoutContainerDeviceConnected;
    private LinearLayout lnAndroidQ;
    /**
     * Set when a connection opens and used in the header text of the receive list.
     */
    private String nameDeviceConnected;
    /**
     * Scan controller; it is only assigned once Bluetooth setup has run, so the lifecycle
     * callbacks null-check it.
     */
    private BluetoothController bluetooth;
    private ProgressBar progressBarLoadingDeviceScan;
    private RecyclerView recyclerViewAllDeviceScan;
    private DeviceRecyclerViewAdapter recyclerViewAdapter;
    private RecyclerView recyclerViewAllDeviceConnected;
    private RelativeLayout relativeLayoutContainer;
    private CardView cardViewOpenBluetooth;
    /**
     * Target device from the launching intent's "address" extra; when present, the screen connects
     * directly instead of offering device lists.
     */
    private String address = null;
    /**
     * Bonded devices shown in the connected list; initRecyclerViewDeviceConnected and onResume
     * refill it in place before the list is shown or the adapter is notified.
     */
    private ArrayList<BluetoothDevice> listDevice = new ArrayList<>();
    /**
     * Exit confirmation that back shows while files are still pending; it stays null on the path
     * where Bluetooth is never enabled.
     */
    private Dialog dialog;

    /**
     * Tapping a bonded device opens a serial connection to its address.
     */
    private AdapterDeviceConnected.OnClickDevice onClickDevice = (bluetoothDevice, position) -> {
        bluetoothSPP.connect(bluetoothDevice.getAddress());
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_bluetooth);
        bluetoothSPP = new BluetoothSPP(this);
        // When Bluetooth is off, ask the user to enable it under request code 385 and defer all
        // setup to onActivityResult, which repeats the else branch.
        if (!bluetoothSPP.isBluetoothEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, 385);
        } else {
            // Start the serial service only if it is not already available, so it is set up once.
            if (!bluetoothSPP.isServiceAvailable()) {
                bluetoothSPP.setupService();
                bluetoothSPP.startService(true);
            }
            // Views must be bound before the address check below, because that check changes their
            // visibility.
            mappingView();
            try {
                address = getIntent().getStringExtra("address");
                // A non-empty address means the peer is known: hide the pickers and the open card,
                // then connect now.
                if (address != null && !address.isEmpty()) {
                    lnAndroidQ.setVisibility(View.GONE);
                    linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
                    slideUpOrDownView(cardViewOpenBluetooth, false);
                    bluetoothSPP.connect(address);
                } else {
                    linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
                    lnAndroidQ.setVisibility(View.VISIBLE);
                    slideUpOrDownView(cardViewOpenBluetooth, true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The scan controller created by initRecyclerViewDeviceScan is read by listenerView's
            // scan-button handler at click time.
            initRecyclerViewDeviceConnected();
            initRecyclerViewDeviceScan();
            initDialog();
            listenerView();
        }

        // Runs after setup; without Bluetooth hardware, a non-cancelable dialog leaves OK as the
        // only way out, and OK finishes the screen.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {

            AlertDialog alertDialog = new AlertDialog.Builder(ReceiveBluetoothActivity.this).create();
            alertDialog.setTitle("Bluetooth not available");
            alertDialog
                    .setMessage("It seems that this device doesn't have a Bluetooth controller available. \nBlue Pair works only with Bluetooth, so please try again on a different device. \nThe app will be now terminated.");
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                    (dialog1, which) -> {
                        dialog1.dismiss();
                        finish();
                    });
            alertDialog.setCancelable(false);
            alertDialog.show();
        }

        // The back view is bound here on every path, so it works even while Bluetooth is off;
        // listenerView later replaces this listener.
        relativeLayoutBack = findViewById(R.id.relativeLayoutBack);
        relativeLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Connects the scan list adapter to a controller that fills it with discovered devices.
     */
    private void initRecyclerViewDeviceScan() {
        // Load recycler view
        recyclerViewAdapter = new DeviceRecyclerViewAdapter(ReceiveBluetoothActivity.this);
        recyclerViewAllDeviceScan.setAdapter(recyclerViewAdapter);
        bluetooth = new BluetoothController(ReceiveBluetoothActivity.this, BluetoothAdapter.getDefaultAdapter(),
                recyclerViewAdapter);
    }

    /**
     * Lists bonded devices and hides the section when there are none; with zero bonded devices the
     * section stays GONE.
     */
    private void initRecyclerViewDeviceConnected() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        listDevice.clear();
        listDevice.addAll(bluetoothAdapter.getBondedDevices());
        adapterDeviceConnected = new AdapterDeviceConnected(this, listDevice,
                onClickDevice);
        recyclerViewAllDeviceConnected.setAdapter(adapterDeviceConnected);
        if (listDevice.isEmpty()) {
            linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
        } else {
            linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tapped scanned device is connected, and the view and Bluetooth listeners are registered
     * again.
     */
    @Override
    public void onItemClick(BluetoothDevice device) {
        BluetoothController.getDeviceName(device);
        bluetoothSPP.connect(device.getAddress());
        listenerView();
    }

    /**
     * While scanning, the progress bar shows and the open-Bluetooth card slides out; endLoading
     * reverses both.
     */
    @Override
    public void startLoading() {
        progressBarLoadingDeviceScan.setVisibility(View.VISIBLE);
        slideUpOrDownView(cardViewOpenBluetooth, false);
    }

    @Override
    public void endLoading(boolean isTimeOut) {
        progressBarLoadingDeviceScan.setVisibility(View.INVISIBLE);
        slideUpOrDownView(cardViewOpenBluetooth, true);
    }

    @Override
    public void endLoadingWithDialog(boolean isTimeOut, BluetoothDevice bluetoothDevice) {

    }

    /**
     * Coming back to the screen stops any scan and clears the scan list.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (bluetooth != null) {
            bluetooth.cancelDiscovery();
        }
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.cleanView();
        }
    }

    /**
     * Discovery is cancelled whenever the screen is hidden; the null check covers the path where
     * Bluetooth is off.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (bluetooth != null) {
            bluetooth.cancelDiscovery();
        }
    }


    public void showDialog() {
        dialog.show();
    }

    /**
     * Builds the exit dialog: no title, a transparent window so the layout's own background shows,
     * sized to its content and centred. It is not cancelable, so only its buttons close it: Cancel
     * dismisses it and OK finishes the screen.
     */
    private void initDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit_share_bluetooth);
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
     * Binds the view fields; it must run before any method that touches them, and it runs again
     * after Bluetooth is enabled.
     */
    private void mappingView() {
        textViewWaitMinute = findViewById(R.id.textViewWaitMinute);
        linearLayoutInfoDeviceConnect = findViewById(R.id.linearLayoutInfoDeviceConnect);
        recyclerViewFileReceive = findViewById(R.id.recyclerViewFileReceive);
        relativeLayoutBack = findViewById(R.id.relativeLayoutBack);
        textViewNameDevice = findViewById(R.id.textViewNameDevice);
        textViewFullNameDevice = findViewById(R.id.textViewFullNameDevice);
        textViewTotalLengthFilesReceive = findViewById(R.id.textViewTotalLengthFilesReceive);

        recyclerViewAllDeviceConnected = findViewById(R.id.recyclerViewAllDeviceConnected);
        recyclerViewAllDeviceScan = findViewById(R.id.recyclerViewAllDeviceScan);
        progressBarLoadingDeviceScan = findViewById(R.id.progressBar);
        relativeLayoutContainer = findViewById(R.id.relativeLayoutContainer);
        cardViewOpenBluetooth = findViewById(R.id.cardViewOpenBluetooth);
        linearLayoutContainerDeviceConnected = findViewById(R.id.linearLayoutContainerDeviceConnected);
        lnAndroidQ = findViewById(R.id.lnAndroidQ);
    }


    /**
     * bluetoothAdapter is null until setup has run, so nothing happens while Bluetooth is off.
     * Otherwise the bonded list is refilled, picking up pairings made in system settings; when the
     * list is empty, the section is hidden without notifying the adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (bluetoothAdapter != null) {
            listDevice.clear();
            listDevice.addAll(bluetoothAdapter.getBondedDevices());
            if (listDevice.isEmpty()) {
                linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
            } else {
                adapterDeviceConnected.notifyDataSetChanged();
                linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stops the serial service started in onCreate or onActivityResult.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bluetoothSPP.stopService();
    }

    /**
     * Returns an empty file at the external storage root, under DEFAULT_FOLDER_RECEIVER, creating
     * the folder if needed. A sender name such as "docs/a.pdf" becomes "a.pdf"; a null or empty
     * name becomes the current time as yyyyMMdd_HHmmss plus "_". createNewFile leaves an existing
     * file in place, so the caller's stream overwrites a repeated name.
     */
    private File createFile(String nameFile) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName;
        if (nameFile != null && !nameFile.isEmpty()) {
            // The name comes from the remote device; keep only its last segment
            imageFileName = new File(nameFile).getName();
        } else {
            imageFileName = timeStamp + "_";
        }

        String dir = String.valueOf(Environment.getExternalStorageDirectory());
        String pathVersionOriginal = dir + File.separator + DEFAULT_FOLDER_RECEIVER + File.separator + imageFileName;
        File photoFile = new File(pathVersionOriginal);
        photoFile.getParentFile().mkdirs();
        photoFile.createNewFile();
        return photoFile;
    }

    /**
     * Wires the scan button, the back view and the serial callbacks; callers run it after setup so
     * that every view and controller it uses exists.
     */
    private void listenerView() {
        findViewById(R.id.rd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan button acts as a toggle: it turns Bluetooth on and schedules a scan, or
                // else starts or cancels discovery.
                if (!bluetooth.isBluetoothEnabled()) {
                    bluetooth.turnOnBluetoothAndScheduleDiscovery();
                } else {
                    if (!bluetooth.isDiscovering()) {
                        bluetooth.startDiscovery();
                    } else {
                        bluetooth.cancelDiscovery();
                    }
                }
            }
        });

        relativeLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Main12345", "OKI");
                onBackPressed();
            }
        });
        bluetoothSPP.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {
            @Override
            public void onDataReceived(byte[] data, String message) {

            }

            @Override
            public void onDataReceived(int position, int lengthRead, byte[] data) {
                if (adapterFileReceive != null) {
                    try {
                        int totalLength = adapterFileReceive.getTotalLengthWithPosition(position);
                        String nameFile = adapterFileReceive.getNameWithPosition(position);
                        int progressRead = (int) ((lengthRead * 100f) / totalLength);
                        adapterFileReceive.updateProgressBarLoading(position, progressRead);
                        if (lengthRead == totalLength) {
                            File file = createFile(nameFile);
                            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                                outputStream.write(data);
                            }
                            adapterFileReceive.uploadThumbnailFile(position, file);
                        }
                    } catch (IOException e) {
                        // The file could not be written (storage unavailable or full): the row
                        // reads 100%, so say that it was not saved.
                        e.printStackTrace();
                        Snackbar.make(findViewById(android.R.id.content),
                                "Could not save " + adapterFileReceive.getNameWithPosition(position) + ", please check the storage!",
                                Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                        // Any other failure is only logged, and the row keeps its current
                        // progress.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDateReceived(Bundle data, Message msg) {

            }

            @Override
            public void onDataReceived(ArrayList<String> listName, ArrayList<Integer> lengths) {
                ArrayList<Integer> percentages = new ArrayList<>();
                int countFile = 0;
                long totalLength = 0;
                for (Integer length : lengths) {
                    countFile++;
                    totalLength = length + totalLength;
                    percentages.add(0);
                }
                // A new adapter starts a new receive list; chunk callbacks then look up names and
                // lengths by position in it.
                adapterFileReceive = new AdapterFileReceive(ReceiveBluetoothActivity.this, listName, lengths,
                        percentages);
                recyclerViewFileReceive.setAdapter(adapterFileReceive);
                recyclerViewFileReceive.setVisibility(View.VISIBLE);
                if (countFile == 1) {
                    textViewFullNameDevice.setText("Receive 1 file from " + nameDeviceConnected);
                } else {
                    textViewFullNameDevice.setText("Receive " + countFile + " files from " + nameDeviceConnected);

                }
                String total = FileController.Companion.convertBytes(totalLength);
                textViewTotalLengthFilesReceive.setText("Total: " + total);
            }
        });

        bluetoothSPP.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            @Override
            public void onDeviceDisconnected() {
                Snackbar.make(findViewById(android.R.id.content),
                        "Connection lost, please check again!", Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onDeviceConnectionFailed() {
                Snackbar.make(findViewById(android.R.id.content),
                        "Unable to connect, please check again!",
                        Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onDeviceConnected(String name, String address) {
                lnAndroidQ.setVisibility(View.GONE);
                linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
                textViewWaitMinute.setVisibility(View.GONE);
                linearLayoutInfoDeviceConnect.setVisibility(View.VISIBLE);
                textViewNameDevice.setText(name.substring(0, 1));
                nameDeviceConnected = name;
                slideUpOrDownView(cardViewOpenBluetooth, false);
            }
        });

    }

    /**
     * Slides the view in from, or out to, the bottom over 300 ms. beginDelayedTransition must come
     * before the visibility change so that the change is animated; true shows the view, and false
     * makes it INVISIBLE so it keeps its layout space.
     */
    private void slideUpOrDownView(View view, Boolean isSlideUtOrDown) {
        Slide transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(300);
        transition.addTarget(view);
        TransitionManager.beginDelayedTransition(relativeLayoutContainer, transition);
        view.setVisibility(isSlideUtOrDown ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Does not call super, so back only leaves through finish: at once when no file list has
     * arrived or all files are done, and otherwise through the exit dialog, which is never shown
     * twice at the same time.
     */
    @Override
    public void onBackPressed() {
        Log.d("Main12345", "OKI 1");
        if (adapterFileReceive == null) {
            Log.d("Main12345", "OKI 2");

            finish();
        } else {
            if (adapterFileReceive.isDoneReceiveFile()) {
                Log.d("Main12345", "OKI 3");
                finish();

            } else {
                if (dialog != null && !dialog.isShowing()) {
                    Log.d("Main12345", "OKI 4");
                    showDialog();
                }
            }
        }
        Log.d("Main12345", "OKI 5");
    }

    /**
     * Request 385 is the enable-Bluetooth prompt. On approval it runs the same setup as onCreate;
     * on refusal only the bonded section is looked up so it can be hidden, and a message is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 385) {
            if (resultCode == Activity.RESULT_OK) {
                bluetoothSPP.setupService();
                bluetoothSPP.startService(true);
                mappingView();
                try {
                    address = getIntent().getStringExtra("address");
                    if (address != null && !address.isEmpty()) {
                        lnAndroidQ.setVisibility(View.GONE);
                        linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
                        slideUpOrDownView(cardViewOpenBluetooth, false);
                        bluetoothSPP.connect(address);
                    } else {
                        linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
                        lnAndroidQ.setVisibility(View.VISIBLE);
                        slideUpOrDownView(cardViewOpenBluetooth, true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                initRecyclerViewDeviceConnected();
                initRecyclerViewDeviceScan();
                initDialog();
                listenerView();
            } else {
                // mappingView has not run on this path, so the view is looked up here before it is
                // used.
                linearLayoutContainerDeviceConnected = findViewById(R.id.linearLayoutContainerDeviceConnected);
                linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
                Snackbar.make(findViewById(android.R.id.content),
                        "Bluetooth was not enabled!", Snackbar.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CHOOSE_DEVICE_CONNECTED) {
            if (resultCode == Activity.RESULT_OK) {
                if (bluetoothSPP.isBluetoothEnabled()) {
                    if (data != null) {
                        String address = data.getStringExtra("address");
                        if (address != null) {
                            bluetoothSPP.connect(address);
                        }
                    }
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Bluetooth was not enabled!",
                            Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Opens the system Bluetooth settings; pairings made there appear in the bonded list in
     * onResume.
     */
    public void openBluetooth(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    /**
     * The chosen device comes back under REQUEST_CHOOSE_DEVICE_CONNECTED and is connected in
     * onActivityResult.
     */
    public void openAllDeviceConnected(View view) {
        Intent intent =
                new Intent(ReceiveBluetoothActivity.this, AllDeviceConnectedBluetoothActivity.class);
        startActivityForResult(intent, REQUEST_CHOOSE_DEVICE_CONNECTED);
    }
}
