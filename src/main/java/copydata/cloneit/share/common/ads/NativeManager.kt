/*
 * Requests a native ad through an AdLoader, keeps it in `nativeAd`, and binds it to a TemplateView
 * on request. `loadAd` is skipped while a request is pending or an ad is already held. The ad
 * itself arrives in the `forNativeAd` callback, while the listener's `onAdLoaded` and
 * `onAdFailedToLoad` clear the loading flag and report the outcome. `loadAndShowAd` binds a held
 * ad at once, or loads one first. `nativeAd` is only ever assigned in this file, so after one
 * successful load later `loadAd` calls return early and the same ad is bound again.
 */
package copydata.cloneit.share.common.ads

import android.app.Activity
import android.content.Context
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class NativeManager {
    private var nativeAd: NativeAd? = null
    private var isShowingAd = false
    private var isLoadingAd = false
    /**
     * Not updated in this file, so with an interval of 0 the availability check reduces to
     * `nativeAd != null`.
     */
    private var adLastShownTime: Long = 0
    private val adDisplayInterval =
        0

    fun loadAd(
        context: Context,
        key: String, loadedCompleted: (Boolean) -> Unit = {}
    ) {
        // Returns without calling back when busy or already holding an ad.
        if (isLoadingAd || nativeAd != null) return
        isLoadingAd = true

// Create an AdLoader
        val adLoader = AdLoader.Builder(context,key)
            .forNativeAd { ad ->
                // Assign the native ad when loaded
                nativeAd = ad
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    isLoadingAd = false

                    loadedCompleted.invoke(false)
                }

                // Reports success only; the ad object is stored by the `forNativeAd` callback, not
                // here.
                override fun onAdLoaded() {
                    isLoadingAd = false

                    loadedCompleted.invoke(true)
                }
            })
            .build()

// Load the native ad
        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun isAdAvailable(): Boolean {
        return nativeAd != null && System.currentTimeMillis() - adLastShownTime >= adDisplayInterval
    }

    fun loadAndShowAd(
        activity: Activity,
        key: String, templateView: TemplateView
    ) {
        if (isAdAvailable()) {
            showAdIfAvailable(templateView)
        } else {
            // Clearing the flag here keeps a request still marked as pending from making the
            // `loadAd` call below return early. A failed load binds nothing.
            isLoadingAd = false
            loadAd(activity, key, loadedCompleted = { loaded ->
                isShowingAd = false
                if (loaded) {
                    showAdIfAvailable(templateView)
                }
                if (loaded) {
                    showAdIfAvailable(templateView)
                }
            })
        }
    }

    fun showAdIfAvailable(
        templateView: TemplateView, success: () -> Unit = {}
    ) {
        if (isShowingAd) {
            return
        }
        // When no ad is held, nothing is bound and `success` is not called.
        nativeAd?.let { ad ->
            templateView.setNativeAd(ad)
            success.invoke()
        }
    }
}
