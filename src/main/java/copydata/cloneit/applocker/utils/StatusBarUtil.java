/*
 * Colors the status bar of the given activity's window.
 */
package copydata.cloneit.applocker.utils;

import android.app.Activity;

public class StatusBarUtil {
    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
