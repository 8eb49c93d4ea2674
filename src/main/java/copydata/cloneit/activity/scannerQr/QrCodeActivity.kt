/*
 * Runs a camera preview that decodes QR codes and routes what it decodes. onResume either calls
 * initCamera or asks for the camera permission once. initCamera inflates the SurfaceView and opens
 * the camera right away if the surface already exists; otherwise it waits for surfaceCreated. Only
 * a successful open creates the CaptureActivityHandler, and onPause tears down that handler, the
 * surface callback and the camera driver, so every resume must rebuild them. handleDecode routes
 * "Bluetooth <address>" text to the Bluetooth receive screen. Any other text triggers a still
 * capture whose JPEG bytes go into ByteArrayData before the text and timestamp go to
 * ResultScannerQrActivity.
 */
package copydata.cloneit.activity.scannerQr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.zxing.Result

import copydata.cloneit.R
import copydata.cloneit.activity.resultsQr.ResultScannerQrActivity
import copydata.cloneit.activity.scannerQr.camera.CameraManager
import copydata.cloneit.activity.scannerQr.decode.CaptureActivityHandler
import copydata.cloneit.activity.scannerQr.decode.DecodeManager
import copydata.cloneit.activity.scannerQr.decode.InactivityTimer
import copydata.cloneit.activity.scannerQr.singleton.ByteArrayData
import copydata.cloneit.bluetooth.activity.ReceiveBluetoothActivity
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.domain.manager.PermissionManager

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_qr_code.*

/**
 * QR code capture activity
 *
 */
@AndroidEntryPoint
class QrCodeActivity : AppCompatActivity(), SurfaceHolder.Callback {
    // True from surfaceCreated until surfaceDestroyed or onPause; it stops a repeated
    // surfaceCreated from opening the camera twice.
    private var mHasSurface = false
    // Non-null only after openDriver has succeeded; onPause uses it to decide whether there is
    // anything to tear down.
    private var mCaptureActivityHandler: CaptureActivityHandler? = null
    // Inflated on the first initCamera call and kept afterwards, because a ViewStub can be
    // inflated only once.
    private var mSurfaceView: SurfaceView? = null

    // Whether the flash is on
    private var isFlashOn = false

    // Created in initData and shut down in onDestroy; onActivity is called after each JPEG
    // capture.
    private var mInactivityTimer: InactivityTimer? = null

    private val mDecodeManager = DecodeManager()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var permissionManager: PermissionManager

    // A plain field, so it resets to false whenever the activity is recreated.
    private var firstView = false // Whether the camera permission was already requested

    override fun onCreate(savedInstanceState: Bundle?) {

        // requestWindowFeature must run before any content is set, so it comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        // Lets the window extend past the screen decorations, so the preview can fill the whole
        // display.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        initData()
        listenerView()

    }

    private fun listenerView() {

        relativeLayoutFlash.setOnClickListener {
            if (isFlashOn) turnFlashLightOff()
            else turnFlashlightOn()
        }

        relativeLayoutBack.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    private fun initData() {
        // Runs in onCreate, ahead of every CameraManager.get() call that the later callbacks make.
        CameraManager.init() //Initialize the camera class
        mInactivityTimer = InactivityTimer(this)
    }

    override fun onResume() {
        super.onResume()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initCamera()
        } else {
            if (firstView) {
                return  // Ask for the permission only once
            }
            // Set before the request because the permission dialog pauses the activity; without
            // it, returning to onResume would ask again and again.
            firstView = true
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSIONS)
        }
    }

    private fun initCamera() {
        //Determine if the SurfaceView has been set
        if (mSurfaceView == null) {
            qrCodeViewStub.setLayoutResource(R.layout.layout_surface_view)
            mSurfaceView = qrCodeViewStub.inflate() as SurfaceView
        }

        val surfaceHolder = mSurfaceView!!.holder
        // If SurfaceView is loaded, initialize the camera
        if (mHasSurface || surfaceHolder.surface.isValid) {
            // activity resumed in Camera open, initialize the camera at this time
            initCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(this)
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    override fun onPause() {
        super.onPause()
        // Teardown runs only when a handler exists, that is, only after initCamera(holder) got
        // past openDriver.
        if (mCaptureActivityHandler != null) {
            try {
                mCaptureActivityHandler!!.quitSynchronously()
                mCaptureActivityHandler = null

                // Cleared so that the next surfaceCreated opens the camera again.
                mHasSurface = false
                if (mSurfaceView != null) {
                    mSurfaceView!!.holder.removeCallback(this)
                }
                CameraManager.get().closeDriver()
            } catch (e: Exception) {
                // Any failure during teardown ends the activity instead of leaving the camera
                // half-closed.
                finish()
            }

        }
    }


    // Hides the finder overlay and shows the plain background behind the dialog.
    private fun showPermissionDeniedDialog() {
        qrCodeViewBackground.visibility = View.VISIBLE
        qrCodeFinderView.visibility = View.GONE
        mDecodeManager.showPermissionDeniedDialog(this)
    }

    override fun onDestroy() {
        mInactivityTimer?.shutdown()
        super.onDestroy()
    }

    fun handleDecode(result: Result?) {
        if (result != null) {
            // Splits on single spaces: "Bluetooth X" gives two parts and takes the Bluetooth
            // branch, while "Bluetooth X Y" gives three parts and is treated as ordinary text.
            val list = result.text.split(" ")
            if (list.size == 2 && list[0] == "Bluetooth") {
                val intent = Intent(this, ReceiveBluetoothActivity::class.java)
                intent.putExtra("address", list[1])
                startActivity(intent)
                finish()
            } else {
                // The raw and shutter callbacks do nothing; only the JPEG callback carries the
                // data on.
                val rawCallback = Camera.PictureCallback { _, _ -> }
                val shutterCallback = Camera.ShutterCallback { }
                val mJpegPictureCallback = Camera.PictureCallback { data, _ ->
                    ByteArrayData.getInstance().data = data
                    mInactivityTimer!!.onActivity()
                    // Navigation happens inside the picture callback, so the screen changes only
                    // after the capture finishes.
                    handleResult(result.text, result.timestamp)
                }

                CameraManager.get().captureCamera(shutterCallback, rawCallback, mJpegPictureCallback)
            }

        } else {
            // A null result shows a dialog, and closing it restarts the preview and decoding.
            mDecodeManager.showCouldNotReadQrCodeFromScanner(this) {
                restartPreview()
            }
        }
    }

    private fun initCamera(surfaceHolder: SurfaceHolder) {
        try {
            // A false return from openDriver is treated the same way as a refused camera.
            if (!CameraManager.get().openDriver(surfaceHolder)) {
                showPermissionDeniedDialog()
                return
            }
        } catch (ioe: IOException) {
            Toast.makeText(this, "Aleee", Toast.LENGTH_SHORT).show()
            finish()
            return
        } catch (e: RuntimeException) {
            e.printStackTrace()
            showPermissionDeniedDialog()
            return
        }

        // The finder overlay becomes visible only after the camera has opened.
        qrCodeFinderView.visibility = android.view.View.VISIBLE
        qrCodeViewBackground.visibility = android.view.View.GONE

        // Create a Handler to decode the preview
        if (mCaptureActivityHandler == null) {
            // The null check keeps one handler even if both onResume and surfaceCreated get this
            // far.
            mCaptureActivityHandler = CaptureActivityHandler(this)
        }
    }

    // Does nothing without a handler, and any exception is only logged.
    private fun restartPreview() {
        if (mCaptureActivityHandler != null) {
            try {
                mCaptureActivityHandler!!.restartPreviewAndDecode()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!mHasSurface) {
            mHasSurface = true
            initCamera(holder)
        }
    }

    // Only clears the flag; the camera itself is closed in onPause.
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mHasSurface = false
    }

    // Null whenever the camera is not running.
    fun getCaptureActivityHandler(): Handler? {
        return mCaptureActivityHandler
    }

    private fun turnFlashlightOn() {
        try {
            CameraManager.get().setFlashLight(true)
            // The flag and icon change only if setFlashLight did not throw, so they keep matching
            // the real flash state.
            isFlashOn = true
            imageViewFlash.setImageResource(R.drawable.ic_flash_on_black_24dp)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun turnFlashLightOff() {
        try {
            CameraManager.get().setFlashLight(false)
            // As with turning the flash on, the state changes only after the camera call succeeds.
            isFlashOn = false
            imageViewFlash.setImageResource(R.drawable.ic_flash_off_black_24dp)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    // Checks permissionManager.hasCamera() rather than grantResults. On refusal it passes
    // REQUEST_PERMISSIONS to navigator.intentSetting, and onActivityResult handles that same code.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            requestCode == REQUEST_PERMISSIONS &&  permissionManager.hasCamera() -> {
                initCamera()
            }
            requestCode == QrCodeActivity.REQUEST_PERMISSIONS && !permissionManager.hasCamera() -> {
                navigator.intentSetting(this, REQUEST_PERMISSIONS)
            }
        }
    }

    // On return with the same request code, the permission is checked again: if granted the camera
    // starts; if not, a toast is shown and the activity closes.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_PERMISSIONS && permissionManager.hasCamera() -> {
                initCamera()
            }
            requestCode == QrCodeActivity.REQUEST_PERMISSIONS && !permissionManager.hasCamera() -> {
                makeToast("Please accept permission to using feature!")
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // An empty string shows the could-not-read dialog and restarts decoding. Otherwise it sends
    // "result" and "timeStamp", the extras that ResultScannerQrActivity reads, and finishes so
    // Back does not return to the scanner.
    private fun handleResult(resultString: String, timeStamp: Long) {
        if (TextUtils.isEmpty(resultString)) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(this) {
                restartPreview()
            }
        } else {
            val intent = Intent(this, ResultScannerQrActivity::class.java)
            intent.putExtra("result", resultString)
            intent.putExtra("timeStamp", timeStamp)
            startActivity(intent)
            finish()
        }
    }

    companion object {
        /**
         * Shared by the permission request and the intentSetting round trip, so both callbacks
         * match on it.
         */
        private const val REQUEST_PERMISSIONS = 1
        const val INTENT_OUT_STRING_SCAN_RESULT = "scan_result"
        private const val INTENT_IN_INT_SUPPORT_TYPE = "support_type"
    }

}
