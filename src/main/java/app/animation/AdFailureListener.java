/*
 * Handles the outcome of the fallback banner that AnimationAdapter.loadBannerAd starts in an
 * AdManagerAdView. On success it hides the shimmer placeholder and shows the ad container. On
 * failure it destroys the adapter's shared ad view, empties the container and drops the ad row
 * from the adapter's list, so the grid closes the gap.
 */
package app.animation;

import common.Constants;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.view.View;

public final class AdFailureListener extends AdListener {
    public final AnimationAdapter adapter;
    public final AdViewHolder holder;
    /**
     * Adapter position of the ad row when the load began; used to find the row to remove.
     */
    public final int position;

    public AdFailureListener(AnimationAdapter adapter, AdViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        int a = Constants.TAG;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AnimationAdapter adapter1 = adapter;
        int a = Constants.TAG;

        try {
            // Clearing adapter.adView lets a later loadBannerAd call build a new view, because it
            // only builds one while that field is null.
            adapter1.adView.destroy();
            adapter1.adView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            holder.adContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adapter1.items != null && adapter1.items.size() > 0) {
                for (int i = 0; i < adapter1.items.size(); i++) {
                    // An entry is removed only if it sits at the recorded position and is still an
                    // ad; if the list has shifted and another entry now sits there, nothing is
                    // removed.
                    if (((GifItem) adapter1.items.get(i)).isAd && position == i) {
                        int tag = Constants.TAG;
                        adapter1.items.remove(i);
                        adapter1.notifyItemRemoved(i);
                        // Rebinds the rows from i onward so they see their new positions.
                        adapter1.notifyItemRangeChanged(i, adapter1.items.size());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            //don't crash if error
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdLoaded() {
        int a = Constants.TAG;
        holder.shimmer.setVisibility(View.GONE);
        holder.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdOpened() {}

    @Override
    public final void onAdClicked() {
        int a = Constants.TAG;
    }
}
