/*
 * Hosts the main screen: a ViewPager of tabs driven by a bottom navigation bar, with a banner ad
 * and an interstitial loaded through FingerPrintApplication. onCreate checks the inflated layout
 * for every required view, asks for notification permission and compares the installed version
 * code with the stored "version_code" setting to offer an update dialog. It then wires the pager,
 * navigation and back handling and registers the activity in the application's activities list. As
 * a SplashCallbacks listener, the activity reloads an interstitial when told a load completed.
 * onResume offers a rating prompt at most once per day while isRatingPending is set, and onDestroy
 * releases the shared ad state when the last MainActivity goes.
 */
package com.gm.info.fingerprintanimation;

import app.ads.ActionHandler;
import app.ads.AppOpenManager;
import app.ads.BackPressHandler;
import app.ads.RateDialogClickListener;
import app.ads.DismissClickListener;
import app.ads.DialogShowListener;
import app.ads.RatingChangeListener;
import app.ads.TabPagerAdapter;
import app.dispatch.DispatchRunnable;

import app.adsupport.SplashCallbacks;

import app.ads2.BaseAdActivity;

import app.profile.holder.ProfileHolder;
import app.navigation.NavItemSelectedListener;

import app.prefs.AppPreferences;

import binding.MainBinding;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.gm.info.fingerprintanimation.AppUtility.GradientTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import views.ViewFinder;

public class MainActivity extends BaseAdActivity implements SplashCallbacks {

    public static final int defaultTab = 0;
    /**
     * Used as the pager's offscreen page limit.
     */
    public final int pagerOffset;
    public MainBinding binding;
    public ReviewManager reviewManager;
    public BottomNavigationView bottomNav;
    public ViewPager viewPager;
    public MenuItem selectedMenuItem;
    public int launchCount;
    /**
     * True only when the stored "needToForceUpdate" setting is "1". It selects the forced form of
     * the update dialog.
     */
    public boolean forceUpdate;
    public final ActivityResultLauncher<String> permissionLauncher;

    /**
     * Registration must happen before the lifecycle reaches STARTED, or registerForActivityResult
     * throws IllegalStateException. Doing it in the constructor meets that rule.
     */
    public MainActivity() {
        // Registers the notification permission request with the activity result registry
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActionHandler(0));
        launchCount = 0;
        forceUpdate = false;
        pagerOffset = 5;
    }

    @Override
    public final void onLoadComplete() {
        FingerPrintApplication application = FingerPrintApplication.instance;
        application.isSplashMode = false;
        application.loadAdmobInterstitial(this);
    }

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the app visible again. onDestroy clears this only when the last MainActivity goes.
        FingerPrintApplication.isActivityVisible = true;
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the view being looked up, so when a lookup fails the exception
        // below names that view. Example: if appbar and bottom_layout exist but gradient_title
        // does not, the message names gradient_title.
        int missingId = R.id.appbar;
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.appbar) != null) {
            missingId = R.id.bottom_layout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.bottom_layout) != null) {
                missingId = R.id.gradient_title;
                if ((GradientTextView) ViewFinder.findChildViewById(view, R.id.gradient_title) != null) {
                    missingId = R.id.iv_favorite;
                    ImageView favoritesIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_favorite);
                    if (favoritesIcon != null) {
                        missingId = R.id.iv_language;
                        ImageView languageIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_language);
                        if (languageIcon != null) {
                            missingId = R.id.bottomNav;
                            if ((BottomNavigationView) ViewFinder.findChildViewById(view, R.id.bottomNav) != null) {
                                missingId = R.id.rl_banner;
                                View includedView = ViewFinder.findChildViewById(view, R.id.rl_banner);
                                if (includedView != null) {
                                    ProfileHolder.bind(includedView);
                                    missingId = R.id.vp_fragment_container;
                                    if ((ViewPager) ViewFinder.findChildViewById(view, R.id.vp_fragment_container) != null) {
                                        RelativeLayout layout;
                                        // Only favoritesIcon and languageIcon are kept on the
                                        // binding. The other checked views are found again by ID
                                        // further down.
                                        binding = new MainBinding(layout = (RelativeLayout) view, favoritesIcon, languageIcon);
                                        setContentView(layout);
                                        ((BottomNavigationView) findViewById(R.id.bottomNav)).setItemIconTintList(null);
                                        // The request is launched only on Android 13 and later,
                                        // only while the permission is not granted, and only when
                                        // the system reports that no rationale should be shown. It
                                        // relies on the launcher registered in the constructor.
                                        if (!isFinishing() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                                && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                                                && !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                        }
                                        try {
                                            forceUpdate = false;
                                            String versionCode = "";
                                            try {
                                                // If the package lookup fails, versionCode stays
                                                // empty and the parse below throws. The outer catch
                                                // then skips the update check.
                                                versionCode = "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            int currentVersionCode = Integer.parseInt(versionCode);
                                            AppPreferences.getInstance(this);
                                            // Example: an installed code of 12 against a stored 15
                                            // shows the dialog, while equal or higher codes show
                                            // nothing. A non-numeric stored value throws and also
                                            // skips the dialog.
                                            if (currentVersionCode < Integer.parseInt(AppPreferences.getString("version_code"))) {
                                                AppPreferences.getInstance(this);
                                                // Only an exact "1" forces the update. An empty or
                                                // any other value gives the optional dialog.
                                                if (!TextUtils.isEmpty(AppPreferences.getString("needToForceUpdate"))) {
                                                    AppPreferences.getInstance(this);
                                                    if (AppPreferences.getString("needToForceUpdate").equals("1")) {
                                                        forceUpdate = true;
                                                    } else {
                                                        forceUpdate = false;
                                                    }
                                                } else {
                                                    forceUpdate = false;
                                                }
                                                showUpdateDialog(forceUpdate);
                                            }
                                        } catch (Exception e) {
                                            // Catching here keeps a failed update check from
                                            // stopping the pager and ad setup below.
                                            e.printStackTrace();
                                        }
                                        viewPager = findViewById(R.id.vp_fragment_container);
                                        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), 0);
                                        viewPager.setAdapter(tabPagerAdapter);
                                        // Keeps up to pagerOffset pages on each side of the
                                        // current one alive, so switching tabs does not recreate
                                        // their fragments.
                                        viewPager.setOffscreenPageLimit(pagerOffset);

                                        bottomNav = findViewById(R.id.bottomNav);
                                        bottomNav.setOnItemSelectedListener(new NavItemSelectedListener(this, 1));

                                        viewPager.addOnPageChangeListener(new app.ads.TabPageListener(this, 0));

                                        BackPressHandler backPressHandler = new BackPressHandler(this, 0);
                                        // Registered with this activity as lifecycle owner, so the
                                        // callback is removed automatically when the activity is
                                        // destroyed.
                                        getOnBackPressedDispatcher().addCallback(this, backPressHandler);

                                        // Registration must come before the interstitial load: a
                                        // failed Ad Manager load reports to the last registered
                                        // activity, which is this one.
                                        FingerPrintApplication.instance.activities.add(this);
                                        // An interstitial is loaded only when none is cached, so a
                                        // new MainActivity does not replace an ad that is already
                                        // ready.
                                        if (!FingerPrintApplication.instance.hasInterstitial()) {
                                            FingerPrintApplication application = FingerPrintApplication.instance;
                                            application.isSplashMode = false;
                                            application.loadAdmobInterstitial(this);
                                        }
                                        loadAdmobBanner((FrameLayout) findViewById(R.id.adContainer));
                                        ((ImageView) binding.favoritesIcon).setOnClickListener(
                                                new app.ads.MenuClickListener(this, 0));
                                        ((ImageView) binding.languageIcon).setOnClickListener(
                                                new app.ads.MenuClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing. The resource name of missingId
        // goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A Main restarted by a language change has registered itself before this one goes; the
        // shared ad state is kept for it.
        FingerPrintApplication.instance.activities.remove(this);
        for (Object other : FingerPrintApplication.instance.activities) {
            if (other instanceof MainActivity) {
                return;
            }
        }
        // Any exception here, including a null appOpenManager when initAds has not run, is printed
        // and the rest of the teardown continues.
        try {
            AppOpenManager appOpener = FingerPrintApplication.appOpenManager;
            Application application = appOpener.application;
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(appOpener);
            }
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpener);
            // Dropping the cached ad, activity and callback leaves the manager holding no
            // references to this screen.
            appOpener.appOpenAd = null;
            appOpener.currentActivity = null;
            appOpener.loadCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        FingerPrintApplication.isActivityVisible = false;
        FingerPrintApplication application = FingerPrintApplication.instance;
        // Clears cached interstitials and pending navigation, so the next MainActivity starts a
        // fresh load and startPendingIntent has no stale target.
        application.admobInterstitial = null;
        application.adManagerInterstitial = null;
        application.pendingIntent = null;
        application.pendingActivity = null;
        try {
            // Every remaining registered activity is dropped, not only this one.
            ArrayList list = application.activities;
            if (list != null) {
                list.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The click counter restarts, so the next ad waits for a full frequency cycle again.
        FingerPrintApplication.instance.userClickCount = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Date date = Calendar.getInstance().getTime();
        // Day, month and two-digit year in the default locale. The result is compared with
        // "Last_RATE" to allow one prompt per day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy", Locale.getDefault());
        String strDate = dateFormat.format(date);
        try {
            // Nothing happens unless isRatingPending is set.
            if (FingerPrintApplication.isRatingPending) {
                AppPreferences.getInstance(this);
                // A prompt already recorded today ends the method before anything is shown or
                // written.
                if (AppPreferences.preferences.getString("Last_RATE", "").equals(strDate)) {
                    AppPreferences.getInstance(this);
                    if (!TextUtils.isEmpty(AppPreferences.preferences.getString("Last_RATE", ""))) {
                        return;
                    }
                }
                AppPreferences.getInstance(this);
                // "0" clears the pending flag and posts the handler path 500 ms later. Any other
                // value shows the custom dialog and leaves the flag set, so later resumes on the
                // same day stop at the date check.
                if (AppPreferences.getString("is_rating_custom").equals("0")) {
                    FingerPrintApplication.isRatingPending = false;
                    new Handler().postDelayed(new DispatchRunnable(this, 2), 500L);
                } else {
                    showRatingDialog();
                }
                AppPreferences.getInstance(this);
                // commit writes synchronously, so the date check above sees today's value on the
                // next resume.
                AppPreferences.preferences.edit().putString("Last_RATE", strDate).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void showRatingDialog() {
        // Returns at once if the activity is finishing, so no dialog is attached to a closing
        // window.
        if (!(!isFinishing())) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,
                R.style.TransparentDialogTheme);
        View rateView = getLayoutInflater().inflate(R.layout.custom_rate_alert, null);
        builder.setView(rateView);
        TextView tvRate = rateView.findViewById(R.id.rate_tv);
        RatingBar ratingBar11 = rateView.findViewById(R.id.ratingBar1);
        AlertDialog alert = builder.create();
        // The transparent window background leaves only the custom layout visible.
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alert.show();
        // Both listeners are attached after show, and both receive the dialog.
        tvRate.setOnClickListener(new app.ads.ClickHandler(alert, 0));
        ratingBar11.setOnRatingBarChangeListener(new RatingChangeListener(this, alert));

    }

    public final void showUpdateDialog(boolean forceUpdate) {
        // A failure reading "update_redirect_link" leaves an empty link, which is still passed to
        // the Update button's listener.
        String update_redirect_link = "";
        try {
            AppPreferences.getInstance(this);
            update_redirect_link = AppPreferences.getString("update_redirect_link");
        } catch (Exception e) {
            e.printStackTrace();
            update_redirect_link = "";
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogStyle);
        // Back presses and outside taps do not close the dialog. A forced update also gets no
        // negative button, which leaves only the Update button.
        builder.setCancelable(false);
        if (!forceUpdate) {
            builder.setMessage(this.getString(R.string.doyou_want_updgrd));
        } else {
            builder.setMessage(this.getString(R.string.force_update));
        }
        builder.setTitle(this.getString(R.string.update))
                .setPositiveButton(this.getString(R.string.update_now),
                        new RateDialogClickListener(this, update_redirect_link, forceUpdate));
        if (!forceUpdate) {
            builder.setNegativeButton(this.getString(R.string.continue_android),
                    new DismissClickListener(0));
        }
        Dialog dialog = builder.create();
        // The show listener is set before show, so it runs for this showing.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, 0));
        dialog.show();
    }


}
