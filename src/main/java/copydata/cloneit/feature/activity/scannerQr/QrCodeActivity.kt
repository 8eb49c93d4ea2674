/*
 * Runs a camera-based QR scanner screen and sends each decoded result on to another screen.
 * onResume checks camera permission, then initCamera() inflates the SurfaceView once and opens the
 * camera as soon as a surface exists. It opens either straight away or from surfaceCreated, and
 * mHasSurface stops it opening twice for one surface. handleDecode sends "Bluetooth <value>" text
 * to ReceiveBluetoothActivity; for any other text it first takes a picture, stores the JPEG bytes
 * in ByteArrayData, then opens ResultScannerQrActivity. onPause quits the CaptureActivityHandler
 * and closes the camera driver, so the next resume builds them again.
 */
package copydata.cloneit.feature.activity.scannerQr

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
import copydata.cloneit.databinding.ActivityQrCodeBinding
import copydata.cloneit.feature.activity.bluetooth.activity.ReceiveBluetoothActivity
import copydata.cloneit.feature.activity.resultsQr.ResultScannerQrActivity
import copydata.cloneit.feature.activity.scannerQr.camera.CameraManager
import copydata.cloneit.feature.activity.scannerQr.decode.CaptureActivityHandler
import copydata.cloneit.feature.activity.scannerQr.decode.DecodeManager
import copydata.cloneit.feature.activity.scannerQr.decode.InactivityTimer
import copydata.cloneit.feature.activity.scannerQr.singleton.ByteArrayData
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.clicks
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.domain.manager.PermissionManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class QrCodeActivity : Hilt_QrCodeActivity(), SurfaceHolder.Callback {

    companion object {
        /**
         * Shared by the runtime permission request and the settings screen launch, so both
         * onRequestPermissionsResult and onActivityResult match on this one code.
         */
        private const val REQUEST_PERMISSIONS = 1
        private const val INTENT_IN_INT_SUPPORT_TYPE = "support_type"

        const val INTENT_OUT_STRING_SCAN_RESULT = "scan_result"
    }

    /**
     * Lazy, so the layout is first inflated when onCreate calls setContentView.
     */
    private val binding by lazy { ActivityQrCodeBinding.inflate(layoutInflater) }

    /**
     * Created only after openDriver succeeds, and null whenever no camera session is running;
     * onPause quits it and sets it back to null so the next resume builds a fresh one.
     */
    private var mCaptureActivityHandler: CaptureActivityHandler? = null
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed and onPause; initCamera() uses it to
     * open the camera at once instead of waiting for the callback.
     */
    private var mHasSurface = false

    private var mInactivityTimer: InactivityTimer? = null

    private var mSurfaceView: SurfaceView? = null
    /**
     * Drives the flash toggle; it changes only when setFlashLight returns without throwing.
     */
    private var isFlashOn = false

    /**
     * Makes the system permission prompt appear at most once per activity instance; later resumes
     * without permission do nothing here.
     */
    private var firstView = false

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var permissionManager: PermissionManager

    private val mDecodeManager = DecodeManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets the layout extend past the screen and system bar limits, so the camera view can
        // fill the whole display.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        initData()
        listenerView()
    }


    private fun listenerView() {
        binding.relativeLayoutFlash.clicks {
            if (isFlashOn) {
                turnFlashLightOff()
            } else {
                turnFlashlightOn()
            }
        }
        binding.relativeLayoutBack.clicks {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
       finish()
        super.onBackPressed()
    }

    private fun initData() {
        // Runs in onCreate, so it comes before the CameraManager.get() calls made from onResume
        // onward.
        CameraManager.init()
        mInactivityTimer = InactivityTimer(this)
    }

    override fun onResume() {
        super.onResume()
        // Example: on the first resume without permission, the prompt is shown; once the user
        // grants it, onRequestPermissionsResult calls initCamera().
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!firstView) {
                firstView = true
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSIONS
                )
            }
        } else {
            initCamera()
        }
    }

    private fun initCamera() {
        // The ViewStub can be inflated only once, so later calls reuse the stored SurfaceView.
        if (null == mSurfaceView) {
            binding.qrCodeViewStub.layoutResource = R.layout.layout_surface_view
            mSurfaceView = binding.qrCodeViewStub.inflate() as SurfaceView
        }
        val surfaceHolder = mSurfaceView!!.holder
        // If the surface already exists, no surfaceCreated callback will come, so the camera opens
        // directly; otherwise this activity registers as the callback.
        if (mHasSurface || surfaceHolder.surface?.isValid == true) {
            initCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(this)
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    /**
     * Sau khi tạm dừng, máy ảnh ngừng xem trước và phải thả máy ảnh.
     */
    override fun onPause() {
        super.onPause()

        // The handler is quit before closeDriver, and mHasSurface is reset so the next
        // initCamera() checks the surface again; any exception during teardown finishes the
        // activity.
        if (mCaptureActivityHandler != null) {
            try {
                mCaptureActivityHandler!!.quitSynchronously()
                mCaptureActivityHandler = null
                mHasSurface = false
                if (mSurfaceView != null) {
                    mSurfaceView!!.holder.removeCallback(this)
                }
                CameraManager.get().closeDriver()
            } catch (e: Exception) {
                finish()
            }
        }

    }

    private fun showPermissionDeniedDialog() {

        // Swaps the finder view for the plain background before showing the dialog.
        binding.qrCodeViewBackground.visibility = View.VISIBLE
        binding.qrCodeFinderView.visibility = View.GONE

        mDecodeManager.showPermissionDeniedDialog(this)
    }

    override fun onDestroy() {
        if (mInactivityTimer != null) {
            mInactivityTimer!!.shutdown()
        }

        super.onDestroy()
    }
    /**
     * Xử lý sau khi quét thành công.
     *
     * @param result
     */
    fun handleDecode(result: Result?) {
        if (result !== null) {
            // 字符串解析处理结果
            val mScanResult = result.text.split(" ")
            if (mScanResult.size == 2 && mScanResult[0] == "Bluetooth"){
                var data = Intent(this, ReceiveBluetoothActivity::class.java)
                // The second token is passed under the "address" extra.
                data.putExtra("address",mScanResult[1])
                startActivity(data)
                finish()
            }else{
                // The shutter and raw callbacks do nothing; only the JPEG callback continues, so
                // the result screen opens only after a picture is actually delivered.
                val shutterCallback = Camera.ShutterCallback {
                }
                val rawCallback = Camera.PictureCallback { data, camera ->
                }
                val jpegCallback = Camera.PictureCallback { data, camera ->
                    // 设置单例数据
                    ByteArrayData.getInstance().setData(data)
                    mInactivityTimer!!.onActivity()
                    handleResult(result.text, result.timestamp)

                }
                CameraManager.get().captureCamera(shutterCallback, rawCallback, jpegCallback)
            }

        }else{
            // A null result shows the dialog, and its callback restarts the preview.
            mDecodeManager.showCouldNotReadQrCodeFromScanner(this) {
                // 重绘预览
                restartPreview()
            }
        }
    }

    /**
     * 初始化相机并开始视角检测。
     */
    private fun initCamera(surfaceHolder: SurfaceHolder) {
        try {
            // A false return and a RuntimeException are both treated as no camera access and show
            // the permission dialog; an IOException shows a toast and finishes instead.
            val isOpen = CameraManager.get().openDriver(surfaceHolder)
            // 相机打开操作
            if (!isOpen){
                showPermissionDeniedDialog()
                return
            }
        } catch (ioe: IOException) {
            Toast.makeText(this,"Aleee",Toast.LENGTH_SHORT).show()
            finish()
            return
        } catch (e: RuntimeException) {
            e.printStackTrace()
            showPermissionDeniedDialog()
            return
        }

        binding.qrCodeFinderView.visibility = View.VISIBLE
        binding.qrCodeViewBackground.visibility = View.GONE


        // Created only when none exists, so a second successful open keeps the existing handler.
        if (mCaptureActivityHandler == null) {
            mCaptureActivityHandler = CaptureActivityHandler(this)
        }
    }

    /**
     * 重新开始预览
     */
    private fun restartPreview() {
        // Does nothing before the camera has opened or after onPause; failures are printed and
        // swallowed.
        if (null != mCaptureActivityHandler) {
            try {
                mCaptureActivityHandler!!.restartPreviewAndDecode()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Guards against opening the camera again when this callback fires while the flag is
        // already set.
        if (!mHasSurface) {
            mHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mHasSurface = false
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    /**
     * Returns null before the camera opens and after onPause.
     */
    fun getCaptureActivityHandler(): Handler? {
        return mCaptureActivityHandler
    }

    private fun turnFlashlightOn() {
        try {
            // If setFlashLight throws, neither isFlashOn nor the icon changes, so the next tap
            // tries the same action again.
            CameraManager.get().setFlashLight(true)
            isFlashOn = true
            binding.imageViewFlash.setImageResource(R.drawable.ic_flash_on_black_24dp)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun turnFlashLightOff() {
        try {
            CameraManager.get().setFlashLight(false)
            isFlashOn = false
            binding.imageViewFlash.setImageResource(R.drawable.ic_flash_off_black_24dp)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // If permission is granted, scanning starts; if not, the settings screen is opened with
        // the same request code, so its return arrives in onActivityResult.
        if (requestCode == REQUEST_PERMISSIONS ) { /**Chấp nhận  cấp quyền thì mới bắt đầu quét */
            if(permissionManager.hasCamera()){
                initCamera()
            }else if(requestCode == REQUEST_PERMISSIONS && !permissionManager.hasCamera()){
                navigator.intentSetting(this, REQUEST_PERMISSIONS)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // On return from settings, a granted permission starts the camera; otherwise the user
            // sees a toast and the activity finishes.
            if(requestCode == REQUEST_PERMISSIONS  ) { /**Chấp nhận  cấp quyền thì mới bắt đầu quét */
                if(permissionManager.hasCamera()){
                initCamera()
                } else  if(requestCode == REQUEST_PERMISSIONS  && !permissionManager.hasCamera()){
                   makeToast("Please accept permission to using feature!")
                    finish()
                }
            }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 处理解码结果
     * @param resultString
     */
    private fun handleResult(resultString: String, timeStamp :Long ) {
        // Empty text offers a rescan through the dialog; any other text goes to the result screen
        // with "result" and "timeStamp" extras, and this activity finishes.
        if (TextUtils.isEmpty(resultString)) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(this) {
                restartPreview()
            }
        } else {

            startActivity(Intent(this,ResultScannerQrActivity::class.java).also {
                it.putExtra("result",resultString)
                it.putExtra("timeStamp",timeStamp)
            })
            finish()

        }

    }

}
