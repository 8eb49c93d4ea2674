/*
 * Runs the splash flow: it gathers ad consent, starts the mobile ads SDK, loads remote config
 * flags into the application singleton, and then shows either a full-screen ad or an app open ad
 * before opening the language screen and finishing. onCreate emits once into a debounced subject.
 * The subscriber asks for consent, and the consent callback starts remote config sync. The sync's
 * completion listener calls doTaskAfterSyncRemoteConfig, which decides whether an ad is shown
 * before navigation. The AtomicBoolean keeps SDK setup to one run, even though two call sites can
 * reach it.
 */
package copydata.cloneit.feature.activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.multidex.MultiDex
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import copydata.cloneit.common.MyApplication
import copydata.cloneit.common.ads.admob.GoogleMobileAdsConsentManager
import copydata.cloneit.databinding.ActivitySplashBinding
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.tryOrNull
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity() {
    @Inject lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    @Inject lateinit var navigator: Navigator
    override val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Guards initializeMobileAdsSdk, which is called both right after the consent request starts
     * and from inside its callback.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private val subjectCreatedSplash: Subject<Unit> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiDex.install(this)
        setContentView(binding.root)
        subjectCreatedSplash.debounce(1,TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                Log.e("Main123456", "Splash Created 1")
                // The callback gets an error or null. In either case the remote config sync still
                // runs, so a consent failure does not block navigation.
                googleMobileAdsConsentManager.gatherConsent(this) {
                    if (it != null) {
                        Log.w("Main12345", String.format("%s: %s", it.errorCode, it.message))
                    }
                    if (googleMobileAdsConsentManager.canRequestAds) {
                        initializeMobileAdsSdk()
                    }
                    syncRemoteConfig()
                }
                // Starts the SDK at once when canRequestAds is already true here. The later call
                // inside the consent callback then becomes a no-op because of the guard.
                if (googleMobileAdsConsentManager.canRequestAds) {
                    initializeMobileAdsSdk()
                }
            }
        subjectCreatedSplash.onNext(Unit)
    }

    private fun initializeMobileAdsSdk() {
        // Runs only once, even if consent finishes after the first call
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        val listTestId = arrayListOf(
            "07C522742A963A250A7322534F3CC425",
            "4C712C2697F26CA779CD641CE8FCA5DE",
            "2F5BB4121AB2058916253F4DFA5CBD13",
            "0602D9CBAC74F8618785506234D59782",
            "4A77CC7AB3AEB4A1E2BDAC2973CBF022",
        )
        // The test device list has to be set before MobileAds.initialize so that it applies to
        // requests made after setup.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(listTestId).build())
        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                // The status!! assumes that every key taken from the map has a value.
                Log.d("Main1234567", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status!!.description, status.latency))
            }
        }
    }

    private fun syncRemoteConfig(){
        val remoteConfig = Firebase.remoteConfig
        // Each fetch gives up after 5 seconds, which bounds how long the splash waits on a slow
        // network.
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(5).build())
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    MyApplication.getInstance().totalEnableAds = remoteConfig.getBoolean("totalEnableAds")
                    // When totalEnableAds is false, takeIf yields null and the elvis operator
                    // gives false. So every placement flag turns off, whatever remote config holds
                    // for it. When totalEnableAds is true, the remote value passes through
                    // unchanged.
                    MyApplication.getInstance().isOpenBackground = remoteConfig.getBoolean("isOpenBackground").takeIf { MyApplication.getInstance().totalEnableAds } ?: false
                    MyApplication.getInstance().isFullSplash = remoteConfig.getBoolean("isFullSplash").takeIf { MyApplication.getInstance().totalEnableAds } ?: false
                    MyApplication.getInstance().isFullSendHome = remoteConfig.getBoolean("isFullSendHome").takeIf { MyApplication.getInstance().totalEnableAds } ?: false
                    MyApplication.getInstance().isFullReceiveHome = remoteConfig.getBoolean("isFullReceiveHome").takeIf { MyApplication.getInstance().totalEnableAds } ?: false
                    MyApplication.getInstance().isNativeLanguage = remoteConfig.getBoolean("isNativeLanguage").takeIf { MyApplication.getInstance().totalEnableAds } ?: false
                    MyApplication.getInstance().isNativeHome = remoteConfig.getBoolean("isNativeHome").takeIf { MyApplication.getInstance().totalEnableAds } ?: false
                    MyApplication.getInstance().isNativeExit = remoteConfig.getBoolean("isNativeExit").takeIf { MyApplication.getInstance().totalEnableAds } ?: false
                }
                // Runs on both success and failure. On failure, the singleton's flags keep
                // whatever values they already had.
                doTaskAfterSyncRemoteConfig()
            }
    }

    private fun doTaskAfterSyncRemoteConfig(){
        // This is the single exit path. It hides all splash views, opens the language screen and
        // finishes, so the splash never stays on the back stack.
        val doNext : () -> Unit =  {
            binding.viewSplash.visibility = View.GONE
            binding.textSplash.visibility = View.GONE
            binding.viewLoadingAds.visibility = View.GONE
            navigator.showLanguage()
            finish()
        }
        // Skips ads if any of four conditions holds: upgraded, offline, full splash disabled, or
        // consent does not allow ads. For example, with no network the app goes straight to
        // doNext.
        if (prefs.isUpgraded().get() || !isNetworkAvailable(this) || !MyApplication.getInstance().isFullSplash || !googleMobileAdsConsentManager.canRequestAds) {
            doNext()
        } else {
            binding.viewLoadingAds.visibility = View.VISIBLE
            // A true result takes the show path. The callback passed to loadOrShowIfAvailable is
            // what finally calls doNext.
            MyApplication.getInstance().fullSplash.loadAd(this) {
                if (it) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.viewLoadingAds.visibility = View.GONE
                        // Hides the loader first, then waits one second before the ad is shown.
                        delay(1000)
                        MyApplication.getInstance().fullSplash.loadOrShowIfAvailable(this@SplashActivity, false) { doNext() }
                    }
                } else {
                    // Full-screen ad unavailable, fall back to the app open ad
                    loadAndShowOpen { doNext() }
                }
            }
        }
    }

    /**
     * Loads the app open ad. The listener runs after the ad's callback, or right away when loading
     * reports false.
     */
    private fun loadAndShowOpen(listener: () -> Unit){
        lifecycleScope.launch(Dispatchers.Main) {
            MyApplication.getInstance().openSplash.loadAd(this@SplashActivity) {
                if (it) {
                    MyApplication.getInstance().openSplash.loadOrShowIfAvailable(this@SplashActivity, false) {
                        // Posts the listener back onto the main dispatcher, because doNext touches
                        // views.
                        lifecycleScope.launch(Dispatchers.Main) {
                            tryOrNull { listener() }
                        }
                    }
                } else {
                    tryOrNull { listener() }
                }
            }
        }
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and that case counts as
        // offline.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Finishes without calling super, so back simply closes the splash and leaves any pending ad
     * callbacks to the lifecycle.
     */
    override fun onBackPressed() {
        finish()
    }
}
