// Stand-in: Google Mobile Ads SDK internal logger, for running under Robolectric.
package app.core;

import android.util.Log;

/**
 * Logs each message under the tag "Ads" through android.util.Log.
 */
public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void info(String message, Throwable t) {
        Log.i("Ads", message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
