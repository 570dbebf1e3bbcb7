// Stand-in: Facebook SDK crash shield, for running under Robolectric.
package facebook;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** An object whose code threw once is disabled: isObjectCrashing() is then true and later calls are skipped. */
public final class CrashShieldHandler {
    private static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<>());

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        crashing.add(o);
        Log.w("CrashShield", "disabled after a crash: " + o, t);
    }
}
