/*
 * Reacts to banner ad events for MainActivity: a failed load hides the activity's ad view so it
 * takes no space, and a click is reported through the activity's analyticManager.
 */
package copydata.cloneit.share.feature.main

import android.view.View

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import kotlinx.android.synthetic.main.activity_main.*

class BannerAdListener(private val activity: MainActivity): AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.adView.visibility = View.GONE
    }

    override fun onAdLoaded() {
    }

    override fun onAdClicked() {
        activity.analyticManager.pushEventAdmobClicked()
    }
}
