/*
 * Span lookup for the animation grid, with type choosing the rule. Type 0 gives an entry of
 * AnimationFragment.gifList a full three-cell row when it is an ad, and one cell otherwise. Any
 * other type gives every position one cell.
 */
package app.animation;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int type;

    public GridSpanLookup(int type) {
        super();
        this.type = type;
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
        switch (type) {
            case 1:
                // Type 1 places positions column by column from the position alone; with 3 spans,
                // position 7 goes to index 1.
                return position % spanCount;
            default:
                return super.getSpanIndex(position, spanCount);
        }
    }

    @Override
    public final int getSpanSize(int position) {
        switch (type) {
            case 0:
                int result = 1;
                // A null or empty list, or a position past the end, leaves the size at 1, because
                // the exception is caught.
                try {
                    if (AnimationFragment.gifList != null && AnimationFragment.gifList.size() > 0) {
                        if (((GifItem) AnimationFragment.gifList.get(position)).isAd) {
                            result = 3;
                        }
                    }
                } catch (Exception e) {
                    //don't crash if error
                    e.printStackTrace();
                }
                return result;

            default:
                return 1;
        }
    }
}
