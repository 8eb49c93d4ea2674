/*
 * Hides the activity's ad card when an ad fails to load through this listener; a successful load
 * changes nothing.
 */
package copydata.cloneit.cpucooler.views

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class CardAdsListener(private val activity: CPUCoolerActivity) : AdListener() {

    override fun onAdFailedToLoad(p0: LoadAdError) {
        activity.binding.cardAds.visibility = View.GONE
    }

    override fun onAdLoaded() {

    }
}
