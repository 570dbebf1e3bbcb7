/*
 * Supplies the favourites pager. Page count and titles come from the activity's pageCount and
 * tabTitles on each call, so tabTitles needs at least pageCount entries, and each page is a new
 * FavoritesFragment whose "position" argument is the page index.
 */
package common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.FavoritesFragment;

import com.gm.info.fingerprintanimation.ui.notifications.FavoriteActivity;

/**
 * Pager adapter of the favourites screen: one FavoritesFragment per tab, its filter passed as
 * "position".
 */
public final class FavoritesPagerAdapter extends FragmentPagerAdapter {
    public final FavoriteActivity activity;

    public FavoritesPagerAdapter(FavoriteActivity activity, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }
}
