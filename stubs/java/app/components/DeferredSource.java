// Stand-in: Firebase components internal deferred provider, for running under Robolectric.
package app.components;

import java.util.concurrent.Executor;

import app.inject.Source;

/** A provider that may arrive later; callbacks run once it is there. */
public class DeferredSource {
    private Source source;

    public void whenAvailable(AvailabilityCallback callback, Executor executor) {
        Source current = source;
        if (current != null) {
            executor.execute(() -> callback.onAvailable(current));
        }
    }

    public void set(Source source) {
        this.source = source;
    }
}
