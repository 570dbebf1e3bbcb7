/*
 * Receives AdMob native-ad callbacks for a WallpaperFragment, and kind picks the ad source: 0 for
 * the loader built by loadAdmobNativeAd, 1 for the one built by loadAmNativeAd. Each handler only
 * changes the fragment's ad flags, its list or its grid, and the fragment's later calls read those
 * flags to decide whether to request again or insert ad slots.
 */
package app.wallpaper.ui;

import common.Constants;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

public final class AdLoadListener extends AdListener {
    /**
     * 0 or 1 as passed by WallpaperFragment; any other value takes the default branches, the same
     * as 1.
     */
    public final int kind;
    public final WallpaperFragment fragment;

    public AdLoadListener(WallpaperFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0: {
                int version = Constants.version;
                return;
            }
            default: {
                int version = Constants.version;
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        WallpaperFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int version = Constants.version;
                // Cleared before falling back, so a category switch does not treat the failed ad
                // as live and re-request it.
                fragment.adInProgress = false;
                // A failure from the first source falls back to the second source's ad unit.
                fragment.loadAmNativeAd();
                return;
            }
            default: {
                int version = Constants.version;
                // When the second source fails too, ads are switched off for this fragment:
                // insertNativeAds returns early from now on, and the placeholders already in the
                // current list are removed before the grid is redrawn.
                fragment.adsDisabled = true;
                fragment.adInProgress = false;
                WallpaperFragment.removeAdPlaceholders(fragment);
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        WallpaperFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Marks an ad as shown; a later category tap in ClickDispatcher sees this, clears
                // adRequested and asks for a fresh ad.
                fragment.adInProgress = true;
                int version = Constants.version;
                return;
            }
            default: {
                fragment.adInProgress = true;
                int version = Constants.version;
                return;
            }
        }
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0: {
                int version = Constants.version;
                FingerPrintApplication.instance.initialized = true;
                return;
            }
            default: {
                int version = Constants.version;
                FingerPrintApplication.instance.initialized = true;
                return;
            }
        }
    }
}
