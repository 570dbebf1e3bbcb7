/*
 * Launches the app's launcher activity under Robolectric and follows the splash through fetching
 * settings, consent, ad start-up and its choice of next screen. The system property
 * remoteconfig.file selects which settings resource is fetched; tearDown clears it so that later
 * tests read the default file. setUp clears the ConsentManager singleton so that each test starts
 * with consent not yet gathered. As the splash finishes its work at different times, waitFor keeps
 * advancing the looper clock and sleeping until a condition holds, and nextStarted uses it to wait
 * for the next screen.
 */
package com.gm.info.fingerprintanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.prefs.AppPreferences;

import com.facebook.FacebookSdk;
import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentManager;

import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's start as the launcher starts it, with the values of the Remote Config settings file. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without this reset the consent gathered by an earlier test would carry over.
        ConsentManager.instance = null;
        AppPreferences.getInstance(app);
    }

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
    }

    static void waitFor(BooleanSupplier done) {
        // Up to 400 rounds of 50 ms of looper time plus 25 ms of real sleep: at most 20 s of
        // looper clock and about 10 s of real time before the test fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt while sleeping becomes a test failure.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static Properties settings() throws Exception {
        Properties properties = new Properties();
        try (InputStream in = SplashActivityTest.class.getClassLoader().getResourceAsStream("remote_config.properties")) {
            properties.load(in);
        }
        return properties;
    }

    /** Starts the activity the launcher would start for this package. */
    private Activity launch() throws Exception {
        // Resolving the launch intent also checks that the manifest marks the splash as the
        // launcher, which building SplashActivity directly would not.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private Intent nextStarted(Activity activity) {
        // peek leaves the intent in the queue for the get that follows.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void laterStart() {
        // first_open false with a stored language is a user who has already chosen one, so the
        // splash goes to Main rather than the language screen.
        AppPreferences.preferences.edit().putBoolean("first_open", false).putInt("language", 0).commit();
    }

    @Test
    public void launcherStartsTheSplashWhichShowsItsImage() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(FacebookSdk.isInitialized());
        ImageView image = splash.findViewById(R.id.splash_image);
        // The image is set later, so the test waits for its drawable before checking that it is
        // shown.
        waitFor(() -> image.getDrawable() != null);
        assertTrue(image.isShown());
    }

    @Test
    public void fetchedSettingsAreStoredInThePreferences() throws Exception {
        Properties settings = settings();
        Activity splash = launch();
        // Waiting for the next screen means the fetch and the copy into the preferences have
        // finished.
        nextStarted(splash);
        assertEquals(settings.getProperty("DOMAIN"), AppPreferences.getString("DOMAIN"));
        assertEquals(settings.getProperty("ad_freq_count"), AppPreferences.getString("ad_freq_count"));
        // A key that was never stored reads back as an empty string.
        assertEquals("", AppPreferences.getString("no_such_key"));
    }

    @Test
    public void firstRunGathersConsentStartsAdsThenOpensTheLanguageScreen() throws Exception {
        // Ads may not be requested before the first run and may be once it has gathered consent.
        assertFalse(UserMessagingPlatform.getConsentInformation(app).canRequestAds());
        Activity splash = launch();
        Intent next = nextStarted(splash);
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromSplash", false));
        assertTrue(splash.isFinishing());
        assertTrue(UserMessagingPlatform.getConsentInformation(app).canRequestAds());
        assertNotNull(FingerPrintApplication.appOpenManager);
        // maxShows must equal open_ad_count from the settings file.
        assertEquals(Integer.parseInt(settings().getProperty("open_ad_count")), FingerPrintApplication.appOpenManager.maxShows);
    }

    @Test
    public void laterStartShowsTheSplashInterstitialThenOpensMain() throws Exception {
        laterStart();
        Activity splash = launch();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(FingerPrintApplication.instance.isSplashMode);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutAdIdsTheSplashGoesOnAtOnce() throws Exception {
        System.setProperty("remoteconfig.file", "remote_config_noads.properties");
        laterStart();
        Activity splash = launch();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // With the no-ads settings file, Main still opens and the application holds no
        // interstitial.
        assertFalse(FingerPrintApplication.instance.hasInterstitial());
    }

    @Test
    public void transferSendsToTheTransferScreenWhoseButtonOpensTheNewApp() throws Exception {
        System.setProperty("remoteconfig.file", "remote_config_transfer.properties");
        Activity splash = launch();
        Intent next = nextStarted(splash);
        assertEquals(TransferActivity.class.getName(), next.getComponent().getClassName());

        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class, next).setup().get();
        // The message and the new app's package both come from the transfer settings file.
        assertEquals("We moved: please install our new app", ((TextView) transfer.findViewById(R.id.tv_transfer_message)).getText().toString());
        transfer.findViewById(R.id.btn_open_new_app).performClick();
        Intent open = shadowOf(transfer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.example.newapp", open.getDataString());
    }

    @Test
    public void maintenanceShowsABlockingDialogWhoseOkClosesTheApp() throws Exception {
        System.setProperty("remoteconfig.file", "remote_config_maintenance.properties");
        Activity splash = launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message comes from the maintenance settings file; the dialog cannot be cancelled and
        // no next screen starts.
        assertEquals("Back soon", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedFetchWithNoStoredSettingsOffersRetryOrExit() throws Exception {
        // A missing resource makes the fetch fail; with nothing stored the dialog offers retry or
        // exit, and the negative button exits.
        System.setProperty("remoteconfig.file", "no_such_settings.properties");
        Activity splash = launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.config_error_message), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedFetchWithSettingsFromAnEarlierRunGoesOn() throws Exception {
        // This one stored setting from an earlier run is enough for the splash to carry on after
        // the fetch fails.
        AppPreferences.putString("wallpaper_end_count", settings().getProperty("wallpaper_end_count"));
        System.setProperty("remoteconfig.file", "no_such_settings.properties");
        Activity splash = launch();
        Intent next = nextStarted(splash);
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineShowsTheNoInternetToastAndStays() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the splash must show the no-internet toast and start nothing.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity splash = launch();
        // A single idle is enough here because no next screen is expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
