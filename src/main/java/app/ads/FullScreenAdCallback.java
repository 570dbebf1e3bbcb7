/*
 * Routes full-screen ad events into the state of whichever owner the kind selects. Kind 0 resets
 * AppOpenManager after an app-open ad and requests the next one. Kinds 1 and 2 clear the stored
 * interstitial on FingerPrintApplication, run its pending intent and tell the last activity's
 * SplashCallbacks that loading is complete; while such an ad is on screen, isAdLoading keeps
 * AppOpenManager.onStart from showing an app-open ad. A click on an interstitial sets initialized,
 * which makes the next onStart skip once. Kind 3 forwards events to a remote interstitial listener
 * on the main thread.
 */
package app.ads;

import com.google.android.gms.common.internal.Preconditions;

import app.core.AdLog;
import mobileads.InterstitialAdapterListener;
import mobileads.RemoteInterstitialListener;

import android.os.RemoteException;
import android.util.Log;

import app.adsupport.SplashCallbacks;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.SplashActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Dispatches full-screen ad events by kind: 0 AppOpenManager, 1 InterstitialLoadCallback, 2
 * FingerPrintAppCallback, 3 or any other value an InterstitialAdapterListener. target must match kind or the casts
 * throw ClassCastException.
 */
final public class FullScreenAdCallback extends FullScreenContentCallback {

    public final Object target;
    public final int kind;

    /**
     * Fixes kind to 3, so every event takes the remote listener branch.
     */
    public FullScreenAdCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.kind = 3;
        this.target = listener;
    }

    public FullScreenAdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        switch (kind) {

            case 0:
                break;
            case 1:
                ((InterstitialLoadCallback) target).application.initialized = true;
                break;
            case 2:
                ((FingerPrintAppCallback) target).app.initialized = true;

        }

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                AppOpenManager manager = (AppOpenManager) target;
                // Clearing appOpenAd first makes isAdAvailable false, so the loadAd call below
                // passes its guard and requests a new ad.
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd();
                break;
            case 1:
                InterstitialLoadCallback callback = (InterstitialLoadCallback) target;
                FingerPrintApplication app = callback.application;
                app.admobInterstitial = null;
                // Allows AppOpenManager.onStart to show app-open ads again.
                app.isAdLoading = false;
                FingerPrintApplication.startPendingIntent(app);
                // The size check keeps an empty activity list from being indexed.
                if (callback.application.activities != null && callback.application.activities.size() > 0)
                    ((SplashCallbacks) callback.application.activities.get(callback.application.getLastActivityIndex())).onLoadComplete();
                break;
            case 2:
                FingerPrintAppCallback appCallback = (FingerPrintAppCallback) target;
                FingerPrintApplication fingerPrintApplication = appCallback.app;
                fingerPrintApplication.adManagerInterstitial = null;
                fingerPrintApplication.isAdLoading = false;
                FingerPrintApplication.startPendingIntent(fingerPrintApplication);

                if (appCallback.app.activities != null && appCallback.app.activities.size() > 0)
                    ((SplashCallbacks) appCallback.app.activities.get(appCallback.app.getLastActivityIndex())).onLoadComplete();
                break;
            default:
                InterstitialAdapterListener mediationListener = (InterstitialAdapterListener) target;
                // Throws when called off the main thread, before the remote listener is touched.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.info("Adapter called onAdClosed.");
                try {
                    ((RemoteInterstitialListener) mediationListener.remoteListener).onAdClosed();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                // Called when fullscreen content failed to show.
                Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent." + adError.getMessage());
                AppOpenManager manager = (AppOpenManager) target;
                manager.appOpenAd = null;
                // Cleared so that a later onStart can show or load another ad.
                AppOpenManager.isShowingAd = false;
                if (manager.currentActivity instanceof SplashActivity) {

                }
                break;
            case 1:
                ((InterstitialLoadCallback) target).application.admobInterstitial = null;
                // The stored navigation still goes ahead when the ad cannot show.
                FingerPrintApplication.startPendingIntent(((InterstitialLoadCallback) target).application);
                break;
            case 2:
                Log.d("TAG", "The ad failed to show.");
                ((FingerPrintAppCallback) target).app.adManagerInterstitial = null;
                FingerPrintApplication.startPendingIntent(((FingerPrintAppCallback) target).app);
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // Called when fullscreen content is shown.
                Log.d("AppOpenManager", "onAdShowedFullScreenContent.");
                // onStart has already set it before show; this keeps it true in case it was reset
                // in between.
                AppOpenManager.isShowingAd = true;
                break;
            case 1:
                ((InterstitialLoadCallback) target).application.isAdLoading = true;
                Log.d("TAG", "The ad was shown.");
                break;
            case 2:
                ((FingerPrintAppCallback) target).app.isAdLoading = true;
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                InterstitialAdapterListener mediationListener = (InterstitialAdapterListener) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.info("Adapter called onAdOpened.");
                try {
                    ((RemoteInterstitialListener) mediationListener.remoteListener).onAdOpened();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                break;
        }

    }

}
