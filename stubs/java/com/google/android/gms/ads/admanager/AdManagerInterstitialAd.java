// Stand-in: Google Mobile Ads SDK Ad Manager AdManagerInterstitialAd, for running under Robolectric.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManagerInterstitialAd extends InterstitialAd {
    private AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        // The context and request are ignored; only the unit id's form decides the outcome.
        AdStandIn.answer(adUnitId, () -> callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId)), callback::onAdFailedToLoad);
    }
}
