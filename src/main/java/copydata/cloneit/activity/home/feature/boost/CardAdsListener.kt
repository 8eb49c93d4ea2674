/*
 * Hides BoostActivity's ad card when an ad fails to load, so an empty card is not left on screen.
 */
package copydata.cloneit.activity.home.feature.boost

import android.view.View

import androidx.cardview.widget.CardView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import copydata.cloneit.R

class CardAdsListener(private val activity: BoostActivity) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.findViewById<CardView>(R.id.cardAds).visibility = View.GONE
    }
}
