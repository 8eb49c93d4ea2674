/*
 * Runs a battery-saving screen: once the app may write system settings, it either shows the done
 * view for a recent run or spins a loading animation, waits three seconds while collecting icons
 * of up to six launchable user apps, then dims the screen, turns off Wi-Fi, Bluetooth and
 * auto-rotation, and plays a black-hole animation before the done view. The grant is detected
 * either in onActivityResult or by a one-second poll that restarts the activity with hadPermission
 * set. The finish time written to SessionManager.timerBattery is what doTask compares against on
 * the next visit. An interstitial ad is preloaded in onCreate and shown only after the done view
 * has slid in.
 */
package copydata.cloneit.activity.home.feature.battery

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper

import copydata.cloneit.HomeMainActivity
import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.SessionManager
import copydata.cloneit.activity.home.feature.battery.widget.BlackHoleAnimationView
import copydata.cloneit.activity.home.feature.boost.BoostActivity
import copydata.cloneit.activity.home.feature.clean.CleanActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class BatteryActivity : AppCompatActivity() {
    /**
     * True only on the instance started by listenerPermissionSetting, whose restart cleared the
     * task, so onBackPressed then opens HomeMainActivity itself.
     */
    private val hadPermission: Boolean by lazy {
        intent.getBooleanExtra("hadPermission", false)
    }
    /**
     * Set by loadFullAdmob's callback and cleared on load failure or once shown, so showFullAdmob
     * shows each loaded ad at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Holds the initData timer subscription; it starts as an empty disposable so onDestroy can
     * dispose it even when the loading flow never ran.
     */
    private var observable: Disposable = Disposable.empty()
    /**
     * Filled with app icons in initData's map step and handed to BlackHoleAnimationView in
     * showAnalyticsView.
     */
    private val drawables = arrayListOf<Drawable>()
    /**
     * Kept so onDestroy can stop the polling if the activity goes away before the permission is
     * granted.
     */
    private var permissionTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_battery)
        // Below API 23 there is no runtime write-settings grant, so the task runs straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                doTask()
            } else {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:$packageName")
                // Both onActivityResult with request code 1 and the poll started next can react to
                // the grant.
                startActivityForResult(intent, 1)
               listenerPermissionSetting()
            }
        } else {
            doTask()
        }

        // The interstitial is preloaded only when the remote key is "1", no purchase key is saved
        // and a network is connected.
        if (MyApplication.key_full_battery == "1"
            && SessionManager.getInstance().dialer_getKeySaveBuyInApp() == ""
            && isNetworkAvailable()
        )
            loadFullAdmob()

        IronSource.setConsent(true)
        IntegrationHelper.validateIntegration(this)
    }

    private fun loadFullAdmob() {
        InterstitialAd.load(
            this,
            getString(R.string.full_battery),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }

    private fun doTask() {
        val timer = SessionManager.getInstance().timerBattery
        // A zero timerBattery means no finished run has been recorded yet, so the loading flow
        // runs.
        if (timer != 0L) {
            val times = System.currentTimeMillis()
            // Remaining seconds of the cooldown; for example, with MyApplication.timeBattery at
            // 300 and the last run ending 200 s ago, timeBattery is 100, giving 0 h, 1 min and 40
            // s, so the done view is shown directly.
            val timeBattery = MyApplication.timeBattery - ((times - timer) / 1000).toInt()
            val hours = timeBattery / 3600
            val minutes = (timeBattery % 3600) / 60
            val seconds = timeBattery % 60
            Log.d("Main12345", "Current Minutes: $minutes")
            // An expired cooldown (zero or negative remaining time) falls through to the loading
            // flow.
            if (timeBattery > 0 && minutes in 0..2) {
                findViewById<ConstraintLayout>(R.id.viewLoading).visibility = View.GONE
                showViewDone()
            } else
                showViewLoading()
        } else {
            showViewLoading()
        }
        // Click listeners are attached whichever view was chosen.
        listenerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // On return from the settings screen, a refused grant shows a toast and closes the
            // activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
                doTask()
            } else {
                Toast.makeText(this, "Please accept permission to using feature!", Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        }
    }

    private fun listenerPermissionSetting() {
        val timer = Timer()
        permissionTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Runs every second on the Timer's thread; once the grant is seen it cancels both
                // the Timer and this task, so the restart fires only once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this@BatteryActivity)
                ) {
                    timer.cancel()
                    cancel()
                    val intentR = Intent(this@BatteryActivity, BatteryActivity::class.java)
                    intentR.putExtra("hadPermission",true)
                    // CLEAR_TASK together with NEW_TASK replaces the whole task with the new
                    // instance, which is why hadPermission is passed along.
                    intentR.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intentR.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intentR.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentR.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intentR)
                    finish()
                }
            }
        }, 0, 1000)
    }

    private fun showViewLoading() {
        // battery2 spins counter-clockwise (true gives -360) and battery3 clockwise until
        // stopAnimation is called.
        startRotateAnimation(
            true to findViewById(R.id.battery2),
            false to findViewById(R.id.battery3)
        )
        initData()
    }

    private fun initData() {
        val pm = MyApplication.getInstance().packageManager
        val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)

        // Emits once after 3000 ms; the map step then scans the installed apps.
        observable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
            .map {
                val list = arrayListOf<ApplicationInfo>()
                for (pkg in packages) {
                    // Keeps only non-system packages that have a launch intent and stops at six,
                    // so drawables holds at most six icons per run.
                    if ((pkg.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && pm.getLaunchIntentForPackage(pkg.packageName) != null) {
                        list.add(pkg)
                        drawables.add(pkg.loadIcon(pm))
                    }
                    if (list.size >= 6) {
                        break
                    }
                }
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                brightnessScreen()
                turnOffWifi()
                turnOffBluetooth()
                turnOffScreenRotation()
                stopAnimation(
                    findViewById(R.id.battery2),
                    findViewById(R.id.battery3)
                )
                showAnalyticsView()
            }
    }


    private fun turnOffScreenRotation() {
        // Writing 0 disables auto-rotate; this relies on the write-settings grant obtained in
        // onCreate.
        Settings.System.putInt(contentResolver, "accelerometer_rotation", 0);
    }

    @SuppressLint("MissingPermission")
    private fun turnOffBluetooth() {
        // The adapter is disabled only when the permission for this API level is already granted.
        // Otherwise Bluetooth is left as is.
        if (ContextCompat.checkSelfPermission(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT
                else Manifest.permission.BLUETOOTH_ADMIN
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // No adapter on devices without Bluetooth
            mBluetoothAdapter?.disable()
        }
    }

    private fun turnOffWifi() {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.isWifiEnabled = false
    }

    private fun brightnessScreen() {
        // Animates from the current brightness down to 0 over 1500 ms, writing every intermediate
        // value, so the screen dims gradually rather than at once.
        ValueAnimator.ofInt(
            Settings.System.getInt(
                this.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            ), 0
        ).apply {
            duration = 1500
            addUpdateListener {
                Settings.System.putInt(
                    contentResolver,
                    "screen_brightness",
                    it.animatedValue as Int
                )
            }
        }.start()
    }


    /**
     * Reached directly from doTask for a recent run, or after the black-hole animation; it fades
     * out the analytics view, slides the done view to translationY 0, and makes the ad decisions
     * only once the slide has ended.
     */
    fun showViewDone() {
        findViewById<ConstraintLayout>(R.id.viewAnalytics)
            .animate()
            .alpha(0.0f)
            .setDuration(1000L).start()

        findViewById<RelativeLayout>(R.id.viewDone).animate()
            .translationY(0f)
            .setDuration(1500L)
            .withEndAction {
                // When native ads are not requested, the ad card is hidden instead.
                if (MyApplication.key_native_battery == "1" && SessionManager.getInstance()
                        .dialer_getKeySaveBuyInApp() == "" && isNetworkAvailable()
                )
                    loadNativeAdmob()
                else {
                    findViewById<CardView>(R.id.cardAds).visibility = View.GONE
                }

                if (MyApplication.key_full_battery == "1" && SessionManager.getInstance()
                        .dialer_getKeySaveBuyInApp() == "" && isNetworkAvailable()
                )
                    // Shows nothing if no interstitial has finished loading by this point.
                    showFullAdmob()
            }.start()
    }

    /**
     * Cancels the running property animation of each given view, which ends the endless spin
     * started by startRotateAnimation.
     */
    private fun stopAnimation(vararg views: View) {
        views.forEach {
            it.animate().cancel()
        }
    }


    private fun showAnalyticsView() {
        // Icons must be set before startAnimation; they come from initData's map step.
        findViewById<BlackHoleAnimationView>(R.id.blackHoleView).setIcons(drawables)
        findViewById<ConstraintLayout>(R.id.viewLoading).animate()
            .alpha(0.0f)
            .setDuration(1000L)
            .start()

        findViewById<ConstraintLayout>(R.id.viewAnalytics).animate()
            .alpha(1.0f)
            .setDuration(1000L).withEndAction {
                findViewById<BlackHoleAnimationView>(R.id.blackHoleView).startAnimation(1000L,
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            // Records the finish time that doTask uses to skip the loading flow on
                            // the next visit.
                            SessionManager.getInstance().timerBattery = System.currentTimeMillis()
                            showViewDone()
                        }
                    })
            }
            .start()
    }

    private fun showFullAdmob() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
            }

            override fun onAdShowedFullScreenContent() {
                // Clearing the reference on show keeps the same ad from being shown again.
                mInterstitialAd = null
            }
        }
        mInterstitialAd?.show(this)
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        connectivityManager.activeNetworkInfo
        // The active network decides whether a connection is reported
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // No active network yields false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    private fun loadNativeAdmob() {
    }

    private fun listenerView() {
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            // Back goes through onBackPressed so the hadPermission rule applies.
            onBackPressed()
        }
        findViewById<TextView>(R.id.viewClean).setOnClickListener {
            startActivity(Intent(this, CleanActivity::class.java))
        }
        findViewById<TextView>(R.id.viewBoost).setOnClickListener {
            startActivity(Intent(this, BoostActivity::class.java))
        }
    }

    /**
     * In each pair, true means counter-clockwise; the runnable re-queues itself as the end action,
     * so each view turns 360 degrees every 1500 ms at constant speed with no end of its own.
     */
    private fun startRotateAnimation(vararg pairs: Pair<Boolean, View>) {
        pairs.forEach { pair ->
            val runnable = object : Runnable {
                override fun run() {
                    pair.second.animate()
                        .rotationBy(if (pair.first) -360.toFloat() else 360.toFloat())
                        .withEndAction(this).setDuration(1500L)
                        .setInterpolator(LinearInterpolator()).start()
                }
            }
            pair.second.animate().rotationBy(if (pair.first) -360.toFloat() else 360.toFloat())
                .withEndAction(runnable)
                .setDuration(1500L).setInterpolator(LinearInterpolator())
                .start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops the pending timer so its subscriber never touches the views of a
        // destroyed activity; cancelling stops the permission poll.
        observable.dispose()
        permissionTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onBackPressed() {
        if(hadPermission){
            startActivity(Intent(this, HomeMainActivity::class.java))
        }
        finish()
    }
}
