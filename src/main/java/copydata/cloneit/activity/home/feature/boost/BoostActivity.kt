/*
 * Runs the boost screen: once usage access is granted, it either shows a finished state or scans
 * recently used apps and lists the non-system ones for killing. Without access it opens
 * usage-access settings and polls each second, then relaunches itself with the "hadPermission"
 * extra when access appears. doTask reads the stored last-boost time to pick the loading or done
 * view. loadData scans on an IO thread into allApps for AppAdapter, whose onChecking callbacks
 * keep the selected count. Boost kills the ticked apps' background processes, records the time
 * after three seconds, then shows the done view and perhaps a preloaded interstitial.
 */
package copydata.cloneit.activity.home.feature.boost

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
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
import copydata.cloneit.activity.home.feature.battery.BatteryActivity
import copydata.cloneit.activity.home.feature.clean.CleanActivity
import copydata.cloneit.fragments.apps.MyGridLayoutManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_boost.*

class BoostActivity : AppCompatActivity() , AppAdapter.AppListener {
    // Loaded in onCreate and shown in showViewDone; stays null until a load succeeds and is
    // cleared once shown, so each loaded ad shows at most once.
    private var mInterstitialAd: InterstitialAd?=null
    private var totalApp = 0
    // Starts as the number of scanned apps, since all are pre-ticked, then moves by one with each
    // onChecking call.
    private var totalAppSelected=0
    private  val appAdapter by lazy{
        AppAdapter(this)
    }
    private val allApps = ArrayList<ApplicationInfo>()
    // Both disposables start empty so onDestroy can dispose them whether or not a scan or boost
    // ever started.
    private var observable: Disposable = Disposable.empty()
    private var boostingDisposable: Disposable = Disposable.empty()
    // Set only while polling for permission; onDestroy cancels it so the poll stops with the
    // activity.
    private var permissionTimer: Timer? = null
    // True only when the permission poll relaunched this activity.
    private val hadPermission  by lazy {
        intent.getBooleanExtra("hadPermission",false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boost)
        if(hasPermissionUsage())
        {
            doTask()
        }else
        {
            // Request code 1 is what onActivityResult matches; the poll runs alongside, so
            // granting access relaunches the screen without waiting for that result.
            startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),1);
            listenerPermissionUsage()
        }
        if (MyApplication.key_full_boost=="1"){
            if (SessionManager.getInstance().dialer_getKeySaveBuyInApp()=="" && isNetworkAvailable())
            loadFullAdmob()
        }
        IronSource.setConsent(true)
        IntegrationHelper.validateIntegration(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from settings, missing access closes the screen; with access the same doTask path
        // as onCreate runs.
        if(requestCode==1)
        {
            if(hasPermissionUsage())
            {
                doTask()
            }else
            {
                Toast.makeText(this, "Please accept permission to using feature!", Toast.LENGTH_SHORT).show()
                finish()
            }

        }
    }

    // With no stored boost time the scan starts; otherwise the remaining cooldown decides between
    // the done view and a new scan. Either way the buttons are wired afterwards.
    private fun doTask() {
        val timerBoost = SessionManager.getInstance().timerBoost
        if (timerBoost==null||timerBoost== 0L) {
            showViewLoading()
        } else {
            val current = System.currentTimeMillis()
            val sub = current - timerBoost
            // timeBoost counts seconds here, since elapsed milliseconds become whole seconds
            // before subtracting. If timeBoost were 600 and the boost ran two minutes ago, sub is
            // 120000, timeRunning is 480, giving 0 hours, 8 minutes, 0 seconds, so the done view
            // shows.
            val timeRunning = MyApplication.timeBoost.toLong() - (sub / 1000.0f).toInt()
            val hours = timeRunning / 3600

            // Trích xuất phần dư của phút.
            val minutes = timeRunning % 3600 / 60

            // Lấy số giây từ thời gian đã cho
            val seconds = timeRunning % 60

            Log.d("Main12345","Current Minutes: $minutes")
            // Only the sign and the minutes within the hour are checked. Hours and leftover
            // seconds don't affect this branch.
            if (timeRunning >= 0 && minutes in 0..10) {
                viewDoneBoost.setBackgroundColor(ContextCompat.getColor(this,R.color.blue))
                showViewDone()
            } else {
                showViewLoading()
            }
        }
        listenerView()
    }

    // The task runs on the timer's own thread, first at once and then every 1000 ms. Once access
    // is seen it cancels itself and the timer, starts a fresh BoostActivity in a cleared new task
    // with the hadPermission extra, and finishes this one.
    private fun listenerPermissionUsage() {
        val timerObj = Timer()
        permissionTimer = timerObj
        val timerTaskObj: TimerTask = object : TimerTask() {
            override fun run() {
                if(hasPermissionUsage())
                {
                    timerObj.cancel()
                    this.cancel()
                    val intent = Intent(this@BoostActivity, BoostActivity::class.java)
                    intent.putExtra("hadPermission",true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    finish()
                }
            }
        }
        timerObj.schedule(timerTaskObj, 0, 1000)
    }

    // Called on an IO thread from loadData. Both branches add only non-system apps to allApps but
    // count every package that resolves in totalApp, which is the denominator of the progress
    // figure; packages that fail to resolve are logged and left out of both.
    private fun getRunningApps(){
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // API 22 and below read up to 5 recent tasks. Newer versions read daily usage stats
        // from the last 1000*60*5 = 300000 ms, i.e. 5 minutes.
        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            val runningAppProcessInfoList = activityManager.getRunningTasks(5)

            for (processInfo in runningAppProcessInfoList) {
                try {

                    val packageName = processInfo.baseActivity?.packageName

                    if(packageName!=null)
                    {
                        val info = packageManager.getApplicationInfo(packageName, 0)

                        if ((info.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                            Log.d("Main12345","Package ABC: $packageName")
                            allApps.add(info)
                        }
                        totalApp++
                    }
                }catch (e:Exception)
                {
                    Log.d("Main12345","Error: $e")
                }

            }
        }else {
            val usageStatsManager: UsageStatsManager = getSystemService("usagestats") as UsageStatsManager
            val time = System.currentTimeMillis()
            val appList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time-1000*60*5, time)
            for (app in appList) {
                try {
                    val info = packageManager.getApplicationInfo(app.packageName, 0)
                    if ((info.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                        Log.d("Main12345","Package ABC: ${app.packageName}")
                        allApps.add(info)
                    }
                    totalApp++
                }catch (e:Exception)
                {
                    Log.d("Main12345","Error: $e")
                }

            }
        }
    }

    // Reads the usage-stats app-op under this app's own uid; any mode other than allowed counts as
    // no access, and a missing package gives false.
    private fun hasPermissionUsage():Boolean {
        return try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val appOpsManager =
                getSystemService(APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid, applicationInfo.packageName
            )
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // Starts the four spinners, then the delayed scan; loadData stops them when the scan finishes.
    private fun showViewLoading() {
        startRotateAnimation( true to boost3,
            false to boost4,
            true to boost1,
            false to boost5)
        loadData()
    }

    private fun loadData() {
        // The 1500 ms timer delays the scan so the loading animation shows; map runs
        // getRunningApps on the IO scheduler and the subscriber, on the main thread, seeds the
        // selected count, starts the shine and reveals the list.
        observable =  Observable.timer(1500, TimeUnit.MILLISECONDS)
            .map {
                getRunningApps()
                allApps
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list->
                totalAppSelected = list.size
                viewEffectSwipe.visibility = View.VISIBLE
                shineAnimation()
                stopAnimation(boost3,boost4,boost1,boost5)
                showViewBoost()
            }
    }

    // Callback from AppAdapter on each tick change. At zero the button is dimmed and disabled and
    // the shine hidden, so boost can't run with nothing picked.
    override fun onChecking(applicationInfo: ApplicationInfo?, isSelected: Boolean) {
        if(isSelected)
        {
            totalAppSelected++
        }else
        {
            totalAppSelected--
        }
        numberApps.text="$totalAppSelected"
        if(totalAppSelected==0)
        {
            viewEffectSwipe.visibility=View.GONE
            boost.setBackgroundColor(ContextCompat.getColor(this,R.color.red_transparent2))
            boost.isEnabled=false
        }else
        {
            viewEffectSwipe.visibility=View.VISIBLE
            boost.setBackgroundColor(ContextCompat.getColor(this,R.color.red))
            boost.isEnabled=true
        }
    }

    // Replays the same animation from its own end callback, so the shine repeats for as long as
    // that callback fires.
    private fun shineAnimation() {
        val anim: Animation =
            AnimationUtils.loadAnimation(this, R.anim.shine_effect)
        viewEffectSwipe.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                viewEffectSwipe.startAnimation(anim)
            }
        })
    }

    // Called half a second after the boost panel settles; the list shows in a four-column grid.
    private fun setData() {
        appAdapter.isSystemApp=false
        appAdapter.setData(allApps)
        // Every row shows ticked, so the ticked list starts as all of them.
        appAdapter.selectedAll()
        recyclerView.layoutManager = MyGridLayoutManager(this,4)
        recyclerView.adapter=appAdapter
        numberApps.text="$totalAppSelected"
    }

    private fun showViewBoost() {
        // Share of resolved packages that are user apps, as a whole percent; for example 3 user
        // apps out of 12 resolved gives 3/12*100 = 25.
        progress.text="${(allApps.size.toFloat()/totalApp*100).toInt()}"
        viewLoading.animate().alpha(0f).setDuration(1000).start()
        // The panel slides to its resting position; only after that does the theme turn red and,
        // 500 ms later, the list fill.
        viewBoost.animate().translationY(0f).setDuration(1500).withEndAction {
            setStatusBarColor(ContextCompat.getColor(this,R.color.red))
            setNavigationBarColor(ContextCompat.getColor(this,R.color.red))
            root.setBackgroundColor(ContextCompat.getColor(this,R.color.red))
            viewDataBoost.setBackgroundColor(ContextCompat.getColor(this,R.color.red))
            boost.setBackgroundColor(ContextCompat.getColor(this,R.color.red))
            Handler().postDelayed({
                setData()
            },500)
        }.start()
    }

    private fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }
    private fun setNavigationBarColor(color: Int) {
        window.navigationBarColor = color
    }

    // Stops the pending scan or boost timer and the permission poll so none calls back into a
    // destroyed activity.
    override fun onDestroy() {
        super.onDestroy()
        observable.dispose()
        boostingDisposable.dispose()
        permissionTimer?.cancel()
    }

    // Each pair spins its view one full turn every 1500 ms at constant speed; true turns it
    // counter-clockwise, false clockwise.
    private fun startRotateAnimation(vararg list:Pair<Boolean, View>){
        for (item in list) {
            val runnable: Runnable = object : Runnable {
                override fun run() {
                    // Registering this runnable as its own end action makes the spin loop;
                    // cancelling the animator in stopAnimation skips the end action and so ends
                    // the loop.
                    item.second.animate().rotationBy(if (item.first) -360f else 360f).withEndAction(this)
                        .setDuration(1500)
                        .setInterpolator(LinearInterpolator()).start()
                }
            }
            // First turn; its end action starts the self-repeating runnable above.
            item.second.animate().rotationBy(if (item.first) -360f else 360f).withEndAction(runnable)
                .setDuration(1500)
                .setInterpolator(LinearInterpolator()).start()
        }
    }

    // Cancelling each view's animator halts the loops started by startRotateAnimation.
    private fun stopAnimation(vararg list:View){
        for (item in list)
        {
            item.animate().cancel()
        }
    }

    private fun listenerView() {
        back.setOnClickListener {
            onBackPressed()
        }
        // Kills background processes of the ticked apps, then hides the list and starts the
        // three-second boosting countdown; exceptions from the kills are only logged.
        boost.setOnClickListener {
            try {
                appAdapter.appSelected.forEach {info->
                    val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                    am.killBackgroundProcesses(info.packageName)
                }
            }catch (e:Exception)
            {
                e.printStackTrace()
                Log.d("Main12345","Error kill progress: $e")
            }
            hideViewBoost()
            boosting()
        }
        viewClean.setOnClickListener {
            startActivity(Intent(this,CleanActivity::class.java))
        }
        viewOptimize.setOnClickListener {
            startActivity(Intent(this,BatteryActivity::class.java))
        }
    }

    // After 3000 ms on the main thread it stores the current time, which doTask later reads as the
    // last boost, then stops the spinners and shows the done view.
    private fun boosting() {
        boostingDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                SessionManager.getInstance().timerBoost= System.currentTimeMillis()
                stopAnimation(boost3,boost4,boost1,boost5)
                showViewDone()
            }
    }

    private fun showViewDone() {
        // For example 1 gives "1 app cleaned successfully!" and 3 gives "3 apps cleaned
        // successfully!".
        numberAppsClean.text="$totalAppSelected"+(if(totalAppSelected==1) " app" else " apps") +" cleaned successfully!"
        viewLoading.animate().alpha(0f).setDuration(1000).start()
        // Theme colours, the native ad slot and the interstitial are handled only after the done
        // panel finishes sliding in.
        viewDone.animate().translationY(0f).setDuration(1500).withEndAction {
            setStatusBarColor(ContextCompat.getColor(this,R.color.blue))
            setNavigationBarColor(ContextCompat.getColor(this,R.color.blue))
            root.setBackgroundColor(ContextCompat.getColor(this,R.color.blue))
            viewDoneBoost.setBackgroundColor(ContextCompat.getColor(this,R.color.blue))
            boost.setBackgroundColor(ContextCompat.getColor(this,R.color.blue))
            if (MyApplication.key_native_boost=="1"
                && SessionManager.getInstance().dialer_getKeySaveBuyInApp()=="" && isNetworkAvailable())
                loadNativeAdmob()
            else cardAds.visibility=View.GONE
            if (MyApplication.key_full_boost=="1"){
                if (SessionManager.getInstance().dialer_getKeySaveBuyInApp()=="" && isNetworkAvailable())
                    showFullAdmob()
            }
        }.start()
    }

    // IronSource is told of resume and pause so its SDK follows the activity lifecycle.
    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun reloadAllAppSelected() {

    }

    // Requests an interstitial for the ad unit in the full_boost string; the result waits in
    // mInterstitialAd for showFullAdmob, and a failed load leaves it null.
    private fun loadFullAdmob() {
        InterstitialAd.load(this,getString(R.string.full_boost), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }
        })
    }

    private fun showFullAdmob() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError?) {
                    // Called when fullscreen content failed to show.
                }

                override fun onAdShowedFullScreenContent() {
                    // Clearing on show means a later showViewDone in this activity shows nothing
                    // unless a new ad is loaded.
                    mInterstitialAd = null
                    // Called when fullscreen content is shown.
                }
            }
        }
        // Does nothing when no ad has finished loading yet.
        mInterstitialAd?.show(this)
    }

    // Uses the active network from ConnectivityManager; none, or one not connected, gives false.
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    private fun loadNativeAdmob() {}

    // Reverse of showViewBoost: spinners restart, the loading view fades back in and the panel
    // slides down by its own height.
    private fun hideViewBoost() {
        startRotateAnimation( true to boost3,
            false to boost4,
            true to boost1,
            false to boost5)
        textStatus.text = "Boosting..."
        viewLoading.animate().alpha(1f).setDuration(1000).start()
        viewBoost.animate().translationY(viewBoost.height.toFloat()).setDuration(1500).start()
    }

    // After a permission relaunch the old task was cleared, so back opens the home screen first;
    // otherwise it only finishes.
    override fun onBackPressed() {
        if(hadPermission)
        {
            startActivity(Intent(this,HomeMainActivity::class.java))
        }
        finish()
    }
}
