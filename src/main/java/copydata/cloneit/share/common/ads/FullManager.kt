/*
 * Loads and shows one interstitial ad at a time, holding at most one loaded ad in `full`, with
 * flags that block a second load or a second show. `loadAd` requests an ad only when none is held
 * or pending. `showAdIfAvailable` shows the held ad; once it is dismissed or fails to show, it
 * drops the ad, records the time, starts loading the next one and then runs the caller's task.
 * `loadAndShowAd` combines the two: it shows a ready ad, or else loads one first and runs the task
 * straight away if loading fails.
 */
package copydata.cloneit.share.common.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class FullManager {
    private var full: InterstitialAd? = null
    private var isShowingAd = false
    private var isLoadingAd = false
    /**
     * Set when an ad leaves the screen. With `adDisplayInterval` at 0 ms, any elapsed time passes
     * the check, so availability depends on `full` alone.
     */
    private var adLastShownTime: Long = 0
    private val adDisplayInterval =
        0

    fun loadAd(
        context: Context,
        key: String, loadedCompleted: (Boolean) -> Unit =  {}
    ) {
        // Returns without calling back when busy or already holding an ad, so in that case
        // `loadedCompleted` never runs.
        if (isLoadingAd || full != null) return
        isLoadingAd = true
        InterstitialAd.load(
            context,
            key,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    full = ad
                    isLoadingAd = false

                    loadedCompleted.invoke(true)
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    isLoadingAd = false

                    loadedCompleted.invoke(false)
                }
            }
        )
    }

    fun isAdAvailable(): Boolean {
        return full != null && System.currentTimeMillis() - adLastShownTime >= adDisplayInterval
    }

    fun loadAndShowAd(
        activity: Activity,
        key: String,
        task: () -> Unit =  {}
    ) {
        if (isAdAvailable()) {
            showAdIfAvailable(activity, key, task)
        } else {
            // Clearing the flag here keeps a request still marked as pending from making the
            // `loadAd` call below return early.
            isLoadingAd = false
            loadAd(activity, key, loadedCompleted = { loaded ->
                isShowingAd = false
                if (loaded) {
                    showAdIfAvailable(activity, key, task)
                }
                if (loaded) {
                    showAdIfAvailable(activity, key, task)
                } else {
                    // On a failed load the task still runs, so the caller carries on without an
                    // ad.
                    task.invoke()
                }
            })
        }
    }

    fun showAdIfAvailable(
        activity: Activity,
        key: String,
        task: () -> Unit =  {}
    ) {
        // While an ad is on screen, the call returns without running `task`.
        if (isShowingAd) {
            return
        }
        full?.let {
            it.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // `full` is cleared before `loadAd` so the reload passes its `full !=
                        // null` guard. The reload passes no callback.
                        full = null
                        isShowingAd = false
                        adLastShownTime = System.currentTimeMillis()
                        loadAd(activity, key)

                        task.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        full = null
                        isShowingAd = false
                        adLastShownTime = System.currentTimeMillis()
                        loadAd(activity, key)

                        task.invoke()
                    }
                }
            // Set before `show`, so a repeated call during display returns early.
            isShowingAd = true
            it.show(activity)
        } ?: kotlin.run {
            task.invoke()
        }

    }
}
