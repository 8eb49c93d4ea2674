/*
 * Builds the scanner's two alert dialogs and keeps no state of its own. The read-failure dialog
 * calls the listener when it is dismissed, whether by its button or in any other way, so the
 * caller can resume the camera. The camera dialog cannot be cancelled, so its one button is the
 * only way out, and that button finishes the context when it is an activity.
 */
package copydata.cloneit.feature.activity.scannerQr.decode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import copydata.cloneit.R;

/**
 * The scanner's dialogs: a code that could not be read (the scan goes on when it closes), and a
 * camera that cannot be used (closing it ends the scanner).
 */
public class DecodeManager {

    /**
     * Supplied by the caller; a null listener is accepted and simply skipped on dismissal.
     */
    public interface OnRefreshCameraListener {
        void refresh();
    }

    public void showCouldNotReadQrCodeFromScanner(Context context, final OnRefreshCameraListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.qr_code_notification)
                .setMessage(R.string.qr_code_could_not_read_qr_code_from_scanner)
                .setPositiveButton(R.string.qr_code_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Hooked to dismissal rather than to the button, so closing by back or by
                        // an outside touch resumes the scan too.
                        if (listener != null) {
                            listener.refresh();
                        }
                    }
                })
                .show();
    }

    public void showPermissionDeniedDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.qr_code_notification)
                .setMessage(R.string.qr_code_camera_not_open)
                .setCancelable(false)
                .setPositiveButton(R.string.qr_code_positive_button_know, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // With a context that is not an activity, the dialog only closes and
                        // nothing is finished.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                })
                .show();
    }
}
