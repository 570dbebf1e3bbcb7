/*
 * Tests MainActivity with settings loaded as the splash loads them: bottom navigation and pager
 * following each other, the top icons, the notification permission request, the gradient title,
 * the update dialog chosen by version_code and needToForceUpdate, the rating prompt,
 * press-back-twice to leave, and the application's list of live activities. setUp runs before each
 * test; it starts the content server, rebuilds the AppPreferences singleton, copies every key of
 * remote_config.properties into it and clears isRatingPending so that only the rating tests see a
 * prompt. start builds Main through setup and drains the main looper so that work posted during
 * creation has finished.
 */
package com.gm.info.fingerprintanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.LinearGradient;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.ui.notifications.FavoriteActivity;
import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import contentserver.ContentServer;

import java.io.InputStream;
import java.util.Properties;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Serves the content and copies the remote-config settings file into the preferences, as the splash does. */
    @Before
    public void setUp() throws Exception {
        try {
            // start can throw BindException when the server is already up; catching it lets every
            // test after the first go on.
            ContentServer.start();
        } catch (java.net.BindException alreadyServing) {
            // another sandbox of this JVM serves the same files
        }
        // Clearing the singleton makes getInstance rebuild it against this test's application.
        AppPreferences.instance = null;
        AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        Properties settings = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("remote_config.properties")) {
            settings.load(in);
        }
        for (String key : settings.stringPropertyNames()) {
            AppPreferences.putString(key, settings.getProperty(key));
        }
        // isRatingPending is static and so outlives a test; false keeps the prompt away from tests
        // that are not about rating.
        FingerPrintApplication.isRatingPending = false;
    }

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void bottomBarAndPagerFollowEachOther() {
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.vp_fragment_container);
        BottomNavigationView nav = main.findViewById(R.id.bottomNav);
        assertEquals(5, pager.getAdapter().getCount());

        // A click on the wallpaper item must select page 3 and check the matching nav item.
        main.findViewById(R.id.nav_wallpaper).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(nav.getMenu().getItem(3).isChecked());

        // Clearing the log means the check below sees only what the page change logged.
        ShadowLog.clear();
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nav.getMenu().getItem(1).isChecked());
        assertFalse(nav.getMenu().getItem(3).isChecked());
        // Moving the pager to page 1 must check nav item 1, uncheck item 3 and log an event
        // containing Home_Animation under tag FA.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains("Home_Animation")));
    }

    @Test
    public void topIconsOpenFavoritesAndLanguage() {
        MainActivity main = start();
        main.findViewById(R.id.iv_favorite).performClick();
        // getNextStartedActivity takes the intent off the queue, so the second check sees only the
        // language screen.
        assertEquals(FavoriteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_language).performClick();
        assertEquals(SelectLanguageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void asksForNotificationPermission() {
        MainActivity main = start();
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void titleIsDrawnWithGradient() {
        MainActivity main = start();
        TextView title = main.findViewById(R.id.gradient_title);
        // Laying the title out gives it a size, after which a LinearGradient shader is expected on
        // its paint.
        title.layout(0, 0, 400, 80);
        assertTrue(title.getPaint().getShader() instanceof LinearGradient);
    }

    @Test
    public void forcedUpdateOpensStoreAndCloses() {
        // A stored version_code of 99 makes Main show the update dialog, unlike the settings
        // file's own value; needToForceUpdate set to "1" makes that dialog forced.
        AppPreferences.putString("version_code", "99");
        AppPreferences.putString("needToForceUpdate", "1");
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        // Registering a store activity for the market URI gives the positive button something to
        // resolve; the test expects the started intent to name that store activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);

        MainActivity main = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // A forced update is not cancelable and hides the negative button, so the only way out is
        // the store.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(new ComponentName("com.android.vending", "StoreActivity"), opened.getComponent());
        // After the store opens, Main itself finishes.
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionalUpdateCanBeSkipped() {
        AppPreferences.putString("version_code", "99");
        AppPreferences.putString("needToForceUpdate", "0");
        MainActivity main = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With needToForceUpdate set to "0" the negative button is there; pressing it closes the
        // dialog and Main stays open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void noUpdateDialogWhenInstalledIsCurrent() {
        start();
        // With version_code left as the settings file has it, no dialog may appear.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void customRatingPromptOncePerDay() {
        // "1" selects the custom prompt, and isRatingPending set to true asks Main to show it.
        AppPreferences.putString("is_rating_custom", "1");
        FingerPrintApplication.isRatingPending = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RatingBar bar = dialog.findViewById(R.id.ratingBar1);
        assertNotNull(bar);
        String today = new SimpleDateFormat("dd-MM-yy", Locale.getDefault()).format(new Date());
        // Today's date, formatted as day, month and two-digit year joined by hyphens, is stored
        // under Last_RATE as the once-a-day marker.
        assertEquals(today, AppPreferences.preferences.getString("Last_RATE", ""));

        // Pausing and resuming on the same day must not build a new dialog; the latest dialog must
        // still be the first one.
        controller.pause().resume();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == dialog);

        // A two-star rating closes the dialog and clears the pending flag.
        bar.setRating(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(FingerPrintApplication.isRatingPending);
    }

    @Test
    public void inAppReviewWhenNotCustom() {
        AppPreferences.putString("is_rating_custom", "0");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        // A package named com.android.vending must be installed for the in-app review path to run.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        FingerPrintApplication.isRatingPending = true;
        start();
        assertFalse(FingerPrintApplication.isRatingPending);
        // One second of looper time lets the review flow launch, which the test sees as a
        // ReviewManager log line starting with launchReviewFlow.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(ShadowLog.getLogsForTag("ReviewManager").stream().anyMatch(l -> l.msg.startsWith("launchReviewFlow")));
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = start();
        // The first back press only shows the press-again toast; the second one finishes Main.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backHintExpires() {
        MainActivity main = start();
        main.getOnBackPressedDispatcher().onBackPressed();
        // After three seconds the first press no longer counts, so the next press acts as a first
        // press again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void restartedMainKeepsItsAdRegistration() {
        // A second Main is started while the first one still lives; destroying the first must
        // remove only that one from the activities list.
        ActivityController<MainActivity> old = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity restarted = start();
        old.destroy();
        assertTrue(FingerPrintApplication.instance.activities.contains(restarted));
        assertFalse(FingerPrintApplication.instance.activities.contains(old.get()));
    }
}
