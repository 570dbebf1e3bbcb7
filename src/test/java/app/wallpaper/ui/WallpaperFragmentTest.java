/*
 * Drives the wallpaper tab of MainActivity under Robolectric: category tabs built from
 * AppPreferences, grid contents per category, full-row native ad cells, rebinding after a detach
 * and attach, and a blank extra count. The static selection and ad-frequency fields on
 * WallpaperFragment live across tests, so each test resets them first.
 */
package app.wallpaper.ui;

import static app.animation.GalleryTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.animation.GalleryTesting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {
    private String domain;

    @Before
    public void setUp() {
        domain = GalleryTesting.content();
        // Select the first, Premium, category and set the ad frequency back to -1 before each
        // activity starts.
        WallpaperFragment.selectedCategory = 0;
        WallpaperFragment.selectedCategoryName = "Premium";
        WallpaperFragment.nativeAdFrequency = -1;
    }

    private static WallpaperFragment openTab(MainActivity main) {
        // Tapping the navigation item switches to the tab; the fragment and its adapter appear
        // later, so the wait polls for both.
        main.findViewById(R.id.nav_wallpaper).performClick();
        WallpaperFragment[] tab = new WallpaperFragment[1];
        waitFor(() -> (tab[0] = (WallpaperFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WallpaperFragment).findFirst().orElse(null)) != null && tab[0].adapter != null);
        return tab[0];
    }

    @Test
    public void categoryTabsSwitchTheGridAndATapOpensTheDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WallpaperFragment fragment = openTab(main);

        // Category names and image counts are "#"-separated lists in preferences, matched by
        // position.
        String[] names = AppPreferences.get("category_name").split("#");
        String[] counts = AppPreferences.get("category_img_count").split("#");
        LinearLayout tabs = fragment.binding.categoryLayout;
        // One tab per category plus a leading Premium tab.
        assertEquals(names.length + 1, tabs.getChildCount());
        assertEquals("Premium", tabText(tabs, 0).getText().toString());
        assertEquals(names[0], tabText(tabs, 1).getText().toString());
        // Premium shows the plain Wallpaper_ thumbnails, with ad cells mixed in.
        for (Object item : fragment.adapter.items) {
            WallpaperItem wallpaper = (WallpaperItem) item;
            assertTrue(wallpaper.isAd || wallpaper.thumbUrl.startsWith(domain + "/FingerPrintAnimation/thumb/Wallpaper_"));
        }

        tabText(tabs, 1).performClick();
        assertEquals(names[0], WallpaperFragment.selectedCategoryName);
        List items = fragment.adapter.items;
        long real = items.stream().filter(i -> !((WallpaperItem) i).isAd).count();
        // Non-ad items number one less than the category's stored count.
        assertEquals(Integer.parseInt(counts[0]) - 1, real);
        WallpaperItem first = (WallpaperItem) items.stream().filter(i -> !((WallpaperItem) i).isAd).findFirst().get();
        assertTrue(first.thumbUrl.startsWith(domain + "/FingerPrintAnimation/AIWallpaper/thumb/" + names[0] + "_"));
        // The full-size URL swaps the "/thumb/" path segment for "/hd/".
        assertEquals(first.thumbUrl.replace("/thumb/", "/hd/"), first.animationUrl);
        // The tapped tab gets the selected background.
        assertEquals(R.drawable.bg_tab_selected, shadowOf(tabText(fragment.binding.categoryLayout, 1).getBackground()).getCreatedFromResId());

        RecyclerView grid = fragment.binding.recyclerView;
        // Measuring and laying out the grid creates the view holders the lookup below needs.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // The adapter position comes from the list, since ad cells shift where the first wallpaper
        // sits.
        grid.findViewHolderForAdapterPosition(items.indexOf(first)).itemView.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first.thumbUrl, ((WallpaperItem) intent.getSerializableExtra("wallpaperSelected")).thumbUrl);
    }

    @Test
    public void nativeAdCellsSpanTheRowEveryFrequencyItems() {
        // A frequency of 2 puts an ad at position 2, after two wallpapers.
        AppPreferences.putString("native_ads_frequency_count", "2");
        // Reset after the preference change, as setUp does, before the activity starts.
        WallpaperFragment.nativeAdFrequency = -1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WallpaperFragment fragment = openTab(main);
        List items = fragment.adapter.items;
        assertTrue(((WallpaperItem) items.get(2)).isAd);
        GridLayoutManager grid = (GridLayoutManager) fragment.binding.recyclerView.getLayoutManager();
        // The ad cell spans all 3 columns while a wallpaper takes 1.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(0));
        // The native ad arrives later than the grid, so the test waits for it.
        waitFor(() -> fragment.adapter.nativeAd != null);
    }

    @Test
    public void aNewViewGetsTheGridAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WallpaperFragment fragment = openTab(main);
        // The pager detaches a page and attaches it again, keeping the fragment.
        main.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        waitFor(() -> fragment.binding != null && fragment.binding.recyclerView.getAdapter() != null);
        // The rebuilt view has its adapter again and hides the progress bar.
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
    }

    @Test
    public void aMissingExtraCountAddsNoExtraWallpapers() {
        // A blank extra count adds nothing, so only wallpaper_end_count - 1 real items remain.
        AppPreferences.putString("extra_wallpaper_end_count", "");
        WallpaperFragment fragment = openTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        long real = fragment.adapter.items.stream().filter(i -> !((WallpaperItem) i).isAd).count();
        assertEquals(GalleryTesting.count("wallpaper_end_count") - 1, real);
    }

    private static TextView tabText(LinearLayout tabs, int index) {
        // Finds the tab's label view by its raw resource id.
        return tabs.getChildAt(index).findViewById(2131362535);
    }
}
