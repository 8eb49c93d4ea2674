/*
 * Handles native ad load events for CleanActivity: a failed load hides the cardAds view, while a
 * successful load changes nothing.
 */
package copydata.cloneit.activity.home.feature.clean

import android.view.View

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import copydata.cloneit.R

class NativeAdListener(private val activity: CleanActivity) : AdListener() {
    override fun onAdLoaded() {
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Handle when the ad fails to load.
        activity.findViewById<View>(R.id.cardAds).visibility = View.GONE
    }
}
