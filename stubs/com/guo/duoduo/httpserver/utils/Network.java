// Stand-in for com.guo.duoduo's httpserver Network helper (an unpublished library), not the real one: the device's Wi-Fi IPv4 address.
package com.guo.duoduo.httpserver.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class Network {
    private Network() {}

    /** The Wi-Fi IPv4 address as text, or "" when there is none (Wi-Fi off or not connected). */
    public static String getLocalIp(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) return "";
        WifiInfo info = wifi.getConnectionInfo();
        int ip = info == null ? 0 : info.getIpAddress();
        if (ip == 0) return "";
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }
}
