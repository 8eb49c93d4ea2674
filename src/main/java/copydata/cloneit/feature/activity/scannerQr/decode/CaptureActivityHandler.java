/*
 * Drives the QR scan across two threads. The main-thread handler asks CameraManager for one
 * preview frame at a time, delivered to DecodeHandler on its own HandlerThread. DecodeHandler
 * answers with DECODE_SUCCEEDED or DECODE_FAILED. The state moves PREVIEW → SUCCESS → DONE and
 * gates every reply: after a code reaches the activity nothing more is requested until
 * restartPreviewAndDecode(), and quitSynchronously() ends the loop for good. Each finished focus
 * run comes back as AUTO_FOCUS and starts the next one while scanning.
 */
package copydata.cloneit.feature.activity.scannerQr.decode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import copydata.cloneit.feature.activity.scannerQr.QrCodeActivity;
import copydata.cloneit.feature.activity.scannerQr.camera.CameraManager;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the scan on the main thread: starts the preview, sends frames to a decoding thread one at a
 * time and hands the first QR code read to the activity. A frame without a code asks for the next
 * one.
 */
public final class CaptureActivityHandler extends Handler {
    /**
     * Message codes shared by both handlers: DECODE and QUIT go to the decoding thread, while the
     * other three come back to this handler.
     */
    static final int DECODE = 1;
    static final int QUIT = 2;
    static final int DECODE_SUCCEEDED = 3;
    static final int DECODE_FAILED = 4;
    static final int AUTO_FOCUS = 5;

    /**
     * PREVIEW means a frame is awaited or being decoded. SUCCESS means a code was delivered and a
     * restart is awaited. No method leaves DONE.
     */
    private enum State {PREVIEW, SUCCESS, DONE}

    private final QrCodeActivity mActivity;
    private final HandlerThread mDecodeThread;
    private final Handler mDecodeHandler;
    private State mState;

    public CaptureActivityHandler(QrCodeActivity activity) {
        super(Looper.getMainLooper());
        mActivity = activity;
        mDecodeThread = new HandlerThread("QrDecode");
        mDecodeThread.start();
        mDecodeHandler = new DecodeHandler(mDecodeThread.getLooper(), this);
        // Starting in SUCCESS is what lets the restartPreviewAndDecode() call below switch to
        // PREVIEW and make the first requests. The preview is started first because CameraManager
        // ignores frame and focus requests while it is not previewing.
        mState = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case AUTO_FOCUS:
                // Focus keeps running for as long as the scan does.
                if (mState == State.PREVIEW) {
                    CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
                }
                break;
            case DECODE_SUCCEEDED:
                // Only the first result of a scan reaches the activity; a reply arriving after
                // SUCCESS or DONE is dropped.
                if (mState == State.PREVIEW) {
                    mState = State.SUCCESS;
                    mActivity.handleDecode((Result) message.obj);
                }
                break;
            case DECODE_FAILED:
                if (mState == State.PREVIEW) {
                    CameraManager.get().requestPreviewFrame(mDecodeHandler, DECODE);
                }
                break;
            default:
                break;
        }
    }

    /** Stops the preview and the decoding thread; nothing more reaches the activity afterwards. */
    public void quitSynchronously() {
        // DONE is set first, so any reply still arriving from the decoding thread is ignored by
        // handleMessage.
        mState = State.DONE;
        CameraManager.get().stopPreview();
        // QUIT is queued behind any DECODE already waiting, so that frame is finished before the
        // looper stops; join waits at most half a second for the thread.
        Message.obtain(mDecodeHandler, QUIT).sendToTarget();
        try {
            mDecodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Replies posted before the thread stopped are removed here, so none of them runs later.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(AUTO_FOCUS);
    }

    /** Scans again after a code was read (or could not be used). */
    public void restartPreviewAndDecode() {
        if (mState == State.SUCCESS) {
            mState = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(mDecodeHandler, DECODE);
            CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
        }
    }

    /** Reads QR codes out of preview frames on the decoding thread. */
    private static final class DecodeHandler extends Handler {
        private final Handler mResultHandler;
        private final MultiFormatReader mReader = new MultiFormatReader();

        DecodeHandler(Looper looper, Handler resultHandler) {
            super(looper);
            mResultHandler = resultHandler;
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            // Only QR codes are tried, and their byte content is read as UTF-8.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            mReader.setHints(hints);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == DECODE) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            } else if (message.what == QUIT) {
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    looper.quit();
                }
            }
        }

        private void decode(byte[] data, int width, int height) {
            Result result = null;
            try {
                PlanarYUVLuminanceSource source =
                        new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException | IllegalArgumentException e) {
                // No code in this frame.
            } finally {
                // reset() runs after every frame, found or not, so no reader state carries over
                // into the next decodeWithState call.
                mReader.reset();
            }
            if (result != null) {
                Message.obtain(mResultHandler, DECODE_SUCCEEDED, result).sendToTarget();
            } else {
                Message.obtain(mResultHandler, DECODE_FAILED).sendToTarget();
            }
        }
    }
}
