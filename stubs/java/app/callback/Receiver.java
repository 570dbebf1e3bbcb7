// Stand-in: SDK consumer callback, for running under Robolectric.
package app.callback;

public interface Receiver {
    void accept(Object value);
}
