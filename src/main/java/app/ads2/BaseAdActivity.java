package app.ads2;

import app.dispatch.DispatchRunnable;

import O4.Ad;
import O4.Bs;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.ui.notifications.IntroAppActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import e4.d_2;
import e4.e_2;
import e4.f_2;
import e4.g_2;
import e4.j_2;

import java.util.Locale;

import k.h_2;

import k4.w0_2;
import k4.x0_2;

import config.Constants;
import config.GifList;
import dispatch.ObjectCallback;
import handlers.ActivityCallback;
import locale.LocaleHelper;
import utils.AppUtils;
import preferences.AppPreferences;

public abstract class BaseAdActivity extends h_2 {
    public e4.h_2 admobBanner;
    public f4.c_2 amBanner;
    public FrameLayout nativeContainer;
    public boolean nativeLoaded;
    public TemplateView nativeTemplate;
    public ShimmerFrameLayout shimmerLayout;

    /**
     * attachBaseContext runs before onCreate, so preferences are initialized here before the
     * stored language is read.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Locale.getDefault().getLanguage();
        AppPreferences.init(context);
        int language = AppPreferences.prefs.getInt("language", -1);
        // -1 means no stored choice and gives "en". Any other value indexes GifList.languageCodes,
        // so an out-of-range index throws.
        super.attachBaseContext(LocaleHelper.wrap(context, language == -1 ? "en" : GifList.languageCodes[language]));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences.init(this);
    }

    @Override
    public void onDestroy() {
        // Each banner has its own try, so a failure on one still lets the other run. Both fields
        // are nulled only after both calls.
        try {
            j_2 adView = admobBanner;
            if (adView != null) {
                adView.a();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            j_2 adView2 = amBanner;
            if (adView2 != null) {
                adView2.a();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        admobBanner = null;
        amBanner = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Banners are handled before super.onPause. In onResume the order is reversed and super
        // runs first.
        try {
            j_2 adView = admobBanner;
            if (adView != null) {
                adView.c();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            j_2 adView2 = amBanner;
            if (adView2 != null) {
                adView2.c();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            j_2 adView = admobBanner;
            if (adView != null) {
                adView.d();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            j_2 adView2 = amBanner;
            if (adView2 != null) {
                adView2.d();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Banner size from the screen width, capped at 15% of the screen height and at least 50.
    public final g_2 buildAdSize(BaseAdActivity baseAdActivity) {
        Display defaultDisplay = baseAdActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp, truncated. For example, 1080 px at density 3.0 gives 360.
        int i = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
        g_2 adSize = g_2.i;
        Bs bs = Ad.b;
        int i2 = -1;
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        DisplayMetrics displayMetrics2;
        Resources resources = applicationContext.getResources();
        if (resources == null) {
            displayMetrics2 = null;
        } else {
            displayMetrics2 = resources.getDisplayMetrics();
        }
        // The height stays -1 when no metrics or configuration are available, and that selects the
        // fixed size g_2.l below.
        if (!(displayMetrics2 == null || resources.getConfiguration() == null)) {
            i2 = Math.round(((float) displayMetrics2.heightPixels) / displayMetrics2.density);
        }
        if (i2 != -1) {
            // For a 360 x 640 dp screen the cap is min(90, round(96)) = 90. 360 is not above 432,
            // so the height is round(360 / 320 * 50) = 56 and the size is 360 x 56.
            int min = Math.min(90, Math.round(((float) i2) * 0.15f));
            if (i > 655) {
                // For a 700 dp width this gives round(700 / 728 * 90) = 87.
                i2 = Math.round((((float) i) / 728.0f) * 90.0f);
            } else if (i > 632) {
                i2 = 81;
            } else if (i > 526) {
                i2 = Math.round((((float) i) / 468.0f) * 60.0f);
            } else {
                if (((float) i) > 432.0f) {
                    i2 = 68;
                } else {
                    i2 = Math.round((((float) i) / 320.0f) * 50.0f);
                }
            }
            // The floor of 50 wins over the cap. On a 300 dp tall screen the cap is 45, but the
            // height is still 50.
            adSize = new g_2(i, Math.max(Math.min(i2, min), 50));
        } else {
            adSize = g_2.l;
        }
        adSize.d = true;
        return adSize;
    }

    /**
     * A null container does nothing. The unit id key depends on the activity subclass. A blank id
     * hides both views and leaves amBanner as it was.
     */
    public final void loadAmBanner(FrameLayout frameLayout) {
        if (frameLayout != null) {
            String string;
            if (this instanceof IntroAppActivity) {
                string = AppPreferences.getString("am_intro_banner_id");
            } else if (this instanceof MainActivity) {
                string = AppPreferences.getString("am_home_banner_id");
            } else {
                string = AppPreferences.getString("am_banner_id");
            }
            int i = Constants.adFlag;
            if (AppUtils.isBlankString(string)) {
                findViewById(2131361870).setVisibility(8);
                findViewById(2131361863).setVisibility(8);
                return;
            }
            amBanner = new f4.c_2(this);
            amBanner.setAdUnitId(string);
            // The container is cleared first, so only this banner is inside it.
            frameLayout.removeAllViews();
            frameLayout.addView(amBanner);
            g_2 buildAdSize = buildAdSize(this);
            // The minimum height is reserved from the computed size before loading. If that fails,
            // the error is logged and the load still goes ahead.
            try {
                frameLayout.setMinimumHeight(buildAdSize.a(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            amBanner.setAdSizes(buildAdSize);
            // Mode 1 listener: on failure it hides the container and the views instead of trying
            // another banner.
            amBanner.setAdListener(new BannerAdListener(this, frameLayout, 1));
            f4.b_2 amRequest = new f4.b_2(new f4.a_2(6));
            amBanner.e(amRequest);
        }
    }

    /**
     * If AdMob is disabled, both views are hidden. A null container does nothing. A blank AdMob id
     * falls back to loadAmBanner with the same container.
     */
    public final void loadAdmobBanner(FrameLayout frameLayout) {
        if (AppUtils.isAdmobEnabled(this)) {
            if (frameLayout != null) {
                int i = Constants.adFlag;
                // This is assigned before the id is checked. On the blank-id path the field
                // therefore keeps this view, and the lifecycle methods above act on it.
                this.admobBanner = new e4.h_2(this);
                String string;
                if (this instanceof IntroAppActivity) {
                    string = AppPreferences.getString("admob_intro_banner_id");
                } else if (this instanceof MainActivity) {
                    string = AppPreferences.getString("admob_Home_banner_id");
                } else {
                    string = AppPreferences.getString("admob_banner_id");
                }
                if (AppUtils.isBlankString(string)) {
                    loadAmBanner(frameLayout);
                    return;
                }
                findViewById(2131361870).setVisibility(0);
                findViewById(2131361863).setVisibility(8);
                this.admobBanner.setAdUnitId(string);
                frameLayout.removeAllViews();
                frameLayout.addView(this.admobBanner);
                g_2 buildAdSize = buildAdSize(this);
                try {
                    frameLayout.setMinimumHeight(buildAdSize.a(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.admobBanner.setAdSize(buildAdSize);
                // Mode 0 listener: on failure it calls loadAmBanner for the same container.
                this.admobBanner.setAdListener(new BannerAdListener(this, frameLayout, 0));
                e4.h_2 adView = this.admobBanner;
                f_2 request = new f_2(new e_2(6));
                adView.b(request);
                return;
            }
            return;
        }
        findViewById(2131361870).setVisibility(8);
        findViewById(2131361863).setVisibility(8);
    }

    /**
     * This runs only while nativeLoaded is false, and this method never sets it. The views are
     * looked up on every call and kept for loadAmNativeAd.
     */
    public final void loadNativeAd() {
        if (!this.nativeLoaded) {
            this.shimmerLayout = (ShimmerFrameLayout) findViewById(2131362552);
            this.nativeTemplate = (TemplateView) findViewById(2131362274);
            this.nativeContainer = (FrameLayout) findViewById(2131362104);
            String string;
            if (AppUtils.isAdmobEnabled(this)) {
                string = AppPreferences.getString("admob_native_id");
                // An empty id goes to loadAmNativeAd, which relies on shimmerLayout having been
                // assigned above.
                if (TextUtils.isEmpty(string)) {
                    loadAmNativeAd();
                    return;
                }
                this.shimmerLayout.setVisibility(0);
                findViewById(2131361869).setVisibility(0);
                e4.c_2 builder = new e4.c_2(this, string);
                builder.b(new ObjectCallback((Object) this, 3));
                // If this load fails, the mode 0 listener calls loadAmNativeAd.
                builder.c(new AdFallbackListener(this, 0));
                d_2 adLoader = builder.a();
                w0_2 requestConfig = new w0_2();
                requestConfig.a("YOUR_TEST_DEVICE_ID");
                adLoader.a(new x0_2(requestConfig));
                return;
            }
            findViewById(2131361869).setVisibility(8);
        }
    }

    /**
     * shimmerLayout must already be set by loadNativeAd, or the setVisibility call below throws
     * NullPointerException. An empty id posts DispatchRunnable code 7 to the current thread's
     * looper instead of running it inline.
     */
    public final void loadAmNativeAd() {
        String string = AppPreferences.getString("am_native_id");
        if (TextUtils.isEmpty(string)) {
            new Handler().post(new DispatchRunnable(this, 7));
            return;
        }
        this.shimmerLayout.setVisibility(0);
        e4.c_2 builder = new e4.c_2(this, string);
        builder.b(new ActivityCallback(this, 2));
        // Mode 1 listener: a failure here is not retried. It posts DispatchRunnable code 8
        // instead.
        builder.c(new AdFallbackListener(this, 1));
        d_2 adLoader = builder.a();
        w0_2 requestConfig = new w0_2();
        requestConfig.a("YOUR_TEST_DEVICE_ID");
        adLoader.a(new x0_2(requestConfig));
    }
}
