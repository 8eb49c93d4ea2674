// Stand-in for IronSource's IntegrationHelper, not the real library: there is no integration to validate.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public final class IntegrationHelper {
    private IntegrationHelper() {}

    public static void validateIntegration(Activity activity) {}
}
