/*
 * Shows a splash screen that waits one second and then either loads and shows an app-open ad or
 * goes straight to the home screen. onCreate starts preloading the other ads and starts the timer.
 * onPause and onStop cancel the timer, and onResume restarts it if the hand-off has not happened
 * yet. The isDoTask flag lets the hand-off run at most once. The shared task closure hides the
 * splash views, opens home through the navigator and finishes the activity.
 */
package copydata.cloneit.activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.multidex.MultiDex
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import copydata.cloneit.MyApplication
import copydata.cloneit.R
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.ads.SingletonOpenManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity2 : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var backgroundOpenManager: SingletonOpenManager

    /**
     * Set when the app-open ad request starts and cleared when the ad loads, so no second request
     * is sent meanwhile.
     */
    private var isLoadingAds = false
    /**
     * Becomes true the first time the timer fires; after that, neither the timer nor onResume
     * starts the hand-off again.
     */
    private var isDoTask = false

    private var dispose: Disposable = Disposable.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiDex.install(this)
        setContentView(R.layout.activity_splash)

        loadAds()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // After onCreate the timer is still live, so the first onResume does nothing. Only a timer
        // cancelled by onPause or onStop before it fired is restarted here.
        if (dispose.isDisposed && !isDoTask) initView()
    }

    override fun onPause() {
        dispose.dispose()
        super.onPause()
    }


    override fun onStop() {
        dispose.dispose()
        super.onStop()
    }

    /**
     * Preloads the home native ad, the fullManager ad and the background open ad for later
     * screens. Each load needs a connected network and a user who has not upgraded.
     */
    private fun loadAds() {
        if (isNetworkAvailable(
                this
            ) && !prefs.isUpgraded().get()
        ) MyApplication.mInstance.nativeHome.loadAd(
            this,
            getString(R.string.key_native_home)
        )

        if (isNetworkAvailable(
                this
            ) && !prefs.isUpgraded().get()
        ) MyApplication.mInstance.fullManager.loadAd(
            this,
            getString(R.string.key_full_send_home)
        )

        if (!prefs.isUpgraded().get() && isNetworkAvailable(this)) {
            backgroundOpenManager.loadAd(this, getString(R.string.key_open_background_ad))
        }
    }

    private fun initView() {

        val task = {
            findViewById<CardView>(R.id.viewSplash).isVisible = false
            findViewById<TextView>(R.id.textSplash).isVisible = false
            findViewById<LinearLayout>(R.id.viewProgress).isVisible = false
            navigator.showHome()
            finish()
        }

        // Waits one second on the main thread before deciding; if the activity pauses first, the
        // subscription is disposed and this callback never runs.
        dispose = Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isDoTask) return@subscribe
                isDoTask = true
                // Offline or upgraded users go to home at once. Online users who have not upgraded
                // go there only after the open ad closes, fails to show or fails to load.
                if (isNetworkAvailable(this) && !prefs.isUpgraded().get()) {
                    loadAndShowOpenSplash {
                        task()
                    }
                } else {
                    task()
                }
            }
    }

    private fun loadAndShowOpenSplash(task: () -> Unit) {
        if (isLoadingAds) {
            return
        }

        isLoadingAds = true
        findViewById<LinearLayout>(R.id.viewProgress).isVisible = true
        AppOpenAd.load(
            this@SplashActivity2,
            getString(R.string.key_open_splash),
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    findViewById<LinearLayout?>(R.id.viewProgress)?.isVisible = false
                    isLoadingAds = false
                    // This callback runs task when the shown ad is dismissed or fails to show, so
                    // home opens after the ad either way.
                    ad.fullScreenContentCallback = OpenSplashFullScreenCallback(task, this@SplashActivity2)
                    ad.show(this@SplashActivity2)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    task()
                }
            })
    }

    /**
     * Returns true only when active network info exists and reports connected; null info counts as
     * offline.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun onBackPressed() {
        finish()
    }
}
