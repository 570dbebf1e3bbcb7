/*
 * Splash screen that decides where the app goes at launch. onCreate loads the background and, when
 * online, fetches Remote Config. checkAndRoute sends the user to TransferActivity, to a
 * maintenance dialog or into the consent flow. After consent, initLanguageAndRoute either routes
 * at once or starts an interstitial load under an 8-second timeout. Ad callbacks and the timeout
 * end in openNextScreen or a MainActivity launch, and navigation requested while paused is stored
 * in pendingMainLaunch or pendingNavigation and replayed from onResume.
 */
package com.gm.info.fingerprintanimation;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import app.ads.ConsentCallback;
import app.ads.DelayedRunnable;
import app.ads.DialogClickListener;
import app.ads.DialogShowListener;

import app.adsupport.SplashCallbacks;
import common.ConsentUpdateListener;
import common.GifList;

import app.core.AnimationBinding;
import app.profile.holder.ProfileHolder;
import app.utils.AppUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.prefs.AppPreferences;

import consent.ConsentManager;


import androidx.appcompat.app.AppCompatActivity;

import locale.LocaleHelper;

public class SplashActivity extends AppCompatActivity implements SplashCallbacks {
    public AppPreferences preferences;
    public ConsentManager consentHelper;
    /**
     * Set by initLanguageAndRoute from the first_open preference; true routes to
     * SelectLanguageActivity instead of MainActivity.
     */
    public boolean firstOpen;
    /**
     * Cleared by onPause and set by onResume; navigation attempted while false is deferred through
     * the two pending flags below.
     */
    public boolean isResumed = true;
    public boolean pendingMainLaunch = false;
    public boolean pendingNavigation = false;
    public Handler delayHandler = new Handler();
    /**
     * Posted with an 8000 ms delay by scheduleTimeout and removed by onLoadFailed, onTimeout and
     * onDestroy; onDestroy nulls both it and delayHandler, which is why the other users null-check
     * them.
     */
    public DelayedRunnable timeoutRunnable = new DelayedRunnable(this, 1);

    /**
     * Static router taking the activity explicitly. A non-empty transfer preference wins over
     * everything. Otherwise an empty or "0" under_maintenance value continues to consent handling,
     * and any other value becomes the message of a maintenance dialog.
     */
    public static void checkAndRoute(SplashActivity splashActivity) {
        if (!TextUtils.isEmpty(AppPreferences.getString("transfer"))) {
            Intent intent = new Intent(splashActivity.getApplicationContext(), TransferActivity.class);
            intent.putExtra("msgToOldApp", AppPreferences.getString("transfer"));
            intent.putExtra("newAppLink", AppPreferences.getString("update_redirect_link"));
            splashActivity.startActivity(intent);
            splashActivity.finish();
            return;
        }
        if (TextUtils.isEmpty(AppPreferences.getString("under_maintenance")) || AppPreferences.getString("under_maintenance").equalsIgnoreCase("0")) {
            Context applicationContext = splashActivity.getApplicationContext();
            // The shared ConsentManager is created once with the application context and reused on
            // later calls.
            if (ConsentManager.instance == null) {
                ConsentManager.instance = new ConsentManager(applicationContext, 2);
            }
            ConsentManager instance = ConsentManager.instance;
            splashActivity.consentHelper = instance;
            instance.consentInformation.canRequestAds();
            // When consent already permits ad requests, ads are initialized and routing proceeds
            // with no consent request; an activity that is finishing stops here.
            if (splashActivity.consentHelper.consentInformation.canRequestAds()) {
                if (!splashActivity.isFinishing()) {
                    FingerPrintApplication.instance.initAds();
                    splashActivity.initLanguageAndRoute();
                    return;
                }
                return;
            }
            ConsentManager consentManager = splashActivity.consentHelper;
            ConsentCallback consentCallback = new ConsentCallback(splashActivity, 1);
            consentManager.getClass();
            ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(splashActivity);
            debugSettingsBuilder.setDebugGeography(1);
            debugSettingsBuilder.addTestDeviceHashedId("BB33AE7754310C795525CE683BE8197D");
            debugSettingsBuilder.addTestDeviceHashedId("1A0D71A50DBC5048B2220D40555F48E1");
            debugSettingsBuilder.build();
            // Otherwise a consent info update is requested; the result arrives asynchronously
            // through ConsentUpdateListener on success or the wrapping ConsentCallback on failure,
            // so this method returns without routing.
            ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().build();
            ConsentInformation consentInformation = consentManager.consentInformation;
            ConsentUpdateListener updateListener = new ConsentUpdateListener(splashActivity, 0, consentCallback);
            ConsentCallback failureCallback = new ConsentCallback(consentCallback, 2);
            consentInformation.requestConsentInfoUpdate(splashActivity, requestParameters, updateListener, failureCallback);
            return;
        }
        // Maintenance mode: because the dialog is not cancelable, its Ok button, handled by
        // DialogClickListener, is the way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity, R.style.AlertDialogStyle);
        builder.setCancelable(false);
        builder.setMessage(AppPreferences.getString("under_maintenance"));
        builder.setTitle(splashActivity.getString(R.string.info_title)).setPositiveButton("Ok", new DialogClickListener(splashActivity, 2));
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(splashActivity, dialog, 1));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sticky immersive mode hides the navigation bar; the translucent status flag is cleared
        // because setStatusBarColor has no effect while that flag is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Clear FLAG_TRANSLUCENT_STATUS
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attributes);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_splash);
        this.preferences = AppPreferences.getInstance(this);
        ImageView imageView = (ImageView) findViewById(R.id.splash_image);
        Integer resourceId = R.mipmap.splash_bg;
        Glide.with(this).load(resourceId).centerCrop().into(imageView);
        // Offline, only a toast is shown and nothing here starts routing, so the splash stays on
        // screen.
        if (AppUtils.isConnected(this)) {
            fetchRemoteConfig();
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the consent reference and cancels any pending timeout before nulling the handler
        // and runnable. It then unregisters from the application's activity list that
        // scheduleTimeout added it to.
        this.consentHelper = null;
        try {
            this.delayHandler.removeCallbacks(this.timeoutRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.delayHandler = null;
        this.timeoutRunnable = null;
        FingerPrintApplication.instance.activities.remove(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both flags are read before isResumed is set. Whichever is set is cleared first, so it
        // fires once, and openNextScreen is replayed; a deferred launch from onTimeout therefore
        // goes out without an interstitial.
        boolean launchPending = this.pendingMainLaunch;
        boolean navigationPending = this.pendingNavigation;
        this.isResumed = true;
        if (launchPending) {
            this.pendingMainLaunch = false;
            openNextScreen();
        } else if (navigationPending) {
            this.pendingNavigation = false;
            openNextScreen();
        }
    }

    @Override
    public final void onLoadComplete() {
        openNextScreen();
    }

    @Override
    public final void onLoadFailed() {
        // Cancels the pending timeout, tolerating a handler already nulled by onDestroy, then
        // routes without an ad.
        try {
            Handler handler = this.delayHandler;
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        openNextScreen();
    }

    @Override
    public final void onTimeout() {
        try {
            Handler handler = this.delayHandler;
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning users go to MainActivity with the launch extras forwarded. That launch goes
        // through showInterstitial when hasInterstitial reports one, otherwise directly.
        // First-open users go through openNextScreen to language selection.
        boolean isFirstOpen = this.firstOpen;
        if (!isFirstOpen) {
            Intent intent = new Intent(this, MainActivity.class);
            if (getIntent() != null && getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            if (this.isResumed) {
                if (FingerPrintApplication.instance.hasInterstitial()) {
                    FingerPrintApplication application = FingerPrintApplication.instance;
                    System.currentTimeMillis();
                    application.getClass();
                    FingerPrintApplication.instance.showInterstitial(this, intent, true);
                } else {
                    FingerPrintApplication.instance.getClass();
                    startActivity(intent);
                    finish();
                }
            } else {
                // Paused: only the launch is remembered; onResume later carries it out through
                // openNextScreen.
                this.pendingMainLaunch = true;
            }
        } else {
            openNextScreen();
        }
    }

    // Configures Firebase Remote Config, then fetches and activates the values.
    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Fetch timeout is 5000 seconds and the minimum fetch interval is 3600 seconds, so within
        // one hour of a successful fetch the cached values are activated instead of fetching
        // again.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(5000L)
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        config.setConfigSettingsAsync(settings);
        // The completion listener is tied to this activity. On failure ProfileHolder (kind 1)
        // takes over, which keeps the splash from waiting on a config that never arrives.
        config.fetchAndActivate()
                .addOnCompleteListener(this, new AnimationBinding(this, config, 1, false))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, new ProfileHolder(this, 1));
    }

    /**
     * While paused it only sets pendingNavigation. Once resumed and not finishing, it starts
     * SelectLanguageActivity with isFromSplash on first open, or MainActivity with the launch
     * intent's extras. It then finishes the splash so Back does not return to it.
     */
    public final void openNextScreen() {
        if (!this.isResumed) {
            this.pendingNavigation = true;
        } else {
            if (isFinishing()) {
                return;
            }
            Intent intent = this.firstOpen ? new Intent(this, SelectLanguageActivity.class) : new Intent(this, MainActivity.class);
            if (this.firstOpen) {
                intent.putExtra("isFromSplash", true);
            } else if (getIntent() != null && getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * first_open reads as true when never written. Returning users have the stored language index
     * looked up in GifList.languageCodes and applied before routing. In both cases canShowAds
     * chooses between waiting for an interstitial under a timeout and routing at once.
     */
    public final void initLanguageAndRoute() {
        if (isFinishing()) {
            return;
        }
        if (AppPreferences.prefs.getBoolean("first_open", true)) {
            this.firstOpen = true;
            if (AppUtils.canShowAds(this)) {
                scheduleTimeout();
                return;
            } else {
                openNextScreen();
                return;
            }
        }
        this.firstOpen = false;
        LocaleHelper.setLocale(this, GifList.languageCodes[AppPreferences.prefs.getInt("language", -1)]);
        if (AppUtils.canShowAds(this)) {
            scheduleTimeout();
        } else {
            openNextScreen();
        }
    }

    /**
     * Registers with the application, sets splash mode and starts the interstitial load, passing
     * itself as the SplashCallbacks implementation. It then posts timeoutRunnable for 8000 ms
     * unless onDestroy has already nulled the handler or runnable.
     */
    public final void scheduleTimeout() {
        FingerPrintApplication.instance.activities.add(this);
        FingerPrintApplication application = FingerPrintApplication.instance;
        application.isSplashMode = true;
        application.loadAdmobInterstitial(this);
        try {
            Handler handler = this.delayHandler;
            if (handler != null) {
                DelayedRunnable runnable = this.timeoutRunnable;
                if (runnable != null) {
                    handler.postDelayed(runnable, 8000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
