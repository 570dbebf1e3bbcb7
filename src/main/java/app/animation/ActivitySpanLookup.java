/*
 * Sizes cells of a three-column grid from the items list of an AnimationSelectedActivity: an entry
 * flagged as an ad takes a whole row, and every other entry takes one cell. Both type values run
 * the same check.
 */
package app.animation;

import app.wallpaper.ui.WallpaperItem;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gm.info.fingerprintanimation.ui.animation.AnimationSelectedActivity;

public final class ActivitySpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AnimationSelectedActivity activity;
    public final int type;

    public ActivitySpanLookup(AnimationSelectedActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        // Only 1 selects the second branch; every other value, 0 included, takes the first.
        switch (type) {
            case 0:
            default:
                int result = 1;
                try {
                    // A null or empty list, a position past the end, or an entry that is not a
                    // WallpaperItem leaves the size at 1, because the exception is caught.
                    if (activity.items != null && activity.items.size() > 0) {
                        if (((WallpaperItem) activity.items.get(position)).isAd) {
                            // With three columns, a size of 3 puts an ad at position 4 on its own
                            // full-width row.
                            result = 3;
                        }
                    }
                } catch (Exception e) {
                    //don't crash if error
                    e.printStackTrace();
                }
                return result;

            case 1:
                int result1 = 1;
                try {
                    if (activity.items != null && activity.items.size() > 0) {
                        if (((WallpaperItem) activity.items.get(position)).isAd) {
                            result1 = 3;
                        }
                    }
                } catch (Exception e) {
                    //don't crash if error
                    e.printStackTrace();
                }
                return result1;

        }
    }
}
