// Stand-in: Google Mobile Ads SDK initialization job (O4.Kr), for running under Robolectric.
package O4;

import android.content.Context;

import k4.B0_2;

public class Kr implements Runnable {
    public final B0_2 manager;
    public final Context context;

    public Kr(B0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.o(context);
    }
}
