/*
 * One injected instance wraps the UMP consent state of the app's context. gatherConsent first
 * refreshes that state and then, only after the refresh succeeds, loads and shows the form if one
 * is required. canRequestAds and isPrivacyOptionsRequired read consentInformation each time they
 * are accessed, so before gatherConsent finishes they give the state stored earlier.
 */
package copydata.cloneit.common.ads.admob

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gathers the user's ad consent (UMP) and tells whether ads may be requested.
 */
@Singleton
class GoogleMobileAdsConsentManager @Inject constructor(context: Context) {

    /**
     * Fetched once per instance; every member below reads or updates this same object.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * As a fun interface, callers can pass a Kotlin lambda as the listener.
     */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Any status other than REQUIRED, including an unknown one, gives false.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information and shows the consent form when one is required; the
     * listener gets the error of either step, or null.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener) {
        // Default parameters, with no age tag and no debug settings.
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Runs only on a successful update, so the listener is called exactly once: here
                // with the form's error, or null when no form was needed or it closed without
                // error.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGatheringCompleteListener.consentGatheringComplete(formError)
                }
            },
            { requestConsentError ->
                onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError)
            }
        )
    }

    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }
}
