package app.wallpaper.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.prefs.AppPreferences;

import contentserver.ContentServer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Waits for work that finishes on other threads (HTTP downloads, image loads) and posts back. */
public final class WallTesting {
    private WallTesting() {
    }

    /**
     * Starts the content server and puts the Remote Config settings file into the preferences, as
     * the splash screen does. Returns DOMAIN.
     */
    public static String content() {
        try (InputStream in = WallTesting.class.getClassLoader().getResourceAsStream("remote_config.properties")) {
            try {
                ContentServer.start();
            } catch (java.net.BindException alreadyServedByAnotherSandbox) {
                // The server of a test class with another Robolectric config already listens.
            }
            Properties config = new Properties();
            config.load(in);
            AppPreferences.instance = null;
            AppPreferences.getInstance(RuntimeEnvironment.getApplication());
            for (String key : config.stringPropertyNames()) {
                AppPreferences.putString(key, config.getProperty(key));
            }
            return config.getProperty("DOMAIN");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    /** Lets fades and other animations run to their end. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}
