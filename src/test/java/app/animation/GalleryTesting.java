package app.animation;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;

import contentserver.ContentServer;

import java.io.InputStream;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Content and settings for the gallery tests: the content server and the remote-config file. */
public final class GalleryTesting {
    private GalleryTesting() {
    }

    /** Starts the content server, copies the settings file into the preferences as the splash does; returns DOMAIN. */
    public static String content() {
        try {
            ContentServer.start();
        } catch (java.net.BindException alreadyServing) {
            // Started by a test in another Robolectric sandbox of this JVM; it serves the same files.
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AppPreferences.instance = null;
        AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        Properties settings = new Properties();
        try (InputStream in = GalleryTesting.class.getClassLoader().getResourceAsStream("remote_config.properties")) {
            settings.load(in);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        for (String key : settings.stringPropertyNames()) {
            AppPreferences.putString(key, settings.getProperty(key));
        }
        return AppPreferences.getString("DOMAIN");
    }

    public static int count(String key) {
        return Integer.parseInt(AppPreferences.getString(key));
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

    /** The laid-out view of a grid position, scrolled into view first. */
    public static View cell(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2400);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
