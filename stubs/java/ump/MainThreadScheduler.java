// Stand-in: User Messaging Platform dependency-injection internal (main-thread scheduler), for running under Robolectric.
package ump;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(Runnable runnable) {
        handler.post(runnable);
    }
}
