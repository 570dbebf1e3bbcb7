// Stand-in: Play services GoogleApiClient connection internals (callbacks with the connected client), for running under Robolectric.
package E4;

import D4.c_2;

public class o_2 {
    public final c_2 z;
    public boolean connected;

    public o_2(c_2 z) {
        this.z = z;
    }

    public void e() {
        connected = true;
    }
}
