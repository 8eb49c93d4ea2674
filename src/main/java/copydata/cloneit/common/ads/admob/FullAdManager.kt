package copydata.cloneit.common.ads.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * One interstitial of the ad unit [key]: loaded on demand, shown once, then dropped.
 */
class FullAdManager(private val key: String) {
    private var full: InterstitialAd? = null
    private var isLoadingAd = false
    private val pendingLoaded = mutableListOf<(Boolean) -> Unit>()
    private var isShowingAd = false
    private var adLastShownTime: Long = 0

    /**
     * As in FullManager: with the interval at 0 only a held ad matters.
     */
    private val adDisplayInterval = 0

    /**
     * Tells [loaded] whether an ad is ready: at once when one is held, else when the load ends.
     */
    fun loadAd(activity: Activity, loaded: (Boolean) -> Unit = {}) {
        if (full != null) {
            loaded(true)
            return
        }
        pendingLoaded.add(loaded)
        if (isLoadingAd) return
        isLoadingAd = true
        InterstitialAd.load(activity, key, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                full = ad
                isLoadingAd = false
                notifyLoaded(true)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoadingAd = false
                notifyLoaded(false)
            }
        })
    }

    private fun notifyLoaded(result: Boolean) {
        val callbacks = pendingLoaded.toList()
        pendingLoaded.clear()
        callbacks.forEach { it(result) }
    }

    fun isTimeAdAvailable(): Boolean =
        System.currentTimeMillis() - adLastShownTime >= adDisplayInterval

    /**
     * Shows the held ad and runs [onDone] when it closes; without one, [onDone] runs at once. With
     * [isLoadNextAds] the next ad starts loading after.
     */
    fun loadOrShowIfAvailable(activity: Activity, isLoadNextAds: Boolean = true, onDone: () -> Unit = {}) {
        if (isShowingAd) return
        val ad = full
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

    private fun finish(activity: Activity, isLoadNextAds: Boolean, onDone: () -> Unit) {
        full = null
        isShowingAd = false
        adLastShownTime = System.currentTimeMillis()
        if (isLoadNextAds) loadAd(activity)
        onDone()
    }
}
