/*
 * Reacts to page changes in a ViewPager for one of two host screens, chosen by tabIndex. For tab
 * 0, the host is the main activity: it logs an analytics event for the page and moves the
 * bottom-navigation check mark to the matching item. For any other value, the host is the intro
 * screen: it updates the dots and the current page and switches which buttons are visible. Scroll
 * callbacks are received but do nothing.
 */
package app.ads;

import android.os.Bundle;
import android.view.MenuItem;

import app.ads2.BaseAdActivity;

import common.Constants;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.ui.notifications.IntroAppActivity;

import androidx.viewpager.widget.ViewPager;

public final class TabPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Set at construction. 0 means host must be a MainActivity; any other value means host must be
     * an IntroAppActivity, or onPageSelected throws ClassCastException.
     */
    public final int tabIndex;
    public final BaseAdActivity host;

    public TabPageListener(BaseAdActivity host, int tabIndex) {
        this.tabIndex = tabIndex;
        this.host = host;
    }

    private final void mainScrollStateChanged(int state) {
    }

    private final void introScrollStateChanged(int state) {
    }

    private final void mainPageScrolled(int position, float positionOffset) {
    }

    private final void introPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll progress is ignored; only the page selection changes anything.
        int tabIndex = this.tabIndex;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int tabIndex = this.tabIndex;
    }

    @Override
    public void onPageSelected(int position) {
        BaseAdActivity host = this.host;
        switch (this.tabIndex) {
            case 0: {
                int flag = Constants.flag;
                // The try block covers only logging, so an analytics failure cannot stop the
                // navigation update below.
                try {
                    // Pages 0 to 4 each log one event with an empty bundle. Higher positions log
                    // nothing.
                    if (position == 0) {
                        Bundle bundle = new Bundle();
                        FingerPrintApplication.instance.getAnalytics().logEvent("Home_Theme", bundle);
                    } else if (position == 1) {
                        Bundle bundle = new Bundle();
                        FingerPrintApplication.instance.getAnalytics().logEvent("Home_Animation", bundle);
                    } else if (position == 2) {
                        Bundle bundle = new Bundle();
                        FingerPrintApplication.instance.getAnalytics().logEvent("Home_Live", bundle);
                    } else if (position == 3) {
                        Bundle bundle = new Bundle();
                        FingerPrintApplication.instance.getAnalytics().logEvent("Home_Wallpaper", bundle);
                    } else if (position == 4) {
                        Bundle bundle = new Bundle();
                        FingerPrintApplication.instance.getAnalytics().logEvent("Home_Settings", bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                MainActivity activity = (MainActivity) host;
                MenuItem previous = activity.selectedMenuItem;
                // With no item remembered yet, as on the first change, item 0 is unchecked
                // instead.
                if (previous != null) {
                    previous.setChecked(false);
                } else {
                    activity.bottomNav.getMenu().getItem(0).setChecked(false);
                }
                // The page position is used directly as the menu index, so pages and
                // bottom-navigation items must be in the same order.
                activity.bottomNav.getMenu().getItem(position).setChecked(true);
                // Remembered so the next selection can uncheck it.
                activity.selectedMenuItem = activity.bottomNav.getMenu().getItem(position);
                break;
            }
            default: {
                int flag = IntroAppActivity.flag;
                IntroAppActivity activity = (IntroAppActivity) host;
                activity.updateDots(position);
                activity.currentPage = position;
                // Positions 0 to 4 all show the get-started and skip buttons (0 is VISIBLE) and
                // hide next (4 is INVISIBLE). Any other position, for example 5, reverses that.
                if (position == 0) {
                    activity.getStartedButton.setVisibility(0);
                    activity.skipButton.setVisibility(0);
                    activity.nextButton.setVisibility(4);
                } else if (position == 1) {
                    activity.getStartedButton.setVisibility(0);
                    activity.skipButton.setVisibility(0);
                    activity.nextButton.setVisibility(4);
                } else if (position == 2) {
                    activity.getStartedButton.setVisibility(0);
                    activity.skipButton.setVisibility(0);
                    activity.nextButton.setVisibility(4);
                } else if (position == 3) {
                    activity.getStartedButton.setVisibility(0);
                    activity.skipButton.setVisibility(0);
                    activity.nextButton.setVisibility(4);
                } else if (position == 4) {
                    activity.getStartedButton.setVisibility(0);
                    activity.skipButton.setVisibility(0);
                    activity.nextButton.setVisibility(4);
                } else {
                    activity.getStartedButton.setVisibility(4);
                    activity.skipButton.setVisibility(4);
                    activity.nextButton.setVisibility(0);
                }
                break;
            }
        }
    }
}
