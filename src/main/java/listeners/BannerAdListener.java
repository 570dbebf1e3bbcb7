package listeners;

import android.view.View;

import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Rectangle banner in the download panel. Kind 0 is the AdMob banner, whose failure falls back to
 * the Ad Manager one; kind 1 is that fallback, whose failure hides the ad frame.
 */
public final class BannerAdListener extends AdListener {
    public final LiveWallpaperActivity activity;
    public final int kind;

    public BannerAdListener(LiveWallpaperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        activity.rectShimmerLayout.setVisibility(View.GONE);
        activity.adFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (kind == 0) {
            activity.admobBanner.destroy();
            activity.admobBanner = null;
            activity.adFrame.removeAllViews();
            activity.loadAdManagerBanner();
            return;
        }
        activity.adManagerBanner.destroy();
        activity.adManagerBanner = null;
        activity.adFrame.removeAllViews();
        activity.rectShimmerLayout.setVisibility(View.GONE);
        activity.adFrame.setVisibility(View.GONE);
        activity.views.adsViews.adPlaceholder.setVisibility(View.INVISIBLE);
    }
}
