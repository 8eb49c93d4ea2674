/*
 * On every broadcast it receives, it logs a debug message and has NotificationHelper build and
 * post the cleaning notification with the receiver's context.
 */
package copydata.cloneit.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Main12345", "AlarmReceiver");
        NotificationHelper helper = new NotificationHelper(context);
        helper.createNotification();

    }
}
