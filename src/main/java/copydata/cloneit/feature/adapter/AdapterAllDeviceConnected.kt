/*
 * Lists Bluetooth devices and narrows them by name. listDevice is the full source, and
 * listFilterDevice is what the rows show. The Filter from getFilter builds the matching list off
 * the main thread, and publishResults swaps it in and redraws. Taps on a row or on its unpair
 * control go to OnClickDevice with the device and its index in the shown list.
 */
package copydata.cloneit.feature.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R

class AdapterAllDeviceConnected(
    private val context: Context,
    private val listDevice: ArrayList<BluetoothDevice>,
    private val onClickDevice: OnClickDevice
) : RecyclerView.Adapter<AdapterAllDeviceConnected.ViewHolder>(), Filterable {
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val textViewNameDevice: TextView = v.findViewById(R.id.textViewNameDevice)
        val textViewNameDeviceTemp: TextView = v.findViewById(R.id.textViewNameDeviceTemp)
        val relativeLayoutUnPairDevice: RelativeLayout = v.findViewById(R.id.relativeLayoutUnPairDevice)
        val relativeLayoutContainer: RelativeLayout = v.findViewById(R.id.relativeLayoutContainer)
        val textViewShortName: TextView = v.findViewById(R.id.textViewShortName)
    }

    /**
     * Starts as the same object as listDevice, so edits to listDevice appear here until the first
     * filter result replaces it.
     */
    private var listFilterDevice = listDevice

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_device_connected_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listFilterDevice.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bluetoothDevice = listFilterDevice[position]
        // On API 28 and above the unpair control is hidden but still takes up its space. Below
        // that level it keeps the visibility set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            holder.relativeLayoutUnPairDevice.visibility = View.INVISIBLE
        }

        holder.relativeLayoutContainer.setOnClickListener {
            onClickDevice.onClickDevice(bluetoothDevice, position)
        }
        holder.relativeLayoutUnPairDevice.setOnClickListener {
            onClickDevice.onClickUnPairDevice(bluetoothDevice, position)
        }

        // name can be null. The short-name line below uses orEmpty so take(1) still works.
        holder.textViewNameDevice.text = bluetoothDevice.name
        holder.textViewNameDeviceTemp.text = bluetoothDevice.name
        // Shows the first character as an avatar letter, for example "Speaker" gives "S". A null
        // name gives empty text.
        holder.textViewShortName.text = bluetoothDevice.name.orEmpty().take(1)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test, so the query "spe" keeps "Speaker".
             * Devices with a null name match only an empty query.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val stringSearch = constraint.toString()
                val filteredList = if (stringSearch.isEmpty()) {
                    // An empty query returns listDevice itself rather than a copy, so the shown
                    // list is the source list again.
                    listDevice
                } else {
                    val resultList = ArrayList<BluetoothDevice>()
                    for (device in listDevice) {
                        if (device.name.orEmpty().toLowerCase().contains(stringSearch.toLowerCase())) {
                            resultList.add(device)
                        }
                    }
                    resultList
                }

                val filterResults = FilterResults()
                // The displayed list is swapped in publishResults, on the main thread, before the
                // redraw.
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                listFilterDevice = results.values as ArrayList<BluetoothDevice>
                // Any row can appear or vanish after filtering, so the whole list is redrawn.
                notifyDataSetChanged()
            }

        }
    }

    /**
     * In both callbacks, position indexes listFilterDevice, not listDevice.
     */
    interface OnClickDevice {
        fun onClickDevice(bluetoothDevice: BluetoothDevice, position: Int)
        fun onClickUnPairDevice(bluetoothDevice: BluetoothDevice, position: Int)
    }
}
