package app.animation;

import app.common.Constants;

import android.view.View;

/**
 * Listener for the first banner in an ad cell; on failure it switches to the second banner source.
 */
public final class AdLoadListener extends e4.b_2 {
    public final AnimationAdapter adapter;
    public final AdViewHolder holder;
    public final e4.h_2 adView;
    public final int position;

    public AdLoadListener(AnimationAdapter adapter, AdViewHolder holder, e4.h_2 adView, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.adView = adView;
        this.position = position;
    }

    @Override
    public final void a() {
        int a = Constants.TAG;
    }

    @Override
    public final void b(e4.k_2 error) {
        AdViewHolder holder1 = holder;
        int a = Constants.TAG;
        try {
            // Each cleanup step has its own try, so a failed destroy still lets the container be
            // cleared.
            adView.a();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            holder1.adContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to loadBannerAd for the same cell.
        adapter.loadBannerAd(holder1, position);
    }

    @Override
    public final void h() {
        // Once loaded, the shimmer placeholder is swapped for the ad.
        holder.shimmer.setVisibility(View.GONE);
        holder.adContainer.setVisibility(View.VISIBLE);
        int a = Constants.TAG;
    }
}
