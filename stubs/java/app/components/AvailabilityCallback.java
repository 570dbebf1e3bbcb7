// Stand-in: Firebase components internal availability callback, for running under Robolectric.
package app.components;

import java.util.concurrent.atomic.AtomicReference;

import app.inject.Source;

/** Stores the provider that became available in its reference. */
public class AvailabilityCallback {
    public final AtomicReference reference;
    public final int kind;

    public AvailabilityCallback(AtomicReference reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }

    public void onAvailable(Source source) {
        reference.set(source.get());
    }
}
