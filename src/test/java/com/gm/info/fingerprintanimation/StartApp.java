package com.gm.info.fingerprintanimation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as the launcher would on a Robolectric phone. Starts the content server,
 * launches the manifest's launcher activity, lets the main looper run, follows each activity that
 * is started, prints its name and saves a PNG of each screen to target/screens/.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {
    private static final int SCREENS_MAX = 10;

    @Test
    public void start() throws Exception {
        ContentServer.start();
        Context app = RuntimeEnvironment.getApplication();
        File screens = new File(System.getProperty("screens.dir", "target/screens"));
        screens.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; intent != null && n <= SCREENS_MAX; n++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("[start] activity " + n + ": " + screen.getName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            intent = runUntilNextStarted(activity);
            File png = new File(screens, String.format("%02d-%s.png", n, screen.getSimpleName()));
            save(activity, png);
            System.out.println("[start] screen saved: " + png.getPath());
        }
        System.out.println("[start] no further activity started; done");
    }

    /** Runs the main looper (and lets background work finish) until an activity is started, at most 12 s. */
    private static Intent runUntilNextStarted(Activity activity) throws InterruptedException {
        // The host is a slow phone: background work (image decoding, the settings fetch) gets a
        // moment before the main looper handles what it posted.
        Thread.sleep(2000);
        for (int i = 0; i < 240; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(activity).getNextStartedActivity();
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void save(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
