package copydata.cloneit.feature.activity.connectjiophone

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import com.guo.duoduo.httpserver.service.WebService
import com.guo.duoduo.httpserver.utils.Network
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.R
import dagger.hilt.android.AndroidEntryPoint
import copydata.cloneit.databinding.ActivityConnectJioPhoneBinding

/**
 * Web share: serves the selection (Cache.selectedList) to a browser of the same Wi-Fi, at the
 * address this screen shows, while the screen is open.
 */
@AndroidEntryPoint
class ActivityConnectJioPhone : Hilt_ActivityConnectJioPhone() {

    private val binding by lazy { ActivityConnectJioPhoneBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.relativeMenuOrBack.setOnClickListener { onBackPressed() }

        val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val ssid = wifi?.connectionInfo?.ssid?.trim('"')
        binding.textViewCurrentWifi.text = if (ssid.isNullOrEmpty() || ssid == "<unknown ssid>") {
            getString(R.string.transfer_wifi_unknown)
        } else {
            getString(R.string.transfer_wifi_current, ssid)
        }

        // The browsers of the same Wi-Fi reach the server, so it listens on every interface.
        WebService.share(Cache.getInstance().selectedList)
        startService(Intent(this, WebService::class.java).putExtra(WebService.EXTRA_ALL_INTERFACES, true))
        showUrl()
    }

    /** The address to open in the browser; the port is known once the server runs. */
    private fun showUrl() {
        val ip = Network.getLocalIp(this)
        val port = WebService.getPort()
        binding.textViewUrlConnectWebShare.text = if (ip.isNullOrEmpty()) {
            getString(R.string.transfer_connect_wifi)
        } else {
            "http://$ip:${if (port == -1) WebService.DEFAULT_PORT else port}/"
        }
        if (port == -1 && !isFinishing) binding.root.postDelayed({ showUrl() }, 300)
    }

    override fun onDestroy() {
        stopService(Intent(this, WebService::class.java))
        super.onDestroy()
    }
}
