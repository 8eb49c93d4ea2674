package copydata.cloneit.share.feature.home

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import copydata.cloneit.R
import copydata.cloneit.common.MyApplication
import copydata.cloneit.common.ads.admob.GoogleMobileAdsConsentManager
import copydata.cloneit.common.extension.show
import copydata.cloneit.databinding.ActivityHomeBinding
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.clicks
import copydata.cloneit.share.common.extension.isNetworkAvailable
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.common.ui.BackDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects the three lateinit fields before onCreate runs, so they can be used anywhere from
 * onCreate onward.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    /**
     * Inflated on first access in onCreate; every later view reference reuses this same binding.
     */
    private val binding by lazy {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var backDialog: BackDialog

    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Order matters: the content view is set before the observer and ad code touch binding views,
     * and the click listeners are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initObservable()
        initView()
        loadNativeAds()
        listenerView()
    }

    private fun initObservable() {
        // Emits the stored upgrade flag and each later change; AutoDispose ends the subscription
        // at the matching lifecycle event, so the lambda does not touch views after the activity
        // is gone.
        prefs.isUpgraded().asObservable()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { isUpgrade ->
                binding.imageHome.isVisible = isUpgrade
                // The home image and the ad container always take opposite states, e.g. upgraded
                // true shows the image and hides the ad.
                binding.viewAd.isVisible = !isUpgrade
            }
    }

    private fun loadNativeAds() {
        // Checked once at creation: an upgraded user or no network hides the ad slot without
        // loading, otherwise the application-level isNativeHome flag decides.
        if (prefs.isUpgraded().get() || !isNetworkAvailable(this@HomeActivity)) {
            binding.viewAd.isVisible = false
        } else {
            if (MyApplication.getInstance().isNativeHome) {
                binding.viewAd.isVisible = true
                loadNativeAdmob()
            } else {
                binding.viewAd.isVisible = false
            }
        }
    }

    private fun loadNativeAdmob() {
        // An exception thrown while launching is swallowed, leaving the layout as it is.
        tryOrNull {
            lifecycleScope.launch(Dispatchers.Main) {
                // The native holder and its shimmer placeholder are shown before the load request
                // so the slot has content while the ad is fetched.
                binding.viewNative.root.isVisible = true
                binding.viewNative.holderLoading.root.isVisible = true
                binding.viewNative.holderLoading.root.startShimmer()

                // Loads with the home native ad unit id from string resources, using this activity
                // as the context.
                binding.viewNative.nativeAd.loadAdMulti(
                    this@HomeActivity, getString(R.string.key_native_home)
                ) {
                    // Either outcome hides and stops the shimmer placeholder.
                    binding.viewNative.holderLoading.root.isVisible = false
                    binding.viewNative.holderLoading.root.stopShimmer()
                }
            }
        }
    }

    /**
     * Shows a loading dialog, waits a second, then asks fullSendHome to load; on success the ad is
     * shown and task runs half a second after the show callback, on failure the dialog is
     * dismissed and task runs at once.
     */
    private fun Activity.loadAndShowFullAdmob(task: () -> Unit) {
        // lifecycleScope needs an AppCompatActivity, so any other Activity returns here without
        // calling task.
        if (this !is AppCompatActivity) return
        lifecycleScope.launch(Dispatchers.Main) {
            tryOrNull {
                MyApplication.getInstance().dialogLoadingAds.show(this@loadAndShowFullAdmob)
            }

            delay(1000)

            MyApplication.getInstance().fullSendHome.loadAd(this@loadAndShowFullAdmob) {
                if (it) {
                    // isLoadNextAds = false means no follow-up ad load is requested after this one
                    // is shown.
                    MyApplication.getInstance().fullSendHome.loadOrShowIfAvailable(
                        this@loadAndShowFullAdmob,
                        isLoadNextAds = false
                    ) {
                        // The dismiss and the task are wrapped separately, so an exception from
                        // the dismiss does not stop the task from running.
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(500)
                            tryOrNull {
                                MyApplication.getInstance().dialogLoadingAds.dismiss()
                            }
                            tryOrNull {
                                task.invoke()
                            }
                        }
                    }
                } else {
                    tryOrNull {
                        MyApplication.getInstance().dialogLoadingAds.dismiss()
                    }
                    tryOrNull {
                        task.invoke()
                    }
                }
            }
        }
    }


    /**
     * All four conditions must hold to try an ad; e.g. with isEnable false, or isTimeAdAvailable
     * returning false, task runs immediately with no dialog.
     */
    private fun Activity.showFullAdIfHad(isEnable: Boolean, task: () -> Unit) {
        if (!MyApplication.getInstance().prefs.isUpgraded().get() && isNetworkAvailable(this) && isEnable && MyApplication.getInstance().fullSendHome.isTimeAdAvailable()) {
            loadAndShowFullAdmob {
                task.invoke()
            }
        } else {
            task.invoke()
        }
    }

    private fun listenerView() {
        binding.viewSend.clicks {
            // Send and Receive each pass their own application flag to gate the ad, while the
            // other buttons navigate directly.
            showFullAdIfHad(MyApplication.getInstance().isFullSendHome) {
                navigator.showMain()
            }
        }
        binding.viewInvite.clicks {
            navigator.showInvite()
        }
        binding.viewReceive.clicks {
            showFullAdIfHad(MyApplication.getInstance().isFullReceiveHome) {
                navigator.showReceive()
            }
        }
        binding.viewScan.clicks {
            navigator.showScan()
        }
        binding.viewHistory.clicks {
            navigator.showHistory()
        }
        binding.viewSetting.clicks {
            navigator.showSettings()
        }
    }

    private fun initView() {
    }

    override fun onBackPressed() {
        // The exit dialog appears only under the same upgrade and network checks used for ads plus
        // isNativeExit; its callback finishes the activity, and otherwise the activity finishes
        // immediately.
        if (!prefs.isUpgraded().get() && isNetworkAvailable(this) && MyApplication.getInstance().isNativeExit) {
            backDialog.show(this) {
                finish()
            }
        } else {
            finish()
        }
    }
}
