/*
 * Shows a short toast on the application context, so callers need no activity.
 */
package copydata.cloneit.applocker.utils;

import android.widget.Toast;

import copydata.cloneit.common.MyApplication;

public class ToastUtil {
    public static void showToast(String message) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
