/*
 * When the list comes to rest, asks the SnapHelper which view it snapped to and stores that view's
 * position. snapPosition stays NO_POSITION until a snap view is first found.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Keeps the adapter position of the card a snapping list settled on.
 */
public class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public int snapPosition = RecyclerView.NO_POSITION;

    public SnapScrollListener(SnapHelper snapHelper, Object callback) {
        this.snapHelper = snapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state is handled, so no position is recorded during a drag or fling.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView != null) {
            // With no snap view, the previous position is kept.
            snapPosition = recyclerView.getLayoutManager().getPosition(snapView);
        }
    }
}
