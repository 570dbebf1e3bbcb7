/*
 * Checks how clicks on Main's favourites icon are paced by interstitial ads. The pace comes from
 * the stored ad_freq_count setting: the first frequency clicks open FavoriteActivity at once, the
 * next click shows the cached interstitial and opens the screen only after the ad closes, then a
 * new ad is loaded and the count starts again. The other tests blank both unit ids, or break the
 * AdMob id to force the Ad Manager fallback. started reads Robolectric's queue of started intents,
 * one per call.
 */
package com.gm.info.fingerprintanimation;

import static com.gm.info.fingerprintanimation.AdTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.ui.notifications.FavoriteActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    /**
     * Used with findViewById, so this literal must equal the id the built resources give that
     * view.
     */
    private static final int FAVOURITES_ICON = 2131362170;

    /** The next screen Main opened (the permission request Main makes is not a screen). */
    private static String started(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Intents without a component, such as the permission request, are skipped so that only
        // explicit screen starts count.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void everyNthNavigationShowsTheInterstitialThenOpensTheScreenAndLoadsTheNext() throws Exception {
        FingerPrintApplication app = AdTestSupport.startApp();
        int frequency = Integer.parseInt(AppPreferences.getString("ad_freq_count"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        InterstitialAd first = app.admobInterstitial;
        assertNotNull("AdMob interstitial cached on Main", first);
        View favourites = main.findViewById(FAVOURITES_ICON);
        // With a frequency of 3, clicks 1 to 3 each open Favorites directly and click 4 is the one
        // that shows the ad.
        for (int i = 0; i < frequency; i++) {
            favourites.performClick();
            assertEquals(FavoriteActivity.class.getName(), started(main));
        }
        favourites.performClick();
        // Nothing has started yet because the ad is on screen.
        assertNull("the ad shows before the screen opens", started(main));
        // Draining the looper lets the ad close; the screen start and the next load follow from
        // that.
        idle();
        assertEquals(FavoriteActivity.class.getName(), started(main));
        assertNotNull("the next interstitial is loaded after the close", app.admobInterstitial);
        assertNotSame(first, app.admobInterstitial);
        favourites.performClick();
        assertEquals("the count starts again", FavoriteActivity.class.getName(), started(main));
    }

    @Test
    public void withNoInterstitialEveryNavigationGoesAtOnce() throws Exception {
        FingerPrintApplication app = AdTestSupport.startApp("admob_interstitial_id", "", "am_interstitial_id", "");
        int frequency = Integer.parseInt(AppPreferences.getString("ad_freq_count"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(app.admobInterstitial);
        assertNull(app.adManagerInterstitial);
        // Makes frequency + 2 clicks, running past the click where an ad would be due, so no click
        // may wait.
        for (int i = 0; i <= frequency + 1; i++) {
            main.findViewById(FAVOURITES_ICON).performClick();
            assertEquals(FavoriteActivity.class.getName(), started(main));
        }
    }

    @Test
    public void failedAdMobInterstitialFallsBackToAdManager() throws Exception {
        // The bad AdMob id makes that load fail, and the test expects an interstitial built with
        // the Ad Manager id instead.
        FingerPrintApplication app = AdTestSupport.startApp("admob_interstitial_id", "not-a-unit-id");
        int frequency = Integer.parseInt(AppPreferences.getString("ad_freq_count"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(app.admobInterstitial);
        assertNotNull("Ad Manager interstitial cached", app.adManagerInterstitial);
        assertEquals(AppPreferences.getString("am_interstitial_id"), app.adManagerInterstitial.getAdUnitId());
        // frequency + 1 clicks reach the ad click; after the idle every click is expected to have
        // opened a screen.
        for (int i = 0; i <= frequency; i++) {
            main.findViewById(FAVOURITES_ICON).performClick();
        }
        idle();
        assertEquals(frequency + 1, countStarted(main));
    }

    private static int countStarted(MainActivity main) {
        int n = 0;
        // Each call to started takes one screen start off the queue; the loop ends when it is
        // empty.
        while (started(main) != null) {
            n++;
        }
        return n;
    }
}
