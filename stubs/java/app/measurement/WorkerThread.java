// Stand-in: Firebase Analytics (measurement) internal worker thread check, for running under Robolectric.
package app.measurement;

import android.os.Looper;

/** The measurement worker; here the main looper's thread. */
public class WorkerThread {
    public void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
