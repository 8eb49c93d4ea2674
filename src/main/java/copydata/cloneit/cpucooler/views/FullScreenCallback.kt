/*
 * Runs the given task once a full-screen ad is dismissed or fails to show, so the flow continues
 * either way. Once the ad has shown, it clears activity.interstitialAd so that showFullAdmob does
 * not reuse it.
 */
package copydata.cloneit.cpucooler.views

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(private val task: () -> Unit, private val activity: CPUCoolerActivity) :FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        task.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError?) {
        task.invoke()
    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd = null
    }
}
