/*
 * Robolectric test of how RequestManagerConnectivityListener reacts to connectivity changes, using
 * a RequestTracker that holds two counting requests: one left unfinished and one marked complete.
 * Losing connectivity changes nothing. Regaining it restarts only the unfinished request. While
 * the tracker is paused, a restart clears the request but begins it only once the tracker resumes.
 */
package listeners;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerConnectivityListenerTest {
    /** Counts begins and clears; "done" requests report complete. */
    static final class Counting implements Request {
        /**
         * Counters that the assertions read to see how often the tracker began or cleared each
         * request.
         */
        int begun, cleared;
        boolean running, complete;
        @Override public void begin() { begun++; running = true; }
        @Override public void clear() { cleared++; running = false; }
        @Override public void pause() { running = false; }
        @Override public boolean isRunning() { return running; }
        @Override public boolean isComplete() { return complete; }
        /**
         * Counts as cleared when it is neither running nor complete.
         */
        @Override public boolean isCleared() { return !running && !complete; }
        @Override public boolean isAnyResourceSet() { return complete; }
        @Override public boolean isEquivalentTo(Request other) { return other == this; }
    }

    @Test
    public void reconnectRestartsUnfinishedRequestsAndPausedOnesWait() {
        RequestTracker tracker = new RequestTracker();
        RequestManagerConnectivityListener listener = new RequestManagerConnectivityListener(Glide.with(RuntimeEnvironment.getApplication()), tracker);
        Counting running = new Counting();
        Counting done = new Counting();
        // runRequest begins each request once, so begun starts at 1.
        tracker.runRequest(running);
        tracker.runRequest(done);
        done.complete = true;

        listener.onConnectivityChanged(false);
        assertEquals(0, running.cleared);
        // Reconnecting clears and begins the unfinished request again, so begun becomes 2. The
        // complete request is left alone.
        listener.onConnectivityChanged(true);
        assertEquals(1, running.cleared);
        assertEquals(2, running.begun);
        assertEquals(0, done.cleared);

        tracker.pauseRequests();
        running.running = true; // still waiting for its size, so not cleared by the pause
        listener.onConnectivityChanged(true);
        // While the tracker is paused, the request is cleared but not begun; resuming the tracker
        // begins it, and begun reaches 3.
        assertEquals(2, running.cleared);
        assertEquals(2, running.begun);
        tracker.resumeRequests();
        assertEquals(3, running.begun);
    }
}
