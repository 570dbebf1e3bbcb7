// Stand-in: Firebase components internal optional provider, for running under Robolectric.
package app.relay;

import app.inject.Source;

/** A provider whose source is set later; inner is the relay that takes it. */
public class Relay implements Source {
    public Object inner = this;
    private Source source;

    public void setSource(Source source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source == null ? null : source.get();
    }
}
