/*
 * Runs a CPU cooler screen that turns memory usage read from ServiceReader into a temperature
 * figure, then plays a timed cleaning progress. From onStart it binds to the service, and every
 * 1500 ms it reads memUsed and memTotal to set the temperature label and a red or blue theme.
 * Tapping the clean area slides a loading panel in, may load an interstitial ad, and steps
 * progreso from 0 to 100 on the main-looper handler. At 100 it shows the ad if one is ready, then
 * hands off to TaskLoading, which slides the panel out and records the time. Callbacks on handler
 * and mHandler have to be removed before leaving, so that none of them touch views after the
 * screen closes.
 */
package copydata.cloneit.cpucooler.views

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.SessionManager
import copydata.cloneit.cpucooler.services.ServiceReader
import copydata.cloneit.cpucooler.utils.UtilitiesCooler
import copydata.cloneit.databinding.ActivityCpucoolerBinding
import copydata.cloneit.extension.transparentStatusBar
import copydata.cloneit.extension.viewVisible
import copydata.cloneit.share.common.extension.getColorCompat
import java.text.DecimalFormat
import java.util.Random

class CPUCoolerActivity : AppCompatActivity() {

    /**
     * Public so that CardAdsListener can hide binding.cardAds.
     */
    lateinit var binding: ActivityCpucoolerBinding
    /**
     * Set by loadFullAdmob when a load succeeds and cleared when a load fails or when
     * FullScreenCallback sees the ad shown. While it is null, showFullAdmob runs the task
     * directly.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Progress percentage shown in tView_progress. Each tick raises it by one up to 100, and it is
     * never reset, so a later run that starts at 100 goes straight to the finishing branch.
     */
    var progreso = 0
    private var temperature: Double = 0.0
    /**
     * mHandler, mRunnable and mSR are assigned only in onServiceConnected, which is why onStop
     * checks mRunnable.isInitialized before touching mHandler.
     */
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable
    private lateinit var mSR: ServiceReader
    /**
     * Holds the result of bindService, so unbindService is called at most once per successful
     * bind.
     */
    private var mBound = false

    /**
     * The pattern gives one decimal place; for example, 16.666 formats as 16.7.
     */
    private val mFormatPercent = DecimalFormat("##0.0")

    /**
     * Carries both the progress ticks and the delayed finishing step, so
     * removeCallbacksAndMessages(null) on it cancels both.
     */
    val handler = Handler(Looper.getMainLooper())
    val runnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            val rd = Random()
            // Random delay before the next tick, from 5 to 145 ms inclusive (nextInt(141) yields
            // 0..140). A full run of 100 ticks therefore takes roughly 0.5 to 14.5 s.
            val msEnd: Int = rd.nextInt(141) + 5

            // The ranges overlap at 30 and 60, and the first matching branch wins, so 30 shows red
            // and 60 shows purple.
            if (progreso in 0..30) {
                findViewById<ConstraintLayout>(R.id.constrain_loading).setBackgroundColor(
                    ContextCompat.getColor(
                        this@CPUCoolerActivity, R.color.red_transparent
                    )
                )
            } else if (progreso in 30..60) {
                findViewById<ConstraintLayout>(R.id.constrain_loading).setBackgroundColor(
                    ContextCompat.getColor(this@CPUCoolerActivity, R.color.purple)
                )
            } else if (progreso in 60..100) {
                findViewById<ConstraintLayout>(R.id.constrain_loading).setBackgroundColor(
                    ContextCompat.getColor(this@CPUCoolerActivity, R.color.blue_cooler)
                )
            }

            // Stops ticking and finishes after 1200 ms. The ad is shown only when key_full_cpu is
            // "1", the network is up and no purchase key is stored; otherwise TaskLoading runs at
            // once.
            if (progreso == 100) {
                handler.removeCallbacks(this)

                handler.postDelayed({
                    val runTask = TaskLoading(this@CPUCoolerActivity)
                    if (MyApplication.key_full_cpu?.equals("1") == true) {
                        if (isNetworkAvailable() && SessionManager.getInstance()
                                .dialer_getKeySaveBuyInApp() == ""
                        ) {
                            // TaskLoading runs after the ad is dismissed or fails to show, or
                            // immediately if no ad has loaded by now.
                            showFullAdmob {
                                runTask.invoke()
                            }
                        } else {
                            runTask.invoke()
                        }
                    } else {
                        runTask.invoke()
                    }
                }, 1200)
            } else {
                progreso += 1
                findViewById<AppCompatTextView>(R.id.tView_progress).text = progreso.toString() + "%"
                // Reposts itself, so the chain continues until progreso reaches 100 or the
                // callbacks are removed.
                handler.postDelayed(this, msEnd.toLong())
            }
        }
    }

    private val mServiceConnection = object : ServiceConnection {
        @SuppressLint("NewApi")
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // A Handler built without a looper uses the current thread's looper. ServiceConnection
            // callbacks arrive on the main thread, so the polling runs there.
            mHandler = Handler()

            // Works only when the bound service returns a ServiceReaderDataBinder; any other
            // binder throws ClassCastException.
            mSR = (iBinder as ServiceReader.ServiceReaderDataBinder).getService()
            mRunnable = object : Runnable {
                override fun run() {
                    setTextLabelMemory(
                        findViewById(R.id.tv_cooler_temperature), mSR.memUsed
                    )

                    // Polls every 1500 ms until onStop removes the callback.
                    mHandler.postDelayed(this, 1500)
                }
            }
            mHandler.post(mRunnable)
        }

        override fun onServiceDisconnected(p0: ComponentName?) {}
    }

    @SuppressLint("SetTextI18n")
    private fun setTextLabelMemory(percent: TextView, values: List<String>) {
        val memUsed: Int = values[0].toInt()
        // Example: memUsed 2000 out of memTotal 4000 gives 50.0. Because the division is
        // floating-point, a zero memTotal yields Infinity or NaN rather than an exception.
        val value = 100 * memUsed.toFloat() / mSR.memTotal
        percent.text = mFormatPercent.format(value.toDouble()) + "%"
        val temperatureLabel = findViewById<AppCompatTextView>(R.id.tv_cooler_temperature)

        temperatureLabel.text =
            mFormatPercent.format(value.toDouble() * 1.2 * UtilitiesCooler.getMultiplicator(this)) + "°"

        // Worked example with value 50 and a multiplier of 1: 50 × 1.2 = 60, minus 30 gives 30,
        // and 30 / 1.8 is about 16.7 °C, which is below 28.5 and takes the blue branch. The
        // percent parameter and temperatureLabel are the same view here, so only the °C text set
        // next stays visible.
        temperature = (value.toDouble() * 1.2 * UtilitiesCooler.getMultiplicator(this) - 30) / 1.8
        temperatureLabel.text = mFormatPercent.format(temperature) + "°C"
        if (temperature > 28.5) {
            findViewById<ConstraintLayout>(R.id.root_view_cpu_cooler).setBackgroundColor(
                ContextCompat.getColor(this, R.color.red_transparent)
            )
            findViewById<ProgressBar>(R.id.progressBar).indeterminateTintList =
                ColorStateList.valueOf(getColorCompat(R.color.red_transparent))
            findViewById<ProgressBar>(R.id.progressBar_2).indeterminateTintList =
                ColorStateList.valueOf(getColorCompat(R.color.red_transparent))
            findViewById<AppCompatImageView>(R.id.img_main_cooler).setImageResource(R.drawable.ic_cooler_image_red)
            // This runs on every hot poll, so the shine animation restarts every 1500 ms while the
            // temperature stays above 28.5.
            shineAnimation()
        } else {
            findViewById<ConstraintLayout>(R.id.root_view_cpu_cooler).setBackgroundColor(
                ContextCompat.getColor(this, R.color.blue_cooler)
            )

            findViewById<ProgressBar>(R.id.progressBar).indeterminateTintList =
                ColorStateList.valueOf(getColorCompat(R.color.blue_cooler))
            findViewById<ProgressBar>(R.id.progressBar_2).indeterminateTintList =
                ColorStateList.valueOf(getColorCompat(R.color.blue_cooler))
            findViewById<AppCompatImageView>(R.id.img_main_cooler).setImageResource(R.drawable.ic_cooler_image)
        }
    }

    private fun initHandles() {
        // Clears all pending progress and finishing work before finishing, then releases the
        // service binding.
        findViewById<AppCompatImageView>(R.id.img_Back_cpu_cooler).setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            finish()
            unbindReader()
        }
        findViewById<RelativeLayout>(R.id.relative_Clean_cooler).setOnClickListener {
            // Slides the loading panel to its resting position over 1000 ms. Only after that does
            // the ad start loading and the progress begin, so the ad has the length of the
            // progress run to finish loading.
            findViewById<ConstraintLayout>(R.id.constrain_loading).animate().translationY(0f)
                .setDuration(1000).withEndAction {
                    if (MyApplication.key_full_cpu == "1" && isNetworkAvailable() && SessionManager.getInstance()
                            .dialer_getKeySaveBuyInApp() == ""
                    ) {
                        loadFullAdmob()
                    }
                    startProgress()
                    findViewById<ConstraintLayout>(R.id.constrain_end_cooler).viewVisible()
                }
            // The native ad decision is made immediately on tap, alongside the slide animation;
            // when the ad is not allowed, the ad card is hidden.
            if (MyApplication.key_native_cpu == "1" && SessionManager.getInstance()
                    .dialer_getKeySaveBuyInApp() == "" && isNetworkAvailable()
            ) {
                loadNativeAdmob()
            } else {
                binding.cardAds.visibility = View.GONE
            }
        }
        findViewById<AppCompatImageView>(R.id.img_Back_cpu_cooler_child).setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadNativeAdmob() {



    }

    private fun loadFullAdmob() {
        // The load is asynchronous. The callback only stores or clears interstitialAd, and nothing
        // waits for it.
        var adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, getString(R.string.full_cpu), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(p0: InterstitialAd) {
                    interstitialAd = p0
                }
            })
    }

    /**
     * Either shows the ready ad, with FullScreenCallback wrapping the task, or runs the task at
     * once.
     */
    private fun showFullAdmob(taskfullAds: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = FullScreenCallback(taskfullAds, this)
            interstitialAd?.show(this@CPUCoolerActivity)
        } else {
            taskfullAds.invoke()
        }
    }

    // Reports whether the active network is connected
    private fun isNetworkAvailable(): Boolean {
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and that counts as unavailable.
        val networkInfo: NetworkInfo? = cm.activeNetworkInfo
        cm.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    private fun shineAnimation() {
        // Load the animation as an Animation object
        val anim = AnimationUtils.loadAnimation(this, R.anim.shine_effect)

        findViewById<View>(R.id.viewEffectSwipeCool).startAnimation(anim)
        // Restarting the same Animation from onAnimationEnd makes the shine repeat indefinitely.
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                findViewById<View>(R.id.viewEffectSwipeCool).startAnimation(anim)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    private fun startProgress() {
        // Removing any pending tick first keeps a second tap from starting a parallel tick chain.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCpucoolerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The service is started as well as bound because onStart binds with flags 0, which does
        // not create the service. The started service is what lets that bind connect.
        startService(Intent(this, ServiceReader::class.java))
        initView()
        initHandles()
    }

    private fun initView() {
        transparentStatusBar()
    }

    override fun onStart() {
        super.onStart()
        // bindService returns false when the connection cannot be made. mBound then stays false,
        // and unbindReader does nothing.
        mBound = bindService(
            Intent(this, ServiceReader::class.java),
            mServiceConnection,
            0
        )
    }

    override fun onStop() {
        // mRunnable exists only after a connection, so a stop that happens before the service
        // connects has to skip this.
        if (::mRunnable.isInitialized) {
            mHandler.removeCallbacks(mRunnable)
        }
        // Unbinding here and rebinding in onStart ties polling to the visible lifetime. Each new
        // connection creates a fresh handler and runnable.
        unbindReader()
        super.onStop()
    }

    private fun unbindReader() {
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }
    }

    override fun onBackPressed() {
        // Stops the progress ticks and the pending loading task before leaving, so none touch
        // this screen's views afterwards.
        handler.removeCallbacksAndMessages(null)
        super.onBackPressed()
        unbindReader()

    }

}
