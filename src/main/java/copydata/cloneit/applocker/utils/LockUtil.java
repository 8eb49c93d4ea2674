package copydata.cloneit.applocker.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

/**
 * The system accesses the app locker and the notification blocker need: usage access (to see
 * which app is in front) and notification access, and whether this device has a settings screen
 * where the user can grant each.
 */
public class LockUtil {

    public static boolean isStatAccessPermissionSet(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** True when a screen that grants usage access exists, so the user can be sent to it. */
    public static boolean isNoOption(Context context) {
        return hasScreen(context, Settings.ACTION_USAGE_ACCESS_SETTINGS);
    }

    public static boolean isStatAccessPermissionNotificationSet(Context context) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return listeners != null && listeners.contains(context.getPackageName());
    }

    /** True when a screen that grants notification access exists. */
    public static boolean isNoOptionNotification(Context context) {
        return hasScreen(context, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }

    private static boolean hasScreen(Context context, String action) {
        return !context.getPackageManager().queryIntentActivities(new Intent(action), 0).isEmpty();
    }
}
