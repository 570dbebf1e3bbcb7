/*
 * Supplies the main screen's pager with its pages. getCount fixes the page count, and getItem
 * builds a new fragment for each position, so the two must change together when a tab is added or
 * removed.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.animation.AnimationFragment;
import app.ui.SettingsFragment;

import com.gm.info.fingerprintanimation.MainActivity;

import com.gm.info.fingerprintanimation.ui.livewallpaper.WallpaperGridFragment;

/**
 * The five pages of the main screen, in bottom-bar order. Behavior 0 keeps setUserVisibleHint
 * calls, which two of the pages use to start loading.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final MainActivity activity;

    public TabPagerAdapter(MainActivity activity, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 each map to one fragment, and any other position, including 4, gets the
        // settings page. Two different classes named WallpaperFragment are used, so positions 0
        // and 3 spell out their full package names.
        switch (position) {
            case 0:
                return new app.theme.ui.WallpaperFragment();
            case 1:
                return new AnimationFragment();
            case 2:
                return new WallpaperGridFragment();
            case 3:
                return new app.wallpaper.ui.WallpaperFragment();
            default:
                return new SettingsFragment();
        }
    }
}
