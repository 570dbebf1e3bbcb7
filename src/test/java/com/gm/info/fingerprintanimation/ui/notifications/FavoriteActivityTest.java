/*
 * Robolectric tests for the favourites screen, run against two stored favourites: one whose target
 * is a .gif and one whose target is an .mp4. Each test builds FavoriteActivity and reaches a tab's
 * page through the page helper. The tests check how the favourites are split across the three
 * tabs, that the lists survive pause and resume, and what tapping a row's thumbnail or heart does.
 */
package com.gm.info.fingerprintanimation.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.common.FavoritesManager;
import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
    /**
     * The test's own FavoritesManager, used to seed the two favourites and later to read back
     * whether the heart changed the stored state.
     */
    private FavoritesManager store;

    @Before
    public void setUp() {
        // Clears the preferences singleton so that getInstance builds a fresh one over the test
        // application, and no state leaks from an earlier test.
        AppPreferences.instance = null;
        AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        store = new FavoritesManager(RuntimeEnvironment.getApplication(), 0);
        // The gif entry is expected on tab 0 and the video entry on tab 1, which leaves tab 2 with
        // nothing to show.
        store.addFavorite("http://127.0.0.1/thumb/a.png", "http://127.0.0.1/gif/a.gif");
        store.addFavorite("http://127.0.0.1/thumb/v.png", "http://127.0.0.1/video/v.mp4");
    }

    /**
     * Selects the tab, then idles the main looper so that pending fragment work runs. It picks the
     * fragment whose "position" argument equals the tab. It measures and lays out that page's list
     * so the list creates view holders for its rows.
     */
    private View page(FavoriteActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("position") == tab) page = f.getView();
        }
        RecyclerView list = page.findViewById(R.id.rv_favorites);
        list.measure(0, 0);
        // Laying out at 1080x1800 gives the list room to bind its rows, which
        // findViewHolderForAdapterPosition needs.
        list.layout(0, 0, 1080, 1800);
        return page;
    }

    @Test
    public void threeFilteredTabsWithEmptyState() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.images), tabs.getTabAt(0).getText());

        View gifs = page(activity, 0);
        assertEquals(1, ((RecyclerView) gifs.findViewById(R.id.rv_favorites)).getAdapter().getItemCount());
        assertEquals(View.GONE, gifs.findViewById(R.id.layout_empty).getVisibility());

        View videos = page(activity, 1);
        assertEquals(1, ((RecyclerView) videos.findViewById(R.id.rv_favorites)).getAdapter().getItemCount());

        // Tab 2 matches neither favourite, so its empty layout is visible.
        View images = page(activity, 2);
        assertEquals(View.VISIBLE, images.findViewById(R.id.layout_empty).getVisibility());

        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabsShownAgainKeepListAndSpacing() {
        ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class).setup();
        FavoriteActivity activity = controller.get();
        RecyclerView videos = page(activity, 1).findViewById(R.id.rv_favorites);
        RecyclerView gifs = page(activity, 0).findViewById(R.id.rv_favorites);
        // Pausing and resuming after the tabs have been shown must not rebuild the lists.
        controller.pause().resume();
        page(activity, 1);
        controller.pause().resume();
        assertEquals(1, gifs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gifs.getVisibility());
        // A count of exactly 1 shows that showing the tab again did not add a second spacing
        // decoration.
        assertEquals(1, videos.getItemDecorationCount());
    }

    @Test
    public void heartRemovesAndTapOpensItem() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        RecyclerView list = page(activity, 0).findViewById(R.id.rv_favorites);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.thumbnail).performClick();
        assertEquals(ThemeSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The heart toggles the stored state: the first tap removes the favourite and the second
        // adds it back.
        row.findViewById(R.id.favorite_icon).performClick();
        assertFalse(store.isFavorite("http://127.0.0.1/thumb/a.png"));
        row.findViewById(R.id.favorite_icon).performClick();
        assertTrue(store.isFavorite("http://127.0.0.1/thumb/a.png"));
    }
}
