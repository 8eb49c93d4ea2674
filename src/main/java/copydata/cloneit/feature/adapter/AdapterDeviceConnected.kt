/*
 * Shows connected Bluetooth devices as rows holding the device name and its first letter, and
 * reports taps through OnClickDevice. RecyclerView calls onCreateViewHolder to inflate a row and
 * cache its views in ViewHolder, then onBindViewHolder to fill that row from deviceList and attach
 * its click listener. The list is read by index on each bind, so changes to it appear only after
 * the owner notifies the adapter.
 */
package copydata.cloneit.feature.adapter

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

/**
 * deviceList is stored as passed in, so the caller and the adapter share one list object.
 */
class AdapterDeviceConnected(private val context: Context,
                             private val deviceList : ArrayList<BluetoothDevice>,
                             private val onClickDevice: OnClickDevice) :
        RecyclerView.Adapter<AdapterDeviceConnected.ViewHolder>(){

    /**
     * Implemented by the host to learn which device row was tapped and the index that row had when
     * it was bound.
     */
    interface OnClickDevice{
        fun onClickBluetoothDevice(device: BluetoothDevice, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_device_connected, parent, false))
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = deviceList[position]
        holder.textViewName.text = device.name
        // A TextView with a marquee ellipsize only scrolls while it is selected, so this lets a
        // long name scroll if the layout sets one.
        holder.textViewName.isSelected = true
        // BluetoothDevice.name can be null; take(1) then yields null and orEmpty turns it into an
        // empty string, while a name such as "Phone" shows "P".
        holder.textViewShortName.text = device.name?.take(1).orEmpty()
        holder.linearLayoutContainer.setOnClickListener {
            // position is the value captured at bind time, not looked up again when the row is
            // clicked.
            onClickDevice.onClickBluetoothDevice(device, position)
        }
    }

    // Scrolls the text horizontally when it is wider than the screen
    private fun animateTextView(textView: TextView){
        val textWidth = getTextViewWidth(textView)
        val displayWidth = getDisplayWidth(context)
        if (displayWidth <= textWidth){
            val translate = TranslateAnimation(0.0f, -textWidth.toFloat(), 0.0f, 0.0f)
            translate.startOffset = 1000
            translate.duration = 10000
            translate.repeatCount = Animation.INFINITE
            translate.repeatMode = Animation.RESTART
            textView.startAnimation(translate)
        }
    }

    private fun getDisplayWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.x
    }

    private fun getTextViewWidth(textView: TextView): Int {
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return textView.measuredWidth
    }

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val textViewShortName : TextView = itemView.findViewById(R.id.textViewShortName)
        val textViewName : TextView = itemView.findViewById(R.id.textViewName)
        val linearLayoutContainer : LinearLayout = itemView.findViewById(R.id.linearLayoutContainer)
    }

}
