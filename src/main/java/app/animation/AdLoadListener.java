/*
 * Listens to the first banner attempt, which AnimationAdapter.onBindViewHolder makes with an
 * AdView. A successful load reveals the ad. A failure tears down this view and hands the same
 * holder and position to loadBannerAd, which tries a second ad unit.
 */
package app.animation;

import common.Constants;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
    public final AnimationAdapter adapter;
    public final AdViewHolder holder;
    public final AdView adView;
    public final int position;

    public AdLoadListener(AnimationAdapter adapter, AdViewHolder holder, AdView adView, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.adView = adView;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        int a = Constants.TAG;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdViewHolder holder1 = holder;
        int a = Constants.TAG;
        try {
            adView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            holder1.adContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback starts a new load only while adapter.adView is null; otherwise nothing more
        // happens after this failure.
        adapter.loadBannerAd(holder1, position);
    }

    @Override
    public final void onAdLoaded() {
        // The shimmer set visible in onBindViewHolder stays on screen until this point.
        holder.shimmer.setVisibility(View.GONE);
        holder.adContainer.setVisibility(View.VISIBLE);
        int a = Constants.TAG;
    }
}
