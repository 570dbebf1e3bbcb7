package app.wallpaper.ui;

import common.Constants;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

/**
 * Kind 0 listens to the AdMob loader. Any other kind listens to the fallback loader built in
 * loadAmNativeAd.
 */
public final class AdLoadListener extends e4.b_2 {
    public final int kind;
    public final WallpaperFragment fragment;

    public AdLoadListener(WallpaperFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a() {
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
    public final void b(e4.k_2 error) {
        WallpaperFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int version = Constants.version;
                fragment.adInProgress = false;
                fragment.loadAmNativeAd();
                return;
            }
            default: {
                int version = Constants.version;
                fragment.adsDisabled = true;
                fragment.adInProgress = false;
                WallpaperFragment.removeAdPlaceholders(fragment);
                return;
            }
        }
    }

    @Override
    public final void g() {
        WallpaperFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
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
    public final void m() {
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
