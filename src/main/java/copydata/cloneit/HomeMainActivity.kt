/*
 * Runs the home screen: a two-page ViewPager2 with a dot indicator, a navigation drawer, and a set
 * of feature tiles that each open another activity. On first launch, tracked in a private
 * preferences file, it also opens the clean screen at once. Whenever page 0 is shown or the
 * activity resumes, an RxJava timer moves the pager to page 1 after two seconds. The single
 * disposable field holds that timer, so it is cancelled on page 1, in onStop and before each new
 * timer starts. The nested adapter inflates one layout per page and may load a native ad into page
 * 1, which it releases when the activity is destroyed.
 */
package copydata.cloneit

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import copydata.cloneit.activity.home.HomeActivity
import copydata.cloneit.activity.home.feature.battery.BatteryActivity
import copydata.cloneit.activity.home.feature.boost.BoostActivity
import copydata.cloneit.activity.home.feature.clean.CleanActivity
import copydata.cloneit.common.MyApplication
import copydata.cloneit.feature.activity.SettingActivity
import copydata.cloneit.applocker.module.splash.SplashAppLockActivity
import copydata.cloneit.cpucooler.views.CPUCoolerActivity
import copydata.cloneit.databinding.ActivityHomeMainBinding
import copydata.cloneit.extension.setOnSingerClick
import copydata.cloneit.extension.transparentStatusBar
import copydata.cloneit.ignorelist.ui.listignore.IgnoreListActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class HomeMainActivity : AppCompatActivity() {
    /**
     * NAME_CLEAN_MAIN names the preferences file and FIRST_CLEAN is its boolean key, read with a
     * default of true.
     */
    companion object {
        const val NAME_CLEAN_MAIN = "clean_file"
        const val FIRST_CLEAN = "isFirstClean"
    }

    private lateinit var binding: ActivityHomeMainBinding
    private lateinit var preferences: SharedPreferences
    /**
     * Starts as an empty Disposable, so dispose() can be called in onStop or onPageSelected(1)
     * before any timer has been created.
     */
    private var disposable: Disposable = Disposable.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        transparentStatusBar()
        initData()
        // supportActionBar is null when no action bar is attached, and then this block is skipped.
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_menu_toolbar)
        }
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout_home_main)

        // The toggle drives the toolbar's menu icon. addDrawerListener lets it follow the drawer's
        // slide, and syncState matches the icon to the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            findViewById<Toolbar>(R.id.toolbar_home_main),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        toggle.drawerArrowDrawable.color = Color.WHITE
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        findViewById<ViewPager2>(R.id.viewPager).apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Page 0 restarts the auto-advance timer. Page 1 cancels it, so a timer left
                // pending does not fire after the user has already reached that page.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            showNativeView()
                        }
                        1 -> {
                            disposable.dispose()
                        }
                    }
                }
            })
            adapter = HomeViewAdapter(this@HomeMainActivity)
            // With only two pages, a limit of 2 keeps both pages created and bound. Page 1 can
            // therefore start its ad request before the user sees it.
            offscreenPageLimit = 2
        }
        findViewById<DotsIndicator>(R.id.dots_indicator).apply {
            // Binds the dots to the same ViewPager2 that the callback and adapter use.
            setViewPager2(this@HomeMainActivity.findViewById(R.id.viewPager))
        }
        initHandles()
    }

    // After a short delay, moves the pager from the first page to the second one.
    private fun showNativeView() {
        // Disposing first keeps at most one timer alive when onResume and onPageSelected(0) both
        // call this.
        disposable.dispose()
        // delay emits on RxJava's computation scheduler, and observeOn brings the emission back to
        // the main thread so the pager can be touched safely.
        disposable = Observable.just(Unit)
            .delay(2000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                findViewById<ViewPager2>(R.id.viewPager).apply {
                    // The user may have swiped during the two seconds, so the page only moves if
                    // it is still on 0.
                    if (currentItem == 0) {
                        setCurrentItem(1)
                    }
                }
                disposable.dispose()
            }
    }


    override fun onResume() {
        super.onResume()
        // Restarts the timer every time the activity comes to the foreground. If page 1 is already
        // showing, the currentItem check makes the timer do nothing.
        showNativeView()
    }
    override fun onStop() {
        // Cancels a pending timer so it cannot change the page while the activity is not visible.
        disposable.dispose()
        super.onStop()
    }

    private fun initData() {
        preferences = getSharedPreferences(NAME_CLEAN_MAIN, MODE_PRIVATE)
        // A missing key counts as first launch. The flag is set to false before the clean screen
        // is launched, so the launch happens only once per install of the preferences file.
        if (preferences.getBoolean(FIRST_CLEAN, true)) {
            preferences.edit().putBoolean(FIRST_CLEAN, false).apply()
            startActivity(Intent(this, CleanActivity::class.java))
        }
    }

    private fun initHandles() {
        findViewById<NavigationView>(R.id.nav_view_home_main).apply {
            // Returning true marks the item as handled. Both handled items open their screen and
            // then close the drawer from the start edge. Unknown ids return false.
            setNavigationItemSelectedListener {
                return@setNavigationItemSelectedListener when (it.itemId) {
                    R.id.nav_ignore -> {
                        startActivity(Intent(this@HomeMainActivity, IgnoreListActivity::class.java))
                        this@HomeMainActivity.findViewById<DrawerLayout>(R.id.drawer_layout_home_main).apply {
                            closeDrawer(GravityCompat.START)
                        }
                        true
                    }
                    R.id.nav_setting -> {
                        startActivity(Intent(this@HomeMainActivity, SettingActivity::class.java))
                        this@HomeMainActivity.findViewById<DrawerLayout>(R.id.drawer_layout_home_main).apply {
                            closeDrawer(GravityCompat.START)
                        }

                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
        // Each tile opens one feature activity. The click handling comes from the setOnSingerClick
        // extension.
        findViewById<LinearLayoutCompat>(R.id.linear_antivirus).apply {
            setOnSingerClick {
                val intent = Intent(this@HomeMainActivity, HomeActivity::class.java)
                startActivity(intent)
            }
        }
        findViewById<LinearLayoutCompat>(R.id.linear_phone_booster).apply {
            setOnSingerClick {
                val intent = Intent(this@HomeMainActivity, BoostActivity::class.java)
                startActivity(intent)
            }

        }
        findViewById<LinearLayoutCompat>(R.id.linear_battery_save).apply {
            setOnSingerClick {
                val intent = Intent(this@HomeMainActivity, BatteryActivity::class.java)
                startActivity(intent)
            }
        }
        findViewById<LinearLayoutCompat>(R.id.linear_app_locker).apply {
            setOnSingerClick {
                val intent = Intent(this@HomeMainActivity, SplashAppLockActivity::class.java)
                startActivity(intent)
            }
        }
        findViewById<LinearLayoutCompat>(R.id.linear_common_features).apply {
            setOnSingerClick {
                val intent =
                    Intent(this@HomeMainActivity, CommonFeaturesActivity::class.java)
                startActivity(intent)
            }
        }
        findViewById<LinearLayoutCompat>(R.id.linear_cpu_cooler).apply {
            setOnSingerClick {
                val intent = Intent(this@HomeMainActivity, CPUCoolerActivity::class.java)
                startActivity(intent)
            }
        }
    }


    override fun onBackPressed() {
        // The bottom sheet is shown only when all three checks pass. Its first callback finishes
        // the activity and its second does nothing; otherwise back finishes the activity directly.
        if (MyApplication.key_back_main == "1" && isNetworkAvailable() && SessionManager.getInstance()
                .dialer_getKeySaveBuyInApp() == ""
        ) {
            BottomSheetBackMain({
                finish()
            }) {

            }.show(supportFragmentManager, "")
        } else {
            finish()
        }


    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network, and otherwise reports whether that
        // network is connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    class HomeViewAdapter(private val context: Context) :
        RecyclerView.Adapter<HomeViewAdapter.ViewHolder>() {
        /**
         * Holds at most one ad. A newly loaded ad destroys the previous one before replacing it.
         */
        private var loadedAd: NativeAd? = null

        /**
         * The observer is attached only when the context is an AppCompatActivity. On ON_DESTROY it
         * destroys the held ad and clears the reference.
         */
        init {
            (context as? AppCompatActivity)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    loadedAd?.destroy()
                    loadedAd = null
                }
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = if (viewType == 0) {
                inflater.inflate(R.layout.item_main_home_1, parent, false)
            } else {
                inflater.inflate(R.layout.item_main_home_2, parent, false)
            }
            return ViewHolder(view)
        }

        override fun getItemViewType(position: Int): Int {
            // The view type equals the position, so with two items page 0 gets item_main_home_1
            // and page 1 gets item_main_home_2.
            return position
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position == 0) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.img_clean).apply {
                    setOnClickListener {
                        val intent = Intent(context, CleanActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            } else {
                // Each bind of page 1 that passes these checks sends a new ad request. If the
                // checks fail, the layout stays as it was inflated.
                if (MyApplication.key_native_main == "1" && isNetworkAvailable() && SessionManager.getInstance()
                        .dialer_getKeySaveBuyInApp() == ""
                ) {
                    showNativeAds(holder)
                }

            }
        }

        private fun isNetworkAvailable(): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        override fun getItemCount(): Int {
            return 2
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


        private fun showNativeAds(holder: ViewHolder) {
            val adLoader: AdLoader = AdLoader.Builder(context, context.getString(R.string.native_back_main))
                .forNativeAd { nativeAd: NativeAd? ->
                    if ((context as? AppCompatActivity)?.isDestroyed == true) {
                        nativeAd?.destroy()
                        return@forNativeAd
                    }
                    loadedAd?.destroy()
                    loadedAd = nativeAd
                    // Errors while placing the ad into the template are printed and ignored, so a
                    // failed bind does not crash the activity.
                    try {
                        holder.itemView.findViewById<TemplateView>(R.id.templateView)
                            .setNativeAd(nativeAd)
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {}
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        try {
                            // INVISIBLE hides the ad card but keeps its space in the layout.
                            holder.itemView.findViewById<CardView>(R.id.cardAds).visibility = View.INVISIBLE
                        }catch (e : Exception){
                            e.printStackTrace()
                        }

                    }
                }).build()
            /**
             * Loading is asynchronous, and the callbacks above run when the request completes or
             * fails.
             */
            adLoader.loadAd(AdRequest.Builder().build())
        }

    }

}
