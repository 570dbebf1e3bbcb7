/*
 * Holds the views of one ad row. AnimationAdapter.onCreateViewHolder fills both fields after
 * construction, so they are null until then.
 */
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public ShimmerFrameLayout shimmer;
    public FrameLayout adContainer;

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
