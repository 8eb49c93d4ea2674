/*
 * Lists the phone's bonded Bluetooth devices and lets the user pick one, whose address is returned
 * to the caller, unpair one, reload the list or filter it by typed text. onCreate builds a
 * BluetoothSPP and, if Bluetooth is on, starts its service and builds the list; otherwise it asks
 * the system to enable Bluetooth, and onActivityResult completes the setup for request code 385.
 * listDevice is passed to AdapterAllDeviceConnected, so each change to it is followed by a notify
 * or filter call and an update of the no-device panel. isShowKeyboard tracks the soft keyboard so
 * that buttons toggle it only when that toggle hides or shows it as intended.
 */
package copydata.cloneit.bluetooth.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import copydata.cloneit.R
import copydata.cloneit.adapter.AdapterAllDeviceConnected
import copydata.cloneit.bluetooth.BluetoothSPP
import copydata.cloneit.commons.RecyclerViewBouncy
import copydata.cloneit.materialFiles.app.AppActivityMain
import copydata.cloneit.utils.KeyboardUtils

class AllDeviceConnectedBluetoothActivity : AppActivityMain() {
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var adapterDeviceConnected: AdapterAllDeviceConnected
    private val listDevice = ArrayList<BluetoothDevice>()
    /**
     * Set only by the KeyboardUtils listener registered in initDeviceList, so it stays false until
     * the first keyboard toggle is reported.
     */
    private var isShowKeyboard = false
    private lateinit var bluetoothSPP: BluetoothSPP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_device_connected_bluetooth)
        bluetoothSPP = BluetoothSPP(this)
        if (bluetoothSPP.isBluetoothEnabled) {
            // The service is set up and started here only when BluetoothSPP reports it is not
            // already available.
            if (!bluetoothSPP.isServiceAvailable) {
                bluetoothSPP.setupService()
                bluetoothSPP.startService(true)
            }
            initDeviceList()
        } else {
            // No list is built on this path; it is built in onActivityResult once the user agrees
            // to enable Bluetooth. If they refuse, the views are left without an adapter or
            // listeners.
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                385
            )
        }
    }

    /** The keyboard tracking, the device list and the view listeners, once Bluetooth is on. */
    private fun initDeviceList() {
        KeyboardUtils.addKeyboardToggleListener(this, object : KeyboardUtils.SoftKeyboardToggleListener {
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                isShowKeyboard = isVisible
            }
        })

        initRecyclerViewDeviceConnected()
        listenerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The refresh button sends the same request, so this branch runs both on first launch and
        // later, after the list already exists.
        if (requestCode == 385) {
            if (resultCode == RESULT_OK) {
                bluetoothSPP.setupService()
                bluetoothSPP.startService(true)
                // The isInitialized check stops a second call from registering another keyboard
                // listener and duplicate view listeners when the request came from the refresh
                // button.
                if (!::adapterDeviceConnected.isInitialized) initDeviceList()
            }
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden first, because toggling it while it is closed would open it.
        if (isShowKeyboard) {
            KeyboardUtils.toggleKeyboardVisibility(this)
        }
        finish()
        super.onBackPressed()
    }

    private fun initRecyclerViewDeviceConnected() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Clearing first keeps repeated calls from adding duplicate devices.
        listDevice.clear()
        // bondedDevices is copied into listDevice here, so later pairings appear only after a
        // refresh.
        listDevice.addAll(bluetoothAdapter.bondedDevices)
        adapterDeviceConnected =
            AdapterAllDeviceConnected(this, listDevice, onClickDevice)
        val recyclerView = findViewById<RecyclerViewBouncy>(R.id.recyclerViewAllDeviceConnected)
        recyclerView.adapter = adapterDeviceConnected
        // INVISIBLE hides the panel but keeps its layout space.
        if (listDevice.isEmpty()) {
            findViewById<LinearLayout>(R.id.linearLayoutNoDeviceConnected).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.linearLayoutNoDeviceConnected).visibility = View.INVISIBLE
        }
    }


    private val onClickDevice = object : AdapterAllDeviceConnected.OnClickDevice {
        override fun onClickDevice(bluetoothDevice: BluetoothDevice, position: Int) {
            // The address goes back in the activity's own launching intent under the key
            // "address", which the caller reads from its result.
            setResult(
                RESULT_OK,
                intent.putExtra("address", bluetoothDevice.address)
            )
            finish()
        }

        override fun onClickUnPairDevice(bluetoothDevice: BluetoothDevice, position: Int) {
            val result = bluetoothDevice.removeBond()
            if (result) {
                // The device can be missing if the list changed since the row was
                // bound, so removeAt runs only when its index is still valid.
                val index = listDevice.indexOf(bluetoothDevice)
                if (index >= 0) {
                    listDevice.removeAt(index)
                    // index is a position in listDevice, not always in the rows shown while a
                    // query filters them. For example, with A, B and C stored and only C matching,
                    // C has index 2 but is shown in row 0. So notifyItemRemoved is used only when
                    // the search text is empty; otherwise the filter is run again.
                    val search = findViewById<EditText>(R.id.editTextSearch).text
                    if (search.isEmpty()) {
                        adapterDeviceConnected.notifyItemRemoved(index)
                    } else {
                        adapterDeviceConnected.filter.filter(search)
                    }
                    if (listDevice.isEmpty()) {
                        findViewById<LinearLayout>(R.id.linearLayoutNoDeviceConnected).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.linearLayoutNoDeviceConnected).visibility = View.INVISIBLE
                    }
                } else {
                    Toast.makeText(
                        this@AllDeviceConnectedBluetoothActivity,
                        "Error, please refresh after UnPair!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    this@AllDeviceConnectedBluetoothActivity,
                    "UnPair not successful!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    // removeBond is a hidden BluetoothDevice API, so it is called via reflection
    fun BluetoothDevice.removeBond(): Boolean {
        // True only when the reflective call does not throw and removeBond itself
        // returns true.
        var result = false
        try {
            // getMethod finds a public method named removeBond that takes no arguments. Its result
            // is cast to Boolean, and any exception, including a failed cast, is logged and leaves
            // false.
            result = javaClass.getMethod("removeBond").invoke(this) as Boolean
        } catch (e: java.lang.Exception) {
            Log.e("Main12345", "Removing bond has been failed. " + e.message)
        }
        return result
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun listenerView() {
        findViewById<RelativeLayout>(R.id.relativeLayoutBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<RelativeLayout>(R.id.relativeRefresh).setOnClickListener {
            bluetoothSPP.let {
                // Bluetooth is checked again on each tap, since it may have been switched off
                // after the screen opened.
                if (it.isBluetoothEnabled) {
                    listDevice.clear()
                    listDevice.addAll(bluetoothAdapter.bondedDevices)
                    // The whole list is replaced, so a full dataset change is signalled rather
                    // than per-item updates.
                    adapterDeviceConnected.notifyDataSetChanged()
                    findViewById<LinearLayout>(R.id.linearLayoutNoDeviceConnected).visibility =
                        if (listDevice.isEmpty()) View.VISIBLE else View.INVISIBLE
                    Toast.makeText(
                        this@AllDeviceConnectedBluetoothActivity,
                        "Done!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // This uses the same request code as onCreate, so a successful result is
                    // handled by the same onActivityResult branch.
                    startActivityForResult(
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                        385
                    )
                }
            }
        }

        findViewById<RelativeLayout>(R.id.relativeSearch).setOnClickListener {
            findViewById<RelativeLayout>(R.id.relativeLayoutSearch).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textViewTitle).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.linearLayoutControl).visibility = View.INVISIBLE
            findViewById<EditText>(R.id.editTextSearch).requestFocus()
            // The keyboard is toggled only when it is hidden, since a toggle would otherwise close
            // it.
            if (!isShowKeyboard) {
                KeyboardUtils.toggleKeyboardVisibility(this)
            }
        }
        findViewById<RelativeLayout>(R.id.relativeClose).setOnClickListener {
            findViewById<RelativeLayout>(R.id.relativeLayoutSearch).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.textViewTitle).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.linearLayoutControl).visibility = View.VISIBLE
            // Clearing the text fires onTextChanged, which runs the filter with an empty query.
            findViewById<EditText>(R.id.editTextSearch).setText("")
            if (isShowKeyboard) {
                KeyboardUtils.toggleKeyboardVisibility(this)
            }
        }
        findViewById<EditText>(R.id.editTextSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The filter runs on every text change with the current text; Android's Filter
                // does the work asynchronously and publishes the results later.
                adapterDeviceConnected.filter.filter(s)

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

}
