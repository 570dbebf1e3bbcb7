package app.animation;

import I1.a0_2;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds an ad cell; AnimationAdapter sets its views after inflation.
 */
public final class AdViewHolder extends a0_2 {
    public ShimmerFrameLayout shimmer;
    public FrameLayout adContainer;

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
