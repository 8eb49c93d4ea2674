/*
 * Runs the splash screen: it gathers ad consent, starts the Mobile Ads SDK, pulls Firebase Remote
 * Config, preloads ads and may show an open-app ad before opening home. onCreate emits once into a
 * debounced subject, and its subscriber starts two paths: a 5-second fallback timer and the
 * consent request. Both paths end in syncRemoteConfig. Two AtomicBooleans let only the first
 * caller of the SDK start and of the config sync go ahead. The fetched flags are stored on the
 * MyApplication instance, and doTaskAfterSyncRemoteConfig reads them later to choose which ads to
 * load.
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
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import copydata.cloneit.GoogleMobileAdsConsentManager
import copydata.cloneit.R
import copydata.cloneit.SingletonOpenManager
import copydata.cloneit.common.MyApplication
import copydata.cloneit.databinding.ActivitySplashBinding
import copydata.cloneit.share.common.Navigator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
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
class SplashActivity2 : BaseActivity() {
    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    @Inject
    lateinit var navigator: Navigator

    /**
     * Set by the first initializeMobileAdsSdk call. Both the consent callback and the subscriber
     * body can call it, so this flag keeps MobileAds.initialize to one run.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * The fallback timer and the consent callback both call syncRemoteConfig. This flag makes sure
     * only the first of them fetches the config and moves on to navigation.
     */
    private val isSyncRemoteConfigCalled = AtomicBoolean(false)

    @Inject
    lateinit var singletonOpenManager: SingletonOpenManager

    protected val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Gets exactly one emission, at the end of onCreate. The debounce below makes the subscriber
     * run one second after that emission.
     */
    private val subjectCreatedSplash: Subject<Unit> = PublishSubject.create()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiDex.install(this)
        setContentView(binding.root)

        // With a single onNext, the debounced subscriber fires once, about 1 second after
        // onCreate. autoDisposable ties the subscription to this activity's lifecycle, so no work
        // runs after the activity is torn down.
        subjectCreatedSplash.debounce(
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this)).subscribe {
                Log.e("Main123456", "Splash Created 1")
                // Fallback: 5 seconds after the subscriber runs, about 6 seconds after onCreate,
                // the config sync is forced unless the consent form is on screen. If the consent
                // callback has already synced, the guard makes this call do nothing.
                Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            this
                        )
                    ).subscribe {
                        if (googleMobileAdsConsentManager.isShowConsentForm) {
                            return@subscribe
                        }
                        syncRemoteConfig()
                    }
                // The callback runs whether or not consent was obtained. An error is only logged,
                // and the flow still goes on to SDK start and config sync.
                googleMobileAdsConsentManager.gatherConsent(
                    this,
                ) { consentError ->
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        val TAG = "Main12345"
                        Log.w(
                            TAG, String.format(
                                "%s: %s",
                                consentError.errorCode,
                                consentError.message
                            )
                        )
                    }
                    if (googleMobileAdsConsentManager.canRequestAds) {
                        initializeMobileAdsSdk()
                    }
                    syncRemoteConfig()
                }
                // Consent from an earlier session may already allow ad requests, so the SDK can
                // start before the callback fires. The guard in initializeMobileAdsSdk stops a
                // second start.
                if (googleMobileAdsConsentManager.canRequestAds) {
                    initializeMobileAdsSdk()
                }
            }

        subjectCreatedSplash.onNext(Unit)

    }

    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK only once.
        MobileAds.initialize(this) { initializationStatus ->
            for (adapterClass in initializationStatus.adapterStatusMap.keys) {
                // The !! below expects each key in adapterStatusMap to have a non-null status.
                val status = initializationStatus.adapterStatusMap[adapterClass]
                Log.d(
                    "Main1234567", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass,
                        status!!.description,
                        status.latency
                    )
                )
            }
        }
    }

    /**
     * On a failed fetch, the MyApplication flags keep whatever values they already had. Navigation
     * still goes ahead.
     */
    private fun syncRemoteConfig() {
        if (isSyncRemoteConfigCalled.getAndSet(true)) {
            return
        }
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.fetchAndActivate().addOnCompleteListener(
        ) { task: Task<Boolean?> ->
            if (task.isSuccessful) {
                val isOpenSplash = remoteConfig.getBoolean("isOpenSplash")
                val isOpenBackground = remoteConfig.getBoolean("isOpenBackground")
                val isBannerMain = remoteConfig.getBoolean("isBannerMain")
                val isFullSend = remoteConfig.getBoolean("isFullSend")
                val isFullTab = remoteConfig.getBoolean("isFullTab")
                val isFullReceive = remoteConfig.getBoolean("isFullReceive")
                val isFullSendHome = remoteConfig.getBoolean("isFullSendHome")
                val isNativeHome = remoteConfig.getBoolean("isNativeHome")

                MyApplication.getInstance().isOpenSplash = isOpenSplash
                MyApplication.getInstance().isOpenBackground = isOpenBackground
                MyApplication.getInstance().isFullSend = isFullSend
                MyApplication.getInstance().isFullTab = isFullTab
                MyApplication.getInstance().isFullReceive = isFullReceive
                MyApplication.getInstance().isFullSendHome = isFullSendHome
                MyApplication.getInstance().isNativeHome = isNativeHome
            }
            // This runs on both success and failure, so the splash moves on to home even when
            // Remote Config can't be reached.
            doTaskAfterSyncRemoteConfig()
        }
    }

    private fun doTaskAfterSyncRemoteConfig() {
        // This is the final step on every path: it hides the splash views, opens home through the
        // navigator and finishes this activity.
        val doTask = {
            binding.viewSplash.visibility = View.GONE
            binding.textSplash.visibility = View.GONE
            binding.viewProgress.visibility = View.GONE
            navigator.showHome()
            this@SplashActivity2.finish()
        }
        lifecycleScope.launch(Dispatchers.Main) {

            val context: Context = this@SplashActivity2
            // The native home ad is preloaded only when there is a network, the user has not
            // upgraded and the remote flag is on.
            if (isNetworkAvailable(context) && !prefs.isUpgraded.get()) {
                val isNativeHome = MyApplication.getInstance().isNativeHome
                if (isNativeHome) {
                    val nativeHome = MyApplication.mInstance.nativeHome
                    nativeHome.loadAd(
                        this@SplashActivity2,
                        getString(R.string.key_native_home)
                    )
                }
            }

            if (isNetworkAvailable(context) && !prefs.isUpgraded.get()) {
                val isFullSendHome = MyApplication.getInstance().isFullSendHome
                if (isFullSendHome) {
                    val mFullSendHome = MyApplication.mInstance.fullManager
                    mFullSendHome.loadAd(
                        this@SplashActivity2, getString(R.string.key_full_send_home)
                    )
                }
            }
            // A one-second pause comes between the preload requests and the open-ad decision.
            delay(1000)
            // The open ad needs three things: a network, the isOpenSplash flag and consent to
            // request ads. If any one is missing, the else branch goes straight home.
            if (isNetworkAvailable(context) && MyApplication.getInstance().isOpenSplash && googleMobileAdsConsentManager.canRequestAds) {
                binding.viewProgress.visibility = View.VISIBLE
                singletonOpenManager.loadAd(
                    this@SplashActivity2, getString(R.string.key_open_splash)
                ) {
                    // The load callback is a plain lambda, so a new coroutine is launched to use
                    // delay. On true, the progress view is hidden, the code waits a second, shows
                    // the ad and goes home from the show callback. On false, it goes home at once.
                    if (it) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.viewProgress.visibility = View.GONE
                            delay(1000)
                            val key = getString(R.string.key_open_splash)
                            singletonOpenManager.showAdIfAvailable(
                                this@SplashActivity2, key
                            ) {
                                doTask()
                            }
                        }
                    } else {
                        doTask()
                    }
                }

            } else {
                doTask()
            }
        }
    }

    /**
     * Returns false when there is no active network, and true only when the active network reports
     * it is connected.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Back closes the splash without opening home.
     */
    override fun onBackPressed() {
        finish()
    }

}
