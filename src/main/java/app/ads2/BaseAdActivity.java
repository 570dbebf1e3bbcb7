/*
 * Base activity that applies the stored language and runs the banner and native ad slots of a
 * screen, each of which tries AdMob first and then Ad Manager. For banners, loadAdmobBanner either
 * requests an AdMob banner whose BannerAdListener falls back to loadAmBanner, or goes straight to
 * loadAmBanner when the AdMob ID is blank. For native ads, loadNativeAd sets up the views and
 * requests AdMob with an AdFallbackListener that chains to loadAmNativeAd. The two banner views
 * live in fields shared with BannerAdListener, and pause, resume and destroy are forwarded to each
 * of them that is non-null. Ad unit IDs come from AppPreferences and depend on whether this is an
 * IntroAppActivity, a MainActivity or another subclass.
 */
package app.ads2;

import app.dispatch.DispatchRunnable;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.notifications.IntroAppActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Locale;

import common.Constants;
import common.GifList;
import handlers.NativeAdLoadedListener;
import locale.LocaleHelper;
import app.utils.AppUtils;
import app.prefs.AppPreferences;

public abstract class BaseAdActivity extends AppCompatActivity {
    public AdView admobBanner;
    public AdManagerAdView amBanner;
    public FrameLayout nativeContainer;
    public boolean nativeLoaded;
    public TemplateView nativeTemplate;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    public final void attachBaseContext(Context context) {
        Locale.getDefault().getLanguage();
        // attachBaseContext runs before onCreate, so the preferences must be initialised here
        // before they are read. For example, a stored value of 2 picks GifList.languageCodes[2].
        AppPreferences.init(context);
        int language = AppPreferences.prefs.getInt("language", -1);
        // -1 (no stored choice) and an index outside GifList.languageCodes give "en".
        super.attachBaseContext(LocaleHelper.wrap(context, language < 0 || language >= GifList.languageCodes.length ? "en" : GifList.languageCodes[language]));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences.init(this);
    }

    @Override
    public void onDestroy() {
        // Each banner is released inside its own try, so an exception from one does not stop the
        // other from being destroyed. The fields are then cleared so later pause and resume calls
        // skip them.
        try {
            BaseAdView adView = admobBanner;
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaseAdView adView2 = amBanner;
            if (adView2 != null) {
                adView2.destroy();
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
        // The banners are paused before super.onPause, and in onResume they are resumed after
        // super.onResume, so the ad views are only active while the activity is resumed.
        try {
            BaseAdView adView = admobBanner;
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaseAdView adView2 = amBanner;
            if (adView2 != null) {
                adView2.pause();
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
            BaseAdView adView = admobBanner;
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaseAdView adView2 = amBanner;
            if (adView2 != null) {
                adView2.resume();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Banner size from the screen width, capped at 15% of the screen height and at least 50.
    public final AdSize buildAdSize(BaseAdActivity baseAdActivity) {
        // The width comes from the display of the activity that is passed in, while the height
        // comes from the application resources. Example: a 411 by 891 dp screen gives a cap of
        // min(90, round(133.65)) = 90, a width-based height of round(411 / 320 × 50) = 64, and so
        // AdSize(411, 64).
        Display defaultDisplay = baseAdActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int widthDp = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
        AdSize adSize = AdSize.BANNER;
        int heightDp = -1;
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        DisplayMetrics appMetrics;
        Resources resources = applicationContext.getResources();
        if (resources == null) {
            appMetrics = null;
        } else {
            appMetrics = resources.getDisplayMetrics();
        }
        // The height stays -1 when no metrics or configuration are available, and that selects the
        // fixed size AdSize.INVALID below.
        if (!(appMetrics == null || resources.getConfiguration() == null)) {
            heightDp = Math.round(((float) appMetrics.heightPixels) / appMetrics.density);
        }
        if (heightDp != -1) {
            // The floor of 50 is applied after this cap, so on short screens it wins. For example,
            // a height of 300 dp gives a cap of 45, but the final height is still 50. On wide
            // screens the cap matters instead: 800 dp wide gives round(98.9) = 99, which is cut to
            // 90.
            int maxHeight = Math.min(90, Math.round(((float) heightDp) * 0.15f));
            if (widthDp > 655) {
                heightDp = Math.round((((float) widthDp) / 728.0f) * 90.0f);
            } else if (widthDp > 632) {
                heightDp = 81;
            } else if (widthDp > 526) {
                heightDp = Math.round((((float) widthDp) / 468.0f) * 60.0f);
            } else {
                if (((float) widthDp) > 432.0f) {
                    heightDp = 68;
                } else {
                    heightDp = Math.round((((float) widthDp) / 320.0f) * 50.0f);
                }
            }
            adSize = new AdSize(widthDp, Math.max(Math.min(heightDp, maxHeight), 50));
        } else {
            adSize = AdSize.INVALID;
        }
        return adSize;
    }

    /**
     * Last link in the banner chain. A null container does nothing, a blank ad unit ID hides the
     * banner area, and otherwise this frame's content is replaced by a new Ad Manager view whose
     * mode 1 listener has no further fallback.
     */
    public final void loadAmBanner(FrameLayout frameLayout) {
        if (frameLayout != null) {
            String adUnitId;
            if (this instanceof IntroAppActivity) {
                adUnitId = AppPreferences.getString("am_intro_banner_id");
            } else if (this instanceof MainActivity) {
                adUnitId = AppPreferences.getString("am_home_banner_id");
            } else {
                adUnitId = AppPreferences.getString("am_banner_id");
            }
            int i = Constants.adFlag;
            if (AppUtils.isBlankString(adUnitId)) {
                findViewById(R.id.bannerLoading).setVisibility(View.GONE);
                findViewById(R.id.bannerContainer).setVisibility(View.GONE);
                return;
            }
            amBanner = new AdManagerAdView(this);
            amBanner.setAdUnitId(adUnitId);
            frameLayout.removeAllViews();
            frameLayout.addView(amBanner);
            AdSize buildAdSize = buildAdSize(this);
            try {
                // Setting the minimum height before the request reserves the slot's final height,
                // so the layout does not jump when the ad arrives. A failure here only skips the
                // reservation, and loading still continues.
                frameLayout.setMinimumHeight(buildAdSize.getHeightInPixels(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            amBanner.setAdSizes(buildAdSize);
            amBanner.setAdListener(new BannerAdListener(this, frameLayout, 1));
            AdManagerAdRequest amRequest = new AdManagerAdRequest.Builder().build();
            amBanner.loadAd(amRequest);
        }
    }

    public final void loadAdmobBanner(FrameLayout frameLayout) {
        // When AdMob is disabled, neither AdMob nor Ad Manager is tried, and the banner area is
        // hidden at the end of the method.
        if (AppUtils.isAdmobEnabled(this)) {
            if (frameLayout != null) {
                int i = Constants.adFlag;
                this.admobBanner = new AdView(this);
                String adUnitId;
                if (this instanceof IntroAppActivity) {
                    adUnitId = AppPreferences.getString("admob_intro_banner_id");
                } else if (this instanceof MainActivity) {
                    adUnitId = AppPreferences.getString("admob_Home_banner_id");
                } else {
                    adUnitId = AppPreferences.getString("admob_banner_id");
                }
                // A blank AdMob ID goes straight to Ad Manager. The AdView created above stays in
                // admobBanner even though it is never loaded.
                if (AppUtils.isBlankString(adUnitId)) {
                    loadAmBanner(frameLayout);
                    return;
                }
                // The placeholder stays visible and the container hidden until
                // BannerAdListener.onAdLoaded swaps them, or a failure handles them.
                findViewById(R.id.bannerLoading).setVisibility(View.VISIBLE);
                findViewById(R.id.bannerContainer).setVisibility(View.GONE);
                this.admobBanner.setAdUnitId(adUnitId);
                frameLayout.removeAllViews();
                frameLayout.addView(this.admobBanner);
                AdSize buildAdSize = buildAdSize(this);
                try {
                    frameLayout.setMinimumHeight(buildAdSize.getHeightInPixels(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.admobBanner.setAdSize(buildAdSize);
                this.admobBanner.setAdListener(new BannerAdListener(this, frameLayout, 0));
                AdView adView = this.admobBanner;
                AdRequest request = new AdRequest.Builder().build();
                adView.loadAd(request);
                return;
            }
            return;
        }
        findViewById(R.id.bannerLoading).setVisibility(View.GONE);
        findViewById(R.id.bannerContainer).setVisibility(View.GONE);
    }

    /**
     * This runs only while nativeLoaded is false; NativeAdLoadedListener sets it once an ad is shown. The
     * views are looked up on every call and kept for loadAmNativeAd.
     */
    public final void loadNativeAd() {
        if (!this.nativeLoaded) {
            this.shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_native);
            this.nativeTemplate = (TemplateView) findViewById(R.id.my_template);
            this.nativeContainer = (FrameLayout) findViewById(R.id.fl_native);
            String adUnitId;
            // When AdMob is disabled, the native slot is hidden and Ad Manager is not tried. This
            // differs from the banner path only in which view is hidden.
            if (AppUtils.isAdmobEnabled(this)) {
                adUnitId = AppPreferences.getString("admob_native_id");
                if (TextUtils.isEmpty(adUnitId)) {
                    // shimmerLayout is assigned just above, which loadAmNativeAd depends on.
                    loadAmNativeAd();
                    return;
                }
                this.shimmerLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.native_ad_layout).setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
                builder.forNativeAd(new NativeAdLoadedListener(this, 3));
                // Mode 0 sends a failed AdMob load on to loadAmNativeAd.
                builder.withAdListener(new AdFallbackListener(this, 0));
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
                return;
            }
            findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
        }
    }

    public final void loadAmNativeAd() {
        String adUnitId = AppPreferences.getString("am_native_id");
        if (TextUtils.isEmpty(adUnitId)) {
            new Handler().post(new DispatchRunnable(this, 7));
            return;
        }
        this.shimmerLayout.setVisibility(View.VISIBLE);
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        builder.forNativeAd(new NativeAdLoadedListener(this, 2));
        builder.withAdListener(new AdFallbackListener(this, 1));
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
