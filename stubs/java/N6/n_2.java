// Stand-in: Firebase Remote Config realtime internal realtime HTTP client, for running under Robolectric.
package N6;

import java.util.concurrent.ScheduledExecutorService;

import D6.d_2;

/**
 * The realtime config stream: a() says whether a stream may start, h() schedules a retry, i is
 * the installations client, f the executor and o the backoff store.
 */
public class n_2 {
    public final k_2 o = new k_2();
    public final Object n = new Object();
    public final Object i;
    public final ScheduledExecutorService f;
    public boolean listening;
    public int retries;

    public n_2(d_2 installations, ScheduledExecutorService executor) {
        this.i = installations;
        this.f = executor;
    }

    public boolean a() {
        return listening;
    }

    public void h() {
        retries++;
    }
}
