/*
 * Callbacks for Bluetooth device discovery, pairing end and adapter state changes, plus
 * setBluetoothController, which hands the implementer a BluetoothController.
 */
package copydata.cloneit.bluetooth.controller;

import android.bluetooth.BluetoothDevice;

import copydata.cloneit.feature.activity.bluetooth.controller.BluetoothController;

public interface BluetoothDiscoveryDeviceListener {
    void onDeviceDiscovered(BluetoothDevice device);
    void onDevicePairingEnded();
    void onDeviceDiscoveryStarted();
    void onDeviceDiscoveryEnd();
    void onBluetoothTurningOn();
    void onBluetoothStatusChanged();
    void setBluetoothController(BluetoothController bluetoothController);
}
