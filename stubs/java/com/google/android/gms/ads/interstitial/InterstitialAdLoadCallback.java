// Stand-in: Google Mobile Ads SDK InterstitialAdLoadCallback, for running under Robolectric.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
