/*
 * Ad callbacks for AnimationSelectedActivity, with type choosing the behaviour. On a load failure,
 * type 0 calls the activity's loadNativeAd. Any other type marks ads as loaded, strips every ad
 * entry from the activity's items and refreshes its adapter. A click in either mode sets the
 * application's initialized flag.
 */
package app.animation;

import common.Constants;
import app.wallpaper.ui.WallpaperItem;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.ui.animation.AnimationSelectedActivity;

public final class AnimationAdListener extends AdListener {
    public final int type;
    public final AnimationSelectedActivity activity;

    public AnimationAdListener(AnimationSelectedActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        int a;
        switch (type) {
            case 0:
                a = Constants.TAG;
                break;
            default:
                a = Constants.TAG;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Only 0 selects the first branch; every other value takes the default.
        switch (type) {
            case 0:
                int b = Constants.TAG;
                activity.loadNativeAd();
                break;
            default:
                int a = Constants.TAG;
                // Set even though no ad was shown in this path.
                activity.adsLoaded = true;
                if (activity.items != null) {
                    for (int i = 0; i < activity.items.size(); i++) {
                        if (((WallpaperItem) activity.items.get(i)).isAd) {
                            // i-- steps back so that the entry which slid into slot i is checked
                            // next; ads at 2 and 3 are then both removed.
                            activity.items.remove(i--);
                            int tag = Constants.TAG;
                        }
                    }
                    // The whole list is refreshed because several rows may have gone.
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
        }
    }

    @Override
    public final void onAdImpression() {
        int a;
        switch (type) {
            case 0:
                a = Constants.TAG;
                break;
            default:
                a = Constants.TAG;
        }
    }

    @Override
    public final void onAdClicked() {
        int a;
        switch (type) {
            case 0:
                a = Constants.TAG;
                FingerPrintApplication.instance.initialized = true;
                break;
            default:
                a = Constants.TAG;
                FingerPrintApplication.instance.initialized = true;
        }
    }
}
