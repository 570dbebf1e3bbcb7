/*
 * Robolectric tests for the theme preview and for applying it. The activity reads the theme, gif
 * position and size from intent extras. It sizes a mock-up card and places the gif container on
 * it. Apply saves the position, the size and the local file paths, then asks to change the live
 * wallpaper. If FingerPrintService is already the live wallpaper, a confirming dialog comes first.
 */
package com.gm.info.fingerprintanimation.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.GalleryTesting;
import app.prefs.AppPreferences;
import app.utils.AppUtils;
import app.wallpaper.ui.WallpaperItem;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.services.FingerPrintService;

import java.io.File;
import java.text.DateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    private WallpaperItem theme;

    @Before
    public void setUp() {
        // GalleryTesting.content() supplies the base URL the theme's image paths are built on.
        String domain = GalleryTesting.content();
        theme = new WallpaperItem(domain + "/FingerPrintAnimation/thumb/Wallpaper_3.jpg",
                domain + "/FingerPrintAnimation/thumb/Animation_3.gif");
    }

    private PreviewActivity open() {
        // The gif sits at x 120, y 1000 and is 300 pixels wide; the tests expect these values to
        // be saved when the theme is applied.
        Intent intent = new Intent().putExtra("wallPaper", theme).putExtra("xPos", 120).putExtra("yPos", 1000)
                .putExtra("gifSize", 300).putExtra("position", 2);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @Test
    public void previewPlacesTheGifOnTheMockupAndApplyAsksToSetTheLiveWallpaper() {
        PreviewActivity preview = open();
        int h = AppUtils.getScreenHeight(preview);
        int w = AppUtils.getScreenWidth(preview);
        assertEquals(DateFormat.getDateInstance().format(new Date()), ((TextView) preview.findViewById(R.id.tv_date)).getText().toString());
        int cardWidth = preview.findViewById(R.id.preview_card).getLayoutParams().width;
        // The card is the screen divided by 1.7 in each dimension. For example, a width of 1000
        // gives (int) 588.2, which is 588.
        assertEquals((int) (w / 1.7d), cardWidth);
        assertEquals((int) (h / 1.7d), preview.findViewById(R.id.preview_card).getLayoutParams().height);
        ConstraintLayout.LayoutParams box = (ConstraintLayout.LayoutParams) preview.findViewById(R.id.gif_container).getLayoutParams();
        // Scales the y position onto the card. Worked example for h 2000: the card is 1176.47
        // high, 1000/2000*1176.47 is 588.2, and 1000 minus 588.2 gives a margin of 411. Any
        // negative result is replaced by 10.
        int margin = (int) (h / 2 - 1000f / h * (float) (h / 1.7d));
        assertEquals(margin < 0 ? 10 : margin, box.bottomMargin);
        // cardWidth/100 is integer division. With w 1000 and a card of 588, that gives 5, so the
        // width is 300/1000*5*100, which is 150.
        assertEquals((int) (300f / w * (cardWidth / 100) * 100f), box.width);

        preview.findViewById(R.id.setWallpaperText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(120, AppPreferences.preferences.getInt("new x", 0));
        assertEquals(1000, AppPreferences.preferences.getInt("new y", 0));
        assertEquals(300, AppPreferences.preferences.getInt("gif size", 0));
        File folder = AppUtils.getThemeDirectory(preview);
        // Each saved path is the URL's last segment inside the theme directory.
        assertEquals(new File(folder, "Wallpaper_3.jpg").getAbsolutePath(), AppPreferences.getString("KEY_THEME_WALL_HOME"));
        assertEquals(new File(folder, "Animation_3.gif").getAbsolutePath(), AppPreferences.getString("KEY_THEME_GIF"));
        Intent picker = shadowOf(preview).getNextStartedActivity();
        // With another wallpaper in place, apply opens the system live wallpaper picker preset to
        // FingerPrintService.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(preview, FingerPrintService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void whenTheThemeIsAlreadyTheLiveWallpaperApplyConfirmsFirst() throws Exception {
        PreviewActivity preview = open();
        // Grants the permission and then calls setWallpaperComponent through reflection, which
        // makes FingerPrintService the current live wallpaper before apply is pressed.
        shadowOf(preview.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.class.getMethod("setWallpaperComponent", ComponentName.class)
                .invoke(WallpaperManager.getInstance(preview), new ComponentName(preview, FingerPrintService.class));
        preview.findViewById(R.id.setWallpaperText).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The size is already saved while the confirming dialog is still open.
        assertEquals(300, AppPreferences.preferences.getInt("gif size", 0));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Advances the looper clock by one second so the delayed work that shows the toast can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(preview.getString(R.string.theme_applied), ShadowToast.getTextOfLatestToast());
        assertEquals(new File(AppUtils.getThemeDirectory(preview), "Animation_3.gif").getAbsolutePath(), AppPreferences.getString("KEY_THEME_GIF"));
    }
}
