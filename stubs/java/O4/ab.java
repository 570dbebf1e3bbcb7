// Stand-in: Google Mobile Ads SDK logger (O4.ab), for running under Robolectric.
package O4;

import android.util.Log;

public final class ab {
    private static final String TAG = "Ads";

    public static void m(String message) {
        Log.i(TAG, message);
    }

    public static void u(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void p(String message) {
        Log.e(TAG, message);
    }

    public static void t(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
