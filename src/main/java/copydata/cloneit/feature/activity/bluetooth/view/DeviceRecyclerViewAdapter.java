/*
 * Acts as the BluetoothDiscoveryDeviceListener that BluetoothController feeds from its broadcasts;
 * the controller's constructor hands itself back through setBluetoothController. Discovered
 * devices go into a list shown as rows. Discovery start and end, the radio turning on and the
 * radio going off are passed on to the ListInteractionListener as loading changes. The device
 * tapped last is remembered so that the end of pairing can report whether that device is now
 * bonded.
 */
package copydata.cloneit.feature.activity.bluetooth.view;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.bluetooth.controller.BluetoothDiscoveryDeviceListener;
import copydata.cloneit.feature.activity.bluetooth.controller.BluetoothController;

import java.util.ArrayList;

/**
 * Lists the devices that the Bluetooth search finds; a tap hands the device to the listener. The
 * search's start and end reach the listener as loading start and end.
 */
public class DeviceRecyclerViewAdapter extends RecyclerView.Adapter<DeviceRecyclerViewAdapter.ViewHolder>
        implements BluetoothDiscoveryDeviceListener {
    private final ListInteractionListener<BluetoothDevice> listener;
    private final ArrayList<BluetoothDevice> devices = new ArrayList<>();
    private BluetoothController bluetoothController;
    /**
     * The device tapped last, so that onDevicePairingEnded knows which device's bond state to
     * report; it stays null until the first tap.
     */
    private BluetoothDevice lastClicked;

    public DeviceRecyclerViewAdapter(ListInteractionListener<BluetoothDevice> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_device_connected, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BluetoothDevice device = devices.get(position);
        String name = BluetoothController.getDeviceName(device);
        holder.textViewName.setText(name);
        // The first letter of the name, or of the address when the device has no name, serves as a
        // short label; an empty name gives an empty label.
        holder.textViewShortName.setText(name.isEmpty() ? "" : name.substring(0, 1));
        holder.linearLayoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastClicked = device;
                listener.onItemClick(device);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /** Empties the list. */
    public void cleanView() {
        devices.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onDeviceDiscovered(BluetoothDevice device) {
        // Discovery can report the same device more than once, so a device already in the list is
        // skipped, judged by equals.
        if (!devices.contains(device)) {
            devices.add(device);
            notifyItemInserted(devices.size() - 1);
        }
    }

    @Override
    public void onDevicePairingEnded() {
        if (lastClicked != null) {
            // Called when pairing ends either way; BOND_BONDED tells success from failure.
            listener.endLoadingWithDialog(lastClicked.getBondState() == BluetoothDevice.BOND_BONDED, lastClicked);
        }
    }

    @Override
    public void onDeviceDiscoveryStarted() {
        // Each new search starts from an empty list.
        cleanView();
        listener.startLoading();
    }

    @Override
    public void onDeviceDiscoveryEnd() {
        // Reports whether the search found any device.
        listener.endLoading(!devices.isEmpty());
    }

    @Override
    public void onBluetoothTurningOn() {
        listener.startLoading();
    }

    @Override
    public void onBluetoothStatusChanged() {
        // bluetoothController is null until the controller's constructor registers it. Loading
        // ends only when the radio turns out to be off.
        if (bluetoothController != null && !bluetoothController.isBluetoothEnabled()) {
            listener.endLoading(false);
        }
    }

    @Override
    public void setBluetoothController(BluetoothController bluetoothController) {
        this.bluetoothController = bluetoothController;
    }

    /**
     * Caches the name, short label and tappable container of one row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewName;
        final TextView textViewShortName;
        final LinearLayout linearLayoutContainer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewShortName = itemView.findViewById(R.id.textViewShortName);
            linearLayoutContainer = itemView.findViewById(R.id.linearLayoutContainer);
        }
    }
}
