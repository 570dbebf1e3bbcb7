// Stand-in: Facebook SDK CrashShieldHandler, for running under Robolectric.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** An object whose code threw once is disabled: later calls on it are skipped. */
public final class CrashShieldHandler {
    private static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<>());

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Throwable t, Object o) {
        crashing.add(o);
        Log.w("CrashShieldHandler", "disabled after a crash: " + o.getClass().getName(), t);
    }
}
