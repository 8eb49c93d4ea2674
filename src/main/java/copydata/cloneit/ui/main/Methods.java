package copydata.cloneit.ui.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import copydata.cloneit.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

/**
 * Device figures for the storage and network screens: percentages, mounted SD cards, the
 * connection kind and the addresses of a network interface.
 */
public class Methods {

    /** used as a percentage of total, e.g. 25 of 200 gives 12.5; 0 when total is 0. */
    public static float calculatePercentage(long used, long total) {
        return total <= 0 ? 0 : used * 100f / total;
    }

    /**
     * Mount points of removable volumes (vfat, exfat, ntfs, sdcardfs) mounted read-write through
     * vold, read from /proc/mounts.
     */
    public static HashSet<String> getExternalMounts() {
        HashSet<String> mounts = new HashSet<>();
        String pattern = "(?i).*vold.*(vfat|ntfs|exfat|fat32|sdcardfs).*rw.*";
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.toLowerCase(Locale.US).contains("asec") && line.matches(pattern)) {
                    for (String part : line.split(" ")) {
                        if (part.startsWith("/") && !part.toLowerCase(Locale.US).contains("vold")) {
                            mounts.add(part);
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return mounts;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** R.string.wifi on Wi-Fi, R.string.network on another connection, else R.string.unavailable. */
    public static String isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return context.getString(R.string.unavailable);
        }
        return context.getString(info.getType() == ConnectivityManager.TYPE_WIFI ? R.string.wifi : R.string.network);
    }

    /** The hardware address of the named interface as "aa:bb:..", or "" when it has none. */
    public static String getMACAddress(String interfaceName) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (interfaceName != null && !intf.getName().equalsIgnoreCase(interfaceName)) continue;
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                for (byte b : mac) {
                    if (buf.length() > 0) buf.append(':');
                    buf.append(String.format("%02x", b));
                }
                return buf.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The first non-loopback address of the device, IPv4 or IPv6 as asked, or "" when none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) continue;
                    String text = addr.getHostAddress();
                    boolean isIPv4 = text.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) return text;
                    if (!useIPv4 && !isIPv4) {
                        int zone = text.indexOf('%');
                        return (zone < 0 ? text : text.substring(0, zone)).toUpperCase(Locale.US);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
