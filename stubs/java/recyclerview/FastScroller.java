// Stand-in: RecyclerView FastScroller (its animation state and show/hide animator), for running under Robolectric.
package recyclerview;

import android.animation.ValueAnimator;

public class FastScroller {
    public int animationState;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
