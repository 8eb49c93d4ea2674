/*
 * Routes each launch: on a first run it hands off to the consent screen, otherwise it plays a
 * three-second progress animation and then opens HomeMainActivity. The animation drives the ad: at
 * its start an interstitial may be requested, and at its end that ad is shown, if one has arrived,
 * before moving on. Alongside the animation, an asynchronous Remote Config fetch copies string
 * settings into static fields of MyApplication. Both ad checks read MyApplication.key_full_splash,
 * which that fetch can change in between, so the two checks may reach different answers.
 */
package copydata.cloneit

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import copydata.cloneit.common.MyApplication

class LauncherActivity : AppCompatActivity() {
    /**
     * Opened on the same file name SplashHomeActivity writes to, so the "isFirstRun" flag saved
     * there is the one read here.
     */
    private lateinit var preferences: SharedPreferences

    /**
     * Counts fetch retries. The check runs before the increment, so retries happen at counts 0
     * through 5, six in all, giving seven fetches at most.
     */
    var countLoadFirebase = 0

    /**
     * Filled by loadFullAdmob's callback and read by showFullAdmob; it stays null while a load is
     * pending or after it failed.
     */
    var mInterstitialAd: InterstitialAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences =
            getSharedPreferences(SplashHomeActivity.NAME_SHARED_MAIN, Context.MODE_PRIVATE)
        // Defaults to true, so an install with no saved flag goes to the consent screen; finish()
        // keeps this activity off the back stack.
        if (preferences.getBoolean("isFirstRun", true)) {
            startActivity(Intent(this@LauncherActivity, SplashHomeActivity::class.java))
            finish()
        } else {
            setContentView(R.layout.launcher_home)
            val progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000)
            progressAnimator.addUpdateListener {
                val progress = findViewById<ProgressBar>(R.id.progress)
                progress.progress = it.animatedValue as Int
            }

            progressAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // The load starts here so the request has the animation's three seconds to
                    // finish; it is only made when the flag is "1", a network is up and the stored
                    // purchase value is empty.
                    if (MyApplication.key_full_splash == "1" && isNetworkAvailable()) {
                        if (SessionManager.getInstance().dialer_getKeySaveBuyInApp() == "") {
                            loadFullAdmob()
                        }
                    }
                }

                override fun onAnimationEnd(p0: Animator) {

                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
            progressAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    // The single exit path to the home screen, reached either directly or after
                    // the ad closes or fails to show.
                    var noAction = {
                        val intent =
                            Intent(this@LauncherActivity, HomeMainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    // Repeats the start conditions, but key_full_splash may have been updated by
                    // the fetch since then; if it turned "1" only now, no load was made and
                    // showFullAdmob navigates straight away.
                    if (MyApplication.key_full_splash == "1" && isNetworkAvailable()) {
                        if (SessionManager.getInstance().dialer_getKeySaveBuyInApp() == "") {
                            showFullAdmob {
                                noAction()
                            }
                        } else {
                            noAction()
                        }
                    } else {
                        noAction()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })

            progressAnimator.start()

            // Started after the animator, and asynchronous, so its results arrive while the
            // animation is running or later.
            setupFirebaseConfig()
        }
    }

    /**
     * Navigates once the ad is dismissed or fails to show. With no loaded ad it navigates at once,
     * so a slow or failed load never holds the user past the animation.
     */
    private fun showFullAdmob(noAction: () -> Unit) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        noAction()
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError?) {
                        noAction()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Cleared once shown so the same ad object is not shown again.
                        mInterstitialAd = null
                    }
                }
            mInterstitialAd?.show(this)
        } else {
            noAction()
        }

    }

    /**
     * Asynchronous. A result arriving after the animation has ended is stored but never shown by
     * this activity.
     */
    private fun loadFullAdmob() {
        InterstitialAd.load(this,
            getString(R.string.full_splash),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(p0: InterstitialAd) {
                    mInterstitialAd = p0
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }

    /**
     * Uses the active network's connected state; no active network counts as unavailable.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun setupFirebaseConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With a one-hour minimum interval, fetches made within that hour, retries included, can
        // be served from cached values rather than the server.
        val configSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        val fetchTask = firebaseRemoteConfig.fetchAndActivate()
        // Bound to this activity, so the callback is dropped if the activity stops before the
        // fetch completes.
        fetchTask.addOnCompleteListener(this, object : OnCompleteListener<Boolean?> {
            override fun onComplete(task: Task<Boolean?>) {
                // Runs whether the fetch succeeded or failed. "key_splash_2" only serves as a
                // readiness marker; its value is not stored.
                val taskSplash = firebaseRemoteConfig.getString("key_splash_2")
                if (taskSplash == "") {
                    // Config not available yet: retry the fetch a limited number of times
                    if (countLoadFirebase <= 5) {
                        countLoadFirebase += 1
                        setupFirebaseConfig()
                    }
                } else {
                    // Publishes each value through MyApplication's static fields for other
                    // screens; key_full_splash also changes the launcher's end-of-animation check.
                    MyApplication.key_native_clean =
                        firebaseRemoteConfig.getString("key_native_clean")
                    MyApplication.key_native_boost =
                        firebaseRemoteConfig.getString("key_native_boost")
                    MyApplication.key_native_battery =
                        firebaseRemoteConfig.getString("key_native_battery")
                    MyApplication.key_native_home_2 =
                        firebaseRemoteConfig.getString("key_native_home_2")
                    MyApplication.key_native_me_2 =
                        firebaseRemoteConfig.getString("key_native_me_2")
                    MyApplication.key_full_splash =
                        firebaseRemoteConfig.getString("key_full_splash")
                    MyApplication.key_full_clean =
                        firebaseRemoteConfig.getString("key_full_clean")
                    MyApplication.key_full_boost =
                        firebaseRemoteConfig.getString("key_full_boost")
                    MyApplication.key_full_battery =
                        firebaseRemoteConfig.getString("key_full_battery")
                    MyApplication.key_full_cpu =
                        firebaseRemoteConfig.getString("key_full_cpu")
                    MyApplication.key_native_cpu =
                        firebaseRemoteConfig.getString("key_native_cpu")
                    MyApplication.key_back_main =
                        firebaseRemoteConfig.getString("key_back_main")
                    MyApplication.key_native_main =
                        firebaseRemoteConfig.getString("key_native_main")

                    // Debug output of every copied value under one tag.
                    Log.d("Main12345", "key_native_clean: ${MyApplication.key_native_clean}")
                    Log.d("Main12345", "key_native_boost: ${MyApplication.key_native_boost}")
                    Log.d("Main12345", "key_native_battery: ${MyApplication.key_native_battery}")
                    Log.d("Main12345", "key_native_home: ${MyApplication.key_native_home_2}")
                    Log.d("Main12345", "key_native_me: ${MyApplication.key_native_me_2}")
                    Log.d("Main12345", "key_full_splash: ${MyApplication.key_full_splash}")
                    Log.d("Main12345", "key_full_clean: ${MyApplication.key_full_clean}")
                    Log.d("Main12345", "key_full_boost: ${MyApplication.key_full_boost}")
                    Log.d("Main12345", "key_full_battery: ${MyApplication.key_full_battery}")
                    Log.d("Main12345", "key_full_cpu: ${MyApplication.key_full_cpu}")
                    Log.d("Main12345", "key_native_cpu: ${MyApplication.key_native_cpu}")
                    Log.d("Main12345", "key_back_main: ${MyApplication.key_back_main}")
                    Log.d("Main12345", "key_native_main: ${MyApplication.key_native_main}")

                }
            }

        })
    }
}
