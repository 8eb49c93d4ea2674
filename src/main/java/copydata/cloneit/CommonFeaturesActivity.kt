/*
 * Feature hub screen. onCreate inflates the layout, wires the handlers, then calls loadNativeAdmob
 * only when MyApplication.key_native_feature is "1", a network is connected, and SessionManager's
 * dialer_getKeySaveBuyInApp returns an empty string. Each feature button is bound through
 * setOnSingerClick and opens its own activity, while the back image closes this screen. No state
 * is shared between the handlers and the ad check.
 */
package copydata.cloneit

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import copydata.cloneit.activity.home.HomeActivity
import copydata.cloneit.activity.home.feature.battery.BatteryActivity
import copydata.cloneit.activity.home.feature.boost.BoostActivity
import copydata.cloneit.activity.home.feature.clean.CleanActivity
import copydata.cloneit.common.MyApplication
import copydata.cloneit.applocker.module.splash.SplashAppLockActivity
import copydata.cloneit.cpucooler.views.CPUCoolerActivity
import copydata.cloneit.extension.setOnSingerClick
import copydata.cloneit.notificationblocker.LauncherNotification
import kotlinx.android.synthetic.main.activity_common_features.*

class CommonFeaturesActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_features)
        // Handlers are wired before the ad check, so the buttons work whether or not an ad is
        // requested.
        initHandles()
        // The && chain short-circuits left to right. isNetworkAvailable runs only when the flag
        // equals "1", and the session lookup runs only when a connection exists. For example, a
        // flag of "0" skips both calls.
        if ( MyApplication.key_native_feature == "1" && isNetworkAvailable() && ( SessionManager.getInstance().dialer_getKeySaveBuyInApp() == "" ) ) {
            loadNativeAdmob()
        }

    }

    private fun loadNativeAdmob(){

    }

    private fun initHandles() {
        // Finishing returns to whatever screen launched this one.
        img_back_common.setOnClickListener { finish() }
        // This activity is not finished, so it stays on the back stack beneath each feature screen
        // opened from here.
        btn_battery_saver.setOnSingerClick {
            startActivity(
                Intent(
                    this@CommonFeaturesActivity,
                    BatteryActivity::class.java
                )
            )
        }
        btn_app_locker.setOnSingerClick {
            startActivity(
                Intent(
                    this@CommonFeaturesActivity,
                    SplashAppLockActivity::class.java
                )
            )
        }
        btn_antivirus.setOnSingerClick {
            startActivity(
              Intent(
                    this@CommonFeaturesActivity,
                    HomeActivity::class.java
                )
            )
        }
        btn_phone_booster.setOnSingerClick {
            startActivity(
                Intent(
                    this@CommonFeaturesActivity,
                    BoostActivity::class.java
                )
            )
        }
        btn_auto_clean.setOnSingerClick {
            startActivity(
                Intent(
                    this@CommonFeaturesActivity,
                    CleanActivity::class.java
                )
            )
        }
        btn_notification.setOnSingerClick {
            startActivity(
                Intent(
                    this@CommonFeaturesActivity,
                    LauncherNotification::class.java
                )
            )
        }
        btn_cpu_cooler.setOnSingerClick {
            startActivity(
                Intent(
                    this@CommonFeaturesActivity,
                    CPUCoolerActivity::class.java
                )
            )
        }
    }

    // The result is true only when an active network exists and reports connected. With no active
    // network, the null check yields false before isConnected is read.
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

}
