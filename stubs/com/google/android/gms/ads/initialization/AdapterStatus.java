// Stand-in for Google Mobile Ads' AdapterStatus, not the real library: the state of one mediation adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
