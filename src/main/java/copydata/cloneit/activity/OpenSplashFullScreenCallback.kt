/*
 * Connects an app-open ad's full-screen events to the splash screen: the continuation runs once
 * the ad closes or fails to show, and clicks are logged to Firebase Analytics.
 */
package copydata.cloneit.activity

import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.FirebaseAnalytics

class OpenSplashFullScreenCallback(private val task: () -> Unit, private val activity: SplashActivity2) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        task()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        task()
    }

    /**
     * Clicks only log the event; they do not run task.
     */
    override fun onAdClicked() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        firebaseAnalytics.logEvent("admob_clicked", bundleOf("admob_clicked" to "admob_clicked"))
    }
}
