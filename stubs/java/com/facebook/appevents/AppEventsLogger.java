// Stand-in: Facebook SDK app events (com.facebook.android:facebook-core), for running under Robolectric.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

import com.facebook.FacebookSdk;

public class AppEventsLogger {
    /** Records the app activation in logcat instead of sending it. */
    public static void activateApp(Application application) {
        if (!FacebookSdk.isInitialized()) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        Log.i("AppEventsLogger", "activateApp " + application.getPackageName());
    }
}
