// Stand-in: Google Mobile Ads SDK mediation MediationInterstitialListener, for running under Robolectric.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}
