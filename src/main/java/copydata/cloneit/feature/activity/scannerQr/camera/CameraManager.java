package copydata.cloneit.feature.activity.scannerQr.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The scanner's camera: opens it on the preview surface, hands single preview frames to a
 * decoding handler, keeps it focusing, switches the torch and takes the picture of a found code.
 * Frames come in the camera's preview format (NV21), whose first width x height bytes are the
 * picture's brightness.
 */
public final class CameraManager {
    /** Delay between two focus runs. */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    private static CameraManager sCameraManager;

    private Camera mCamera;
    private boolean mPreviewing;
    private Handler mPreviewHandler;
    private int mPreviewMessage;
    private Handler mAutoFocusHandler;
    private int mAutoFocusMessage;

    private final Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler handler = mPreviewHandler;
            if (handler != null && data != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                handler.obtainMessage(mPreviewMessage, size.width, size.height, data).sendToTarget();
                mPreviewHandler = null;
            }
        }
    };

    private final Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Handler handler = mAutoFocusHandler;
            if (handler != null) {
                handler.sendMessageDelayed(handler.obtainMessage(mAutoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS);
                mAutoFocusHandler = null;
            }
        }
    };

    private CameraManager() {
    }

    public static void init() {
        if (sCameraManager == null) {
            sCameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return sCameraManager;
    }

    /**
     * Opens the camera on the surface. False when the device has no camera to open; a camera that
     * is in use or not allowed throws a RuntimeException.
     */
    public boolean openDriver(SurfaceHolder holder) throws IOException {
        if (mCamera == null) {
            mCamera = Camera.open();
            if (mCamera == null) {
                return false;
            }
            mCamera.setPreviewDisplay(holder);
        }
        return true;
    }

    public void closeDriver() {
        if (mCamera != null) {
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** The open camera, or null. */
    public Camera getCamera() {
        return mCamera;
    }

    public void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public void stopPreview() {
        if (mCamera != null && mPreviewing) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewHandler = null;
            mAutoFocusHandler = null;
            mPreviewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message what, with the frame's width and
     * height as arg1 and arg2 and its bytes as obj.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (mCamera != null && mPreviewing) {
            mPreviewHandler = handler;
            mPreviewMessage = what;
            mCamera.setOneShotPreviewCallback(mPreviewCallback);
        }
    }

    /** Focuses once; the handler gets message what a little after the focus ends. */
    public void requestAutoFocus(Handler handler, int what) {
        if (mCamera != null && mPreviewing) {
            mAutoFocusHandler = handler;
            mAutoFocusMessage = what;
            try {
                mCamera.autoFocus(mAutoFocusCallback);
            } catch (RuntimeException e) {
                // A camera without focus control.
                mAutoFocusHandler = null;
            }
        }
    }

    /** Switches the torch on or off; throws when no camera is open. */
    public void setFlashLight(boolean open) {
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    public void captureCamera(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        mCamera.takePicture(shutter, raw, jpeg);
    }
}
