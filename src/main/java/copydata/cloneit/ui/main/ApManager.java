package copydata.cloneit.ui.main;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

/**
 * The phone's Wi-Fi hotspot, through the WifiManager calls that older Android versions offer (as
 * SharingWiFi's own scanWifi does): whether it is on, and turning it off or on. Where the calls
 * are not there, the hotspot counts as off and nothing changes.
 */
public class ApManager {

    public static boolean isApOn(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            Method method = wifiManager.getClass().getDeclaredMethod("isWifiApEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(wifiManager);
        } catch (Throwable ignored) {
            return false;
        }
    }

    /** Turns the hotspot off when it is on, and on (with its saved configuration) when it is off. */
    public static boolean configApState(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            boolean on = isApOn(context);
            if (!on) {
                wifiManager.setWifiEnabled(false);
            }
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            method.invoke(wifiManager, null, !on);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
