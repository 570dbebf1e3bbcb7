// Stand-in: Google Mobile Ads SDK initialization callback, for running under Robolectric.
package mobileads;

public class InitializationCallback {
    public final Object manager;

    public InitializationCallback(Object manager, int kind) {
        this.manager = manager;
    }
}
