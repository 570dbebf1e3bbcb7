// Stand-in: Play services GoogleApiClient sign-in internals (failure listener F), for running under Robolectric.
package E4;

import C4.b_2;

public class x_2 {
    public final Listener F;

    public x_2(Listener F) {
        this.F = F;
    }

    public interface Listener {
        void e(b_2 result);
    }
}
