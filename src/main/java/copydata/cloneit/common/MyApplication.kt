package copydata.cloneit.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import copydata.cloneit.R
import copydata.cloneit.SessionManager
import copydata.cloneit.common.ads.admob.FullAdManager
import copydata.cloneit.common.ads.admob.OpenAdManager
import copydata.cloneit.domain.manager.BillingManager
import copydata.cloneit.feature.DialogLoadingAds
import copydata.cloneit.feature.activity.SplashActivity
import copydata.cloneit.feature.activity.openad.OpenAdActivity
import copydata.cloneit.share.common.ads.FullManager
import copydata.cloneit.share.common.ads.NativeManager
import copydata.cloneit.share.common.extension.isNetworkAvailable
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

    val fullSplash by lazy { FullAdManager(getString(R.string.key_full_splash)) }
    val openSplash by lazy { OpenAdManager(getString(R.string.key_open_splash)) }
    val openBackground by lazy { OpenAdManager(getString(R.string.key_open_background_ad)) }
    val fullSendHome by lazy { FullAdManager(getString(R.string.key_full_send_home)) }
    val nativeHome = NativeManager()
    val nativeRewardHome = NativeManager()
    val fullManager = FullManager()

    /**
     * The "loading ads" screen shown while an interstitial loads.
     */
    val dialogLoadingAds by lazy { DialogLoadingAds() }

    /**
     * The activity in front, or null while the app is in the background.
     */
    private var currentActivity: Activity? = null

    override fun onCreate() {
        // Set before super.onCreate, which injects: AppModule's context is this instance.
        mInstance = this
        instance = this
        super.onCreate()
        SessionManager.getInstance().init(this)
        registerActivityLifecycleCallbacks(activityTracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(returnObserver)
    }

    /**
     * When the app comes back to the foreground, the app-open ad screen shows over the screen the
     * user left (not over the splash, which shows its own ad, and not again over itself).
     */
    private val returnObserver = object : DefaultLifecycleObserver {
        private var isFirstStart = true

        override fun onStart(owner: LifecycleOwner) {
            if (isFirstStart) {
                isFirstStart = false
                return
            }
            val activity = currentActivity ?: return
            if (activity is SplashActivity || activity is OpenAdActivity) return
            if (isOpenBackground && !prefs.isUpgraded().get() && isNetworkAvailable()) {
                activity.startActivity(Intent(activity, OpenAdActivity::class.java))
            }
        }
    }

    private val activityTracker = object : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }

        override fun onActivityStarted(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun loadFullItemShare() {
        loadInterstitial(getString(R.string.key_full_item_share)) { interstitialItemShare = it }
    }

    fun loadFullShareFile() {
        loadInterstitial(getString(R.string.key_full_share_file)) { interstitialShareFile = it }
    }

    fun loadNativeBackMain() {
        AdLoader.Builder(this, getString(R.string.key_native_back_main))
            .forNativeAd { ad -> nativeAd = ad }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun loadInterstitial(key: String, loaded: (InterstitialAd?) -> Unit) {
        InterstitialAd.load(this, key, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loaded(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loaded(null)
            }
        })
    }

    companion object {
        lateinit var mInstance: MyApplication

        @JvmField
        var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication = mInstance

        // Ads preloaded for the old send screens; a screen that shows one sets it back to null.
        var interstitialItemShare: InterstitialAd? = null
        var interstitialShareFile: InterstitialAd? = null

        @JvmField
        var interstitialAd: InterstitialAd? = null
        var nativeAd: NativeAd? = null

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
        var timeClean = 600L
    }
}
