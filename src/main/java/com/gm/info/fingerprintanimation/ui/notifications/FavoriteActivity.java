/*
 * Shows the favorites screen. It inflates the layout, checks that each required view is present,
 * then wires a three-page pager to a tab strip. The back button gets a ClickDispatcher, and the
 * pager gets a FavoritesPagerAdapter built from this activity and its fragment manager. If any
 * required view is absent, creation stops with an exception naming that view's resource id, so no
 * field is left half-bound.
 */
package com.gm.info.fingerprintanimation.ui.notifications;

import common.FavoritesPagerAdapter;

import app.wallpaper.ui.ClickDispatcher;

import binding.ActivityBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gm.info.fingerprintanimation.R;
import com.google.android.material.tabs.TabLayout;

import app.prefs.AppPreferences;

import views.ViewFinder;

public class FavoriteActivity extends AppCompatActivity {
    public ActivityBinding binding;
    /**
     * The number of pages and tab titles, which also sets the offscreen page limit below.
     */
    public final int pageCount = 3;
    public String[] tabTitles;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_favorite, null, false);
        // Bind the layout's views; a missing one ends in an exception naming its id
        int missingId = R.id.appbar;
        // appbar, back_layout and tv_title are only checked for presence, and their references are
        // not kept.
        if ((ConstraintLayout) ViewFinder.findChildViewById(root, R.id.appbar) != null) {
            missingId = R.id.back_layout;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, R.id.back_layout) != null) {
                missingId = R.id.back_button;
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, R.id.back_button);
                if (backButton != null) {
                    missingId = R.id.tv_title;
                    if ((TextView) ViewFinder.findChildViewById(root, R.id.tv_title) != null) {
                        missingId = R.id.view_pager;
                        ViewPager pager = (ViewPager) ViewFinder.findChildViewById(root, R.id.view_pager);
                        if (pager != null) {
                            missingId = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(root, R.id.tab_layout);
                            if (tabLayout != null) {
                                RelativeLayout rootLayout = (RelativeLayout) root;
                                // The casts below read contentA as the pager and contentB as the
                                // tab layout, in the order they are passed here.
                                binding = new ActivityBinding(rootLayout, backButton, pager, tabLayout, 3);
                                setContentView(rootLayout);
                                ImageView imageView = (ImageView) binding.backButton;
                                imageView.setOnClickListener(new ClickDispatcher(this, 2));

                                AppPreferences.getInstance(this);
                                // Titles are indexed by page: 0 is images, 1 is videos and 2 is
                                // live wallpaper.
                                tabTitles = new String[pageCount];
                                tabTitles[0] = getString(R.string.images);
                                tabTitles[1] = getString(R.string.fav_title_videos);
                                tabTitles[2] = getString(R.string.live_wallpaper);
                                ViewPager viewPager = (ViewPager) this.binding.contentA;
                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                FavoritesPagerAdapter pagerAdapter = new FavoritesPagerAdapter(this, supportFragmentManager, 1);
                                // With an offscreen limit of pageCount (3) and only three pages,
                                // every page stays alive once created, so switching tabs does not
                                // rebuild fragments; setupWithViewPager then takes the tab labels
                                // from the adapter.
                                viewPager.setAdapter(pagerAdapter);
                                ((ViewPager) this.binding.contentA).setOffscreenPageLimit(this.pageCount);
                                ((TabLayout) this.binding.contentB).setupWithViewPager((ViewPager) this.binding.contentA);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the numeric id
        // into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
