// Stand-in: UMP's internal main-thread check, for running under Robolectric.
package ump;

import android.os.Looper;

public class ThreadUtil {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
