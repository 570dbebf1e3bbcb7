/*
 * Shows a loaded native ad in BaseAdActivity's nativeTemplate and marks nativeLoaded, or destroys
 * the ad when the activity is already finishing or destroyed.
 */
package handlers;

import android.view.View;

import app.ads2.BaseAdActivity;

import com.gm.info.fingerprintanimation.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad loaded for BaseAdActivity (kind 3: AdMob, 2: Ad Manager): the shimmer gives way to the
 * filled template.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final BaseAdActivity activity;
    public final int kind;

    public NativeAdLoadedListener(BaseAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A callback arriving after the activity has gone would touch dead views, so the ad is
        // destroyed to release it.
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        activity.nativeLoaded = true;
        activity.shimmerLayout.setVisibility(View.GONE);
        activity.nativeTemplate.setVisibility(View.VISIBLE);
        activity.nativeTemplate.setNativeAd(nativeAd);
        // The outer layout is revealed last, once the template holds the ad.
        activity.findViewById(R.id.native_ad_layout).setVisibility(View.VISIBLE);
    }
}
