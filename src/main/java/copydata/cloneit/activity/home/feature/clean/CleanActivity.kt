/*
 * Scans external storage for deletable files, shows the running size and progress, and deletes the
 * results when the user taps Clean. The scan and the delete each run on their own worker thread
 * through the shared lazy FileScanner, whose listener sends progress back to the UI thread. After
 * a delete, the clean time, a reminder alarm and byte totals are stored through SessionManager. On
 * start, storage permission is checked first; then a stored cool-down decides whether to scan or
 * show the done view. The taskRunning flag keeps a second clean from starting while a scan or
 * delete is running, and interstitial ads load and show only under the remote keys.
 */
package copydata.cloneit.activity.home.feature.clean

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper

import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.SessionManager
import copydata.cloneit.activity.home.AlarmReceiver
import copydata.cloneit.activity.home.HomeActivity
import copydata.cloneit.activity.home.feature.battery.BatteryActivity
import copydata.cloneit.activity.home.feature.boost.BoostActivity
import copydata.cloneit.activity.home.feature.clean.adapter.CleanAdapter
import copydata.cloneit.data.model.local.IgnoreDAO
import copydata.cloneit.data.model.local.database.IgnoreDatabase

import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.util.Timer
import java.util.TimerTask

class CleanActivity : AppCompatActivity() {

    /**
     * Holds the loaded interstitial, or null until a load succeeds; showFullAdmob sets it back to
     * null once the ad is on screen, so each loaded ad shows at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Both byte fields take the latest scanned size from progress and doneScan; deleteProgress
     * leaves them alone, so totalBytes2 still holds the size that was found when doneDelete adds
     * it to the session totals.
     */
    var totalBytes: Long = 0
    var totalBytes2: Long = 0
    // Sử dụng lazy init cho FileScanner
    private val fs: FileScanner by lazy {
        // The chain builds the scanner rooted at external storage; lazy creates it on first use,
        // which is inside startScan on the worker thread. Because every listener callback wraps
        // its work in runOnUiThread, the callbacks may come from that worker.
        FileScanner(Environment.getExternalStorageDirectory(), this)
            .setEmptyDir(true)
            .setAutoWhite(false)
            .setCorpse(true)
            .setContext(this@CleanActivity)
            .setListener(object : FileScanner.Listener {
                override fun progress(progress: Int, max: Int, file: File?, totalByte: Long) {
                    runOnUiThread {
                        findViewById<TextView>(R.id.textPath).text =
                            "Scanning: ${file?.path ?: "Unknown"}"
                        findViewById<TextView>(R.id.textTotalByte).text =
                            humanReadableByteCountBin(totalByte)
                        findViewById<TextView>(R.id.textFormatByte).text =
                            formatByte(totalByte)
                        findViewById<ProgressBar>(R.id.progressScanning).apply {
                            this.progress = progress
                            this.max = max
                        }
                        // Example: progress 30 of max 120 gives 3000/120 = 25, shown as "Scanning
                        // 25 %"; a max of 0 gives NaN or infinity, which toInt turns into 0 or
                        // Int.MAX_VALUE.
                        findViewById<TextView>(R.id.clean).text =
                            "Scanning ${(progress * 100f / max).toInt()} %"

                        totalBytes = totalByte
                        totalBytes2 = totalByte
                    }
                }

                // The end of the scan switches the screen to red, unlocks the Clean button and
                // clears taskRunning, so a tap from now on can start cleanScan.
                override fun doneScan(totalByte: Long) {
                    runOnUiThread {
                        findViewById<View>(R.id.viewEffectSwipe).visibility = View.VISIBLE
                        shineAnimation()
                        setStatusBarColor(ContextCompat.getColor(this@CleanActivity, R.color.red))
                        setNavigationBarColor(ContextCompat.getColor(this@CleanActivity, R.color.red))
                        findViewById<ConstraintLayout>(R.id.root).setBackgroundColor(
                            ContextCompat.getColor(
                                this@CleanActivity,
                                R.color.red
                            )
                        )
                        findViewById<RelativeLayout>(R.id.viewClean1).setBackgroundColor(
                            ContextCompat.getColor(
                                this@CleanActivity,
                                R.color.red
                            )
                        )
                        // Number and unit come from the two formatters with no space between them,
                        // for example "Clean: 1.5KiB".
                        findViewById<TextView>(R.id.clean).text =
                            "Clean: " + humanReadableByteCountBin(totalByte) + formatByte(
                                totalByte
                            )
                        findViewById<RelativeLayout>(R.id.relativeClean).isClickable = true
                        cleanAdapter.isLoading = false
                        cleanAdapter.totalBytes = totalByte
                        findViewById<TextView>(R.id.textPath).visibility = View.GONE
                        taskRunning = false
                        totalBytes = totalByte
                        totalBytes2 = totalByte
                    }
                }

                override fun deleteProgress(progress: Int, max: Int, totalByte: Long) {
                    runOnUiThread {
                        findViewById<TextView>(R.id.textTotalByte).text =
                            humanReadableByteCountBin(totalByte)
                        findViewById<TextView>(R.id.textFormatByte).text =
                            formatByte(totalByte)
                    }
                }

                // Stops the four spinning icons started by cleanScan, resets the counters to 0 and
                // saves the clean time that doTask later reads to work out the cool-down.
                override fun doneDelete() {
                    runOnUiThread {
                        stopAnimation(
                            findViewById(R.id.boost3),
                            findViewById(R.id.boost4),
                            findViewById(R.id.boost1),
                            findViewById(R.id.boost5)
                        )
                        findViewById<TextView>(R.id.textTotalByte).text =
                            humanReadableByteCountBin(0)
                        findViewById<TextView>(R.id.textFormatByte).text =
                            formatByte(0)
                        SessionManager.getInstance().timerClean =
                            System.currentTimeMillis()
                        // The clean reminder (AlarmReceiver) comes when this clean's cool-down,
                        // timeClean seconds, has run out.
                        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
                            AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + MyApplication.timeClean * 1000,
                            PendingIntent.getBroadcast(
                                this@CleanActivity, 0, Intent(this@CleanActivity, AlarmReceiver::class.java),
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                        // The lifetime total grows by this clean's size, while bytesClean keeps
                        // only the last clean's size.
                        SessionManager.getInstance().totalBytesClean =
                            (SessionManager.getInstance().totalBytesClean) + totalBytes2

                        // Cập nhật Bytes Clean
                        SessionManager.getInstance().bytesClean =
                            (totalBytes2)

                        // Handler() binds to the Looper of the current thread, which here is the
                        // main thread because the block runs in runOnUiThread; the one-second
                        // delay lets the zeroed counters show before the done view slides in.
                        Handler().postDelayed({
                            showViewDone()
                        }, 1000)
                    }
                }
            })
            .setUpFilters(true, true, true)
    }

    private val cleanAdapter by lazy { CleanAdapter() }

    /**
     * Starts true, so Clean taps are ignored until doneScan sets it false; cleanScan sets it true
     * again. When doTask goes straight to the done view, no scan runs and the flag stays true.
     */
    var taskRunning = true
    private var observable: Disposable = Disposable.empty()

    /**
     * Set to true only when listenerPermissionStorage relaunches this screen; onBackPressed then
     * opens HomeActivity, because that relaunch clears the task.
     */
    private val hadPermission by lazy {
        intent.getBooleanExtra("hadPermission", false)
    }


    /**
     * Gives the package names that the scan passes to setWhiteList; it is read in startScan off
     * the main thread.
     */
    private val ignoreDao: IgnoreDAO by lazy {
        IgnoreDatabase.getDatabase(application).ignoreDao()
    }
    /**
     * When the shine animation ends, onAnimationEnd starts the same animation again, so the effect
     * keeps playing for as long as the activity exists.
     */
    internal fun shineAnimation() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.shine_effect)
        findViewById<View>(R.id.viewEffectSwipe).startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                findViewById<View>(R.id.viewEffectSwipe).startAnimation(anim)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clean)

        // A scan starts only when both storage permissions are already held; otherwise the
        // permission result callbacks call doTask or close the screen.
        if (hasPermissionStorage()) {
            doTask()
        } else {
            requestPermissionStorage()
        }

        // The interstitial loads only when the remote key is "1", no in-app purchase key is saved
        // and a network is up; showViewDone checks the same three conditions before it shows the
        // ad.
        if ((MyApplication.key_full_clean == "1") && SessionManager.getInstance()
                .dialer_getKeySaveBuyInApp() == "" && isNetworkAvailable()
        ) {
            loadFullAdmob()
        }

        IronSource.setConsent(true)
        IntegrationHelper.validateIntegration(this)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    private fun loadFullAdmob() {
        val adRequest = AdRequest.Builder().build()

        // Loading is asynchronous; a failure leaves mInterstitialAd null, and then showFullAdmob
        // does nothing.
        InterstitialAd.load(this, getString(R.string.full_clean), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(p0: InterstitialAd) {
                    mInterstitialAd = p0
                }
            })
    }

    private fun showFullAdmob() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
            }

            override fun onAdDismissedFullScreenContent() {
            }
        }
        mInterstitialAd?.show(this)
    }

    /**
     * Both read and write access must be granted; if either one is missing, the permission request
     * is made.
     */
    private fun hasPermissionStorage(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

    }

    private fun requestPermissionStorage() {
        // Below API 23 no request is made, so doTask is not reached from this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), PERMISSION_CODE
            )
        }
    }

    private fun doTask() {
        val timerClean = SessionManager.getInstance().timerClean


        // The cool-down is the stored clean time plus MyApplication.timeClean seconds. Example:
        // timeClean 600 and a clean 120 s ago give 600 - 120 = 480 seconds left, so the done view
        // shows.
        if (timerClean == null || timerClean != 0L) {
            val currentTimeMillis: Long = System.currentTimeMillis()
            val remainingSeconds: Long =
                MyApplication.timeClean - ((currentTimeMillis - timerClean) / 1000).toInt()

            val hours: Long = remainingSeconds / 3600
            val min: Long = (remainingSeconds % 3600) / 60
            val sec: Long = remainingSeconds % 60

            Log.d("Main12345", "Current Minutes: $min")
            // The whole remainder is tested: while any cool-down remains the done view shows,
            // and once it has run out a scan starts.
            if (remainingSeconds > 0) {
                findViewById<View>(R.id.viewLoading).visibility = View.GONE
                showViewDone()
            }
            else {
                showViewLoading()
            }
        } else {
            showViewLoading()
        }

        // Click handlers are set in each branch, including the done view path; there the Clean
        // button stays unclickable because no scan will call doneScan.
        listenerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are 1, so this branch also runs for results that carry
        // PERMISSION_CODE; the real permission state is read again instead of trusting the result.
        if (requestCode == REQUEST_CODE) {
            if (hasPermissionStorage()) {
                doTask()
            } else {
                Toast.makeText(this, "Please accept permission to using feature!", Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // grantResults is not looked at; hasPermissionStorage reads the current state, and a
        // refusal closes the screen with a toast.
        if (requestCode == PERMISSION_CODE) {
            if (hasPermissionStorage()) {
                doTask()
            } else {
                Toast.makeText(this, "Please accept permission to using feature!", Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        }
    }

    /**
     * Polls once a second on the Timer thread. On API 30 and up, once all-files access is granted
     * it stops both the task and the timer and restarts this screen in a new task with
     * hadPermission set; below API 30 each tick does nothing.
     */
    private fun listenerPermissionStorage() {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        timer.cancel()
                        cancel()

                        val intent = Intent(this@CleanActivity, CleanActivity::class.java)
                        intent.putExtra("hadPermission", true)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * The adapter must be attached before the scan thread starts, because doneScan writes to
     * cleanAdapter.
     */
    private fun showViewLoading() {
        initView()
        initData()
    }

    private fun initView() {

        findViewById<RecyclerView>(R.id.recyclerView).adapter = cleanAdapter
    }

    private fun initData() {
        Thread(this::startScan).start()
    }

    private fun startScan() {
        // prepare gives this worker a Looper; it is told to quit after the scan, so loop() only
        // drains pending messages and then returns.
        Looper.prepare()
        // The whitelist is set before startScan so that the scan sees it; startScan blocks this
        // worker until scanning is over.
        fs.setWhiteList(ignoreDao.getAll().map { it.packageName })
        fs.startScan()
        Looper.myLooper()?.quitSafely()
        Looper.loop()
    }

    private fun listenerView() {
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        // The flag check prevents a second delete thread while a scan or delete is running, even
        // if the button is still clickable.
        findViewById<RelativeLayout>(R.id.relativeClean).setOnClickListener {
            if (taskRunning) {
                return@setOnClickListener
            }
            taskRunning = true
            Thread(this::cleanScan).start()
        }
        // The button stays unclickable until doneScan makes it clickable.
        findViewById<RelativeLayout>(R.id.relativeClean).setClickable(false)

        findViewById<TextView>(R.id.viewBoost).setOnClickListener {
            startActivity(Intent(this@CleanActivity, BoostActivity::class.java))
        }

        findViewById<TextView>(R.id.viewOptimize).setOnClickListener {
            startActivity(Intent(this@CleanActivity, BatteryActivity::class.java))
        }
    }

    internal fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    internal fun setNavigationBarColor(color: Int) {
        window.navigationBarColor = color
    }

    /**
     * The slide-out animations and the spinning icons are posted to the UI thread, while
     * deleteFileScan runs on the calling worker thread; progress and the end of the delete arrive
     * through deleteProgress and doneDelete.
     */
    private fun cleanScan() {
        runOnUiThread {
            taskRunning = true
            findViewById<TextView>(R.id.textDelete).text = "Deleting..."
            findViewById<RecyclerView>(R.id.recyclerView).animate().translationX(
                findViewById<RecyclerView>(R.id.recyclerView).width.toFloat()
            ).setDuration(1000).start()
            findViewById<RelativeLayout>(R.id.relativeClean).animate().translationY(500f)
                .setDuration(1000).start()
            findViewById<ConstraintLayout>(R.id.viewLoadingClean).animate().alpha(1f)
                .setDuration(1000).start()
            startRotateAnimation(
                true to findViewById<AppCompatImageView>(R.id.boost3),
                false to findViewById<AppCompatImageView>(R.id.boost4),
                true to findViewById<AppCompatImageView>(R.id.boost1),
                false to findViewById<AppCompatImageView>(R.id.boost5)
            )
        }
        // This uses the same Looper setup as startScan: loop returns once pending messages are
        // handled, because quitSafely was called first.
        Looper.prepare()
        fs.deleteFileScan()
        Looper.myLooper()?.quitSafely()
        Looper.loop()
    }

    /**
     * Each pair gives a direction (true turns by -360°) and a view. Every end action starts
     * another 1.5 s linear turn with itself as the end action, so the views spin without stopping
     * until stopAnimation cancels them.
     */
    private fun startRotateAnimation(vararg pairs: Pair<Boolean, View>) {
        for (pair in pairs) {
            pair.second.animate()
                .rotationBy(if (pair.first) -360f else 360f)
                .withEndAction(object : Runnable {
                    override fun run() {
                        pair.second.animate()
                            .rotationBy(if (pair.first) -360f else 360f)
                            .withEndAction(this)
                            .setDuration(1500)
                            .setInterpolator(LinearInterpolator())
                            .start()
                    }
                })
                .setDuration(1500)
                .setInterpolator(LinearInterpolator())
                .start()
        }
    }



    internal fun stopAnimation(
        vararg views: View
    ) {
        views.forEach {
            // Cancelling a ViewPropertyAnimator does not run its withEndAction, which ends the
            // self-restarting spin chain.
            it.animate().cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        observable.dispose()
    }

    /**
     * Turns the screen blue, slides the loading panel down by its own height and slides the done
     * panel to its resting place. The ad checks wait for the 1.5 s slide to end.
     */
    internal fun showViewDone() {
        setStatusBarColor(ContextCompat.getColor(this@CleanActivity, R.color.blue))
        setNavigationBarColor(ContextCompat.getColor(this@CleanActivity, R.color.blue))
        findViewById<ConstraintLayout>(R.id.root).setBackgroundColor(
            ContextCompat.getColor(
                this@CleanActivity,
                R.color.blue
            )
        )
        findViewById<RelativeLayout>(R.id.viewClean1).setBackgroundColor(
            ContextCompat.getColor(
                this@CleanActivity,
                R.color.blue
            )
        )
        findViewById<RelativeLayout>(R.id.viewLoading).animate()
            .translationY(
                findViewById<RelativeLayout>(R.id.viewLoading).height.toFloat()
            )
            .setDuration(1000).start()

        findViewById<RelativeLayout>(R.id.viewDone).animate().translationY(0f)
            .setDuration(1500).withEndAction {
                if ((MyApplication.key_native_clean == "1")
                    && SessionManager.getInstance().dialer_getKeySaveBuyInApp() == ""
                    && isNetworkAvailable()
                ) loadNativeAdmob() else findViewById<View>(R.id.cardAds).visibility =
                    View.GONE

                // The interstitial shows only if the load has finished by now; if mInterstitialAd
                // is still null, nothing happens.
                if ((MyApplication.key_full_clean == "1") && SessionManager.getInstance()
                        .dialer_getKeySaveBuyInApp() == "" && isNetworkAvailable()
                ) showFullAdmob()
            }.start()
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network info is queried and stored, then checked for a connection
        var activeNetworkInfo: NetworkInfo? = null
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    private fun loadNativeAdmob() {

    }

    /**
     * Opens HomeActivity only after a permission relaunch, since that relaunch left nothing behind
     * this screen in the task.
     */
    override fun onBackPressed() {
        if (hadPermission) startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    companion object {
        private const val PERMISSION_CODE = 1
        private const val REQUEST_CODE = 1

        private fun onNativeAdLoaded(activity: CleanActivity, ad: NativeAd?) {
        }

        /**
         * This public entry point lets code outside the companion reach the private
         * onNativeAdLoaded.
         */
        fun onNativeAdLoadedForward(activity: CleanActivity, ad: NativeAd?) {
            onNativeAdLoaded(activity, ad)
        }
    }

    /**
     * Gives only the number part, with one decimal place; formatByte gives the unit and must use
     * the same thresholds, or the two will disagree. Example: 1536 bytes is above 1023, so it
     * becomes 1536 / 1024.0 = "1.5", paired with "KiB". String.format uses the default locale, so
     * the decimal separator can be a comma.
     */
    internal fun humanReadableByteCountBin(bytes: Long): String {
        return when {
            bytes == Long.MIN_VALUE || bytes < 0 -> "N/A"
            bytes < 1024L -> bytes.toString()
            bytes <= 1048524L -> String.format("%.1f", bytes / 1024.0)
            bytes <= 1073689395L -> String.format("%.1f", bytes / 1048576.0)
            bytes <= 1099457940684L -> String.format("%.1f", bytes / 1073741824.0)
            bytes <= 1125844931261235L -> String.format("%.1f", bytes / 1099511627776.0)
            // The two top ranges shift right by 10 or 20 bits first, which divides by 2^50 or 2^60
            // in total.
            bytes <= 1152865209611504844L -> String.format("%.1f", (bytes shr 10) / 1099511627776.0)
            else -> String.format("%.1f", (bytes shr 20) / 1099511627776.0)
        }
    }


    /**
     * Its branches match humanReadableByteCountBin one for one. Example: 2,097,152 bytes passes
     * the KiB limit and falls within the MiB limit, so it gives "MiB" next to "2.0".
     */
    internal fun formatByte(bytes: Long): String {
        return when {
            bytes == Long.MIN_VALUE || bytes < 0 -> "N/A"
            bytes < 1024L -> "B"
            bytes <= 1048524L -> "KiB"
            bytes <= 1073689395L -> "MiB"
            bytes <= 1099457940684L -> "GiB"
            bytes <= 1125844931261235L -> "TiB"
            bytes <= 1152865209611504844L -> "PiB"
            else -> "EiB"
        }
    }
}
