/*
 * Handles the result of an Admob interstitial request for FingerPrintApplication. A loaded ad is
 * stored, given a kind 1 FullScreenAdCallback so its dismissal runs the pending intent, and the
 * last activity's SplashCallbacks is told via onTimeout. A failure clears the stored ad and starts
 * the Ad Manager interstitial request instead.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import app.adsupport.SplashCallbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

import java.util.ArrayList;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final FingerPrintApplication application;

    public InterstitialLoadCallback(FingerPrintApplication app, AppCompatActivity activity) {
        this.application = app;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.application.admobInterstitial = null;
        // A failed Admob interstitial load falls back to loading the Ad Manager interstitial.
        this.application.loadAdManagerInterstitial();

    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.application.admobInterstitial = interstitialAd;

        // Kind 1 makes dismissal clear admobInterstitial and isAdLoading and start the pending
        // intent.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));

        ArrayList activities = this.application.activities;
        // The size check keeps an empty activity list from being indexed.
        if (activities != null && activities.size() > 0)
            ((SplashCallbacks) activities.get(this.application.getLastActivityIndex())).onTimeout();
    }
}
