/*
 * Robolectric tests for the theme editor. The first test runs the loading dialog task by task and
 * checks that its progress steps reach 100 before continuing shows the controls. Two sliders set
 * the gif's size and vertical position. Tapping the wallpaper hides and shows the controls. Apply
 * records the gif path, downloads both files in the background and opens PreviewActivity with the
 * gif's place and size.
 */
package com.gm.info.fingerprintanimation.ui.theme;

import static app.animation.GalleryTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.animation.GalleryTesting;
import app.prefs.AppPreferences;
import app.utils.AppUtils;
import app.wallpaper.ui.WallpaperItem;

import com.gm.info.fingerprintanimation.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThemeSettingActivityTest {
    private WallpaperItem theme;

    @Before
    public void setUp() {
        String domain = GalleryTesting.content();
        theme = new WallpaperItem(domain + "/FingerPrintAnimation/thumb/Wallpaper_1.jpg",
                domain + "/FingerPrintAnimation/thumb/Animation_1.gif");
    }

    private ActivityController<ThemeSettingActivity> controller() {
        // Position 4 is expected to reach PreviewActivity unchanged.
        Intent intent = new Intent().putExtra("wallPaper", theme).putExtra("position", 4);
        return Robolectric.buildActivity(ThemeSettingActivity.class, intent);
    }

    @Test
    public void loadingDialogCountsTo100ThenContinueShowsTheControls() {
        // Only create runs, so the loading sequence can be watched before the rest of the
        // lifecycle.
        ActivityController<ThemeSettingActivity> controller = controller().create();
        ThemeSettingActivity editor = controller.get();
        List<Integer> seen = new ArrayList<>();
        seen.add(editor.progressBar.getProgress());
        // Runs one main-looper task at a time and records each new progress value. It stops once
        // 100 is reached, or after 500 tasks so a stalled dialog cannot loop forever. The title
        // must stay hidden while loading.
        for (int step = 0; step < 500 && seen.get(seen.size() - 1) != 100; step++) {
            assertEquals(View.GONE, editor.dialogTitle.getVisibility());
            shadowOf(Looper.getMainLooper()).runOneTask();
            if (editor.progressBar.getProgress() != seen.get(seen.size() - 1)) {
                seen.add(editor.progressBar.getProgress());
            }
        }
        // seen starts with the initial progress, so the dialog starts at 10 and then moves through
        // 30 and 70 to 100.
        assertEquals(Arrays.asList(10, 30, 70, 100), seen);
        assertEquals(editor.getString(R.string.dialog_continue),
                ((TextView) editor.loadingDialog.findViewById(R.id.doneText)).getText().toString());
        assertEquals(View.VISIBLE, editor.dialogTitle.getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imageView).getVisibility());

        // Completes the lifecycle before the continue tap.
        controller.start().postCreate(null).resume().visible();
        editor.dialogTitle.performClick();
        assertFalse(editor.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.cl_controls).getVisibility());
        // Polls until the loading animation is hidden.
        waitFor(() -> editor.findViewById(R.id.loadingAnimation).getVisibility() == View.GONE);
    }

    @Test
    public void slidersSizeAndMoveTheGifAndTheWallpaperTogglesTheControls() {
        ThemeSettingActivity editor = controller().setup().get();
        ImageView gif = editor.findViewById(R.id.imageView);
        assertEquals(gif.getLayoutParams().width, ((SeekBar) editor.findViewById(R.id.seekbar_size)).getProgress());
        // The position slider starts at half the screen height.
        assertEquals(AppUtils.getScreenHeight(editor) / 2, ((SeekBar) editor.findViewById(R.id.seekbar_position)).getProgress());
        ((SeekBar) editor.findViewById(R.id.seekbar_size)).setProgress(200);
        assertEquals(200, gif.getLayoutParams().width);
        assertEquals(200, gif.getLayoutParams().height);
        ((SeekBar) editor.findViewById(R.id.seekbar_position)).setProgress(120);
        // A position of p puts the gif at y = p + height/2.5. For a height of 2000, p 120 gives
        // 120 + 800, which is 920.
        assertEquals(120 + AppUtils.getScreenHeight(editor) / 2.5f, gif.getY(), 0.01f);

        View controls = editor.findViewById(R.id.cl_controls);
        // Dismisses the dialog and shows the controls by hand, standing in for the continue tap.
        editor.loadingDialog.dismiss();
        controls.setVisibility(View.VISIBLE);
        editor.findViewById(R.id.previewImage).performClick();
        assertEquals(View.INVISIBLE, controls.getVisibility());
        editor.findViewById(R.id.previewImage).performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());

        editor.findViewById(R.id.tv_preview).performClick();
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(theme.thumbUrl, ((WallpaperItem) preview.getSerializableExtra("wallPaper")).thumbUrl);
        // Opening the preview from tv_preview sends the theme but no gifSize, unlike apply.
        assertFalse(preview.hasExtra("gifSize"));

        editor.findViewById(R.id.imageView3).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void applyDownloadsTheThemeAndOpensThePreviewWithPlaceAndSize() {
        ThemeSettingActivity editor = controller().setup().get();
        ((SeekBar) editor.findViewById(R.id.seekbar_size)).setProgress(180);
        ((SeekBar) editor.findViewById(R.id.seekbar_position)).setProgress(300);
        ImageView gif = editor.findViewById(R.id.imageView);
        editor.findViewById(R.id.setWallpaperText).performClick();

        File folder = AppUtils.getThemeDirectory(editor);
        // The gif path is stored as soon as apply is tapped, while the download still runs.
        assertEquals(new File(folder, "Animation_1.gif").getAbsolutePath(), AppPreferences.getString("KEY_THEME_GIF"));
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The gif's current x and y are passed truncated to int.
        assertEquals((int) gif.getX(), preview.getIntExtra("xPos", -1));
        assertEquals((int) gif.getY(), preview.getIntExtra("yPos", -1));
        assertEquals(180, preview.getIntExtra("gifSize", -1));
        assertEquals(4, preview.getIntExtra("position", -1));

        // Both files are written in the background; the test waits until each is non-empty.
        waitFor(() -> new File(folder, "Wallpaper_1.jpg").length() > 0 && new File(folder, "Animation_1.gif").length() > 0);
    }
}
