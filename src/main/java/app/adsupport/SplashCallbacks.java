package app.adsupport;

/**
 * Interstitial events for the last activity in FingerPrintApplication.activities (Main and Splash).
 */
public interface SplashCallbacks {
    /** The interstitial was closed. */
    void onLoadComplete();

    /** No interstitial could be loaded. */
    void onLoadFailed();

    /** An interstitial was loaded. */
    void onTimeout();
}
