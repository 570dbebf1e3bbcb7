/*
 * Maps a bottom-bar tap to a pager page by position: the item's index in the bar's menu becomes
 * the view pager's current item.
 */
package app.navigation;

import android.view.Menu;
import android.view.MenuItem;

import com.gm.info.fingerprintanimation.MainActivity;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Bottom bar of the main screen: a tapped item shows the page at the item's index.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public NavItemSelectedListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Menu menu = activity.bottomNav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Items are matched by identity and the first match wins; an item not found returns
            // false, which tells the bar not to show it as selected.
            if (menu.getItem(i) == item) {
                activity.viewPager.setCurrentItem(i);
                return true;
            }
        }
        return false;
    }
}
