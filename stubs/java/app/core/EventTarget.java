// Stand-in: Google Mobile Ads SDK internal SDK event target, for running under Robolectric.
package app.core;

public interface EventTarget {
    void handle(AdEvent event);
}
