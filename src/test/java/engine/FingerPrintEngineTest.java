/*
 * Robolectric test of the live wallpaper engine's drawing. It writes a downloaded gif and a plain
 * blue PNG into the files directory and stores their paths, the gif's place (40, 100) and its size
 * 50. It creates the engine from FingerPrintService and draws one frame into a 200x400 bitmap. It
 * then compares chosen pixels with the wallpaper colour and with the gif's centre colour.
 */
package engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import app.animation.GalleryTesting;
import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.services.FingerPrintService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FingerPrintEngineTest {

    @Test
    public void theEngineDrawsTheSavedWallpaperWithTheGifAtTheSavedPlaceAndSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String domain = GalleryTesting.content();
        File gif = new File(app.getFilesDir(), "Animation_1.gif");
        try (InputStream in = new URL(domain + "/FingerPrintAnimation/hd/Animation_1.gif").openStream()) {
            Files.copy(in, gif.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File wallpaper = new File(app.getFilesDir(), "Wallpaper_1.png");
        // The wallpaper is 100x200 while the frame is 200x400. Blue at (150, 350), outside the
        // source size, shows that the wallpaper is stretched over the whole frame.
        Bitmap blue = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(wallpaper)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppPreferences.putString("KEY_THEME_WALL_HOME", wallpaper.getAbsolutePath());
        AppPreferences.putString("KEY_THEME_GIF", gif.getAbsolutePath());
        // These values put the gif over x 40 to 90 and y 100 to 150, so its centre is at (65, 125)
        // and (95, 155) lies just outside it.
        AppPreferences.save(40, "new x");
        AppPreferences.save(100, "new y");
        AppPreferences.save(50, "gif size");

        FingerPrintEngine engine = (FingerPrintEngine) Robolectric.setupService(FingerPrintService.class).onCreateEngine();
        // The engine is made visible before drawing and hidden again afterwards.
        engine.onVisibilityChanged(true);
        Bitmap frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        engine.draw(new Canvas(frame));
        engine.onVisibilityChanged(false);

        assertEquals(Color.BLUE, frame.getPixel(10, 10));
        assertEquals(Color.BLUE, frame.getPixel(150, 350));
        Bitmap first = BitmapFactory.decodeFile(gif.getAbsolutePath());
        int gifColor = first.getPixel(first.getWidth() / 2, first.getHeight() / 2);
        // Guards that the gif's centre differs from the wallpaper, so the next check cannot pass
        // by accident.
        assertNotEquals(Color.BLUE, gifColor);
        assertEquals(gifColor, frame.getPixel(65, 125));
        assertEquals(Color.BLUE, frame.getPixel(95, 155));
    }
}
