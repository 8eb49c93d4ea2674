/*
 * Builds a banner AdView sized to the screen width, puts it into the container the caller passes,
 * and requests an ad, calling `loaded` once one arrives. Two flags decide whether
 * `addAndLoadBanner` does anything: a request still pending, or a banner the user has opened and
 * not yet closed, makes it return at once. The listener resets those flags as the ad loads, fails,
 * opens or closes. The newest view is kept in `adView`.
 */
package copydata.cloneit.share.common.ads

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewGroup
import androidx.core.view.isGone
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import copydata.cloneit.share.common.extension.tryOrNull

class BannerAdManager {

    var adView: AdView? = null
    private var isClosedBannerAd = true
    private var isLoadingBannerAd = false

    fun addAndLoadBanner(
        activity: Activity,
        viewGroup: ViewGroup,
        key: String,
        collapsible: String = "top",
        loaded: () -> Unit
    ) {
        tryOrNull {
            // Skips while a request is pending, or from `onAdOpened` until `onAdClosed`. A failed
            // load clears the loading flag, so a later call can retry.
            if (isLoadingBannerAd || !isClosedBannerAd) return@tryOrNull
            isClosedBannerAd = true
            isLoadingBannerAd = true
            tryOrNull {
                // Any earlier banner is removed first, so the container holds only the new AdView
                // added below.
                viewGroup.removeAllViews()
            }
            tryOrNull {
                viewGroup.isGone = false
            }
            val display: Display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            // Width in dp is pixels divided by density. For example, 1080 px at density 2.75 gives
            // 392 dp, which becomes the banner width. The height is fixed at 80 dp.
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            // Screen width in dp
            val adWidth = (widthPixels / density).toInt()

            adView = AdView(activity).also {
                it.adSize = AdSize(adWidth, 80)
                it.adUnitId = key
                it.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        isClosedBannerAd = true
                        isLoadingBannerAd = false
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        isClosedBannerAd = true
                        isLoadingBannerAd = false
                        // `loaded` runs only on success; a failed load never calls it.
                        loaded.invoke()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        isClosedBannerAd = true
                    }

                    // Marks the banner as not closed, which blocks new loads until `onAdClosed`
                    // runs.
                    override fun onAdOpened() {
                        isClosedBannerAd = false
                    }
                }
                viewGroup.addView(it)
                val adRequest = AdRequest
                    .Builder()
                    .build()
                it.loadAd(adRequest)
            }
        }
    }
}
