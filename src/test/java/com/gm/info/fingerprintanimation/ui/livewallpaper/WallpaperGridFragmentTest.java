/*
 * Starts MainActivity, switches to the live tab and checks that its WallpaperGridFragment lists
 * Live_1 up to live_wallpaper_end_count − 1, each item pairing a JPG thumbnail with an MP4 video,
 * and that tapping the first cell starts LiveWallpaperActivity carrying that item.
 */
package com.gm.info.fingerprintanimation.ui.livewallpaper;

import static app.animation.GalleryTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;
import app.animation.GalleryTesting;
import app.wallpaper.ui.WallpaperItem;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGridFragmentTest {

    @Test
    public void liveTabListsVideosAndATapOpensThePreview() {
        String domain = GalleryTesting.content();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_live).performClick();
        WallpaperGridFragment[] tab = new WallpaperGridFragment[1];
        // The test polls the fragment manager until a WallpaperGridFragment is present and its
        // adapter is set; the one-element array carries the match out of the lambda.
        waitFor(() -> (tab[0] = (WallpaperGridFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WallpaperGridFragment).findFirst().orElse(null)) != null && tab[0].adapter != null);
        WallpaperGridFragment fragment = tab[0];

        // An end count of N gives N − 1 items, since the list runs from Live_1 and stops before
        // Live_N.
        int count = Integer.parseInt(AppPreferences.get("live_wallpaper_end_count"));
        assertEquals(count - 1, fragment.wallpapers.size());
        WallpaperItem first = (WallpaperItem) fragment.wallpapers.get(0);
        assertEquals(domain + "/FingerPrintAnimation/LiveWallpaper/thumb/Live_1.jpg", first.thumbUrl);
        assertEquals(domain + "/FingerPrintAnimation/LiveWallpaper/video/Live_1.mp4", first.animationUrl);

        RecyclerView grid = fragment.binding.recyclerView;
        // Measuring and laying out the grid by hand at 1080 × 1920 gives it bounds to lay out
        // cells in, so position 0 has a view holder to click.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The test waits for the start rather than reading it straight after the click.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first.animationUrl, ((WallpaperItem) intent.getSerializableExtra("wallPaper")).animationUrl);
    }
}
