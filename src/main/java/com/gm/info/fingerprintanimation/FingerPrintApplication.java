/*
 * Holds process-wide ad and navigation state for the app and runs SDK start-up. onCreate records
 * the singleton in instance and starts the Facebook SDK, and initAds sets up Audience Network, the
 * Mobile Ads test-device configuration and an AppOpenManager. Interstitials load into
 * admobInterstitial or adManagerInterstitial, with the AdMob unit tried first and Ad Manager used
 * when its ID is invalid. showAdThenStart counts navigations in userClickCount and, once the
 * configured frequency is reached, hands off to showInterstitial, which stores the target in the
 * pending fields for startPendingIntent to launch later. Activities register in the activities
 * list, and its last entry receives load-failure callbacks.
 */
package com.gm.info.fingerprintanimation;

import com.google.android.gms.common.internal.Preconditions;
import mobileads.ThreadingFlags;
import mobileads.InterstitialLoadJob;
import mobileads.SdkFlag;
import mobileads.SdkFlags;
import mobileads.AdExecutors;
import mobileads.SettingsClient;
import mobileads.FlagStore;
import app.ads.InterstitialLoadCallback;
import app.ads.AppOpenManager;
import app.ads.BackgroundTask;
import app.ads.FingerPrintAppCallback;

import app.adsupport.AudienceInitListener;
import app.adsupport.SplashCallbacks;

import app.prefs.AppPreferences;

import app.utils.AppUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookSdk;
import facebook.UserSetting;
import facebook.UserSettingsManager;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import facebook.CrashShieldHandler;

public class FingerPrintApplication extends Application {
    /**
     * Starts true. MainActivity sets it true in onCreate and false only when the last MainActivity
     * is destroyed.
     */
    public static boolean isActivityVisible = true;
    public static boolean isInterstitialShown;
    /**
     * Set by onWallpaperApplied and read by MainActivity.onResume to decide whether to offer a
     * rating prompt.
     */
    public static boolean isRatingPending;
    public static boolean isTrackingEnabled;
    public static int themeOpenCount;
    public static int adCounter;
    /**
     * Published by initAds only after the manager is configured, and null until then.
     */
    public static AppOpenManager appOpenManager;
    /**
     * Assigned first in onCreate, so other classes reach the application through this static
     * rather than through a Context.
     */
    public static FingerPrintApplication instance;
    /**
     * Navigation target saved by showInterstitial. startPendingIntent launches it from
     * pendingActivity, and MainActivity.onDestroy clears both fields.
     */
    public Intent pendingIntent;
    public Activity pendingActivity;
    /**
     * When true, startPendingIntent also finishes pendingActivity after starting the intent,
     * unless that activity is already finishing.
     */
    public boolean finishAfterStart;
    /**
     * hasInterstitial treats either this field or adManagerInterstitial as a ready ad, and
     * showInterstitial shows this AdMob one when both are set.
     */
    public InterstitialAd admobInterstitial;
    public AdManagerInterstitialAd adManagerInterstitial;
    /**
     * Raw list of registered activities, appended in MainActivity.onCreate. The entry at
     * getLastActivityIndex must implement SplashCallbacks, because loadAdManagerInterstitial casts
     * it.
     */
    public final ArrayList activities = new ArrayList<>();
    /**
     * Selects the splash ad unit keys over the regular ones in both load methods. MainActivity
     * sets it false before loading.
     */
    public boolean isSplashMode;
    public boolean isAdLoading;
    public boolean initialized;
    public FirebaseAnalytics analytics;
    /**
     * Navigations since the last interstitial. showAdThenStart compares it with the
     * "ad_freq_count" setting and resets it when an ad is shown.
     */
    public int userClickCount;

    /**
     * Static helper that takes the application explicitly. Any exception from starting or
     * finishing is printed and swallowed, so navigation failures never reach the caller.
     */
    public static void startPendingIntent(FingerPrintApplication application) {
        try {
            if (application.pendingIntent != null) {
                application.pendingActivity.startActivity(application.pendingIntent);
            }
            if (application.finishAfterStart && application.pendingActivity != null && !application.pendingActivity.isFinishing()) {
                application.pendingActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public final int getLastActivityIndex() {
        // Returns 0 for an empty list as well as for a one-entry list, so callers must check the
        // size first, as loadAdManagerInterstitial does. Example: three activities give index 2.
        return (activities == null || activities.size() <= 0) ? 0 : -1 + activities.size();
    }

    /**
     * Creates the FirebaseAnalytics instance lazily on first call and caches it. If getInstance
     * throws, the exception is printed and the cached value is returned, which may be null.
     */
    public final FirebaseAnalytics getAnalytics() {
        try {
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return analytics;
    }

    public final void incrementUserClickCounter() {
        userClickCount++;
        Log.i("needToShowAd", "incrementUserClickCounter:" + userClickCount);
    }

    public final void initAds() {
        // Audience Network is initialised only when the device is online and the network is not
        // already initialised, so repeated calls do not start it twice.
        if (AppUtils.isConnected(this) && !AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
        }
        try {
            // A failure to start the background task is printed and does not stop the ad setup
            // below.
            new BackgroundTask(this, 0).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List testDevices = Arrays.asList(new String[]{"1A0D71A50DBC5048B2220D40555F48E1", "0CC93F7F47BA63096B36BA013B2FAA20"});
        // The fixed device IDs are copied into a mutable list before being handed to the request
        // configuration builder.
        ArrayList testDeviceIds = new ArrayList<>();
        testDeviceIds.clear();
        if (testDevices != null) {
            testDeviceIds.addAll(testDevices);
        }
        // Swaps in the new request configuration with the test devices
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        // The manager starts with no cached ad, a zero load time, a limit of 2 shows and no ad on
        // screen.
        AppOpenManager appOpenManager = new AppOpenManager();
        appOpenManager.appOpenAd = null;
        appOpenManager.loadTime = 0L;
        appOpenManager.maxShows = 2;
        appOpenManager.isShowingAd = false;
        appOpenManager.application = this;
        // Registered both for activity callbacks and as a process lifecycle observer.
        // MainActivity.onDestroy undoes both when the last MainActivity goes.
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        try {
            AppPreferences.getInstance(this);
            // The "open_ad_count" setting overrides the default limit, and a non-numeric value
            // falls back to 2.
            appOpenManager.maxShows = Integer.parseInt(AppPreferences.getString("open_ad_count"));
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
            appOpenManager.maxShows = 2;
        }
        appOpenManager.shownCount = 0;
        FingerPrintApplication.appOpenManager = appOpenManager;
    }

    /** A wallpaper was set (no interstitial configured for it): the rate prompt may show on Main. */
    public final void onWallpaperApplied() {
        isRatingPending = true;
    }

    /**
     * True when either interstitial type is loaded. Callers use it to skip loading and to choose
     * between showing an ad and navigating directly.
     */
    public final boolean hasInterstitial() {
        return (admobInterstitial != null) || (adManagerInterstitial != null);
    }

    public final void loadAdManagerInterstitial() {
        AppPreferences.getInstance(this);
        // Splash mode reads the splash unit key, and otherwise the regular Ad Manager unit key is
        // used.
        String adUnitId = isSplashMode ? AppPreferences.getString("am_splash_interstitial") : AppPreferences.getString("am_interstitial_id");
        if (AppUtils.isInvalidId(adUnitId)) {
            // An unusable ID ends the load at once and reports failure to the most recently
            // registered activity through SplashCallbacks.onLoadFailed. With no activity
            // registered, nothing is reported.
            if (activities != null && activities.size() > 0) {
                ((SplashCallbacks) activities.get(getLastActivityIndex())).onLoadFailed();
            }
            return;
        }
        isAdLoading = false;
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        FingerPrintAppCallback fingerPrintAppCallback = new FingerPrintAppCallback(this);
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        // checkMainThread throws when called off the main thread, so this method must run on the
        // UI thread.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        SdkFlags.initialize(this);
        // When both flags are on, AdExecutors.secondary runs the load and this method returns. Otherwise a new AdManagerInterstitialAd
        // loads it directly here.
        if ((Boolean) ThreadingFlags.loadInterstitialOnExecutor.get()) {
            SdkFlag flag = SdkFlags.loadInterstitialOffThread;
            if ((Boolean) FlagStore.instance.values.get(flag)) {
                AdExecutors.secondary.execute(new InterstitialLoadJob(this, adUnitId, request, fingerPrintAppCallback, 9));
                return;
            }
        }
        AdManagerInterstitialAd.load(this, adUnitId, request, fingerPrintAppCallback);
    }

    public final void showAdThenStart(Activity activity, Intent intent, boolean forceShow) {
        if (hasInterstitial()) {
            // Unless the call is forced, an ad shows only once userClickCount has reached the
            // frequency. With frequency 3, the counter goes 0, 1, 2, 3 across three direct
            // navigations, and the fourth call resets it to 0 and shows the ad.
            if (!forceShow) {
                int frequency;
                AppPreferences.getInstance(this);
                try {
                    frequency = Integer.parseInt(AppPreferences.getString("ad_freq_count"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // A missing or non-numeric "ad_freq_count" falls back to a frequency of 3.
                    frequency = 3;
                }
                int clicks = this.userClickCount;
                if (clicks < frequency) {
                    incrementUserClickCounter();
                    activity.startActivity(intent);
                    return;
                }
                this.userClickCount = 0;
            }
            if (forceShow) {
                this.userClickCount = 0;
            }
            // The intent is not started here. showInterstitial only stores it for
            // startPendingIntent, and with finishAfterStart false the calling activity stays open.
            showInterstitial(activity, intent, false);
        } else {
            // With no loaded ad, navigation happens immediately but still counts toward the next
            // ad.
            incrementUserClickCounter();
            activity.startActivity(intent);
        }
    }

    /**
     * Does nothing while offline, with no fallback and no failure callback. An invalid AdMob ID
     * falls back to the Ad Manager load.
     */
    public final void loadAdmobInterstitial(AppCompatActivity activity) {
        if (!AppUtils.isConnected(this)) {
            return;
        }
        isAdLoading = false;
        AppPreferences.getInstance(this);
        // Splash mode picks the splash AdMob unit key, and otherwise the regular one is used.
        String adUnitId = isSplashMode ? AppPreferences.getString("admob_splash_inter_id") : AppPreferences.getString("admob_interstitial_id");
        if (!AppUtils.isInvalidId(adUnitId)) {
            // The load callback receives the requesting activity as well as the application.
            InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this, activity));
        } else {
            loadAdManagerInterstitial();
        }
    }

    public final void showInterstitial(Activity activity, Intent intent, boolean finishActivity) {
        FingerPrintApplication application = this;
        // The pending fields are written before show, so they are in place for anything the ad
        // triggers. They replace whatever navigation was pending before.
        application.pendingIntent = intent;
        application.pendingActivity = activity;
        application.finishAfterStart = finishActivity;
        try {
            InterstitialAd interstitial = application.admobInterstitial;
            // AdMob wins when both ads are loaded. When neither is loaded, nothing is shown and
            // the stored intent waits for startPendingIntent.
            if (interstitial != null) {
                interstitial.show(activity);
            } else {
                AdManagerInterstitialAd interstitialAd = application.adManagerInterstitial;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before any SDK work, so static access through instance works from the start of the
        // process.
        instance = this;
        // Both flags are reset on each process start.
        isTrackingEnabled = false;
        isRatingPending = false;
        // The Facebook SDK is initialised before activateApp, which logs app activation through
        // it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        UserSettingsManager logger = UserSettingsManager.INSTANCE;
        // This block runs only when CrashShieldHandler.isObjectCrashing(UserSettingsManager.class) is false. Any Throwable is passed to
        // CrashShieldHandler.handleThrowable instead of stopping app start-up.
        if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
            try {
                UserSetting state = UserSettingsManager.autoLogAppEventsEnabled;
                // Marks automatic app-event logging as enabled and stamps it with the current
                // time.
                state.value = Boolean.TRUE;
                state.lastTS = System.currentTimeMillis();
                // When settings are already loaded, the changed value is written to the settings
                // cache; otherwise initialisation runs instead.
                if (UserSettingsManager.isInitialized.get()) {
                    logger.writeSettingToCache(state);
                } else {
                    logger.initializeIfNotInitialized();
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(UserSettingsManager.class, th);
            }
        }
    }
}
