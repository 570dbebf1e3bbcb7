/*
 * Loads and shows app-open ads, observing both per-activity callbacks, which track
 * currentActivity, and the process lifecycle, whose onStart shows an ad when the app comes to the
 * foreground. loadAd requests the Admob id from preferences; an empty id or a failed load leads to
 * loadFallbackAd with the Ad Manager id, and AdLoadListener writes the outcome back into
 * appOpenAd, loadTime and isLoading. isLoading keeps requests from overlapping, shownCount against
 * maxShows caps the number of ads, and FullScreenAdCallback kind 0 clears the ad and calls loadAd
 * again after each dismissal.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.prefs.AppPreferences;
import app.utils.AppUtils;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.SplashActivity;

import java.util.Date;

public final class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance; set by onStart just before show and cleared by
     * FullScreenAdCallback on dismissal or failure.
     */
    public static boolean isShowingAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Epoch milliseconds of the last successful load; isAdAvailable measures the four-hour window
     * from here.
     */
    public long loadTime;
    public FingerPrintApplication application;
    /**
     * The activity an ad is shown on; onStart passes it to show, and onActivityDestroyed clears
     * it.
     */
    public Activity currentActivity;

    public AppOpenAd appOpenAd;


    public boolean isLoading;
    /**
     * Once shownCount reaches maxShows, both load methods return before requesting; with maxShows
     * at 0 no request is ever sent.
     */
    public int maxShows;
    public int shownCount;

    /**
     * Request an ad (Admob primary, Ad Manager fallback)
     */
    public final void loadAd() {

        // Returns while a request is in flight or a fresh ad is already held, so repeated
        // foregrounds do not stack requests.
        if (this.isLoading || isAdAvailable()) {
            Log.e("AppOpenManager", "isAdAvailable()");
            return;
        }

        Context context = application;

        // Without a network no request is sent and isLoading stays false, so the next onStart
        // tries again.
        if (!AppUtils.isNetworkAvailable(context.getApplicationContext())) {
            if (currentActivity instanceof SplashActivity) {
            }
            return;
        }

        if (shownCount >= maxShows) {
            Log.e("AppOpenManager", "MAX_ADS_SHOW");
            return;
        }

        String adId;

        // Any failure reading preferences is treated like a missing id, which leads to the
        // fallback below.
        try {
            AppPreferences.init(context);
            adId = AppPreferences.getString("admob_open_ad_id");
        } catch (Exception e) {
            e.printStackTrace();
            adId = "";
        }

        if (TextUtils.isEmpty(adId)) {
            loadFallbackAd();
            return;
        }

        // Set before the asynchronous load so onStart calls that arrive during the request return
        // at the guard above.
        this.isLoading = true;
        Log.e("AppOpenManager", "Ad request");

        // Source 0 makes a failure go on to loadFallbackAd instead of ending the cycle.
        this.loadCallback = new AdLoadListener(this, 0);
        AdRequest.Builder request = new AdRequest.Builder();
        AppOpenAd.load(context, adId, request.build(), this.loadCallback);
    }

    /**
     * Request an ad (Ad Manager fallback ONLY)
     */
    public final void loadFallbackAd() {


        // isLoading is not checked here, because this runs from the Admob failure callback while
        // isLoading is still true.
        // It is cleared first, so a return below ends the load cycle.
        isLoading = false;
        if (isAdAvailable()) {
            return;
        }

        Context context = application;
        if (!AppUtils.isNetworkAvailable(context.getApplicationContext())) {
            return;
        }

        if (shownCount >= maxShows) {
            return;
        }

        String adId;
        try {
            AppPreferences.init(context);
            adId = AppPreferences.getString("am_open_id");
        } catch (Exception e) {
            e.printStackTrace();
            adId = "";
        }

        if (TextUtils.isEmpty(adId)) {
            isLoading = false;
            return;
        }

        this.isLoading = true;
        // Source 1 makes a failure end the cycle, so at most two requests are made per loadAd.
        this.loadCallback = new AdLoadListener(this, 1);
        AdManagerAdRequest.Builder request = new AdManagerAdRequest.Builder();
        AppOpenAd.load(context, adId, request.build(), this.loadCallback);
    }


    public final boolean isAdAvailable() {

        // 14400000 ms is 4 hours: an ad loaded at time T is still usable at T plus 3h59m and
        // treated as absent at T plus 4h.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d("AppOpenManager", "onActivityCreated");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is on screen, started activities are not recorded; onActivityResumed below
        // overwrites currentActivity regardless of isShowingAd.
        if (!isShowingAd) currentActivity = activity;
        Log.d("AppOpenManager", "onActivityStarted:" + currentActivity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.d("AppOpenManager", "onActivityResumed:" + currentActivity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Log.d("AppOpenManager", "onActivityStopped");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Log.d("AppOpenManager", "onActivityPaused");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, not only when it is the current one.
        currentActivity = null;
        Log.d("AppOpenManager", "onActivityDestroyed");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Runs when the whole app comes to the foreground and either shows a held ad or requests one
     * for the next time.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        Log.d("AppOpenManager", "onStart:" + currentActivity);
        if (currentActivity instanceof SplashActivity) return;

        FingerPrintApplication app = FingerPrintApplication.instance;
        // initialized is set by an interstitial click in FullScreenAdCallback; it skips exactly
        // one foreground and is then cleared, so returning from a click shows no app-open ad.
        if (app.initialized) {

            app.initialized = false;
            return;
        }
        // isAdLoading is true while an interstitial is on screen, so no app-open ad is shown over
        // it.
        if (app.isAdLoading)
            return;

        // Show the ad if one is ready.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad." + currentActivity);

            FullScreenAdCallback listener = new FullScreenAdCallback(this, 0);
            appOpenAd.setFullScreenContentCallback(listener);
            // Set before show so a second onStart arriving before the show callback does not show
            // the same ad again.
            isShowingAd = true;
            appOpenAd.show(currentActivity);
            // Counted when show is called, not when the ad is shown; after maxShows calls, loadAd
            // stops requesting.
            shownCount++;
        } else {
            Log.d("AppOpenManager", "Can not show ad." + isShowingAd + " :isAdAvailable:" + isAdAvailable());
            loadAd();
        }
    }


}
