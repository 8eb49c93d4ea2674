/*
 * Hides the ad card in BatteryActivity when a native ad fails to load, and leaves the layout
 * unchanged when one loads.
 */
package copydata.cloneit.activity.home.feature.battery

import android.view.View

import androidx.cardview.widget.CardView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import copydata.cloneit.R

class NativeAdListener(private val activity: BatteryActivity) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.findViewById<CardView>(R.id.cardAds).visibility = View.GONE
    }

    override fun onAdLoaded() {
    }
}
