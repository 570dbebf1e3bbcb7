// Stand-in: UMP's internal consent-form loader (a = component provider, b = the loaded form, none until loaded), for running under Robolectric.
package U4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class k_2 {
    public final Context context;
    public final J_2 a;
    public final AtomicReference<l> b = new AtomicReference<>();

    public k_2(Context context) {
        this.context = context;
        this.a = J_2.b(new e_2(new c_2(new c_2.Component()), 0));
    }
}
