/*
 * Checks the screen that pairs one chosen item with a whole catalogue: with option "animation" the
 * GIF is paired with every wallpaper, and with option "wallpaper" the image is paired with every
 * animation, over ranges read through count(). Each test builds the activity from an intent
 * holding the option, the selected URL under its key and position 3, then inspects the adapter or
 * activity item lists, dropping native-ad cells through pairs(). Other tests cover ad-cell
 * placement and span sizes in the grid, blank extra counts, and removal of ad cells when ad
 * loading fails.
 */
package com.gm.info.fingerprintanimation.ui.animation;

import static app.animation.GalleryTesting.count;
import static app.animation.GalleryTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.GalleryTesting;
import app.prefs.AppPreferences;
import app.wallpaper.ui.WallpaperItem;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationSelectedActivityTest {
    private String domain;

    @Before
    public void setUp() {
        domain = GalleryTesting.content();
    }

    /**
     * Position 3 is sent every time; the tap test shows the editor gets the tapped index instead.
     */
    private AnimationSelectedActivity open(String option, String key, String url) {
        Intent intent = new Intent().putExtra("option", option).putExtra(key, url).putExtra("position", 3);
        return Robolectric.buildActivity(AnimationSelectedActivity.class, intent).setup().get();
    }

    /**
     * Keeps the non-ad WallpaperItems of the adapter in their order.
     */
    private static List<WallpaperItem> pairs(AnimationSelectedActivity activity) {
        List<WallpaperItem> pairs = new ArrayList<>();
        for (Object item : activity.adapter.items) {
            if (!((WallpaperItem) item).isAd) {
                pairs.add((WallpaperItem) item);
            }
        }
        return pairs;
    }

    @Test
    public void aChosenAnimationIsPairedWithEveryWallpaperAndATapOpensTheEditor() {
        String gif = domain + "/FingerPrintAnimation/thumb/Animation_2.gif";
        AnimationSelectedActivity activity = open("animation", "animSelected", gif);
        List<String> expected = new ArrayList<>();
        // The main range starts at 1 and stops before its end count, so an end count of 5 gives
        // Wallpaper_1 to Wallpaper_4; the extra range runs from 500 up to but excluding its own
        // end count, adding nothing when that count is 500 or less.
        for (int i = 1; i < count("wallpaper_end_count"); i++) {
            expected.add(domain + "/FingerPrintAnimation/thumb/Wallpaper_" + i + ".jpg");
        }
        for (int i = 500; i < count("extra_wallpaper_end_count"); i++) {
            expected.add(domain + "/FingerPrintAnimation/thumb/Wallpaper_" + i + ".jpg");
        }
        List<WallpaperItem> pairs = pairs(activity);
        assertEquals(expected.size(), pairs.size());
        for (int i = 0; i < pairs.size(); i++) {
            assertEquals(expected.get(i), pairs.get(i).thumbUrl);
            assertEquals(gif, pairs.get(i).animationUrl);
        }

        // The assertions expect grid cell 1 to hold the second pair and the editor to receive
        // position 1 together with that pair's thumbnail and the same GIF.
        View cell = GalleryTesting.cell((RecyclerView) activity.binding.recyclerView, 1);
        cell.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeSettingActivity.class.getName(), next.getComponent().getClassName());
        WallpaperItem chosen = (WallpaperItem) next.getSerializableExtra("wallPaper");
        assertEquals(pairs.get(1).thumbUrl, chosen.thumbUrl);
        assertEquals(gif, chosen.animationUrl);
        assertEquals(1, next.getIntExtra("position", -1));

        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdCellsComeAfterEveryNPairs() {
        // Thirty more wallpapers (Wallpaper_500..529), so the settings' frequency places ad cells.
        AppPreferences.putString("extra_wallpaper_end_count", "530");
        AnimationSelectedActivity activity = open("animation", "animSelected", domain + "/FingerPrintAnimation/thumb/Animation_1.gif");
        // A native-ad cell after every N pairs (at most 8), three spans wide, filled once the ad loads.
        int frequency = count("native_ads_frequency_count");
        GridLayoutManager grid = (GridLayoutManager) ((RecyclerView) activity.binding.recyclerView).getLayoutManager();
        int ads = 0;
        // Walks the items with a running ad count; an ad must sit exactly at index (ads + 1) *
        // frequency + ads and nowhere else. With frequency 6 the ads fall at 6, 13 and 20, and
        // none follows once eight are placed. Ad cells span 3 grid columns, pairs span 1.
        for (int i = 0; i < activity.items.size(); i++) {
            boolean ad = ((WallpaperItem) activity.items.get(i)).isAd;
            assertEquals(ad, ads < 8 && i == (ads + 1) * frequency + ads);
            assertEquals(ad ? 3 : 1, grid.getSpanSizeLookup().getSpanSize(i));
            ads += ad ? 1 : 0;
        }
        assertTrue(ads > 0);
        // The ad cells are in place before any ad arrives; this waits for the adapter to receive
        // the loaded native ad.
        waitFor(() -> activity.adapter.nativeAd != null);

    }

    @Test
    public void aChosenWallpaperIsPairedWithEveryAnimation() {
        String wallpaper = domain + "/FingerPrintAnimation/AIWallpaper/thumb/Nature_1.jpg";
        AnimationSelectedActivity activity = open("wallpaper", "wallpaperSelected", wallpaper);
        List<WallpaperItem> pairs = pairs(activity);
        // Expected size is gif_end_count − 1 for the range from Animation_1 plus
        // extra_gif_end_count − 500 for the range from Animation_500, clamped at zero.
        assertEquals(count("gif_end_count") - 1 + Math.max(0, count("extra_gif_end_count") - 500), pairs.size());
        for (int i = 0; i < pairs.size(); i++) {
            assertEquals(wallpaper, pairs.get(i).thumbUrl);
            // Maps a list index to an animation number: the first gif_end_count − 1 indexes give i
            // + 1 and the rest continue from 500, so with gif_end_count 4, indexes 0 to 2 give 1
            // to 3 and index 3 gives 500.
            int n = i < count("gif_end_count") - 1 ? i + 1 : 500 + i - (count("gif_end_count") - 1);
            assertEquals(domain + "/FingerPrintAnimation/thumb/Animation_" + n + ".gif", pairs.get(i).animationUrl);
        }
        // In wallpaper mode the title must switch to the select-animation string.
        assertEquals(activity.getString(R.string.title_select_animation), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void missingExtraCountsAddNoExtraPairs() {
        // With both extra counts blank, only the main ranges must remain: wallpaper_end_count − 1
        // pairs in animation mode and gif_end_count − 1 in wallpaper mode.
        AppPreferences.putString("extra_wallpaper_end_count", "");
        AppPreferences.putString("extra_gif_end_count", "");
        String gif = domain + "/FingerPrintAnimation/thumb/Animation_1.gif";
        assertEquals(count("wallpaper_end_count") - 1, pairs(open("animation", "animSelected", gif)).size());
        String wallpaper = domain + "/FingerPrintAnimation/AIWallpaper/thumb/Nature_1.jpg";
        assertEquals(count("gif_end_count") - 1, pairs(open("wallpaper", "wallpaperSelected", wallpaper)).size());
    }

    @Test
    public void failedNativeAdsRemoveTheAdCells() {
        AppPreferences.putString("extra_wallpaper_end_count", "530");
        // Both native unit id settings get an invalid value so native-ad loading fails, while the
        // 530 extra count still gives enough pairs for ad cells to be placed first.
        AppPreferences.putString("admob_native_inner_id", "not-an-id");
        AppPreferences.putString("am_native_inner_id", "not-an-id");
        AnimationSelectedActivity activity = open("animation", "animSelected", domain + "/FingerPrintAnimation/thumb/Animation_1.gif");
        // Once adsLoaded turns true, no ad cell may remain in items and the adapter's count must
        // match the trimmed list.
        waitFor(() -> activity.adsLoaded);
        for (Object item : activity.items) {
            assertFalse(((WallpaperItem) item).isAd);
        }
        assertEquals(activity.items.size(), activity.adapter.getItemCount());
    }
}
