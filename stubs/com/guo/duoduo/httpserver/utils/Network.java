// Stand-in for guo.duoduo's httpserver Network, not the real library: the phone's address on the Wi-Fi it is on.
package com.guo.duoduo.httpserver.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class Network {

    private Network() {}

    /** The Wi-Fi address as "a.b.c.d", or "" when the phone is on no Wi-Fi. */
    public static String getLocalIp(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        int ip = info == null ? 0 : info.getIpAddress();
        if (ip == 0) return "";
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
