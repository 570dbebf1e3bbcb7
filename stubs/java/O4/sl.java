// Stand-in: Google Mobile Ads SDK initialization callback (O4.sl), for running under Robolectric.
package O4;

public class sl {
    public final Object manager;

    public sl(Object manager, int kind) {
        this.manager = manager;
    }
}
