/*
 * Receives the result of an app-open ad request and writes it into the shared AppOpenManager
 * fields appOpenAd, loadTime and isLoading. Source 0 marks the Admob request started by loadAd;
 * when it fails, control passes to loadFallbackAd, which may start a source 1 Ad Manager request.
 * Any other source ends the load cycle: the ad is stored or cleared, and isLoading is reset so a
 * later loadAd can run.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.util.Log;

import com.gm.info.fingerprintanimation.SplashActivity;

import java.util.Date;

// ── Listener for ad loading ────────────────────────────────────────
final public class AdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {


    /**
     * 0 means the Admob request, so a failure falls back; any other value means the Ad Manager
     * request, so a failure is final.
     */
    public final int source;
    public final AppOpenManager manager;

    public AdLoadListener(AppOpenManager appOpenManager, int source) {
        this.source = source;
        manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (source) {
            case 0:
                Log.e("AppOpenManager", "Admob onAdFailedToLoad");
                manager.appOpenAd = null;
                // isLoading is still true at this point; loadFallbackAd clears it first and sets
                // it again only if it sends the Ad Manager request.
                manager.loadFallbackAd();

                break;
            default:
                Log.e("AppOpenManager", "Ad Manager onAdFailedToLoad");
                manager.appOpenAd = null;
                if (manager.currentActivity instanceof SplashActivity) {
                }
                // There is no further fallback after Ad Manager, so clearing isLoading lets the
                // next loadAd start again from Admob.
                manager.isLoading = false;
                break;
        }

    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {

        switch (source) {
            case 0:
                Log.e("AppOpenManager", "Admob onAdLoaded");
                manager.appOpenAd = ad;
                // loadTime starts the freshness window that isAdAvailable checks.
                manager.loadTime = (new Date()).getTime();
                if (manager.currentActivity instanceof SplashActivity) {

                }
                manager.isLoading = false;

                break;
            default:
                manager.appOpenAd = ad;
                Log.e("AppOpenManager", "Ad Manager onAdLoaded");
                manager.loadTime = (new Date()).getTime();
                if (manager.currentActivity instanceof SplashActivity) {

                }
                manager.isLoading = false;

                break;
        }
    }
}
