/*
 * Builds and posts a notification with a custom RemoteViews layout that opens CleanActivity when
 * tapped. createNotification creates the launch intent, wraps it in a PendingIntent and configures
 * the builder. On Android O and later it registers the channel before posting, because a
 * notification sent to an unregistered channel is not shown there.
 */
package copydata.cloneit.activity.home;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import copydata.cloneit.R;
import copydata.cloneit.activity.home.feature.clean.CleanActivity;

class NotificationHelper {
    private Context mContext;
    private static final String NOTIFICATION_CHANNEL_ID = "10001";

    NotificationHelper(Context context) {
        mContext = context;
    }

    void createNotification() {
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.notification_clean);
        Intent scIntent = new Intent(mContext, CleanActivity.class);
        scIntent.putExtra("hadPermission", true);
        // NEW_TASK is needed because the context may not be an Activity, as when this runs from a
        // broadcast receiver.
        scIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int flags;
        // Android 12 and later require an explicit mutability flag on a PendingIntent.
        // UPDATE_CURRENT lets a repeat call with request code 0 refresh the extras of the existing
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
          flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntentClean = PendingIntent.getActivity(mContext, 0, scIntent, flags);


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.ic_clean_notification);
        // Ongoing keeps the notification from being swiped away, while auto-cancel still removes
        // it once it is tapped.
        notificationBuilder.setContentTitle("Trash Cleaner")
                .setContentText("Clear & optimize storage space")
                .setAutoCancel(true)
                .setContent(remoteViews)
                .setOngoing(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntentClean);

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The id is fixed at 0, so each call replaces the previous notification rather than adding
        // another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
