// Stand-in: Google Mobile Ads SDK mediation AbstractAdViewAdapter, for running under Robolectric.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
