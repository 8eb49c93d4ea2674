/*
 * Drives a junk-cleaning screen: it starts two scan services, listens to their broadcasts, and
 * lets the user trigger cleaning, which switches the screen to a done view with ads. onCreate
 * creates both service intents, starts the scans, registers one receiver per service, then wires
 * the views and clicks. Both intents are reused: each command only changes the intent's action
 * before startService. File-scan broadcasts go to JunkFileReceiver, which gets this activity.
 * App-cache broadcasts are handled inline below. onDestroy stops both services and unregisters
 * both receivers, so it needs the intents that onCreate set.
 */
package copydata.cloneit.ui.junkFile.junkFile

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProviders

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener

import copydata.cloneit.R
import copydata.cloneit.ui._base.BaseActivity
import copydata.cloneit.ui.junkFile.custom.animator.MAnimator
import copydata.cloneit.ui.junkFile.custom.animator.Techniques
import copydata.cloneit.ui.junkFile.service.CleanerAppService
import copydata.cloneit.ui.junkFile.service.JunkFileService

import kotlinx.android.synthetic.main.activity_junk_file.*

import org.apache.commons.io.FileUtils

class JunkFileActivity : BaseActivity(), RewardedVideoAdListener {

    var cacheSize: Long = 0

    /**
     * Running total of the byte deltas sent with ACTION_SCAN_APP_UPDATE; it is never reset. For
     * example, deltas of 1024 and 2048 give 3072, which byteCountToDisplaySize logs as "3 KB".
     */
    private var cacheAppSize: Long = 0

    private var adContainerView: FrameLayout? = null
    private var adView: AdView? = null
    private var adLoader: AdLoader? = null

    /**
     * A single intent object carries both the scan and clean commands; only its action string
     * changes between calls.
     */
    var intentService: Intent? = null
    private var intentServiceApp: Intent? = null
    var viewModel: JunkFileViewModel? = null
    lateinit var mRewardedVideoAd: RewardedVideoAd

    /**
     * Registered in registerListener and unregistered in onDestroy; it holds this activity so it
     * can update the views.
     */
    private val broadcastReceiver =
        JunkFileReceiver(this)

    /**
     * Every app-service event arrives under one action string and is told apart by the "key"
     * extra; the four key checks are independent ifs.
     */
    private val broadcastReceiverAppSize: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Throws if the intent or its action is null.
            val action = intent!!.action!!

            if (action == "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_SCAN_UPDATE") {
                // A broadcast without a "key" extra throws here.
                val key: String = intent.getStringExtra("key")!!
                if (key == "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_SCAN_APP_UPDATE") {
                    // A missing "put_long" extra defaults to 0, so it leaves the total unchanged.
                    cacheAppSize += intent.getLongExtra("put_long", 0)
                    Log.d("TAG =>>", "broadcastReceiverAppSize" + FileUtils.byteCountToDisplaySize(cacheAppSize))

                }
                if (intent.getStringExtra("key")!! == "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_SCAN_APP_DONE") {
                    // The package list is read only so its size can be logged; a missing list
                    // throws.
                    val pkName = intent.getParcelableArrayListExtra<Parcelable>("list")!!

                    Log.d("TAG =>>", "broadcastReceiverAppSize" + pkName.size.toString())

                }
                if (intent.getStringExtra("key")!! == "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_CLEAN_APP_UPDATE") {
                    val appClean = intent.getStringExtra("put_string")!!

                    Log.d("TAG =>>", "broadcastReceiverAppSize " + appClean)
                }
                if (intent.getStringExtra("key")!! == "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_CLEAN_APP_DONE") {

                    Log.d("TAG =>>", "broadcastReceiverAppSize  CLEAN APP DONE")
                }
            }
        }
    }



    override fun onRewarded(reward: RewardItem?) {
        TODO("not implemented")
    }


    /**
     * Requests a native ad and, in the same call, switches the UI straight to the done view,
     * without waiting for the ad. The ad callback fills the template and then requests a rewarded
     * video.
     */
    fun cleanDoneAnimation() {
        val builder = AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
            .forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener { unifiedNativeAd ->
                // Show the ad.
                val colorDrawable = ColorDrawable(Color.WHITE)
                val styles = NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build()
                // template and the synthetic temp both resolve to the view with id temp.
                val template: TemplateView = findViewById(R.id.temp)
                temp.setStyles(styles)
                template.setNativeAd(unifiedNativeAd)
                // Loading is asynchronous, so the ad is also shown from onRewardedVideoAdLoaded
                // once loading finishes.
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", AdRequest.Builder().build());
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show()
                }
            })
            .withAdListener(CleanDoneAdListener(this))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setRequestCustomMuteThisAd(true)
                    .build()
            )
            .build()


        builder.loadAd(AdRequest.Builder().build())


        // relativeLayout is forced non-null, while the other views are null-checked.
        relativeLayout!!.visibility = View.GONE
        viewScanning?.visibility = View.GONE
        tvProgress?.visibility = View.GONE
        viewScanDone?.visibility = View.VISIBLE
        // viewModel is set in onCreate, so this must not run earlier.
        viewModel!!.resetList()

        // Pulses the check image for 600 ms, repeated 2 times around its centre;
        // CleanDoneAnimationListener receives this activity.
        MAnimator.with(Techniques.Pulse)
            .duration(600)
            .repeat(2)
            .pivot(0.5f, 0.5f)
            .withListener(CleanDoneAnimationListener(this))
            .playOn(imgCheck)

    }

    /**
     * The clean button appears 1500 ms after this call, whether or not the scan view's fade-out
     * has finished.
     */
    fun onScanningDoneAnimation() {
        Handler().postDelayed({
            btnClean?.visibility = View.VISIBLE
        }, 1500)

        val fadeOut: Animation =
            AnimationUtils.loadAnimation(this, R.anim.fade_out)
        fadeOut.setAnimationListener(ScanningDoneAnimationListener(this))
        scanView?.startAnimation(fadeOut)
    }

    /**
     * TargetApi silences lint, and the runtime check skips devices below API 21, where
     * statusBarColor does not exist.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setColorStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor = activity.resources.getColor(R.color.colorBackgroundCleanDark)

            val decorView = activity.window.decorView
            // Clears every system UI flag set on the decor view.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    /**
     * Order matters here: initData must run before startScanFileService, because that method
     * force-unwraps both intents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_junk_file)
        // The SDK is initialised before the rewarded instance is fetched and given this activity
        // as its listener.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        mRewardedVideoAd= MobileAds.getRewardedVideoAdInstance(this)
        mRewardedVideoAd.setRewardedVideoAdListener(this)

        setColorStatusBar(this)

        // The ViewModel is scoped to this activity, so the same instance is returned after a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(JunkFileViewModel::class.java)
        adContainerView = findViewById(R.id.fl_adplaceholder)
        adContainerView?.visibility = View.GONE

        initData()
        startScanFileService()
        registerListener()
        setView()
        onClick()
    }

    /**
     * Attaches the view model's adapter. It then animates the app bar background over 3500 ms by
     * blending the two colour resources with the animated fraction from 0 to 1.
     */
    private fun setView() {
        recyclerView?.adapter = viewModel?.adapter


        val textColorAnim: ValueAnimator =
            ValueAnimator.ofFloat(0f, 1f)
        textColorAnim.duration = 3500
        textColorAnim.addUpdateListener { valueAnimator ->
            val fraction = (valueAnimator.getAnimatedValue() as Float)
            appbarLayout.setBackgroundColor(
                ColorUtils.blendARGB(
                    ContextCompat.getColor(this, R.color.colorBackgroundClean),
                    ContextCompat.getColor(this, R.color.colorBackgroundClean),
                    fraction
                )
            )
        }
        textColorAnim.start()
    }

    private fun initData() {
        intentService = Intent(this, JunkFileService::class.java)
        intentServiceApp = Intent(this, CleanerAppService::class.java)
    }

    /**
     * These filter actions must match, character for character, the actions the services
     * broadcast, or updates are never delivered.
     */
    private fun registerListener() {
        val intentFilter = IntentFilter("copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_SCAN_FILE_UPDATE")
        registerReceiver(broadcastReceiver, intentFilter)

        val intentFilterApp = IntentFilter("ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_SCAN_UPDATE")
        registerReceiver(broadcastReceiverAppSize, intentFilterApp)
    }

    private fun onClick() {
        btnClean?.setOnClickListener {
            startCleanFileService()

        }

        btnBack.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Starts both scans. If a service is already running, startService delivers the new action to
     * it rather than creating a second instance.
     */
    private fun startScanFileService() {
        intentService?.action = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_SCAN_FILE"
        startService(intentService!!)

        intentServiceApp?.action = "ccopydata.cloneit.ui.junkFile.CleanerAppService.ACTION_SCAN_APP"
        startService(intentServiceApp!!)

    }

    /**
     * Reuses the scan intents with clean actions, so the same service instances receive the clean
     * command.
     */
    private fun startCleanFileService() {
        intentService?.action = "copydata.cloneit.ui.junkFile.service.JunkFileService.ACTION_CLEAN"
        startService(intentService!!)


        intentServiceApp?.action = "copydata.cloneit.ui.junkFile.CleanerAppService.CLEAN_AND_EXIT"
        startService(intentServiceApp!!)
    }

    /**
     * Both intents are force-unwrapped, which relies on onCreate having called initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService(intentService!!)
        unregisterReceiver(broadcastReceiver)
        stopService(intentServiceApp!!)
        unregisterReceiver(broadcastReceiverAppSize)
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }


    private fun loadRewardedVideoAd() {
    }

    /**
     * Shows the rewarded video that was requested in the native-ad callback as soon as it is
     * loaded.
     */
    override fun onRewardedVideoAdLoaded() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show()
        }
    }



    /**
     * Its parameter is the newer rewarded RewardItem type, so this is an overload and not the
     * listener's onRewarded callback.
     */
    fun onRewarded(reward: com.google.android.gms.ads.rewarded.RewardItem) {
    }
    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewardedVideoAdClosed() {
    }



    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
    }

    override fun onRewardedVideoCompleted() {
    }

    override fun onRewardedVideoAdLeftApplication() {
    }
}
