package copydata.cloneit.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short text toasts.
 */
public class ToastUtils {

    public static void showTextToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
