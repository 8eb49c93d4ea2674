/*
 * Lists Bluetooth devices in a RecyclerView, one row per entry of the caller's deviceList, showing
 * the device name and its first character as a badge. Binding reads the list by position, and a
 * tap on a row's container sends that device and its position to the OnClickDevice callback. The
 * adapter keeps a reference to the caller's list, so any change to that list needs a matching
 * RecyclerView notify call before rows reflect it.
 */
package copydata.cloneit.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R

class AdapterDeviceConnected(private val context: Context, private val deviceList: ArrayList<BluetoothDevice>,
                             private val onClickDevice: OnClickDevice) : RecyclerView.Adapter<AdapterDeviceConnected.ViewHolder>() {

    /**
     * Callback for a row tap; it receives the device from the tapped slot together with the
     * adapter position it had when bound.
     */
    interface OnClickDevice {
        fun onClickBluetoothDevice(bluetoothDevice: BluetoothDevice, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewShortName: TextView = itemView.findViewById(R.id.textViewShortName)
        val textViewName: TextView = itemView.findViewById(R.id.textViewName)
        val linearLayoutContainer: LinearLayout = itemView.findViewById(R.id.linearLayoutContainer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_device_connected, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes deviceList directly, so it must be below deviceList.size, which
        // getItemCount reports.
        val bluetoothDevice = deviceList[position]
        // BluetoothDevice.getName can return null when the name isn't known, and a null text
        // leaves the view empty.
        holder.textViewName.text = bluetoothDevice.name
        // Selection is what lets a TextView with marquee ellipsizing scroll; whether it scrolls
        // depends on the layout's ellipsize setting.
        holder.textViewName.isSelected = true
        // The name's first character, if any, is shown as the badge.
        holder.textViewShortName.text = bluetoothDevice.name?.take(1) ?: ""
        // Each bind replaces the listener, so a recycled row never keeps the previous device's
        // click target.
        holder.linearLayoutContainer.setOnClickListener {
            onClickDevice.onClickBluetoothDevice(bluetoothDevice,position)
        }
    }



    private fun animateTextView(mTextView: TextView) {
        val textViewWidth = getTextViewWidth(mTextView)
        val displayWidth = getDisplayWidth(context)
        if (displayWidth <= textViewWidth) {
            val slideAnimation = TranslateAnimation(0f, (-textViewWidth).toFloat(), 0f, 0f)
            slideAnimation.duration = 10000L
            slideAnimation.startOffset = 1000L
            slideAnimation.repeatMode = Animation.RESTART
            slideAnimation.repeatCount = Animation.INFINITE
            mTextView.startAnimation(slideAnimation)
        }
    }

    private fun getDisplayWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    private fun getTextViewWidth(textView: TextView): Int {
        textView.measure(0, 0)
        return textView.measuredWidth
    }
}
