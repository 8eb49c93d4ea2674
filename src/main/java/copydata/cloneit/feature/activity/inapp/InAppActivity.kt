/*
 * Shows a subscription purchase screen with a Glide-loaded background, monthly and yearly prices
 * streamed from the billing manager, and buttons that start a "subs" purchase for "month" or
 * "year". When preferences report the user as upgraded, the screen leaves through the back-press
 * callback. That callback either just finishes or opens the main screen, depending on the "isKill"
 * extra. Both Rx subscriptions are bound to this activity's lifecycle through AutoDispose.
 */
package copydata.cloneit.feature.activity.inapp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import copydata.cloneit.R
import copydata.cloneit.databinding.ActivityInAppBinding
import copydata.cloneit.domain.manager.BillingManager
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.transparentStatusBar
import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.domain.manager.AnalyticManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class InAppActivity : Hilt_InAppActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var billingManager: BillingManager


    /**
     * Stays displayed until prices arrive, and is reused when a plan's detail list is empty.
     */
    private var priceMonth: String = "$0"
    private var priceYear: String = "$0"

    /**
     * Overwritten with the currency of the last detail entry of each emitted plan; left unchanged
     * when that list is empty.
     */
    private var currentPriceCode ="VND"

    private val binding by lazy {
        ActivityInAppBinding.inflate(layoutInflater)
    }
    private var isKill = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        transparentStatusBar()
        // True makes leaving simply finish this screen; false opens the main screen first.
        isKill = intent.getBooleanExtra("isKill", false)



        Glide.with(this).load(R.drawable.bg_inappp)
            .transition(DrawableTransitionOptions().crossFade())
            .into(binding.bgPreview)


        initBilling()


        // System back, the cancel button and the upgrade observer all go through this one
        // callback, so they share the same exit rule.
        onBackPressedDispatcher.addCallback(this) {
            if (isKill) {
                finish()
            } else {
                newIntent()
            }
        }


        findViewById<View>(R.id.cancel).setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        findViewById<View>(R.id.next).setOnClickListener {
            billingManager.buy(this, "month", "subs")
        }

        findViewById<View>(R.id.year).setOnClickListener {
            billingManager.buy(this, "year", "subs")
        }

    }

    private fun initBilling() {
        // Leave this screen as soon as the user is upgraded
        prefs.isUpgraded().asObservable().filter {
            // Only true values pass, so the screen closes once the user is upgraded and ignores
            // false emissions.
            it
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            ).subscribe {
                onBackPressedDispatcher.onBackPressed()
            }
        billingManager.init()

        billingManager.subscriptionPrices().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            ).subscribe { data ->
                data?.forEach {
                    // Each pair holds a plan key and its detail list, and the last entry supplies
                    // the values. For example, a ("year", empty list) pair sets priceYear to "$0"
                    // and keeps the current currency. Keys other than "month" or "year" only
                    // update the currency.
                    currentPriceCode =
                        it.second.lastOrNull()?.priceCurrencyCode ?: currentPriceCode
                    when(it.first){
                        "month" -> {
                            priceMonth = it.second.lastOrNull()?.price ?: "$0"
                            binding.price.text = priceMonth
                        }
                        "year" -> {
                            priceYear = it.second.lastOrNull()?.price ?: "$0"
                            binding.priceYear.text = priceYear
                        }
                    }
                }
            }


    }
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network at all.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    private fun newIntent() {
        // Finishing after navigation keeps this screen off the back stack.
        navigator.showMain()
        finish()
    }


}
