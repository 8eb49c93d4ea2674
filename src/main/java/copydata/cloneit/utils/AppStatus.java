/*
 * Answers whether the device is online through one lazily made shared instance. Each call reads
 * the active network again from the application's ConnectivityManager.
 */
package copydata.cloneit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import copydata.cloneit.common.MyApplication;

/**
 * Whether the device has a connected network.
 */
public class AppStatus {
    private static AppStatus instance;

    public static AppStatus getInstance() {
        if (instance == null) {
            instance = new AppStatus();
        }
        return instance;
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
