/*
 * Pairs a frame with its shimmer placeholder; the constructor keeps only these two and ignores its
 * int and boolean arguments.
 */
package layouts;

import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The rectangle-ad frame and its shimmer placeholder.
 */
public final class ShimmerViews {
    public final FrameLayout frame;
    public final ShimmerFrameLayout shimmer;

    public ShimmerViews(FrameLayout frame, ShimmerFrameLayout shimmer, int kind, boolean unused) {
        this.frame = frame;
        this.shimmer = shimmer;
    }
}
