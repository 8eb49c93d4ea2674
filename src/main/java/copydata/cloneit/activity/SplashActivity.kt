/*
 * Shows a splash screen and then leaves it through one exit task that navigates by purchase state
 * and finishes. When the user is not upgraded and a network is up, three MyApplication preload
 * calls run first. A one-second main-thread timer then either runs the exit task directly or goes
 * through loadAndShowOpenSplash and showOpenSplash. Those two methods show a spinner, load an
 * app-open ad and show it, and they run the task when the ad is dismissed or fails. The timer
 * subscription is kept in dispose and cancelled in onPause and onStop.
 */
package copydata.cloneit.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.core.os.bundleOf
import androidx.multidex.MultiDex

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics

import copydata.cloneit.MyApplication
import copydata.cloneit.R
import copydata.cloneit.SessionManager
import copydata.cloneit.share.common.Navigator

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Holds the timer subscription from initView; it starts as an empty disposable so the
     * lifecycle methods can always call dispose on it.
     */
    private var dispose: Disposable = Disposable.empty()

    @Inject
    lateinit var navigator: Navigator
    /**
     * Makes a repeat call to loadAndShowOpenSplash return at once while a load is pending; only a
     * failed load resets it.
     */
    private var isLoadingAds = false
    /**
     * Set in onAdLoaded; showOpenSplash reads it to decide whether to show the ad or continue
     * straight on.
     */
    private var appOpenAd: AppOpenAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiDex.install(this)
        setContentView(R.layout.activity_splash)
        // Each of the three preloads is guarded by the same check: not upgraded and a network is
        // available.
        if (!prefs.isUpgraded.get() && isNetworkAvailable(this)) {
            MyApplication.getInstance().loadNativeBackMain()
        }
        if (!prefs.isUpgraded.get() && isNetworkAvailable(this)) {
            MyApplication.getInstance().loadFullShareFile()
        }
        if (!prefs.isUpgraded.get() && isNetworkAvailable(this)) {
            MyApplication.getInstance().loadFullItemShare()
        }
        initView()
    }

    override fun onPause() {
        // Cancels the timer if the activity leaves the foreground within the first second, so the
        // subscriber never runs.
        dispose.dispose()
        super.onPause()
    }

    override fun onStop() {
        dispose.dispose()
        super.onStop()
    }

    private fun initView() {
        // Every branch ends here: it hides the splash and loading views, opens the main screen if
        // upgraded and the purchase screen otherwise, then finishes the splash.
        val task: () -> Unit = {
            findViewById<View>(R.id.viewSplash).visibility = View.GONE
            findViewById<View>(R.id.textSplash).visibility = View.GONE
            findViewById<View>(R.id.viewProgress).visibility = View.GONE
            findViewById<View>(R.id.viewLoadingAds).visibility = View.GONE
            if (prefs.isUpgraded.get()) {
                navigator.showMain()
            } else {
                navigator.showIap(false)
            }
            finish()
        }
        // Emits once after one second, and the result is observed on the main thread so the view
        // and navigation calls in the subscriber run on the UI thread.
        dispose = Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The open ad is shown only when online and no purchase key is saved
                if (isNetworkAvailable(this@SplashActivity) && SessionManager.getInstance().dialer_getKeySaveBuyInApp().isEmpty()) {
                    // The task is passed on, so it runs after the ad is dismissed or when loading
                    // or showing fails.
                    loadAndShowOpenSplash { task() }
                } else {
                    task()
                }
            }
    }

    private fun loadAndShowOpenSplash(task: () -> Unit) {
        if (isLoadingAds) return
        isLoadingAds = true
        // The loading view replaces the splash views while the ad request is pending.
        findViewById<View>(R.id.viewLoadingAds).visibility = View.VISIBLE
        findViewById<View>(R.id.viewSplash).visibility = View.GONE
        findViewById<View>(R.id.textSplash).visibility = View.GONE
        findViewById<View>(R.id.viewProgress).visibility = View.GONE
        // Spins imageLoadingAds one full turn per second around its centre, forever and at
        // constant speed, until the activity finishes.
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = (1 * 1000).toLong()
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        findViewById<View>(R.id.imageLoadingAds).startAnimation(rotateAnimation)
        // Requests a portrait app-open ad using the unit id held in R.string.keyOpenSplash.
        AppOpenAd.load(this@SplashActivity,
            getString(R.string.keyOpenSplash),
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    showOpenSplash { task() }
                }

                // A failed load clears the guard and skips the ad entirely.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAds = false
                    task()
                }
            })
    }

    private fun showOpenSplash(function: () -> Unit) {
        if (appOpenAd != null) {
            // The callback is attached before show() so that both dismissal and a show failure
            // continue to the exit task.
            appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    function()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    function()
                }

                override fun onAdClicked() {
                    // Only logs the click; the flow continues when the ad is later dismissed.
                    FirebaseAnalytics.getInstance(this@SplashActivity)
                        .logEvent("admob_clicked", bundleOf("admob_clicked" to "admob_clicked"))
                }
            }
            appOpenAd!!.show(this)
        } else {
            function()
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // No active network (null) gives false; otherwise the result is the network's connected
        // state.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    /**
     * Back closes the splash without navigating; finishing passes through onPause, which disposes
     * the timer.
     */
    override fun onBackPressed() {
        finish()
    }


}
