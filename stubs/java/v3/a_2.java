// Stand-in: Facebook SDK crash shield (v3.a_2), for running under Robolectric.
package v3;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** An object whose code threw once is disabled: b() is then true and later calls are skipped. */
public final class a_2 {
    private static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<>());

    public static boolean b(Object o) {
        return crashing.contains(o);
    }

    public static void a(Object o, Throwable t) {
        crashing.add(o);
        Log.w("CrashShield", "disabled after a crash: " + o, t);
    }
}
