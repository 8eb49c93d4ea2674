// Stand-in for the User Messaging Platform, not the real library: a device with no network. The consent update
// fails (later, on the main thread), consent stays unknown so ads may not be requested, and no form ever shows.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final int INTERNET_ERROR = 2;
    private static final String NO_NETWORK = "No network: consent information could not be updated.";

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public boolean canRequestAds() {
                // Fixed false in this stub, while the library answers from the stored consent
                // status.
                return false;
            }

            @Override
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                return PrivacyOptionsRequirementStatus.UNKNOWN;
            }

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess,
                                                 final OnConsentInfoUpdateFailureListener onFailure) {
                // Ignores the activity and parameters and never calls onSuccess; the library asks
                // the server and can succeed.
                if (onFailure != null) post(() -> onFailure.onConsentInfoUpdateFailure(noNetwork()));
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        final ConsentForm.OnConsentFormDismissedListener listener) {
        if (listener != null) post(() -> listener.onConsentFormDismissed(noNetwork()));
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              final ConsentForm.OnConsentFormDismissedListener listener) {
        if (listener != null) post(() -> listener.onConsentFormDismissed(noNetwork()));
    }

    private static FormError noNetwork() {
        return new FormError(INTERNET_ERROR, NO_NETWORK);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
