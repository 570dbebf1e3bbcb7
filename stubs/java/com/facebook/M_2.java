// Stand-in: Facebook SDK user settings manager (com.facebook.M_2), for running under Robolectric.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

/** a the manager, e the auto-log-app-events setting, b whether the settings are loaded. */
public final class M_2 {
    public static final M_2 a = new M_2();
    public static final L_2 e = new L_2();
    public static final AtomicBoolean b = new AtomicBoolean();

    /** Loads the settings, then applies e. */
    public void d() {
        b.set(true);
        j(e);
    }

    /** Applies the setting to the SDK. */
    public void j(L_2 setting) {
        if (setting.c != null) {
            FacebookSdk.setAutoLogAppEventsEnabled(setting.c);
        }
    }
}
