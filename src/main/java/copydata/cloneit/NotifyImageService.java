/*
 * Keeps rescanning the device's MediaStore image list in the background while the service runs.
 * Each start command restarts a Timer that calls setData every five seconds. setData puts a fresh
 * list in galleryImages and fills it from getPhotoFromGallery on an AsyncTask thread. onCreate
 * registers a receiver for Bluetooth ACL connect and disconnect broadcasts, and onDestroy cancels
 * the timer and unregisters that receiver, so the two calls must stay paired.
 */
package copydata.cloneit;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A simple {@link Service} subclass.
 */
public class NotifyImageService extends Service {

    private int phoneReceiveCount = 0;
    private int btReceiveCount = 0;
    private static final int NOTIFICATION_REQUEST_CODE = 0;
    private static final int NOTIFICATION_ID = 1;
    private static final int STOP_ID = 2;
    /**
     * Key of the string extra read in onStartCommand; ACTION_START is the value it is compared
     * with.
     */
    public static final String EXTRA_ACTION = "extra_action";
    public static final String ACTION_START = "action_start";
    public static final String ACTION_STOP = "action_stop";
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    private Timer timer;
    /**
     * Replaced on every timer tick by a new list that the background task fills afterwards, so a
     * reader can see it empty or partly filled.
     */
    private ArrayList<File> galleryImages = null;
    private Bitmap blurimg;
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    private final static String NOTIFICATION_CATEGORY = "notification_category";
    private static final String CHANNEL_ID = "test_channel";
    private static final String CHANNEL_NAME = "test channel";


    public NotifyImageService() {
        // Required empty public constructor
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intf = new IntentFilter();
        // Bluetooth link-level connect and disconnect broadcasts are the only actions the receiver
        // below gets.
        intf.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intf.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        this.phoneReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        // Must be matched by unregisterReceiver in onDestroy; unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        this.registerReceiver(phoneReceiver, intf);
    }

    BroadcastReceiver phoneReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Both branches call startTimer, so a null intent (as sent when START_STICKY recreates the
        // service) and any extra value resume scanning.
        if (intent != null && ACTION_START.equals(intent.getStringExtra(NotifyImageService.EXTRA_ACTION))) {
            startTimer();
        }
        else {
            startTimer();
        }

        // START_STICKY asks the system to restart the service after it is killed, which again
        // reaches onStartCommand.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onStartCommand never ran, since only startTimer creates the Timer.
        if (timer != null) {
            timer.cancel();
        }
        this.unregisterReceiver(this.phoneReceiver);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so the service runs only through startService.
        return null;
    }

    @SuppressLint("StaticFieldLeak")
    private void setData() {
        // Final so the anonymous task can add to the same list that galleryImages now points to.
        final ArrayList<File> list = new ArrayList<>();
        galleryImages = list;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            @SuppressLint("NewApi")
            protected Void doInBackground(Void... params) {
                // Runs on the AsyncTask worker thread, since the ContentResolver query can block.
                List<File> data = getPhotoFromGallery();

                for (int i = 0; i < data.size(); i++) {
                    File file = new File((data.get(i).getPath()));
                    list.add(new File(file.getPath()));
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                list.size();
                list.clear();

            }
        }.execute();
    }

    private void createNotification(Context context) {
    }

    /**
     * Returns one File per image row in external storage, built from the row's DATA path, oldest
     * modified first; the list is empty when the query gives no cursor or no rows.
     */
    private List<File> getPhotoFromGallery() {

        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver cr = getApplication().getContentResolver();
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA
        };
        List<File> result = new ArrayList<>();

        // No selection, so every image row is returned, sorted by DATE_MODIFIED ascending.
        Cursor cursor = cr.query(allImagesUri, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " asc");
        if (cursor != null && cursor.moveToFirst()) {

            do {
                // Index 1 is DATA because of the projection order (_ID is 0).
                File tmpFile = new File(cursor.getString(1));
                result.add(new File(tmpFile.getPath()));
            } while (cursor.moveToNext());


        }
        // Closed on both the empty and the filled path.
        if (cursor != null) {
            cursor.close();
        }
        return result;

    }

    /**
     * Cancelling the old Timer first means repeated start commands leave one schedule running, not
     * several.
     */
    private void startTimer() {
        // reload the gallery images every 5 seconds
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        int interval = 5 * 1000;
        // Delay 0 starts the first scan at once, then every 5 * 1000 = 5000 ms; at a fixed rate,
        // late runs are caught up.
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                // Each tick starts a new AsyncTask; with execute they queue on AsyncTask's serial
                // executor.
                setData();
            }

        }, 0, interval);
    }

}
