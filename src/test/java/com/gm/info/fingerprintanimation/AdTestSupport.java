package com.gm.info.fingerprintanimation;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AppOpenManager;
import app.prefs.AppPreferences;

import contentserver.ContentServer;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Brings the app to the state the splash leaves it in: Remote Config values stored, ad SDKs started. */
public final class AdTestSupport {
    private AdTestSupport() {
    }

    /** overrides: key, value pairs laid over the Remote Config settings file (e.g. a blank unit id). */
    public static FingerPrintApplication startApp(String... overrides) throws Exception {
        ContentServer.start();
        FingerPrintApplication app = (FingerPrintApplication) RuntimeEnvironment.getApplication();
        AppPreferences.instance = null;
        AppOpenManager.isShowingAd = false;
        AppPreferences.getInstance(app);
        Properties settings = new Properties();
        try (InputStream in = AdTestSupport.class.getClassLoader().getResourceAsStream("remote_config.properties")) {
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        for (String key : settings.stringPropertyNames()) {
            AppPreferences.putString(key, settings.getProperty(key));
        }
        for (int i = 0; i < overrides.length; i += 2) {
            AppPreferences.putString(overrides[i], overrides[i + 1]);
        }
        AppPreferences.prefs.edit().putBoolean("first_open", false).putInt("language", 0).commit();
        app.initAds();
        idle();
        return app;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
