// Stand-in: Firebase Analytics (measurement) internal event callback, for running under Robolectric.
package app.measurementipc;

public interface EventCallback {
    void onEvent(Object event);
}
