/*
 * Shows details of the current Wi-Fi connection. onCreateView inflates the layout, binds eight
 * text views and fills each one once from the getters. Each getter looks up WifiManager again
 * through the activity's application context, so the getters work only while the fragment is
 * attached. getNetworkInfo is a separate path that writes status text into the tv* fields,
 * null-checking each one. The static helpers read and write flags in the default shared
 * preferences.
 */
package copydata.cloneit.tabhost.deviceInfo;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.ui.main.Methods;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FragmentNetwork extends Fragment {
    /**
     * These views are written only by getNetworkInfo, and only when they are non-null.
     */
    private TextView tvConnectionStatus, tvNetworkType;
    private TextView tvDataType;
    private TextView tvSSID, tvIpAddress, tvLinkSpeed, tvMACAddress;

    AppCompatTextView ipAddressText;
    AppCompatTextView macAddressText;

    AppCompatTextView ssidText;
    AppCompatTextView linkSpeedText;
    AppCompatTextView signalText;
    AppCompatTextView frequencyText;
    AppCompatTextView bssIdText;
    private HashMap _$_findViewCache;
    AppCompatTextView channelText;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager attaches it.
        final View view = inflater.inflate(R.layout.fragment_network_new, container, false);

        macAddressText = view.findViewById(R.id.Mac);
        ipAddressText = view.findViewById(R.id.ip);
        linkSpeedText = view.findViewById(R.id.speed);
        channelText = view.findViewById(R.id.Channel);
        ssidText = view.findViewById(R.id.ssid);
        bssIdText = view.findViewById(R.id.bssid);
        frequencyText = view.findViewById(R.id.Frequency);
        signalText = view.findViewById(R.id.rssi);

        // The views must be bound above first, because getFre writes straight into frequencyText.
        macAddressText.setText(getMacAddr());
        ipAddressText.setText(getIP());
        // The link speed is shown as a bare number, with no unit text.
        linkSpeedText.setText(String.valueOf(getSpeed()));
        signalText.setText(String.valueOf(getRssi()));
        // Unlike the other getters, this one sets its own view instead of returning a value.
        getFre();
        bssIdText.setText(onBSSID());
        ssidText.setText(getSSID());

        return view;
    }

    /**
     * The stored value comes from the app's default preferences file; defaultValues is returned
     * when the key is absent.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValues) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValues);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so nothing reports
        // whether the write succeeded.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }


    public String getSSID() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The SSID is returned exactly as WifiInfo supplies it, with no trimming of quotes.
        return wifiInfo.getSSID();
    }

    public String onBSSID() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getBSSID();

    }

    public void getFre() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);


        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        // WifiInfo.getFrequency exists only from API 21, so on older devices the view keeps its
        // layout text.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            frequencyText.setText("Frequency: " + wifiInfo.getFrequency() + "MHz");

        }

    }


    public int getRssi() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List resultList = wifiManager.getScanResults();
        Iterator resultIterator = resultList.iterator();
        while (resultIterator.hasNext()) {
            ScanResult result = (ScanResult) resultIterator.next();
            WifiManager.calculateSignalLevel(result.level, 5);

        }
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        // The value is the signal strength in dBm of the network the device is connected to, not
        // of any scan result.
        return wifiinfo.getRssi();
    }

    public int getSpeed() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // This value is returned only when getConnectionInfo yields null.
        Integer linkSpeed = 12333;
        if (wifiInfo != null) {
            linkSpeed = wifiInfo.getLinkSpeed(); //measured using WifiInfo.LINK_SPEED_UNITS
        }
        return linkSpeed;
    }

    public String getIP() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The int holds the IPv4 address with its first octet in the low byte, so the shifts read
        // the address from the low byte up.
        int ip = wifiInfo.getIpAddress();
        return String.format(
                "%d.%d.%d.%d",
                (ip & 0xff),
                (ip >> 8 & 0xff),
                (ip >> 16 & 0xff),
                (ip >> 24 & 0xff));
    }

    public static String getMacAddr() {
        // This value is returned when no wlan0 interface exists or the lookup throws.
        String WifiAddress = "02:00:00:00:00:00";
        try {
            List<NetworkInterface> interfaces = Collections
                    .list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // The name is matched without regard to case, and the loop stops at the first
                // match.
                if (!intf.getName().equalsIgnoreCase("wlan0"))
                    continue;

                byte[] mac = intf.getHardwareAddress();
                // An interface with no readable hardware address yields an empty string, not the
                // default.
                if (mac == null)
                    return "";

                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac)
                    buf.append(String.format("%02X:", aMac));
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);
                WifiAddress = buf.toString();
                break;
            }

            return WifiAddress;
        } catch (Exception ex) {
        }

        return WifiAddress;
    }


    private final void getNetworkInfo() {

        // The connection status and IP text depend only on Methods.isNetworkConnected, separately
        // from the Wi-Fi/network branch below.
        if (Methods.isNetworkConnected(getActivity())) {

            if (tvConnectionStatus != null)
                tvConnectionStatus.setText(getResources().getString(R.string.connect));

            if (tvIpAddress != null)
                tvIpAddress.setText(Methods.getIPAddress(true));
        } else {

            if (tvConnectionStatus != null)
                tvConnectionStatus.setText(getResources().getString(R.string.disconnect));

            if (tvIpAddress != null)
                tvIpAddress.setText(getResources().getString(R.string.unavailable));
        }

        // The branch is chosen by comparing the string returned by Methods.isWifiConnected with
        // the wifi and network string resources. Any other result marks only the data and network
        // type as unavailable.
        if (Methods.isWifiConnected(getActivity()).equals(getActivity().getResources().getString(R.string.wifi))) {
            final WifiManager manager = (WifiManager) getActivity().getSystemService(getResources().getString(R.string.wifi));
            final WifiInfo wifiInfo = manager.getConnectionInfo();

            if (tvDataType != null)
                tvDataType.setText(getResources().getString(R.string.wifi));

            if (tvNetworkType != null)
                tvNetworkType.setText(getResources().getString(R.string.wifi));

            if (tvSSID != null)
                tvSSID.setText(wifiInfo.getSSID());

            if (tvMACAddress != null)
                tvMACAddress.setText(Methods.getMACAddress("wlan0"));

            if (tvLinkSpeed != null)
                tvLinkSpeed.setText(wifiInfo.getLinkSpeed() + getResources().getString(R.string.mbps));

        } else if (Methods.isWifiConnected(getActivity()).equals(getActivity().getString(R.string.network))) {

            if (tvDataType != null)
                tvDataType.setText(getResources().getString(R.string.network));

            if (tvNetworkType != null)
                tvNetworkType.setText(getResources().getString(R.string.network));

            if (tvSSID != null)
                tvSSID.setText(getResources().getString(R.string.unavailable));

            if (tvMACAddress != null)
                tvMACAddress.setText(Methods.getMACAddress("eth0"));

            if (tvLinkSpeed != null)
                tvLinkSpeed.setText(getResources().getString(R.string.unavailable));

        } else {
            if (tvDataType != null)
                tvDataType.setText(getResources().getString(R.string.unavailable));

            if (tvNetworkType != null)
                tvNetworkType.setText(getResources().getString(R.string.unavailable));
        }
    }


}
