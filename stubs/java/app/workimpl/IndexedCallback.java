// Stand-in: Firebase components internal availability callback, for running under Robolectric.
package app.workimpl;

import java.util.concurrent.atomic.AtomicReference;

import app.inject.Source;

/** Stores the provider that became available in its reference. */
public class IndexedCallback {
    public final AtomicReference reference;
    public final int kind;

    public IndexedCallback(AtomicReference reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }

    public void onAvailable(Source source) {
        reference.set(source.get());
    }
}
