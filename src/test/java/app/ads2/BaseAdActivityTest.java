/*
 * Robolectric tests of the ad slots on the main, intro and language screens. Each test starts the
 * app through AdTestSupport.startApp, optionally with preference keys paired with replacement
 * values, then opens a screen. It checks which ad view ended up in the container, under which unit
 * id, and which placeholder and loading views are visible.
 */
package app.ads2;

import static com.gm.info.fingerprintanimation.AdTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.AdTestSupport;
import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.notifications.IntroAppActivity;
import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {
    private static final int BANNER_AREA = 2131361863;
    private static final int BANNER_LOADING = 2131361870;
    private static final int NATIVE_BLOCK = 2131361869;
    private static final int NATIVE_TEMPLATE = 2131362274;
    private static final int NATIVE_SHIMMER = 2131362552;

    /**
     * Built through Robolectric's full setup with isFromSplash false; idle() is called before the
     * activity is returned to the test.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("isFromSplash", false)).setup().get();
        idle();
        return activity;
    }

    private static BaseAdView bannerIn(Activity activity, int container) {
        ViewGroup group = activity.findViewById(container);
        // Exactly one child is expected, so a banner added twice or not at all fails here before
        // the cast.
        assertEquals(1, group.getChildCount());
        return (BaseAdView) group.getChildAt(0);
    }

    @Test
    public void mainShowsTheAdMobAdaptiveBanner() throws Exception {
        AdTestSupport.startApp();
        MainActivity main = open(MainActivity.class);
        BaseAdView banner = bannerIn(main, R.id.adContainer);
        assertTrue(banner instanceof AdView);
        assertEquals(AppPreferences.getString("admob_Home_banner_id"), banner.getAdUnitId());
        assertEquals(View.VISIBLE, main.findViewById(BANNER_AREA).getVisibility());
        assertEquals(View.GONE, main.findViewById(BANNER_LOADING).getVisibility());
        // The adaptive banner's height is checked only against a floor of 50.
        assertTrue(banner.getAdSize().getHeight() >= 50);
    }

    @Test
    public void failedAdMobBannerFallsBackToAdManager() throws Exception {
        // An unusable AdMob unit id makes the AdMob load fail. The container must then hold an Ad
        // Manager view carrying the intro Ad Manager unit id, and the area stays visible.
        AdTestSupport.startApp("admob_intro_banner_id", "not-a-unit-id");
        IntroAppActivity intro = open(IntroAppActivity.class);
        BaseAdView banner = bannerIn(intro, R.id.banner_container);
        assertTrue(banner instanceof AdManagerAdView);
        assertEquals(AppPreferences.getString("am_intro_banner_id"), banner.getAdUnitId());
        assertEquals(View.VISIBLE, intro.findViewById(BANNER_AREA).getVisibility());
    }

    @Test
    public void blankBannerIdsHideTheAdArea() throws Exception {
        AdTestSupport.startApp("admob_Home_banner_id", "", "am_home_banner_id", "");
        MainActivity main = open(MainActivity.class);
        // With both ids blank, no banner view is added at all.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adContainer)).getChildCount());
        assertEquals(View.GONE, main.findViewById(BANNER_AREA).getVisibility());
        assertEquals(View.GONE, main.findViewById(BANNER_LOADING).getVisibility());
    }

    @Test
    public void languageScreenFillsTheNativeTemplate() throws Exception {
        AdTestSupport.startApp();
        SelectLanguageActivity language = open(SelectLanguageActivity.class);
        TemplateView template = language.findViewById(NATIVE_TEMPLATE);
        // The template holds a loaded native ad whose unit is the AdMob native id; its shimmer is
        // gone and the block is shown.
        assertNotNull(template.getNativeAd());
        assertEquals(AppPreferences.getString("admob_native_id"), template.getNativeAd().getAdUnitId());
        assertEquals(View.GONE, language.findViewById(NATIVE_SHIMMER).getVisibility());
        assertEquals(View.VISIBLE, language.findViewById(NATIVE_BLOCK).getVisibility());
    }

    @Test
    public void nativeFallsBackToAdManagerThenHidesTheBlock() throws Exception {
        AdTestSupport.startApp("admob_native_id", "not-a-unit-id");
        SelectLanguageActivity language = open(SelectLanguageActivity.class);
        TemplateView template = language.findViewById(NATIVE_TEMPLATE);
        // After the AdMob native ad fails, the template's ad comes from the Ad Manager unit.
        assertEquals(AppPreferences.getString("am_native_id"), template.getNativeAd().getAdUnitId());

        // A second launch with the Ad Manager id blank as well leaves no source, so the whole
        // block is gone.
        AdTestSupport.startApp("admob_native_id", "not-a-unit-id", "am_native_id", "");
        SelectLanguageActivity hidden = open(SelectLanguageActivity.class);
        assertEquals(View.GONE, hidden.findViewById(NATIVE_BLOCK).getVisibility());
    }
}
