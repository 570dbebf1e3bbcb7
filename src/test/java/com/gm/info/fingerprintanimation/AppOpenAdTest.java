/*
 * Drives the app-open ad manager through Robolectric lifecycle steps, after AdTestSupport.startApp
 * has stored the settings and started the ad SDKs. Each test opens Main, leaves to the home screen
 * and comes back through leaveAndReturn, then checks the manager's fields: shownCount, appOpenAd,
 * loadTime, isLoading and the static isShowingAd. Both helpers call onStart on the manager by hand
 * and then drain the main looper, so any load, show and dismissal posted there has finished before
 * the assertions run.
 */
package com.gm.info.fingerprintanimation;

import static android.os.Looper.getMainLooper;
import static com.gm.info.fingerprintanimation.AdTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenManager;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * Home button, then back to the app. ProcessLifecycleOwner reports the return with onStart (its
     * start-up provider does not run under Robolectric, so the test passes that report on).
     */
    private static void leaveAndReturn(ActivityController<MainActivity> main) {
        main.pause().stop();
        // Advancing the looper clock one second lets whatever the pause and stop posted run before
        // the app comes back.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().start().resume();
        FingerPrintApplication.appOpenManager.onStart(ProcessLifecycleOwner.get());
        // Draining here lets a shown ad be dismissed again, which is why callers can expect
        // isShowingAd to be false.
        idle();
    }

    /** Main opens; the manager, registered while the app is in the foreground, gets onStart at once. */
    private static ActivityController<MainActivity> openMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FingerPrintApplication.appOpenManager.onStart(ProcessLifecycleOwner.get());
        idle();
        return main;
    }

    @Test
    public void shownOnReturnToForegroundAtMostOpenAdCountTimes() throws Exception {
        AdTestSupport.startApp();
        AppOpenManager manager = FingerPrintApplication.appOpenManager;
        ActivityController<MainActivity> main = openMain();
        assertNotNull("an app-open ad is preloaded", manager.appOpenAd);
        // Runs maxShows + 1 returns: with maxShows 3 the expected counts are 1, 2, 3, 3, so the
        // last return proves the cap holds.
        for (int i = 1; i <= manager.maxShows + 1; i++) {
            leaveAndReturn(main);
            assertEquals(Math.min(i, manager.maxShows), manager.shownCount);
            assertFalse("shown, then dismissed", AppOpenManager.isShowingAd);
        }
    }

    @Test
    public void notShownRightAfterAnAdClick() throws Exception {
        AdTestSupport.startApp();
        AppOpenManager manager = FingerPrintApplication.appOpenManager;
        ActivityController<MainActivity> main = openMain();
        // a tap on the loaded banner
        ((ViewGroup) main.get().findViewById(R.id.adContainer)).getChildAt(0).performClick();
        // The first return after the click must show nothing and the second must show one, so the
        // click blocks only the next return.
        leaveAndReturn(main);
        assertEquals(0, manager.shownCount);
        leaveAndReturn(main);
        assertEquals(1, manager.shownCount);
    }

    @Test
    public void anAdOlderThanFourHoursIsReplacedNotShown() throws Exception {
        AdTestSupport.startApp();
        AppOpenManager manager = FingerPrintApplication.appOpenManager;
        ActivityController<MainActivity> main = openMain();
        AppOpenAd old = manager.appOpenAd;
        // Moves loadTime back 4 * 60 * 60 * 1000 = 14,400,000 ms, making the cached ad look four
        // hours old without waiting.
        manager.loadTime -= 4 * 60 * 60 * 1000L;
        leaveAndReturn(main);
        assertEquals(0, manager.shownCount);
        assertNotNull(manager.appOpenAd);
        // A different instance shows that the old ad was dropped and a fresh one loaded in its
        // place.
        assertNotSame(old, manager.appOpenAd);
    }

    @Test
    public void neverShownOnTheSplash() throws Exception {
        AdTestSupport.startApp();
        AppOpenManager manager = FingerPrintApplication.appOpenManager;
        openMain();
        // Pointing currentActivity at a splash instance that is built but not started makes the
        // next onStart act as if the splash were on screen.
        manager.currentActivity = Robolectric.buildActivity(SplashActivity.class).get();
        manager.onStart(ProcessLifecycleOwner.get());
        idle();
        assertEquals(0, manager.shownCount);
    }

    @Test
    public void aPrimaryFailureWhileOfflineLeavesTheNextRequestOpen() throws Exception {
        // An invalid AdMob open-ad id makes the primary request fail, so only the fallback id can
        // fill the ad.
        AdTestSupport.startApp("admob_open_ad_id", "not-an-id");
        AppOpenManager manager = FingerPrintApplication.appOpenManager;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ConnectivityManager connectivity = (ConnectivityManager) main.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // This onStart sends the request with the bad id; its failure reaches the manager only
        // when the looper is drained below.
        manager.onStart(ProcessLifecycleOwner.get());
        // the connection drops before the Admob failure comes back, so the fallback is not sent
        shadowOf(connectivity).setActiveNetworkInfo(null);
        idle();
        // The connection comes back before the next return, whose onStart must request again and
        // reach the fallback id.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        leaveAndReturn(main);
        assertNotNull("the fallback id loads once back online", manager.appOpenAd);
    }

    @Test
    public void blankIdsLoadNoAppOpenAd() throws Exception {
        // Both open-ad ids are blank, so the test expects no request to start and isLoading to
        // stay false.
        AdTestSupport.startApp("admob_open_ad_id", "", "am_open_id", "");
        AppOpenManager manager = FingerPrintApplication.appOpenManager;
        ActivityController<MainActivity> main = openMain();
        leaveAndReturn(main);
        assertEquals(0, manager.shownCount);
        assertFalse(manager.isLoading);
    }
}
