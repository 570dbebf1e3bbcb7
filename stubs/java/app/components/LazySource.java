// Stand-in: Firebase components internal lazy provider, for running under Robolectric.
package app.components;

import app.inject.Source;

/** Builds its provider once, on first get. */
public class LazySource {
    private final Source factory;
    private Source value;

    public LazySource(Source factory) {
        this.factory = factory;
    }

    public synchronized Source get() {
        if (value == null) {
            value = (Source) factory.get();
        }
        return value;
    }
}
