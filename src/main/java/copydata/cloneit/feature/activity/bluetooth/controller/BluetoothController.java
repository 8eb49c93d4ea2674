package copydata.cloneit.feature.activity.bluetooth.controller;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import copydata.cloneit.bluetooth.controller.BluetoothDiscoveryDeviceListener;

/**
 * Runs the search for nearby Bluetooth devices and reports what the radio does (devices found,
 * search started and ended, radio turning on, pairing ended) to the listener.
 */
public class BluetoothController {
    private final Activity context;
    private final BluetoothAdapter bluetooth;
    private final BluetoothDiscoveryDeviceListener listener;
    /** Set while the radio is being turned on so that the search starts once it is on. */
    private boolean bluetoothDiscoveryScheduled = false;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    listener.onDeviceDiscovered(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                listener.onDeviceDiscoveryStarted();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                listener.onDeviceDiscoveryEnd();
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_TURNING_ON) {
                    listener.onBluetoothTurningOn();
                } else if (state == BluetoothAdapter.STATE_ON && bluetoothDiscoveryScheduled) {
                    bluetoothDiscoveryScheduled = false;
                    startDiscovery();
                }
                listener.onBluetoothStatusChanged();
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                int bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                if (bond != BluetoothDevice.BOND_BONDING) {
                    listener.onDevicePairingEnded();
                }
            }
        }
    };

    public BluetoothController(Activity context, BluetoothAdapter adapter, BluetoothDiscoveryDeviceListener listener) {
        this.context = context;
        this.bluetooth = adapter;
        this.listener = listener;
        listener.setBluetoothController(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /** Stops the broadcasts; the activity calls it when it is destroyed. */
    public void close() {
        context.unregisterReceiver(receiver);
    }

    public boolean isBluetoothEnabled() {
        return bluetooth != null && bluetooth.isEnabled();
    }

    public boolean isDiscovering() {
        return bluetooth != null && bluetooth.isDiscovering();
    }

    public void startDiscovery() {
        if (bluetooth == null) {
            return;
        }
        if (bluetooth.isDiscovering()) {
            bluetooth.cancelDiscovery();
        }
        bluetooth.startDiscovery();
    }

    public void cancelDiscovery() {
        if (bluetooth != null) {
            bluetooth.cancelDiscovery();
            listener.onDeviceDiscoveryEnd();
        }
    }

    /**
     * Turns the radio on and starts the search once it is on. Where the app may not switch the
     * radio itself, the system asks the user.
     */
    public void turnOnBluetoothAndScheduleDiscovery() {
        bluetoothDiscoveryScheduled = true;
        if (bluetooth == null || !bluetooth.enable()) {
            context.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    /** The device's name, or its address when it has none. */
    public static String getDeviceName(BluetoothDevice device) {
        String name = device.getName();
        return name != null ? name : device.getAddress();
    }
}
