/*
 * Shows the phone's paired Bluetooth devices so the user can pick one, unpair one, refresh the
 * list or filter it by typing. onCreate checks Bluetooth through BluetoothSPP; when Bluetooth is
 * off it asks for BLUETOOTH_CONNECT on Android 12 and up, then asks the user to enable Bluetooth.
 * The list is only built after that, in onActivityResult. listDevice is given to
 * AdapterAllDeviceConnected and later changed in place by unpair and refresh, and each change is
 * followed by a notify or filter call. isShowKeyboard is set by a keyboard listener and read
 * before each keyboard toggle.
 */
package copydata.cloneit.feature.activity.bluetooth.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import copydata.cloneit.utils.KeyboardUtils
import copydata.cloneit.databinding.ActivityAllDeviceConnectedBluetoothBinding
import copydata.cloneit.feature.activity.bluetooth.BluetoothSPP
import copydata.cloneit.feature.adapter.AdapterAllDeviceConnected

class AllDeviceConnectedBluetoothActivity : AppCompatActivity() {
    /**
     * Only the listener registered in initDeviceList changes this, so it stays false until the
     * list is built.
     */
    private var isShowKeyboard = false
    /**
     * Refilled from bondedDevices. It stays empty when BLUETOOTH_CONNECT is missing, because the
     * bonded set is only read with that permission.
     */
    private val listDevice = ArrayList<BluetoothDevice>()
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var adapterDeviceConnected: AdapterAllDeviceConnected
    private lateinit var bluetoothSPP: BluetoothSPP
    /**
     * Inflated on first access, which happens in setContentView in onCreate.
     */
    private val binding: ActivityAllDeviceConnectedBluetoothBinding by lazy {
        ActivityAllDeviceConnectedBluetoothBinding.inflate(layoutInflater)
    }

    /**
     * Given to the adapter, which calls it with the device of the row and the row position.
     */
    private val onClickDevice = object : AdapterAllDeviceConnected.OnClickDevice {
        override fun onClickUnPairDevice(bluetoothDevice: BluetoothDevice, position: Int) {
            if (removeBond(bluetoothDevice)) {
                // The position is the row in the shown (maybe filtered) list, so the device is
                // looked up in listDevice. The bond is already removed at this point, so the toast
                // asks for a refresh when it is missing.
                val index = listDevice.indexOf(bluetoothDevice)
                if (index >= 0) {
                    listDevice.removeAt(index)
                    // With no search text the shown rows match listDevice, so index can be used
                    // for the row animation. With a filter, for example "ab" showing 2 of 5
                    // devices, row 1 may be index 3 in listDevice, so the filter is run again
                    // instead.
                    if (binding.editTextSearch.text.isEmpty()) {
                        adapterDeviceConnected.notifyItemRemoved(index)
                    } else {
                        adapterDeviceConnected.getFilter().filter(binding.editTextSearch.text)
                    }
                    // The empty view follows the full list, not the filtered rows.
                    if (listDevice.isEmpty()) {
                        binding.linearLayoutNoDeviceConnected.visibility = View.VISIBLE
                    } else {
                        binding.linearLayoutNoDeviceConnected.visibility = View.INVISIBLE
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

        override fun onClickDevice(bluetoothDevice: BluetoothDevice, position: Int) {
            // The result reuses the Intent that started this activity and puts the MAC address
            // under the key "address".
            setResult(RESULT_OK, intent.putExtra("address", bluetoothDevice.address))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bluetoothSPP = BluetoothSPP(this)
        // The device list and view listeners are set up here, or in onActivityResult once
        // Bluetooth has been enabled when it started disabled.
        if (bluetoothSPP.isBluetoothEnabled()) {
            // The service is set up only once, because it is skipped when it is already available.
            if (!bluetoothSPP.isServiceAvailable()) {
                bluetoothSPP.setupService()
                bluetoothSPP.startService(true)
            }
            initDeviceList()
        } else {
            // Asking to enable Bluetooth on Android 12 and up needs BLUETOOTH_CONNECT, so the
            // permission is requested first. Below Android 12 this check returns true and the
            // enable request goes out at once.
            if (hadBluetoothConnectPermission()) {
                startActivityForResult(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    REQUEST_ENABLE_BT
                )
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    requestPermissions(
                        arrayOf<String>(Manifest.permission.BLUETOOTH_CONNECT),
                        BLUETOOTH_CONNECT_PERMISSION_CODE
                    )
                }
            }
        }
    }

    /**
     * BLUETOOTH_CONNECT is a runtime permission only from API 31 (S); on earlier versions it
     * counts as granted.
     */
    private fun hadBluetoothConnectPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            return true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // If the user grants the permission, the flow goes on to the enable request; if not, the
        // screen closes. Other request codes only reach super.
        if (requestCode == BLUETOOTH_CONNECT_PERMISSION_CODE && hadBluetoothConnectPermission()) {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
        } else {
            if (requestCode == BLUETOOTH_CONNECT_PERMISSION_CODE && !hadBluetoothConnectPermission()) {
                finish()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** The keyboard tracking, the device list and the view listeners, once Bluetooth is on. */
    private fun initDeviceList() {
        KeyboardUtils.addKeyboardToggleListener(
            this@AllDeviceConnectedBluetoothActivity,
            object : KeyboardUtils.SoftKeyboardToggleListener {
                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                    isShowKeyboard = isVisible
                }
            })
        initRecyclerViewDeviceConnected()
        listenerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the user declines, resultCode is not RESULT_OK, so nothing is set up and the screen
        // stays without a list or listeners.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            bluetoothSPP.setupService()
            bluetoothSPP.startService(true)
            // The refresh button can also send the enable request once the list exists. The guard
            // keeps the keyboard listener and click listeners from being registered twice.
            if (!::adapterDeviceConnected.isInitialized) initDeviceList()
        }
    }

    override fun onBackPressed() {
        // toggleKeyboardVisibility flips the keyboard state, so it is called only when the
        // keyboard is known to be open.
        if (isShowKeyboard) {
            KeyboardUtils.toggleKeyboardVisibility(this@AllDeviceConnectedBluetoothActivity)
        }
        finish()
        super.onBackPressed()
    }


    private fun initRecyclerViewDeviceConnected() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // clear() returns Unit, so run only orders the steps: the list is emptied first, then
        // refilled.
        listDevice.clear().run {
            if (hadBluetoothConnectPermission()) {
                listDevice.addAll(bluetoothAdapter.bondedDevices)
            }
        }
        adapterDeviceConnected =
            AdapterAllDeviceConnected(this@AllDeviceConnectedBluetoothActivity, listDevice, onClickDevice)
        // A new adapter instance is made each time this runs.
        binding.recyclerViewAllDeviceConnected.setAdapter(adapterDeviceConnected)
        if (listDevice.isEmpty()) {
            binding.linearLayoutNoDeviceConnected.visibility = View.VISIBLE
        } else {
            binding.linearLayoutNoDeviceConnected.visibility = View.INVISIBLE
        }
    }

    // removeBond is a hidden API, so it is called through reflection
    fun removeBond(device: BluetoothDevice): Boolean {
        try {
            // The call counts as successful unless it throws or returns false. True does not
            // mean the unpairing has finished.
            val m = device.javaClass.getMethod("removeBond")
            // invoke returns Any?, so only a literal false counts as failure. A true or null
            // result counts as success.
            if (m.invoke(device) == false) {
                return false
            }
        } catch (e: Exception) {
            // A missing method, an access problem or an exception thrown inside removeBond all end
            // up here and return false.
            Log.e("Main12345", "Removing bond has been failed. " + e.message)
            return false
        }
        return true
    }

    private fun listenerView(){
        binding.relativeLayoutBack.setOnClickListener {
            onBackPressed()
        }
        // The existing adapter is told about the rebuilt list. When Bluetooth is off, the enable
        // request is sent instead, and onActivityResult then starts the service without building
        // the list again.
        binding.relativeRefresh.setOnClickListener {
            if (bluetoothSPP.isBluetoothEnabled()) {
                listDevice.clear().run {
                    if (hadBluetoothConnectPermission()) {
                        listDevice.addAll(bluetoothAdapter.bondedDevices)
                    }
                }
                adapterDeviceConnected.notifyDataSetChanged()
                binding.linearLayoutNoDeviceConnected.visibility =
                    if (listDevice.isEmpty()) View.VISIBLE else View.INVISIBLE
                Toast.makeText(this@AllDeviceConnectedBluetoothActivity, "Done!", Toast.LENGTH_SHORT)
                    .show()
            } else {
                startActivityForResult(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    REQUEST_ENABLE_BT
                )
            }
        }
        // Switches the header to search mode. The keyboard is toggled only when it is hidden,
        // because the toggle would otherwise close it.
        binding.relativeSearch.setOnClickListener {
            binding.relativeLayoutSearch.visibility = View.VISIBLE
            binding.textViewTitle.visibility = View.INVISIBLE
            binding.linearLayoutControl.visibility = View.INVISIBLE
            binding.editTextSearch.requestFocus()
            if (!isShowKeyboard) {
                KeyboardUtils.toggleKeyboardVisibility(this@AllDeviceConnectedBluetoothActivity)
            }
        }
        binding.relativeClose.setOnClickListener {
            binding.relativeLayoutSearch.visibility = View.INVISIBLE
            binding.textViewTitle.visibility = View.VISIBLE
            binding.linearLayoutControl.visibility = View.VISIBLE
            // Setting empty text fires onTextChanged, which runs the filter with an empty query.
            binding.editTextSearch.setText("")
            if (isShowKeyboard) {
                KeyboardUtils.toggleKeyboardVisibility(this@AllDeviceConnectedBluetoothActivity)
            }
        }
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The filter runs again on every change to the text, including the clear done by
                // the close button.
                adapterDeviceConnected.getFilter().filter(charSequence)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * These request codes tell the enable result and the permission result apart in their
     * callbacks.
     */
    private companion object {
        private const val REQUEST_ENABLE_BT = 385
        private const val BLUETOOTH_CONNECT_PERMISSION_CODE = 1001
    }
}
