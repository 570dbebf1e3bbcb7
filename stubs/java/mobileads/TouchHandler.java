// Stand-in: Google Mobile Ads touch handler, for running under Robolectric.
package mobileads;

import android.view.MotionEvent;

/** receiver gets each forwarded touch event. */
public class TouchHandler {
    public final Receiver receiver;

    public TouchHandler(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void onTouchEvent(MotionEvent event);
    }
}
