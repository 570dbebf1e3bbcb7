// Stand-in: Google Mobile Ads touch handler (O4.B4_2), for running under Robolectric.
package O4;

import android.view.MotionEvent;

/** b receives each forwarded touch event. */
public class B4_2 {
    public final Receiver b;

    public B4_2(Receiver b) {
        this.b = b;
    }

    public interface Receiver {
        void a(MotionEvent event);
    }
}
