package app.animation;

import app.common.Constants;
import app.prefs.AppPreferences;

import I1.C_2;
import I1.D_2;
import I1.a0_2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.info.fingerprintanimation.R;

import java.util.ArrayList;

import n0.u_2;

/**
 * Grid adapter for thumbnails and ad cells; at most one first-source banner is requested per
 * adapter.
 */
public final class AnimationAdapter extends C_2 {
    public final u_2 context;

    public final ArrayList items;
    public boolean adLoaded;
    public f4.c_2 adView;

    public AnimationAdapter(u_2 context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int c(int position) {
        // View type 1 is an ad cell and 0 a thumbnail.
        GifItem message = (GifItem) items.get(position);
        if (message.isAd) {
            return 1;
        } else {
            return 0;
        }
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public final a0_2 e(ViewGroup parent, int viewType) {
        a0_2 holder;
        View mView;
        switch (viewType) {
            case 0:
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_item_list, parent, false);
                holder = new ImageViewHolder(mView);
                return holder;
            case 1:
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false);
                AdViewHolder adViewHolder = new AdViewHolder(mView);
                adViewHolder.shimmer = mView.findViewById(R.id.shimmer_view_container);
                adViewHolder.adContainer = mView.findViewById(R.id.fl_adplaceholder);
                return adViewHolder;

        }
        // Only types 0 and 1 come from the view type method; any other type yields null.
        return null;
    }

    @Override
    public final void d(final a0_2 holder, int position) {
        final GifItem gifItem = (GifItem) items.get(position);
        if (gifItem.isAd) {

            AdViewHolder holder_ = (AdViewHolder) holder;
            // The flag is set before loading, so only the first bound ad cell requests a banner
            // and later ad cells keep the empty layout.
            if(!adLoaded) {
                adLoaded = true;
                e4.h_2 adView = new e4.h_2(context);
                AppPreferences.init(context);
                String gifMaxCount = AppPreferences.get("admob_rect_banner_id");
                // Without the first banner id, the second source is tried straight away.
                if (TextUtils.isEmpty(gifMaxCount)) {
                    loadBannerAd(holder_,position);

                } else {
                    adView.setAdSize(e4.g_2.j);
                    adView.setAdUnitId(gifMaxCount);
                    // The shimmer placeholder stays visible until the listener reports a load.
                    holder_.shimmer.setVisibility(View.VISIBLE);
                    holder_.adContainer.setVisibility(View.GONE);
                    holder_.adContainer.removeAllViews();
                    holder_.adContainer.addView(adView);
                    adView.setAdListener(new AdLoadListener(this, holder_, adView, position));

                    e4.e_2 adRequest = new e4.e_2(6);
                    adView.b(new e4.f_2(adRequest));
                }
            }
        } else {
            ImageViewHolder holder_ = (ImageViewHolder) holder;
            com.bumptech.glide.a_2.d(context).l(gifItem.gifName).A(holder_.image);
            // The position captured at bind time is the one the click reports.
            holder_.image.setOnClickListener(new ItemClickListener(this, holder_, gifItem, position));
        }

    }

    @Override
    // Return the size of your dataset (invoked by the layout manager)
    public final int a() {
        return items.size();
    }

    /**
     * Loads the fallback banner; does nothing once one exists.
     */
    public final void loadBannerAd(final AdViewHolder holder, int position) {
        D_2 observable = this.a;
        if (adView == null) {
            AppPreferences.init(context);
            String gifMaxCount = AppPreferences.get("am_rect_banner");
            int a = Constants.TAG;
            // With no fallback id either, the ad item at this position is removed.
            if (TextUtils.isEmpty(gifMaxCount)) {
                try {
                    holder.adContainer.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    if (items != null && items.size() > 0) {
                        for (int i = 0; i < items.size(); i++) {
                            if (((GifItem) items.get(i)).isAd && position == i) {
                                int tag = Constants.TAG;
                                items.remove(i);
                                observable.d(i);
                                // After the removal, rows from i to the end are marked changed so
                                // their positions update.
                                observable.c(i, items.size());
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    //don't crash if error
                    e.printStackTrace();
                }

            } else {
                adView = new f4.c_2(context);
                adView.setAdSizes(
                        e4.g_2.j);
                adView.setAdUnitId(gifMaxCount);


                holder.shimmer.setVisibility(View.VISIBLE);
                holder.adContainer.setVisibility(View.GONE);
                holder.adContainer.removeAllViews();
                holder.adContainer.addView(adView);

                // If this banner fails too, the listener removes the ad cell.
                adView.setAdListener (new AdFailureListener (this, holder, position));
                f4.a_2 adRequest = new f4.a_2(6);
                adView.e(new f4.b_2(adRequest));
            }
        }
    }
}
