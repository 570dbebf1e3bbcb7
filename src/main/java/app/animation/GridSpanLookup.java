package app.animation;

import I1.q_2;

/**
 * Span sizes for the animation grid; type 0 reads the shared gif list.
 */
public final class GridSpanLookup extends q_2 {
    public final int type;

    public GridSpanLookup(int type) {
        super(0);
        this.type = type;
    }

    @Override
    public int k(int position, int spanCount) {
        switch (type) {
            case 1:
                // Type 1 places each position by its remainder, e.g. position 7 with 3 spans gives
                // index 1.
                return position % spanCount;
            default:
                return super.k(position, spanCount);
        }
    }

    @Override
    public final int l(int position) {
        switch (type) {
            case 0:
                int result = 1;
                try {
                    if (AnimationFragment.gifList != null && AnimationFragment.gifList.size() > 0) {
                        if (((GifItem) AnimationFragment.gifList.get(position)).isAd) {
                            // Ad items take 3 spans, other items 1.
                            result = 3;
                        }
                    }
                } catch (Exception e) {
                    //don't crash if error
                    e.printStackTrace();
                }
                // Any failure while reading the list, such as a stale position, falls back to 1.
                return result;

            default:
                return 1;
        }
    }
}
