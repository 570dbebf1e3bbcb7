/*
 * Robolectric tests of the animation tab's grid. Each test opens MainActivity, switches to the tab
 * and polls with waitFor until thumbnails load. The tests check the items against names built from
 * gif_end_count and extra_gif_end_count, the position and span of the ad cell, and the extras sent
 * on a tap. They also check that the grid is rebuilt after detach and attach, and that the ad cell
 * is removed when its banner fails.
 */
package app.animation;

import static app.animation.GalleryTesting.count;
import static app.animation.GalleryTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.animation.AnimationSelectedActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationFragmentTest {
    private String domain;

    @Before
    public void setUp() {
        domain = GalleryTesting.content();
        // The list is static, so it is cleared before each test to make the fragment build it
        // again from that test's settings.
        AnimationFragment.gifList = null;
    }

    @Test
    public void animationTabShowsEveryThumbnailAndATapOpensThePicker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_animation).performClick();
        AnimationFragment[] tab = new AnimationFragment[1];
        // The fragment is looked up again on each poll, and the wait ends only once it exists and
        // reports gifsLoaded.
        waitFor(() -> (tab[0] = (AnimationFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnimationFragment).findFirst().orElse(null)) != null && tab[0].gifsLoaded);
        RecyclerView grid = (RecyclerView) tab[0].binding.recyclerView;
        AnimationAdapter adapter = (AnimationAdapter) grid.getAdapter();

        Set<String> expected = new HashSet<>();
        // Names run from 1 up to one less than gif_end_count, then from 500 up to one less than
        // extra_gif_end_count. For example, counts 5 and 503 give 1 to 4 and 500 to 502.
        for (int i = 1; i < count("gif_end_count"); i++) {
            expected.add(domain + "/FingerPrintAnimation/thumb/Animation_" + i + ".gif");
        }
        for (int i = 500; i < count("extra_gif_end_count"); i++) {
            expected.add(domain + "/FingerPrintAnimation/thumb/Animation_" + i + ".gif");
        }
        Set<String> shown = new HashSet<>();
        int ads = 0;
        for (Object item : adapter.items) {
            if (((GifItem) item).isAd) {
                ads++;
            } else {
                shown.add(((GifItem) item).gifName);
            }
        }
        assertEquals(expected, shown);
        // Comparing sets alone would hide repeats, so the item count must equal the distinct names
        // plus the ad cells.
        assertEquals(expected.size() + ads, adapter.getItemCount());
        // The ad cell goes in at index 12 and spans the whole row.
        if (ads > 0) {
            assertTrue(((GifItem) adapter.items.get(12)).isAd);
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(12));
        }

        ImageView first = (ImageView) GalleryTesting.cell(grid, 0).findViewById(R.id.image);
        // The first thumbnail's image has to be loaded before it is tapped.
        waitFor(() -> first.getDrawable() != null);
        first.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AnimationSelectedActivity.class.getName(), next.getComponent().getClassName());
        // The picker gets the tapped item's name, the option and the position.
        assertEquals(((GifItem) adapter.items.get(0)).gifName, next.getStringExtra("animSelected"));
        assertEquals("animation", next.getStringExtra("option"));
        assertEquals(0, next.getIntExtra("position", -1));
    }

    @Test
    public void theGridComesWithEveryNewViewAndAHintBeforeTheView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_animation).performClick();
        AnimationFragment tab = (AnimationFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnimationFragment).findFirst().get();
        waitFor(() -> tab.gifsLoaded);
        // The pager detaches a page and attaches it again, keeping the fragment.
        FragmentManager fragments = main.getSupportFragmentManager();
        // Detaching and reattaching the same fragment instance makes it build its view again,
        // which must again get a full adapter and a hidden progress bar.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        assertGrid(tab);

        // The pager marks its current page visible before the page is added.
        AnimationFragment early = new AnimationFragment();
        // Marked visible before it is added, so the grid must still be built when the view later
        // comes.
        early.setUserVisibleHint(true);
        fragments.beginTransaction().add(android.R.id.content, early).commitNow();
        assertGrid(early);
    }

    private static void assertGrid(AnimationFragment tab) {
        waitFor(() -> tab.binding != null && ((RecyclerView) tab.binding.recyclerView).getAdapter() != null);
        // The adapter's count is compared with the static list, ad cells included.
        assertEquals(AnimationFragment.gifList.size(), ((RecyclerView) tab.binding.recyclerView).getAdapter().getItemCount());
        assertEquals(View.GONE, tab.binding.progressBar.getVisibility());
    }

    @Test
    public void aMissingExtraCountAddsNoExtraThumbnails() {
        // A blank extra count must be read as no extra range, so the list then holds exactly names
        // 1 to gif_end_count minus one.
        app.prefs.AppPreferences.putString("extra_gif_end_count", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_animation).performClick();
        waitFor(() -> AnimationFragment.gifList != null && AnimationFragment.gifList.size() > 0);
        assertEquals(count("gif_end_count") - 1, AnimationFragment.gifList.size());
    }

    @Test
    public void aFailedBannerRemovesTheAdCell() {
        // Twelve more thumbnails (Animation_500..511), so the ad cell has its place at index 12.
        app.prefs.AppPreferences.putString("extra_gif_end_count", "512");
        // A blank AdMob rect id and an unusable Ad Manager id leave the banner with no way to
        // load.
        app.prefs.AppPreferences.putString("admob_rect_banner_id", "");
        app.prefs.AppPreferences.putString("am_rect_banner", "not-an-id");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_animation).performClick();
        waitFor(() -> AnimationFragment.gifList != null && AnimationFragment.gifList.size() > 0);
        AnimationFragment fragment = (AnimationFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnimationFragment).findFirst().get();
        RecyclerView grid = (RecyclerView) fragment.binding.recyclerView;
        int before = grid.getAdapter().getItemCount();
        assertTrue(((GifItem) AnimationFragment.gifList.get(12)).isAd);
        // Fetching the cell at 12 lets the ad cell be bound; after its banner fails, the adapter
        // must shrink by one.
        GalleryTesting.cell(grid, 12);
        waitFor(() -> grid.getAdapter().getItemCount() == before - 1);
        // The ad item must be gone from the shared list as well, not just from the adapter's
        // count.
        for (Object item : AnimationFragment.gifList) {
            assertFalse(((GifItem) item).isAd);
        }
    }
}
