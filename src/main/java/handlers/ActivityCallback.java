package handlers;

import android.view.View;

import app.ads2.BaseAdActivity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad loaded for BaseAdActivity (kind 3: AdMob, 2: Ad Manager): the shimmer gives way to the
 * filled template.
 */
public final class ActivityCallback implements NativeAd.OnNativeAdLoadedListener {
    public final BaseAdActivity activity;
    public final int kind;

    public ActivityCallback(BaseAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        activity.nativeLoaded = true;
        activity.shimmerLayout.setVisibility(View.GONE);
        activity.nativeTemplate.setVisibility(View.VISIBLE);
        activity.nativeTemplate.setNativeAd(nativeAd);
        activity.findViewById(2131361869).setVisibility(View.VISIBLE);
    }
}
