// Stand-in: Play services Preconditions (F4.y_2), for running under Robolectric.
package F4;

import android.os.Looper;

public final class y_2 {
    /** Throws unless called on the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalStateException with message unless condition holds. */
    public static void k(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws NullPointerException with message when value is null. */
    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
