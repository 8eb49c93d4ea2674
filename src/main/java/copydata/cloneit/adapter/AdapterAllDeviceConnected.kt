/*
 * Shows Bluetooth devices in a searchable list, each row with the device name, its first letter
 * and an unpair control, and forwards taps to an OnClickDevice listener. Rows are drawn from
 * listFilterDevice, which starts as listDevice itself. Calling getFilter().filter(query) replaces
 * it with a matching subset, or with listDevice again for an empty query, and then redraws the
 * list.
 */
package copydata.cloneit.adapter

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
    private val onClickDevice: OnClickDevice,
) : RecyclerView.Adapter<AdapterAllDeviceConnected.ViewHolder>(),
    Filterable{


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewNameDevice: TextView = itemView.findViewById(R.id.textViewNameDevice)
        var textViewNameDeviceTemp: TextView = itemView.findViewById(R.id.textViewNameDeviceTemp)
        var relativeLayoutUnPairDevice: RelativeLayout =
            itemView.findViewById(R.id.relativeLayoutUnPairDevice)
        var relativeLayoutContainer: RelativeLayout =
            itemView.findViewById(R.id.relativeLayoutContainer)
        var textViewShortName: TextView = itemView.findViewById(R.id.textViewShortName)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.recycler_item_device_connected_view, parent, false))
    }

    /**
     * Counts the filtered list, not listDevice, so the row count follows the last query.
     */
    override fun getItemCount(): Int {
        return listFilterDevice.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = listFilterDevice[position]

        // From API 28 (Android P) the unpair control is made INVISIBLE, so it is hidden but still
        // keeps its space in the row.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            holder.relativeLayoutUnPairDevice.visibility = View.INVISIBLE
        }


        holder.relativeLayoutContainer.setOnClickListener {
            // Both callbacks pass the position within the filtered list, which can differ from the
            // index in listDevice; with devices A, B, C and the query "c", C is bound at position
            // 0 though it sits at index 2.
            onClickDevice.onClickDevice(device,position)
        }

        holder.relativeLayoutUnPairDevice.setOnClickListener {
            onClickDevice.onClickUnPairDevice(device, position)
        }

        holder.textViewNameDevice.text = device.name

        holder.textViewNameDeviceTemp.text = device.name
        // device.name can be null; both name fields then get null text, and the ?. call skips
        // take(1), so the short name is empty too. Otherwise it is the first character, e.g. "P"
        // for "Phone".
        holder.textViewShortName.text = device.name?.take(1)

    }


    /**
     * Row callbacks: one for choosing the device, one for its unpair control.
     */
    interface OnClickDevice {
        fun onClickDevice(bluetoothDevice: BluetoothDevice, position: Int)
        fun onClickUnPairDevice(bluetoothDevice: BluetoothDevice, position: Int)
    }
///////// method filter
    private var listFilterDevice: ArrayList<BluetoothDevice> = listDevice


    /**
     * An empty query puts back listDevice itself, the same reference, not a copy. Any other query
     * builds a new list. The new list is built inside performFiltering, and publishResults assigns
     * it and redraws.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {

                val searchText = charSequence.toString()
                val filteredList = if (searchText.isEmpty()) {
                    listDevice
                } else {
                    val listTempDevice = ArrayList<BluetoothDevice>()
                    listDevice.forEach {

                        // Case-insensitive substring match, so "head" matches "HeadSet X"; a
                        // device with a null name yields null rather than true and is left out.
                        if (it.name?.lowercase()?.contains(searchText.lowercase()) == true) {
                            listTempDevice.add(it)
                        }

                    }
                    listTempDevice
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // performFiltering runs off the main thread and publishResults on it, so the list
                // swap and notifyDataSetChanged happen where the RecyclerView may be touched.
                @Suppress("UNCHECKED_CAST")
                listFilterDevice = filterResults.values as ArrayList<BluetoothDevice>
                notifyDataSetChanged()
            }
        }
    }


}
