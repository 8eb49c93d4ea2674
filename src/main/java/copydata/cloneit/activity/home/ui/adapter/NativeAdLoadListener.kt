/*
 * Listens for native ad load results for one MeViewAdapter row: a failed load hides that row's
 * card_ads view, and a successful load changes nothing here.
 */
package copydata.cloneit.activity.home.ui.adapter

import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import copydata.cloneit.R

class NativeAdLoadListener(private val holder: MeViewAdapter.ViewHolder) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        holder.itemView.findViewById<CardView>(R.id.card_ads).visibility = View.GONE
    }
    override fun onAdLoaded() {
    }
}
