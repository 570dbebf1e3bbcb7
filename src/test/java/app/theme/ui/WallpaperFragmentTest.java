/*
 * Robolectric test that starts MainActivity, waits for the theme WallpaperFragment to bind its
 * list, and checks the vertical list items, the heart toggle saved by FavoritesManager, and the
 * intent a thumbnail tap starts. Expected URLs are built from the domain and counts that
 * GalleryTesting provides.
 */
package app.theme.ui;

import static app.animation.GalleryTesting.count;
import static app.animation.GalleryTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.GalleryTesting;
import app.common.FavoritesManager;
import app.wallpaper.ui.WallpaperItem;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {
    private String domain;

    @Before
    public void setUp() {
        // The domain that expected URLs start with; the static wallpaper list is cleared so each
        // test loads it again.
        domain = GalleryTesting.content();
        WallpaperFragment.wallpapers = null;
    }

    @Test
    public void themeTabShowsEveryCardWithHeartAndATapOpensTheEditor() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        WallpaperFragment[] tab = new WallpaperFragment[1];
        // Fragments attach and bind later, so wait until the fragment, its binding and its adapter
        // all exist; the one-element array lets the lambda hand the fragment out.
        waitFor(() -> (tab[0] = (WallpaperFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WallpaperFragment).findFirst().orElse(null)) != null
                && tab[0].binding != null && ((RecyclerView) tab[0].binding.recyclerView).getAdapter() != null);
        RecyclerView list = (RecyclerView) tab[0].binding.recyclerView;
        // Back from another screen: the tab resumes again on the same list.
        controller.pause().resume();
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        ThumbnailAdapter adapter = (ThumbnailAdapter) list.getAdapter();

        Set<String> expected = new HashSet<>();
        // Indices run from 1 up to but not including the end count, each pairing Wallpaper_i.jpg
        // with Animation_i.gif; sets make the check independent of order.
        for (int i = 1; i < count("wallpaper_end_count"); i++) {
            expected.add(domain + "/FingerPrintAnimation/thumb/Wallpaper_" + i + ".jpg|"
                    + domain + "/FingerPrintAnimation/thumb/Animation_" + i + ".gif");
        }
        Set<String> shown = new HashSet<>();
        for (Object item : adapter.wallpaperList) {
            shown.add(((WallpaperItem) item).thumbUrl + "|" + ((WallpaperItem) item).animationUrl);
        }
        assertEquals(expected, shown);

        View card = GalleryTesting.cell(list, 0);
        WallpaperItem first = (WallpaperItem) adapter.wallpaperList.get(0);
        // A separate FavoritesManager reads the same stored favorites, so clicks on the card show
        // up here.
        FavoritesManager favorites = new FavoritesManager(main, 0);
        assertFalse(favorites.isFavorite(first.thumbUrl));
        card.findViewById(R.id.favorite_icon).performClick();
        assertTrue(favorites.isFavorite(first.thumbUrl));
        // The cell is looked up again so the second click goes to the view now bound at position
        // 0.
        card = GalleryTesting.cell(list, 0);
        card.findViewById(R.id.favorite_icon).performClick();
        assertFalse(favorites.isFavorite(first.thumbUrl));

        card.findViewById(R.id.thumbnail).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ThemeSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.thumbUrl, ((WallpaperItem) next.getSerializableExtra("wallPaper")).thumbUrl);
        // The tapped position travels with the intent, and -1 marks a missing extra.
        assertEquals(0, next.getIntExtra("position", -1));
    }
}
