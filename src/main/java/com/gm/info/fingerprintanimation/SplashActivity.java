package com.gm.info.fingerprintanimation;

import A2.j_2;
import A2.m;

import app.ads.ConsentCallback;
import app.ads.DelayedRunnable;
import app.ads.DialogClickListener;
import app.ads.DialogShowListener;

import common.AdLoadListener;
import common.ConsentUpdateListener;
import common.Constants;
import common.GifList;

import E0.g_2;

import E4.B_2;

import E5.e_2;

import F6.b_2;

import N2.n_2;

import N6.i_2;

import app.core.AnimationBinding;

import U4.O_2;
import U4.P_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import callbacks.FetchFailureListener;

import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import config.AppPreferences;

import consent.ConsentManager;

import e5.o_2;
import e5.p_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import k.h_2;

import locale.LocaleHelper;

import n0.E_2;

public class SplashActivity extends h_2 implements AdLoadListener {
    public AppPreferences remoteConfig;
    public ConsentManager consentHelper;
    public boolean firstOpen;
    public boolean isResumed = true;
    public boolean pendingMainLaunch = false;
    public boolean pendingNavigation = false;
    public Handler delayHandler = new Handler();
    public DelayedRunnable timeoutRunnable = new DelayedRunnable(this, 1);

    /**
     * Routing gate run before any ad or navigation work. A non-empty "transfer" value sends the
     * user to TransferActivity and ends here. Otherwise the app continues only when
     * "under_maintenance" is empty or "0", and any other value shows a blocking dialog.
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
        // Anything other than empty or "0", in any letter case, counts as maintenance. The dialog
        // cannot be cancelled, so it stays up until its button is pressed.
        if (TextUtils.isEmpty(AppPreferences.getString("under_maintenance")) || AppPreferences.getString("under_maintenance").equalsIgnoreCase("0")) {
            Context applicationContext = splashActivity.getApplicationContext();
            // The ConsentManager singleton is created lazily with the application context, so it
            // does not hold on to this activity.
            if (ConsentManager.instance == null) {
                ConsentManager.instance = new ConsentManager(applicationContext, 2);
            }
            ConsentManager instance = ConsentManager.instance;
            splashActivity.consentHelper = instance;
            ((O_2) instance.consentInformation).a();
            int i = Constants.initialState;
            // When this check passes, ads are initialised and routing continues at once. Otherwise
            // a consent update is requested first, and routing resumes from its callbacks.
            if (((O_2) splashActivity.consentHelper.consentInformation).a()) {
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
            b_2 debugSettingsBuilder = new b_2(splashActivity);
            debugSettingsBuilder.y = 1;
            ((ArrayList) debugSettingsBuilder.z).add("BB236152E2DC8A301D1CC4803DFE775C");
            ((ArrayList) debugSettingsBuilder.z).add("1A1D045FC8C57F163F9D6D794863F0E9");
            debugSettingsBuilder.e();
            e_2 requestParameters = new e_2(16);
            ArrayList gifs = GifList.gifs;
            O_2 consentInformation = (O_2) consentManager.consentInformation;
            ConsentUpdateListener updateListener = new ConsentUpdateListener(splashActivity, 0, consentCallback);
            // Both the success and failure paths wrap the same consentCallback, so routing
            // continues whichever way the request ends.
            ConsentCallback failureCallback = new ConsentCallback(consentCallback, 2);
            synchronized (consentInformation.c) {
                consentInformation.d = true;
            }
            U4.b_2 consentClient = consentInformation.b;
            consentClient.getClass();
            P_2 updateRequest = new P_2(consentClient, splashActivity, requestParameters, updateListener, failureCallback);
            ((U4.v_2) consentClient.A).execute(updateRequest);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity, 2132017155);
        builder.setCancelable(false);
        builder.setMessage(AppPreferences.getString("under_maintenance"));
        builder.setTitle(splashActivity.getString(2131951815)).setPositiveButton("Ok", new DialogClickListener(splashActivity, 2));
        AlertDialog alertDialogCreate = builder.create();
        alertDialogCreate.setOnShowListener(new DialogShowListener(splashActivity, alertDialogCreate, 1));
        alertDialogCreate.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 4098 is SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) plus SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096),
        // so the navigation bar stays hidden and reappears only briefly on a swipe.
        getWindow().getDecorView().setSystemUiVisibility(4098);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Clear FLAG_TRANSLUCENT_STATUS
        attributes.flags &= -67108865;
        window.setAttributes(attributes);
        getWindow().setStatusBarColor(0);
        setContentView(2131558435);
        this.remoteConfig = AppPreferences.getInstance(this);
        ImageView imageView = (ImageView) findViewById(2131362147);

        m requestManager = com.bumptech.glide.a_2.b(this).c(this);
        Integer resourceId = 2131755052;

        W2.a_2 requestBuilder = requestManager.b(Drawable.class).C(resourceId);
        requestBuilder.getClass();
        n_2 transition = n_2.b;
        ((j_2) requestBuilder.r(new N2.h_2())).A(imageView);
        // If this check fails, only a toast is shown, and nothing in this method schedules leaving
        // the splash screen.
        if (W5.b_2.G(this)) {
            fetchRemoteConfig();
        } else {
            Toast.makeText(this, 2131951939, 0).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        int i = Constants.initialState;
        this.consentHelper = null;
        try {
            // The pending timeout is removed before the handler is nulled. Later callbacks see the
            // null fields and skip their own cancel.
            this.delayHandler.removeCallbacks(this.timeoutRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.delayHandler = null;
        this.timeoutRunnable = null;
        // This matches the add in scheduleTimeout.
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
        // Only one navigation runs per resume, and a deferred main launch takes priority over a
        // deferred navigation.
        boolean launchPending = this.pendingMainLaunch;
        boolean navigationPending = this.pendingNavigation;
        int i = Constants.initialState;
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
        int i = Constants.initialState;
        openNextScreen();
    }

    @Override
    public final void onLoadFailed() {
        int i = Constants.initialState;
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
        // Cancelling here means a direct call to this method does not also fire again later from
        // the posted runnable.
        try {
            Handler handler = this.delayHandler;
            if (handler != null) {
                handler.removeCallbacks(this.timeoutRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isFirstOpen = this.firstOpen;
        int i = Constants.initialState;
        if (!isFirstOpen) {
            Intent intent = new Intent(this, MainActivity.class);
            if (getIntent() != null && getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            // While paused, the launch is deferred. On resume it goes through openNextScreen,
            // which starts MainActivity without an interstitial.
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
                this.pendingMainLaunch = true;
            }
        } else {
            // On first open the language selection screen is shown, and no interstitial is used.
            openNextScreen();
        }
    }

    // Configures Firebase Remote Config, then fetches and activates the values.
    public final void fetchRemoteConfig() {
        M6.c_2 config = ((M6.k_2) W5.f_2.c().b(M6.k_2.class)).a();
        config.getClass();
        M6.a_2 configTask = new M6.a_2(config, 0);
        W5.b_2.d(config.b, configTask);
        M6.h_2 settingsBuilder = new M6.h_2(0);
        settingsBuilder.a = 60L;
        long defaultFetchInterval = i_2.i;
        settingsBuilder.a = 5000L;
        // Only the last values, 5000 and 3600, are copied into settings.
        settingsBuilder.b = 3600L;
        M6.h_2 settings = new M6.h_2(0);
        settings.a = settingsBuilder.a;
        settings.b = settingsBuilder.b;
        J6.h_2 settingsTask = new J6.h_2(config, 1, settings);
        W5.b_2.d(config.b, settingsTask);
        i_2 fetchHandler = config.f;
        // The interval comes from the stored "minimum_fetch_interval_in_seconds" and falls back to
        // i_2.i.
        long fetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        // The fetch-type header goes into a copy, so the handler's shared header map is not
        // changed.
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        p_2 cachedTask = fetchHandler.e.c();
        N6.f_2 fetchContinuation = new N6.f_2(fetchHandler, fetchInterval, headers);
        // The fetch is chained after the cached-config task, and activation runs on config.b once
        // the fetch completes.
        p_2 fetchTask = cachedTask.g(fetchHandler.c, fetchContinuation).l(e6.h_2.INSTANCE, new g_2(15));
        M6.b_2 activateContinuation = new M6.b_2(config);
        p_2 fetchAndActivateTask = fetchTask.l(config.b, activateContinuation);
        AnimationBinding animationBinding = new AnimationBinding(this, config, 1, false);
        E4.l executor = e5.i_2.a;
        e5.m completeListener = new e5.m(executor, animationBinding);
        fetchAndActivateTask.b.k(completeListener);

        // Bind the completion listener to this activity's lifecycle so it is dropped on stop.
        WeakHashMap fragmentMap = B_2.x0;
        Reference reference = (WeakReference) fragmentMap.get(this);
        B_2 lifecycleFragment;
        // The cached fragment is reused while it is still alive. Otherwise it is looked up by tag,
        // and a new one is added only when none exists or the found one has K_3 set.
        if (reference == null || (lifecycleFragment = (B_2) reference.get()) == null) {
            try {
                lifecycleFragment = (B_2) n().B("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                // A fragment that has the tag but the wrong type is reported as an
                // IllegalStateException.
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            if (lifecycleFragment == null || lifecycleFragment.K_3) {
                lifecycleFragment = new B_2();
                E_2 fragmentManager = n();
                fragmentManager.getClass();
                n0.a_2 transaction = new n0.a_2(fragmentManager);
                transaction.e(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.d(true);
            }
            fragmentMap.put(this, new WeakReference<>(lifecycleFragment));
        }
        o_2 stopCallback;
        synchronized (lifecycleFragment) {
            stopCallback = (o_2) (LifecycleCallback) o_2.class.cast(lifecycleFragment.u0.get("TaskOnStopCallback"));
            if (stopCallback == null) {
                stopCallback = new o_2(lifecycleFragment);
            }
        }
        synchronized (stopCallback.z) {
            // The listener is held only weakly, so the stop callback does not keep the activity
            // alive.
            stopCallback.z.add(new WeakReference(completeListener));
        }
        fetchAndActivateTask.q();
        // On failure FetchFailureListener takes over, which keeps the splash from waiting on a
        // config that never arrives.
        fetchAndActivateTask.d(executor, new FetchFailureListener(this, 1));
    }

    /**
     * Navigation is deferred while paused and replayed in onResume. First open goes to language
     * selection with isFromSplash and drops the incoming extras. Otherwise MainActivity receives
     * the splash intent's extras.
     */
    public final void openNextScreen() {
        int i = Constants.initialState;
        if (!this.isResumed) {
            this.pendingNavigation = true;
        } else {
            if (isFinishing()) {
                return;
            }
            Intent intent = this.firstOpen ? new Intent(this, (Class<?>) SelectLanguageActivity.class) : new Intent(this, (Class<?>) MainActivity.class);
            if (this.firstOpen) {
                intent.putExtra("isFromSplash", true);
            } else if (getIntent() != null && getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            finish();
        }
    }

    public final void initLanguageAndRoute() {
        if (isFinishing()) {
            return;
        }
        // "first_open" defaults to true, so an empty preference store is treated as a first
        // launch, and the locale step is skipped.
        if (AppPreferences.prefs.getBoolean("first_open", true)) {
            this.firstOpen = true;
            if (W5.b_2.H(this)) {
                scheduleTimeout();
                return;
            } else {
                openNextScreen();
                return;
            }
        }
        this.firstOpen = false;
        // When first_open is false, "language" must already be stored. The default of -1 would
        // index past the array and throw.
        LocaleHelper.setLocale(this, GifList.languageCodes[AppPreferences.prefs.getInt("language", -1)]);
        // When this check passes, navigation waits for an interstitial load or the timeout.
        // Otherwise it happens immediately.
        if (W5.b_2.H(this)) {
            scheduleTimeout();
        } else {
            openNextScreen();
        }
    }

    /**
     * The activity is registered with the application, which is undone in onDestroy. Splash mode
     * is set before the interstitial load starts.
     */
    public final void scheduleTimeout() {
        int i = Constants.initialState;
        FingerPrintApplication.instance.activities.add(this);
        FingerPrintApplication application = FingerPrintApplication.instance;
        application.isSplashMode = true;
        application.loadAdmobInterstitial(this);
        try {
            Handler handler = this.delayHandler;
            if (handler != null) {
                DelayedRunnable runnable = this.timeoutRunnable;
                if (runnable != null) {
                    // The timeout caps the wait for the ad at 8000 ms, which is 8 seconds. The
                    // null checks cover a call made after onDestroy has cleared the fields.
                    handler.postDelayed(runnable, 8000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
