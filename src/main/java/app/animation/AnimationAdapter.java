/*
 * Backs the animation grid from a list of GifItem entries: an entry flagged isAd becomes an ad
 * row, and every other entry becomes a thumbnail row. Thumbnails load with Glide and open
 * AnimationSelectedActivity on tap through ItemClickListener. The first ad row bound starts an
 * AdView banner using the admob_rect_banner_id preference. If that id is empty or the load fails,
 * loadBannerAd tries an AdManagerAdView using am_rect_banner; if that is also empty or fails, the
 * ad row is removed. adLoaded limits the first attempt to one per adapter, and loadBannerAd builds
 * a view only while adView is null.
 */
package app.animation;

import common.Constants;
import app.prefs.AppPreferences;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.gm.info.fingerprintanimation.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AnimationAdapter extends RecyclerView.Adapter {
    public final FragmentActivity context;

    /**
     * Kept by reference: AnimationFragment passes its static gifList, so removals made here also
     * change the list that GridSpanLookup reads.
     */
    public final ArrayList items;
    /**
     * Set on the first ad bind and never cleared, so later binds of ad rows start no new load.
     */
    public boolean adLoaded;
    /**
     * Non-null while the fallback banner exists; AdFailureListener sets it back to null when its
     * load fails.
     */
    public AdManagerAdView adView;

    public AnimationAdapter(FragmentActivity context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type mirrors isAd, 1 for ads and 0 for thumbnails, matching the two cases in
        // onCreateViewHolder.
        GifItem message = (GifItem) items.get(position);
        if (message.isAd) {
            return 1;
        } else {
            return 0;
        }
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_item_list, parent, false);
                holder = new ImageViewHolder(view);
                return holder;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false);
                AdViewHolder adViewHolder = new AdViewHolder(view);
                adViewHolder.shimmer = view.findViewById(R.id.shimmer_view_container);
                adViewHolder.adContainer = view.findViewById(R.id.fl_adplaceholder);
                return adViewHolder;

        }
        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final GifItem gifItem = (GifItem) items.get(position);
        if (gifItem.isAd) {

            AdViewHolder adHolder = (AdViewHolder) holder;
            // Because of this flag, an ad holder that is rebound keeps whatever content it already
            // has.
            if(!adLoaded) {
                adLoaded = true;
                AdView adView = new AdView(context);
                AppPreferences.init(context);
                String adUnitId = AppPreferences.get("admob_rect_banner_id");
                // With no AdMob id, the code goes straight to the fallback, and the AdView created
                // above is never attached.
                if (TextUtils.isEmpty(adUnitId)) {
                    loadBannerAd(adHolder,position);

                } else {
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView.setAdUnitId(adUnitId);
                    // The shimmer shows while the ad loads; AdLoadListener.onAdLoaded swaps it for
                    // the container.
                    adHolder.shimmer.setVisibility(View.VISIBLE);
                    adHolder.adContainer.setVisibility(View.GONE);
                    // The container is emptied first so that a reused holder does not stack ad
                    // views.
                    adHolder.adContainer.removeAllViews();
                    adHolder.adContainer.addView(adView);
                    adView.setAdListener(new AdLoadListener(this, adHolder, adView, position));

                    AdRequest.Builder adRequest = new AdRequest.Builder();
                    adView.loadAd(adRequest.build());
                }
            }
        } else {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            // gifName holds the full thumbnail URL built in AnimationFragment.
            Glide.with(context).load(gifItem.gifName).into(imageHolder.image);
            // A new listener is set on each bind so it captures this item and its current
            // position.
            imageHolder.image.setOnClickListener(new ItemClickListener(this, imageHolder, gifItem, position));
        }

    }

    @Override
    // Return the size of your dataset (invoked by the layout manager)
    public final int getItemCount() {
        return items.size();
    }

    public final void loadBannerAd(final AdViewHolder holder, int position) {
        // Does nothing while a fallback view already exists.
        if (adView == null) {
            AppPreferences.init(context);
            String adUnitId = AppPreferences.get("am_rect_banner");
            int a = Constants.TAG;
            // With no fallback id, the ad row is dropped at once, just as AdFailureListener drops
            // it after a failed load.
            if (TextUtils.isEmpty(adUnitId)) {
                try {
                    holder.adContainer.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    if (items != null && items.size() > 0) {
                        for (int i = 0; i < items.size(); i++) {
                            // Removes the entry only if the one at the bind position is still an
                            // ad; with the ad at 12, entries 13 onward then move down by one.
                            if (((GifItem) items.get(i)).isAd && position == i) {
                                int tag = Constants.TAG;
                                items.remove(i);
                                notifyItemRemoved(i);
                                notifyItemRangeChanged(i, items.size());
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    //don't crash if error
                    e.printStackTrace();
                }

            } else {
                adView = new AdManagerAdView(context);
                adView.setAdSizes(
                        AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(adUnitId);


                holder.shimmer.setVisibility(View.VISIBLE);
                holder.adContainer.setVisibility(View.GONE);
                holder.adContainer.removeAllViews();
                holder.adContainer.addView(adView);

                // AdFailureListener handles this view's outcome and removes the row if the load
                // fails.
                adView.setAdListener (new AdFailureListener (this, holder, position));
                AdManagerAdRequest.Builder adRequest = new AdManagerAdRequest.Builder();
                adView.loadAd(adRequest.build());
            }
        }
    }
}
