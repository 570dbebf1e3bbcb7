/*
 * Receives the result of an Ad Manager interstitial load for the application. It stores the loaded
 * ad on the application, or clears it, and then tells the most recent tracked screen, through
 * SplashCallbacks, whether the ad arrived or failed.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import android.util.Log;

import app.adsupport.SplashCallbacks;
import common.Constants;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

import java.util.ArrayList;

public final class FingerPrintAppCallback extends AdManagerInterstitialAdLoadCallback {
    public final FingerPrintApplication app;

    public FingerPrintAppCallback(FingerPrintApplication fingerPrintApplication) {
        this.app = fingerPrintApplication;
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd loadedAd) {
        FingerPrintApplication fingerPrintApplication = this.app;
        // Stored on the application so the ad can be shown later; this replaces any ad held
        // before.
        fingerPrintApplication.adManagerInterstitial = loadedAd;
        int flag = Constants.flag;
        // The full-screen callback, built with code 2, is attached before any screen is notified.
        loadedAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
        ArrayList arrayList = fingerPrintApplication.activities;
        // With a null or empty activity list, no one is told. Otherwise the entry at
        // getLastActivityIndex() must implement SplashCallbacks.
        if (arrayList != null && arrayList.size() > 0) {
            ((SplashCallbacks) arrayList.get(fingerPrintApplication.getLastActivityIndex())).onTimeout();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.i("FingerPrintApplication", adError.getMessage());
        // Clears the stored ad, so a failed load leaves no earlier ad in place.
        this.app.adManagerInterstitial = null;
        int flag = Constants.flag;
        FingerPrintApplication fingerPrintApplication = this.app;
        ArrayList arrayList = fingerPrintApplication.activities;
        // Same guard as onAdLoaded, but the screen gets onLoadFailed instead.
        if (arrayList != null && arrayList.size() > 0) {
            ((SplashCallbacks) fingerPrintApplication.activities.get(fingerPrintApplication.getLastActivityIndex())).onLoadFailed();
        }
    }
}
