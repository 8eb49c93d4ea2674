/*
 * Lets the user receive files from another device over a Bluetooth serial link. onCreate makes
 * sure Bluetooth is on; if it is off, the whole setup waits for the enable result in
 * onActivityResult. Setup starts the BluetoothSPP service, maps the views, and then either
 * connects at once to an address passed in the intent or shows bonded and scanned devices to pick
 * from. Once connected, the SPP data callbacks run in order. A header with file names and lengths
 * builds adapterFileReceive, then per-file chunks update progress and, when complete, write into
 * the Share_AnyFile folder. While files are still arriving, back asks for confirmation.
 */
package copydata.cloneit.feature.activity.bluetooth.activity;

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
import copydata.cloneit.common.utils.FileController;
import copydata.cloneit.feature.activity.bluetooth.BluetoothSPP;
import copydata.cloneit.bluetooth.adapter.AdapterFileReceive;
import copydata.cloneit.feature.activity.bluetooth.controller.BluetoothController;
import copydata.cloneit.feature.activity.bluetooth.view.DeviceRecyclerViewAdapter;
import copydata.cloneit.feature.activity.bluetooth.view.ListInteractionListener;
import copydata.cloneit.feature.adapter.AdapterDeviceConnected;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public class ReceiveBluetoothActivity extends Hilt_ReceiveBluetoothActivity implements ListInteractionListener<BluetoothDevice> {
    /**
     * Request code for the device picker opened by openAllDeviceConnected; onActivityResult
     * matches it to read the chosen "address" extra.
     */
    private static final int REQUEST_CHOOSE_DEVICE_CONNECTED = 10101;

    /**
     * Folder directly under the external storage root where createFile puts every received file.
     */
    private static final String DEFAULT_FOLDER_RECEIVER = "Share_AnyFile";

    /**
     * Serial-link client created in onCreate; it owns the connection and delivers the data and
     * connection callbacks registered in listenerView, and is stopped in onDestroy.
     */
    private BluetoothSPP bluetoothSPP;
    /**
     * Target MAC taken from the launching intent; when non-empty, the activity connects straight
     * to it and hides the device lists.
     */
    private String address = null;
    private RelativeLayout relativeLayoutContainer;
    private TextView textViewNameDevice, textViewFullNameDevice, textViewTotalLengthFilesReceive, textViewWaitMinute;
    private RecyclerView recyclerViewFileReceive, recyclerViewAllDeviceConnected, recyclerViewAllDeviceScan;
    private RelativeLayout relativeLayoutBack;
    /**
     * Name reported by onDeviceConnected, shown in the "Receive N files from ..." header when the
     * file list arrives.
     */
    private String nameDeviceConnected;
    /**
     * Rebuilt by each file-list header and null until the first one; the chunk callback and
     * onBackPressed both test it.
     */
    private AdapterFileReceive adapterFileReceive;
    private DeviceRecyclerViewAdapter recyclerViewAdapter;
    private LinearLayout linearLayoutInfoDeviceConnect, linearLayoutContainerDeviceConnected;
    private BluetoothController bluetooth;
    private Dialog dialog;
    private ProgressBar progressBarLoadingDeviceScan;
    private CardView cardViewOpenBluetooth;
    private AdapterDeviceConnected adapterDeviceConnected;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Bonded devices, cleared and refilled in initRecyclerViewDeviceConnected and onResume, and
     * handed to adapterDeviceConnected.
     */
    private ArrayList<BluetoothDevice> listDevice = new ArrayList<>();
    private LinearLayout lnAndroidQ;

    /**
     * Tapping a bonded device connects to it by MAC address; the outcome comes back through the
     * connection listener set in listenerView.
     */
    private final AdapterDeviceConnected.OnClickDevice onClickDevice = new AdapterDeviceConnected.OnClickDevice() {
        @Override
        public void onClickBluetoothDevice(@NotNull final BluetoothDevice bluetoothDevice, int position) {
            bluetoothSPP.connect(bluetoothDevice.getAddress());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_bluetooth);

        // Created before the enabled check because both the enable result and onDestroy use it.
        bluetoothSPP = new BluetoothSPP(this);
        if (!bluetoothSPP.isBluetoothEnabled()) {
            // With Bluetooth off, the system is asked to enable it and all view setup waits for
            // onActivityResult with request code 385, so none of the views below are mapped yet.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 385);
        } else {
            // The service is set up and started only if it is not running yet; the same two calls
            // repeat in onActivityResult after Bluetooth is turned on.
            if (!bluetoothSPP.isServiceAvailable()) {
                bluetoothSPP.setupService();
                bluetoothSPP.startService(true);
            }
            // Must run first: the branch below and the init methods all use fields that
            // mappingView assigns.
            mappingView();
            try {
                address = getIntent().getStringExtra("address");

                // A non-empty address means a target was chosen before launch, so the pickers and
                // the open-Bluetooth card are hidden and the connection starts; otherwise both
                // lists and the card are shown so the user can pick.
                if (address != null && (!address.isEmpty())) {
                    lnAndroidQ.setVisibility(View.GONE);
                    linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
                    slideUpOrDownView(cardViewOpenBluetooth, false);
                    bluetoothSPP.connect(address);
                } else {
                    linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
                    lnAndroidQ.setVisibility(View.VISIBLE);
                    slideUpOrDownView(cardViewOpenBluetooth, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // initRecyclerViewDeviceScan creates the BluetoothController that the scan button
            // wired by listenerView uses, and initDialog gives onBackPressed its exit dialog.
            initRecyclerViewDeviceConnected();
            initRecyclerViewDeviceScan();
            initDialog();
            listenerView();
        }

        // Runs whether or not Bluetooth was enabled; on hardware without Bluetooth, the
        // non-cancelable dialog's single button closes the activity.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            AlertDialog alert = new AlertDialog.Builder(ReceiveBluetoothActivity.this).create();
            alert.setTitle("Bluetooth not available");
            alert.setMessage("It seems that this device doesn't have a Bluetooth controller available. \n" + "Blue Pair works only with Bluetooth, so please try again on a different device. \n" + "The app will be now terminated.");
            alert.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            alert.setCancelable(false);
            alert.show();
        }

        // Assigned here as well as in mappingView so back works even while setup waits for the
        // enable request; listenerView later replaces this listener with one doing the same.
        relativeLayoutBack = findViewById(R.id.relativeLayoutBack);
        relativeLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }



    /**
     * The scan adapter gets this activity as its ListInteractionListener, which receives
     * startLoading, endLoading and onItemClick, and BluetoothController is handed the same
     * adapter.
     */
    private void initRecyclerViewDeviceScan() {
        // Set up the RecyclerView
        recyclerViewAdapter = new DeviceRecyclerViewAdapter(this);
        recyclerViewAllDeviceScan.setAdapter(recyclerViewAdapter);

        bluetooth = new BluetoothController(this, BluetoothAdapter.getDefaultAdapter(), recyclerViewAdapter);
    }
    /**
     * Lists devices already paired with this phone; with zero bonded devices the whole section is
     * hidden and only the scan list remains.
     */
    private void initRecyclerViewDeviceConnected() {
        // Set up the RecyclerView
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        listDevice.clear();
        listDevice.addAll(bluetoothAdapter.getBondedDevices());

        adapterDeviceConnected = new AdapterDeviceConnected(this, listDevice, onClickDevice);
        recyclerViewAllDeviceConnected.setAdapter(adapterDeviceConnected);
        if (listDevice.isEmpty()) {
            linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
        } else {
            linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scanning shows the spinner and slides the open-Bluetooth card away; endLoading reverses
     * both.
     */
    @Override
    public void startLoading() {
        progressBarLoadingDeviceScan.setVisibility(View.VISIBLE);
        slideUpOrDownView(cardViewOpenBluetooth, false);
    }

    @Override
    public void endLoading(boolean hasData) {
        progressBarLoadingDeviceScan.setVisibility(View.INVISIBLE);
        slideUpOrDownView(cardViewOpenBluetooth, true);
    }

    @Override
    public void endLoadingWithDialog(boolean isSuccess, final BluetoothDevice bluetoothDevice) {

    }

    /**
     * A scanned device is connected by address, and listenerView runs again, re-registering the
     * scan button, back button and both SPP listeners.
     */
    @Override
    public void onItemClick(BluetoothDevice item) {
        BluetoothController.getDeviceName(item);
        bluetoothSPP.connect(item.getAddress());
        listenerView();
    }

    @Override
    protected void onRestart() {
        // Returning to the activity stops any discovery still running and clears the scan list
        // through cleanView.
        super.onRestart();
        if (bluetooth != null) {
            bluetooth.cancelDiscovery();
        }
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.cleanView();
        }
    }

    @Override
    protected void onStop() {
        // Discovery stops whenever the activity is no longer visible; bluetooth stays null if
        // setup never ran.
        super.onStop();
        if (bluetooth != null) {
            bluetooth.cancelDiscovery();
        }
    }

    /**
     * Needs initDialog to have run first, otherwise dialog is null.
     */
    public void showDialog() {
        dialog.show();
    }

    /**
     * Builds a non-cancelable exit dialog, so the back key cannot close it: Cancel dismisses it
     * and keeps the transfer, while OK finishes the activity.
     */
    private void initDialog() {
        dialog = new Dialog(ReceiveBluetoothActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit_share_bluetooth);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window's current attributes are copied before width, height and gravity are
        // overridden, so the rest are kept.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        RelativeLayout relativeLayoutCancel = dialog.findViewById(R.id.relativeLayoutCancel);
        final RelativeLayout relativeLayoutOK = dialog.findViewById(R.id.relativeLayoutOK);

        relativeLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        relativeLayoutOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Ánh xạ view
     */
    private void mappingView() {
        textViewWaitMinute = findViewById(R.id.textViewWaitMinute);
        linearLayoutInfoDeviceConnect = findViewById(R.id.linearLayoutInfoDeviceConnect);

        recyclerViewFileReceive = findViewById(R.id.recyclerViewFileReceive);
        relativeLayoutBack = findViewById(R.id.relativeLayoutBack);
        textViewNameDevice = findViewById(R.id.textViewNameDevice);
        textViewFullNameDevice = findViewById(R.id.textViewFullNameDevice);
        textViewTotalLengthFilesReceive = findViewById(R.id.textViewTotalLengthFilesReceive);

        // Init recycler view for show list all devices connected
        recyclerViewAllDeviceConnected = findViewById(R.id.recyclerViewAllDeviceConnected);

        // Init recycler view for show list all devices scan
        recyclerViewAllDeviceScan = findViewById(R.id.recyclerViewAllDeviceScan);
        progressBarLoadingDeviceScan = findViewById(R.id.progressBar);
        relativeLayoutContainer = findViewById(R.id.relativeLayoutContainer);
        cardViewOpenBluetooth = findViewById(R.id.cardViewOpenBluetooth);
        linearLayoutContainerDeviceConnected = findViewById(R.id.linearLayoutContainerDeviceConnected);
        lnAndroidQ = findViewById(R.id.lnAndroidQ);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bluetoothAdapter is set only by initRecyclerViewDeviceConnected, so this refresh is
        // skipped until setup has run; coming back from Bluetooth settings picks up newly paired
        // devices here.
        if (bluetoothAdapter != null) {
            listDevice.clear();

            listDevice.addAll(bluetoothAdapter.getBondedDevices());

            if (listDevice.isEmpty()) {
                linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
            } else {
                // listDevice has been cleared and refilled in place before the adapter is told its
                // data changed.
                adapterDeviceConnected.notifyDataSetChanged();
                linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bluetoothSPP is always created in onCreate, so it needs no null check; bluetooth exists
        // only after setup.
        bluetoothSPP.stopService();
        if (bluetooth != null) bluetooth.close();
    }

    /**
     * Create file in the Share_AnyFile folder of external storage, named after the given name
     * or after the current date and time when the name is empty
     */
    private File createFile(String name) throws IOException {
        String formatDateTime = "yyyyMMdd_HHmmss";
        // A null or empty name falls back to the pattern yyyyMMdd_HHmmss plus a trailing
        // underscore, with no extension.
        String fileName = name == null || name.isEmpty() ? (new SimpleDateFormat(formatDateTime).format(new Date()) + "_") : name;
        // Keep only the last path segment so a received name cannot leave the folder
        fileName = new File(fileName).getName();
        // For example, a name "docs/a.jpg" becomes "a.jpg", giving the path external storage root
        // / Share_AnyFile / a.jpg.
        String filePath = Environment.getExternalStorageDirectory()
                + File.separator + DEFAULT_FOLDER_RECEIVER
                + File.separator + fileName;
        File file = new File(filePath);
        // mkdirs creates Share_AnyFile on first use. createNewFile returns false for an existing
        // name, and the FileOutputStream opened later truncates that file, so a second file with
        // the same name replaces the first.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private void listenerView() {
        // Scan toggle: with Bluetooth off it turns Bluetooth on and schedules discovery; when
        // Bluetooth is on, each tap either starts discovery or cancels one in progress.
        findViewById(R.id.rd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                Log.d("Main12345","OKI");
                onBackPressed();
            }
        });

        // Chunks are matched to rows by index, so the file-list callback must arrive before any
        // chunk callback for that file does anything.
        bluetoothSPP.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {

            @Override
            public void onDataReceived(byte[] data, String message) {
            }

            @Override
            public void onDataReceived(ArrayList<String> listName, ArrayList<Integer> listTotalLength) {
                // One pass counts the files, sums their sizes into a long and seeds each row with
                // 0 received; for example, lengths [1000, 2500] give total 2, totalBytes 3500 and
                // rows [0, 0].
                int total = 0;
                long totalBytes = 0;
                ArrayList<Integer> listReceive = new ArrayList<>();
                for (int length : listTotalLength) {
                    total++;
                    totalBytes += length;
                    listReceive.add(0);
                }
                // Truyền tổng dung lượng nhận của tất cả file nhận được vào trong adapterFileReceive
                adapterFileReceive = new AdapterFileReceive(ReceiveBluetoothActivity.this, listName, listTotalLength, listReceive);
                recyclerViewFileReceive.setAdapter(adapterFileReceive);
                recyclerViewFileReceive.setVisibility(View.VISIBLE);
                // A single file gets singular wording, for example "Receive 1 file from <name>".
                if (total == 1) {
                    textViewFullNameDevice.setText("Receive " + 1 + " file from " + nameDeviceConnected);
                } else {
                    textViewFullNameDevice.setText("Receive " + total + " files from " + nameDeviceConnected);
                }
                textViewTotalLengthFilesReceive.setText("Total: " + FileController.Companion.convertBytes(totalBytes));
            }

            @Override
            public void onDataReceived(int index, int currentLength, byte[] fileData) {
                // Luồng xử lý sau khi nhận xong một dữ liệu
                if (adapterFileReceive != null) {
                    try {
                        int totalLength = adapterFileReceive.getTotalLengthWithPosition(index);
                        String fileName = adapterFileReceive.getNameWithPosition(index);
                        // Float math keeps currentLength * 100 from overflowing int; for example,
                        // 512 of 2048 gives 512 * 100.0F / 2048 = 25 percent.
                        adapterFileReceive.updateProgressBarLoading(index, (int) (currentLength * 100.0F / totalLength));

                        // The file is written only once the buffer holds the full length. fileData
                        // is written as a whole.
                        if (currentLength == totalLength) {
                            File receivedFile = createFile(fileName);
                            FileOutputStream out = new FileOutputStream(receivedFile);
                            // finally closes the stream even when the write fails, and the
                            // IOException then reaches the catch below.
                            try {
                                out.write(fileData);
                            } finally {
                                out.close();
                            }
                            // Hands the saved file to the adapter row at index.
                            adapterFileReceive.uploadThumbnailFile(index, receivedFile);
                        }
                    } catch (IOException e) {
                        // The file could not be written (storage unavailable or full): the row
                        // reads 100%, so say that it was not saved.
                        e.printStackTrace();
                        Snackbar.make(findViewById(android.R.id.content),
                                "Could not save " + adapterFileReceive.getNameWithPosition(index) + ", please check the storage!",
                                Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                        // Any other failure, including an index the adapter lacks, is logged and
                        // that chunk is skipped.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDateReceived(Bundle bundle, Message message) {
            }
        });

        // Only a successful connection changes the layout; disconnects and failures just show a
        // Snackbar.
        bluetoothSPP.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {

            @Override
            public void onDeviceDisconnected() {
                // Luồng xử lý sau khi disconect device
                Snackbar.make(findViewById(android.R.id.content),
                        "Connection lost, please check again!",
                        Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onDeviceConnectionFailed() {
                // Luồng xử lý sau khi kết nối bị lỗi
                Snackbar.make(findViewById(android.R.id.content),
                        "Unable to connect, please check again!",
                        Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onDeviceConnected(final String name, String address) {
                // Luồng xử sau khi kết nối thành công
                lnAndroidQ.setVisibility(View.GONE);
                linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
                textViewWaitMinute.setVisibility(View.GONE);
                linearLayoutInfoDeviceConnect.setVisibility(View.VISIBLE);
                // Only the first character of the device name is shown here; the full name is kept
                // for the file header.
                textViewNameDevice.setText(name.substring(0, 1));
                nameDeviceConnected = name;
                slideUpOrDownView(cardViewOpenBluetooth, false);
            }
        });
    }

    /**
     * Hide or show view
     */
    private void slideUpOrDownView(View view, Boolean isUp) {
        // A 300 ms slide from the bottom on this view only, started on relativeLayoutContainer
        // before the visibility change so the change is animated; hiding uses INVISIBLE, which
        // keeps the view's space.
        Slide slide = new Slide(Gravity.BOTTOM);
        slide.setDuration(300);
        slide.addTarget(view);
        TransitionManager.beginDelayedTransition(relativeLayoutContainer, slide);
        view.setVisibility(isUp ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Handle on back press
     */
    @Override
    public void onBackPressed() {
        Log.d("Main12345","OKI 1");
        // Leaves at once if no file list has arrived or every file is done; otherwise it asks for
        // confirmation, never stacking a second dialog, and does nothing more when dialog was
        // never built.
        if (adapterFileReceive == null) {
            Log.d("Main12345","OKI 2");
            finish();
        } else if (adapterFileReceive.isDoneReceiveFile()) {
            Log.d("Main12345","OKI 3");
            finish();
        } else {
            if (dialog != null && !dialog.isShowing()) {
                Log.d("Main12345","OKI 4");

                showDialog();
            }
        }
      Log.d("Main12345","OKI 5");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the enable request from onCreate; on RESULT_OK the same setup that onCreate
        // skipped runs here.
        if (requestCode == 385) {
            if (resultCode == Activity.RESULT_OK) {
                bluetoothSPP.setupService();
                bluetoothSPP.startService(true);
                mappingView();
                try {
                    address = getIntent().getStringExtra("address");
                    if (address != null && (!address.isEmpty())) {
                        lnAndroidQ.setVisibility(View.GONE);
                        linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
                        slideUpOrDownView(cardViewOpenBluetooth, false);
                        bluetoothSPP.connect(address);
                    } else {
                        linearLayoutContainerDeviceConnected.setVisibility(View.VISIBLE);
                        lnAndroidQ.setVisibility(View.VISIBLE);
                        slideUpOrDownView(cardViewOpenBluetooth, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                initRecyclerViewDeviceConnected();
                initRecyclerViewDeviceScan();
                initDialog();
                listenerView();
            } else {
                // Bluetooth was declined, so the views were never mapped and this one is looked up
                // before being hidden.
                linearLayoutContainerDeviceConnected = findViewById(R.id.linearLayoutContainerDeviceConnected);
                linearLayoutContainerDeviceConnected.setVisibility(View.GONE);
                Snackbar.make(findViewById(android.R.id.content),
                        "Bluetooth was not enabled!",
                        Snackbar.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CHOOSE_DEVICE_CONNECTED) {
            if (resultCode == Activity.RESULT_OK) {
                if (bluetoothSPP.isBluetoothEnabled()) {
                    if (data != null) {
                        // The picker returns the chosen MAC in the "address" extra; a null intent
                        // or a missing extra leaves the connection untouched.
                        String mac = data.getStringExtra("address");
                        if (mac != null) {
                            bluetoothSPP.connect(mac);
                        }
                    }
                } else {
                    Snackbar.make(findViewById(android.R.id.content),
                            "Bluetooth was not enabled!",
                            Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Opens the system Bluetooth settings; devices paired there show up through onResume on
     * return.
     */
    public void openBluetooth(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }
    /**
     * The chosen device comes back in the REQUEST_CHOOSE_DEVICE_CONNECTED branch of
     * onActivityResult.
     */
    public void openAllDeviceConnected(View view) {
        startActivityForResult(new Intent(this, AllDeviceConnectedBluetoothActivity.class), REQUEST_CHOOSE_DEVICE_CONNECTED);
    }
}
