// Stand-in for IronSource's mediation SDK entry point, not the real library: keeps the consent flag, loads nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    private static boolean consent;

    private IronSource() {}

    public static void setConsent(boolean consent) { IronSource.consent = consent; }

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}
}
