// Stand-in: Google Mobile Ads SDK mediation MediationInterstitialAdapter, for running under Robolectric.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
