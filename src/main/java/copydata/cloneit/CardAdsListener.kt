/*
 * Ad listener for CommonFeaturesActivity that hides that screen's cardAds view when an ad fails to
 * load.
 */
package copydata.cloneit

import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class CardAdsListener(private val activity: CommonFeaturesActivity) : AdListener() {
    override fun onAdLoaded() {

    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val mCardAd: CardView = activity.findViewById(R.id.cardAds)
        // GONE also frees the card's layout space.
        mCardAd.visibility = View.GONE
    }

}
