// Stand-in: UMP's internal main-thread check, for running under Robolectric.
package U4;

import android.os.Looper;

public class w_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
