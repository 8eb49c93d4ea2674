/*
 * Ad callback tied to one HomeViewAdapter row. A failed load hides that row's ad card, while a
 * successful load changes nothing.
 */
package copydata.cloneit.activity.home.ui.adapter

import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import copydata.cloneit.R

class AdLoaderListener(private val holder: HomeViewAdapter.ViewHolder) : AdListener() {
    override fun onAdLoaded() {

    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        holder.itemView.findViewById<CardView>(R.id.card_ads).visibility = View.GONE
    }

}
