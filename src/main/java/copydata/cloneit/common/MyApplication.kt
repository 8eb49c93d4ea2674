package copydata.cloneit.common

import copydata.cloneit.domain.manager.BillingManager
import copydata.cloneit.share.data.Preferences
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The one application class. It holds the injected Preferences and billing manager, and the ad
 * switches that the splash reads from remote config and the screens read back.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var billingManager: BillingManager

    // Remote-config ad switches. They stay off until the splash reads remote config.
    var totalEnableAds = false
    var isOpenBackground = false
    var isOpenSplash = false
    var isFullSplash = false
    var isFullSend = false
    var isFullTab = false
    var isFullReceive = false
    var isFullSendHome = false
    var isFullReceiveHome = false
    var isNativeLanguage = false
    var isNativeHome = false
    var isNativeExit = false

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        instance = this
    }

    companion object {
        // The interstitial shown before an item is selected on the send screen, and the native ad
        // of the sheet shown on leaving it; null until one has loaded.
        var interstitialItemShare: com.google.android.gms.ads.interstitial.InterstitialAd? = null
        var nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null

        lateinit var mInstance: MyApplication

        @JvmField
        var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication = mInstance

        // Ad keys of the cleaner screens, "1" = on, written by LauncherActivity from remote config.
        var key_full_splash: String? = null
        var key_back_main: String? = null
        var key_native_main: String? = null
        var key_full_battery: String? = null
        var key_native_battery: String? = null
        var key_full_boost: String? = null
        var key_native_boost: String? = null
        var key_full_clean: String? = null
        var key_native_clean: String? = null
        var key_full_cpu: String? = null
        var key_native_cpu: String? = null
        var key_native_home_2: String? = null
        var key_native_me_2: String? = null
        var key_native_feature: String? = null

        // Seconds after a battery save, boost or clean during which the cleaner shows "done".
        var timeBattery = 600
        var timeBoost = 600
        var timeClean = 600
    }
}
