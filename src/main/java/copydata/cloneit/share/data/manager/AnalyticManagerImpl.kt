/*
 * Logs one Firebase Analytics event when an AdMob ad is clicked. The FirebaseAnalytics instance is
 * fetched from the context on every call, and the event carries a single parameter whose key and
 * value are both the event name.
 */
package copydata.cloneit.share.data.manager

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import copydata.cloneit.share.domain.manager.AnalyticManager
import javax.inject.Inject

class AnalyticManagerImpl @Inject constructor(private val context: Context) : AnalyticManager {

    override fun pushEventAdmobClicked() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params = bundleOf("admob_clicked" to "admob_clicked")
        firebaseAnalytics.run {
            logEvent("admob_clicked", params)
        }
    }
}
