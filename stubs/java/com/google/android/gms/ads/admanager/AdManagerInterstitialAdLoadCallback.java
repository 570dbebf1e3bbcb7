// Stand-in: Google Mobile Ads SDK Ad Manager AdManagerInterstitialAdLoadCallback, for running under Robolectric.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
