// Stand-in: RecyclerView FastScroller (animation state A, animator z), for running under Robolectric.
package I1;

import android.animation.ValueAnimator;

public class l {
    public int A;
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
}
