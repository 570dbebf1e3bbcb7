// Stand-in: Facebook SDK core (com.facebook.android:facebook-core), for running under Robolectric.
package com.facebook;

import android.content.Context;
import android.util.Log;

/** Keeps the application context; sends nothing. */
public final class FacebookSdk {
    private static Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        Log.i("FacebookSdk", "sdkInitialize " + applicationContext.getPackageName());
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Only logs the flag; the real SDK stores it and uses it for automatic event logging.
     */
    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        Log.i("FacebookSdk", "autoLogAppEventsEnabled " + enabled);
    }
}
