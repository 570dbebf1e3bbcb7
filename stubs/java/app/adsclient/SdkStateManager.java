// Stand-in: Google Mobile Ads SDK internal SDK state manager, for running under Robolectric.
package app.adsclient;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Keeps the SDK's initialised state and its registered setup values. */
public class SdkStateManager {
    public final Object lock = new Object();
    public boolean initialized;
    private final Map<String, String> values = new HashMap<>();

    public void initialize(Context context) {
        initialized = true;
    }

    public synchronized boolean matches(Context context, String key, String value) {
        return value != null && value.equals(values.get(key));
    }

    public synchronized void register(Context context, String key, String value) {
        values.put(key, value);
    }
}
