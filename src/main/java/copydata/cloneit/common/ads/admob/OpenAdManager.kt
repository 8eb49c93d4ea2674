package copydata.cloneit.common.ads.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * One app-open ad of the ad unit [key]: loaded on demand, shown once, then dropped.
 */
class OpenAdManager(private val key: String) {
    private var openAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    private val pendingLoaded = mutableListOf<(Boolean) -> Unit>()

    /**
     * Tells [loaded] whether an ad is ready: at once when one is held, else when the load ends.
     */
    fun loadAd(activity: Activity, loaded: (Boolean) -> Unit = {}) {
        if (openAd != null) {
            loaded(true)
            return
        }
        pendingLoaded.add(loaded)
        if (isLoadingAd) return
        isLoadingAd = true
        AppOpenAd.load(
            activity, key, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    openAd = ad
                    isLoadingAd = false
                    notifyLoaded(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                    notifyLoaded(false)
                }
            })
    }

    /**
     * Shows the held ad and runs [onDone] when it closes; without one, [onDone] runs at once. With
     * [isLoadNextAds] the next ad starts loading after.
     */
    fun loadOrShowIfAvailable(activity: Activity, isLoadNextAds: Boolean = true, onDone: () -> Unit = {}) {
        if (isShowingAd) return
        val ad = openAd
        if (ad == null) {
            if (isLoadNextAds) loadAd(activity)
            onDone()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                finish(activity, isLoadNextAds, onDone)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                finish(activity, isLoadNextAds, onDone)
            }
        }
        isShowingAd = true
        ad.show(activity)
    }

    private fun notifyLoaded(result: Boolean) {
        val callbacks = pendingLoaded.toList()
        pendingLoaded.clear()
        callbacks.forEach { it(result) }
    }

    private fun finish(activity: Activity, isLoadNextAds: Boolean, onDone: () -> Unit) {
        openAd = null
        isShowingAd = false
        if (isLoadNextAds) loadAd(activity)
        onDone()
    }
}
